package com.qq.e.dl;

import android.graphics.Bitmap;
import android.graphics.Movie;

import java.io.File;

/**
 * Loads the images that elements show.
 */
public interface ImageLoader {

  /** Loads a path or URL in the background; the listener is called on the main thread. */
  void load(String url, ImageLoadListener listener);

  /** Null unless the file is a GIF. */
  Movie loadMovie(File file);

  Bitmap loadBitmap(File file);

  interface ImageLoadListener {
    /**
     * The default loader passes a movie or a bitmap, with the other null; both are null when
     * loading or decoding fails.
     */
    void onLoaded(Movie movie, Bitmap bitmap);
  }
}
