package com.qq.e.dl.layout.node;

import android.view.View;

import com.qq.e.dl.layout.Element;

/**
 * Joins an element to the view that shows it.
 */
public class ViewBinding<T extends View> {
  public final Element element;
  /**
   * Final, so showing the element in another view needs a new binding.
   */
  public final T view;

  public ViewBinding(Element element, T view) {
    this.element = element;
    this.view = view;
  }
}
