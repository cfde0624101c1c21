/*
 * Wraps a MovieImageView as the view of a media element and fills it from a string, a Bitmap, a
 * Movie or a File. setSource routes each kind of source. Strings go through the loader from
 * ImageLoaders.get() and reach the view in a callback. Files are read directly, trying a Movie
 * before a Bitmap. setScaleMode maps numeric modes onto ImageView scale types, and the nested
 * factory creates instances for the element framework.
 */
package com.qq.e.dl.layout.image;

import android.graphics.Bitmap;
import android.graphics.Movie;
import android.view.View;
import android.widget.ImageView;

import com.qq.e.dl.ElementContext;
import com.qq.e.dl.ImageLoader;
import com.qq.e.dl.layout.Element;
import com.qq.e.dl.layout.node.ViewBinding;

import java.io.File;

public class ImageElement extends MediaElement {

  private MovieImageView imageView;

  /**
   * The view starts as FIT_XY with crop-to-padding, and binds back to this element so its drawing
   * can ask for the fit mode and decorator.
   */
  public ImageElement(ElementContext context) {
    super(context);
    imageView = new MovieImageView(context.getContext());
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    imageView.setElement(this);
    imageView.addOnAttachStateChangeListener(attachListener);
    imageView.setCropToPadding(true);
    this.viewBinding = new ViewBinding<>(this, imageView);
  }

  /**
   * Only 0, 1, 2 and 4 have their own scale types; any other value, such as 3, falls back to
   * FIT_XY.
   */
  private ImageView.ScaleType scaleTypeFor(int mode) {
    switch (mode) {
      case 0:
        return ImageView.ScaleType.FIT_XY;
      case 1:
        return ImageView.ScaleType.FIT_CENTER;
      case 2:
        return ImageView.ScaleType.CENTER_CROP;
      case 4:
        return ImageView.ScaleType.CENTER;
    }
    return ImageView.ScaleType.FIT_XY;
  }

  @Override
  public void setSource(Object source) {
    // A null source leaves whatever image is already shown.
    if (source == null) {
      return;
    }
    ImageLoader imageLoader = ImageLoaders.get();
    if (source instanceof String) {
      imageLoader.load((String) source, new ImageLoader.ImageLoadListener() {
        @Override
        public void onLoaded(Movie movie, Bitmap bitmap) {

          // A movie wins over a bitmap; if both are null the view keeps its previous content.
          if (movie != null) {
            imageView.setMovie(movie);
          } else if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
          }
        }
      });
      return;
    }
    if (source instanceof Bitmap) {
      imageView.setImageBitmap((Bitmap) source);
      return;
    }
    if (source instanceof Movie) {
      imageView.setMovie((Movie) source);
      return;
    }
    // Decoding as a Movie first lets animated files play; if both loads fail nothing changes.
    // Sources of any other type are ignored.
    if (source instanceof File) {
      File file = (File)source;
      Movie movie = imageLoader.loadMovie(file);
      if (movie != null) {
        imageView.setMovie(movie);
        return;
      }
      Bitmap bitmap = imageLoader.loadBitmap(file);
      if (bitmap == null) {
        return;
      }
      imageView.setImageBitmap(bitmap);
    }
  }

  @Override
  public void setScaleMode(int mode) {
    ImageView.ScaleType scaleType = scaleTypeFor(mode);
    // Crop-to-padding is already on from the constructor and is set again whenever CENTER_CROP is
    // chosen.
    if (scaleType == ImageView.ScaleType.CENTER_CROP) {
      imageView.setCropToPadding(true);
    }
    imageView.setScaleType(scaleType);
  }

  @Override
  public View getView() {
    return imageView;
  }

  public static class ImageElementFactory implements Element.ElementFactory {
    @Override
    public Element create(ElementContext context) {
      return new ImageElement(context);
    }
  }
}
