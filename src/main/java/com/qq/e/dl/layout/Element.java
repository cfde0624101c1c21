package com.qq.e.dl.layout;

import android.view.View;

import com.qq.e.dl.ElementContext;
import com.qq.e.dl.layout.decor.DrawDecorator;
import com.qq.e.dl.layout.node.ViewBinding;

/**
 * A node of a dynamic layout, bound to the view that shows it.
 */
public abstract class Element {

  protected ViewBinding<?> viewBinding;

  /**
   * Made by the first setBackgroundColor call and never cleared after that.
   */
  private DrawDecorator decorator;

  /** Subclasses make their view with the context's Context. */
  public Element(ElementContext context) {
  }

  public View getView() {
    // Null until a subclass sets viewBinding.
    return viewBinding == null ? null : viewBinding.view;
  }

  /** Null until a background colour is set. */
  public DrawDecorator getDecorator() {
    return decorator;
  }

  /** The colour is drawn by the decorator, before the view's own content. */
  public void setBackgroundColor(int color) {
    // One decorator per element; later calls only change its colour.
    if (decorator == null) {
      decorator = new DrawDecorator();
    }
    decorator.setBackgroundColor(color);
    // With no view yet, no redraw is needed; the colour is used on the first draw.
    View view = getView();
    if (view != null) {
      view.invalidate();
    }
  }

  public interface ElementFactory {
    Element create(ElementContext context);
  }
}
