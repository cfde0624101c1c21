/*
 * Draws the element's image either as a static bitmap drawable or as an animated Movie. onDraw
 * wraps whichever path it takes between the element decorator's drawBefore and drawAfter. setMovie
 * resets the animation state, while setImageBitmap clears the movie. Both setters record the
 * source size in movieWidth and movieHeight, which the fit calculations on both paths read.
 */
package com.qq.e.dl.layout.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.qq.e.dl.layout.Element;
import com.qq.e.dl.layout.ElementBindable;
import com.qq.e.dl.layout.decor.DrawDecorator;

class MovieImageView extends ImageView implements ElementBindable {
  /**
   * Stays null until setElement is called; setBackgroundColor needs it to be set.
   */
  private MediaElement element;

  protected Movie movie;

  protected int movieWidth;
  protected int movieHeight;

  public MovieImageView(Context context) {
    super(context);
  }

  // In fit mode 3 the drawable keeps its aspect ratio and fills the view, cropping the overflow.
  private void fitBitmapBounds(Canvas c) {
    if (movieWidth > 0 && movieHeight > 0 && this.element != null) {
      int height = getHeight();
      int width = getWidth();
      if (height > 0 && width > 0 &&
          element.getFitMode() == 3) {
        // View 100 wide by 50 tall with a 100x200 bitmap: 0.5 <= 2, so bounds become 100x200 and
        // the bottom is cropped. View 100x100 with a 200x100 bitmap: offsetX is (200 - 100) / 2 =
        // 50, so bounds run from -50 to 150 and the image is centred horizontally.
        if ((double) height / width <= (double) movieHeight / movieWidth) {
          int scaledHeight = (movieHeight * width) / movieWidth;
          getDrawable().setBounds(0, 0, width, scaledHeight);
        } else {
          int offsetX = ((movieWidth * height) / movieHeight - width) / 2;
          getDrawable().setBounds(-offsetX, 0, width + offsetX, height);
        }
      }
    }
  }

  private float scale = -1.0f;
  private float offsetX = 0.0f;
  private long startTime;
  
  private void drawMovie(Canvas c) {
    long now = SystemClock.uptimeMillis();
    // A zero start time means no frame has been drawn since setMovie.
    if (startTime == 0) { // first time
      startTime= now;
    }

    int duration = movie.duration();
    // Without this fallback, a zero duration would make the modulo below divide by zero.
    if (duration == 0) {
      duration = 1000;
    }

    int w = this.getWidth();
    int h = this.getHeight();

    // With 2500 ms elapsed and a 1000 ms duration, the frame shown is at 500 ms.
    int relTime = (int) ((now - startTime) % duration);
    movie.setTime(relTime);

    // The scale is computed once per movie and cached; it is not recomputed if the view size changes
    // later.
    if (this.scale < 0) {
      // View 100x100 with a 200x100 movie: 1 < 0.5 is false, so scale = 100 / 100 = 1. In fit mode
      // 3, offsetX = -((200 - 100) / 2) / 1 = -50, which centres the movie.
      if (((float) h) / w < ((float) movieHeight) / movieWidth) {
        this.scale = ((float) w) / movieWidth; // w / h > mW / mH
      } else {
        scale = ((float) h) / movieHeight;
        if (element != null && element.getFitMode() == 3) {
          // The offset is divided by scale because it is applied after the canvas is scaled.
          offsetX = -((movieWidth * scale - w) / 2) / scale;
        }
      }
    }
    c.save();
    c.scale(scale, scale);

    movie.draw(c, offsetX, 0);
    c.restore();
    // Invalidating on every draw keeps the animation running for as long as a movie is set.
    invalidate();
  }

  public void setMovie(Movie m) {
    this.movie = m;
    // A null movie only clears the field; the cached scale, offset and start time stay as they
    // were and no redraw is requested.
    if (this.movie != null) {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      this.movieWidth = this.movie.width();
      this.movieHeight = this.movie.height();
      scale = -1.0f;
      offsetX = 0.0f;
      startTime = 0;
      invalidate();
    }
  }

  @Override
  public void setElement(Element element) {
    this.element = (MediaElement) element;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    DrawDecorator decorator = element == null ? null : element.getDecorator();
    if (decorator != null) {
      decorator.drawBefore(canvas, getWidth(), getHeight());
    }
    if (movie == null) {
      fitBitmapBounds(canvas);
      super.onDraw(canvas);
    } else {
      drawMovie(canvas);
    }
    if (decorator != null) {
      decorator.drawAfter(canvas, getWidth(), getHeight());
    }
  }

  @Override
  public void setBackgroundColor(int color) {
    element.setBackgroundColor(color);
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    super.setImageBitmap(bitmap);
    // Clearing the movie sends onDraw down the bitmap path. A null bitmap keeps the previous
    // dimensions.
    movie = null;
    if (bitmap != null) {
      movieWidth = bitmap.getWidth();
      movieHeight = bitmap.getHeight();
    }
  }
}
