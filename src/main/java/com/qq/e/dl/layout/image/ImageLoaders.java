/*
 * Supplies one shared ImageLoader that reads bytes from a path or URL and decodes them as a Movie
 * when the header says GIF, and as a Bitmap otherwise. load reads and decodes on a background
 * thread and hands both results to the listener on the main thread. The File methods work on the
 * calling thread.
 */
package com.qq.e.dl.layout.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.dl.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The image loader that elements use: it reads files and URLs, and decodes a GIF as a Movie and
 * anything else as a Bitmap.
 */
public final class ImageLoaders {

  private static final ImageLoader DEFAULT = new ImageLoader() {
    // There is only one thread, so loads run one after another in the order they were asked for.
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void load(final String url, final ImageLoadListener listener) {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          byte[] data = read(url);
          final Movie movie = decodeMovie(data);
          // A Bitmap is tried only when the data is not a GIF; a failed read leaves both values
          // null.
          final Bitmap bitmap = movie == null && data != null
              ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
          mainHandler.post(new Runnable() {
            @Override
            public void run() {
              listener.onLoaded(movie, bitmap);
            }
          });
        }
      });
    }

    @Override
    public Movie loadMovie(File file) {
      // The file becomes a file: URI, so read takes it through the URL branch.
      return decodeMovie(read(file.toURI().toString()));
    }

    @Override
    public Bitmap loadBitmap(File file) {
      return BitmapFactory.decodeFile(file.getPath());
    }
  };

  private ImageLoaders() {
  }

  public static ImageLoader get() {
    return DEFAULT;
  }

  private static Movie decodeMovie(byte[] data) {
    boolean gif = data != null && data.length > 6 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
    return gif ? Movie.decodeByteArray(data, 0, data.length) : null;
  }

  /** A string with a scheme, such as http: or file:, is read as a URL, anything else as a path. */
  private static byte[] read(String url) {
    try (InputStream in = url.contains(":") ? new URL(url).openStream() : new FileInputStream(url)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    } catch (IOException e) {
      // Any IOException, such as a missing file, gives null, which decodeMovie then turns into a
      // null Movie.
      return null;
    }
  }
}
