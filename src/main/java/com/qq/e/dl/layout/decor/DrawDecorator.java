package com.qq.e.dl.layout.decor;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws an element's decoration around its view's own drawing: the background colour first.
 */
public class DrawDecorator {
  private final Paint backgroundPaint = new Paint();

  public void setBackgroundColor(int color) {
    backgroundPaint.setColor(color);
  }

  public void drawBefore(Canvas canvas, int width, int height) {
    // Fills from the origin over the whole given size in pixels, padding included.
    canvas.drawRect(0, 0, width, height, backgroundPaint);
  }

  public void drawAfter(Canvas canvas, int width, int height) {
  }
}
