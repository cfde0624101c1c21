package com.qq.e.dl.layout.image;

import android.view.View;

import com.qq.e.dl.ElementContext;
import com.qq.e.dl.layout.Element;

/**
 * An element that shows an image or a movie.
 */
public abstract class MediaElement extends Element {

  /**
   * Kept so getFitMode returns the last mode set, whatever setScaleMode did with it.
   */
  private int fitMode;

  /** Redraws the view once it is attached again, so a movie goes on playing. */
  protected final View.OnAttachStateChangeListener attachListener =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          v.invalidate();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };

  public MediaElement(ElementContext context) {
    super(context);
  }

  /**
   * Each subclass decides which source types it accepts and what null does.
   */
  public abstract void setSource(Object source);

  public abstract void setScaleMode(int mode);

  public int getFitMode() {
    return fitMode;
  }

  /** Records the fit mode and applies it as the scale mode. */
  public void setFitMode(int mode) {
    fitMode = mode;
    // Fit and scale modes share one numbering, so the value is passed on unchanged.
    setScaleMode(mode);
  }
}
