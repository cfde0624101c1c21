/*
 * Checks ImageElement and its ImageView under Robolectric at xhdpi, where one dp is two pixels. It
 * covers SizeSpec to DlLayoutParams conversion, the sources setSource accepts, scale and fit
 * modes, and drawing of background colour and movies by the element.
 */
package com.qq.e.dl.layout.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qq.e.dl.ElementContext;
import com.qq.e.dl.layout.DlLayoutParams;
import com.qq.e.dl.layout.node.spec.SizeSpec;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ImageElementTest {
  private final ImageElement element = (ImageElement) new ImageElement.ImageElementFactory()
      .create(new ElementContext(RuntimeEnvironment.getApplication()));
  private final ImageView view = (ImageView) element.getView();

  private Bitmap shown() {
    return ((BitmapDrawable) view.getDrawable()).getBitmap();
  }

  /**
   * Lays the view out at the given size first, so bounds and scaling are worked out for that size.
   */
  private static Bitmap draw(ImageView view, int width, int height) {
    view.layout(0, 0, width, height);
    Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(target));
    return target;
  }

  /** Robolectric can't decode a GIF, so a movie here is a red square of the given size. */
  @Implements(Movie.class)
  public static class ShadowSquareMovie {
    private int size;

    @Implementation
    protected int width() {
      return size;
    }

    @Implementation
    protected int height() {
      return size;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
      Paint red = new Paint();
      red.setColor(Color.RED);
      canvas.drawRect(x, y, x + size, y + size, red);
    }
  }

  private static Movie movie(int size) {
    // Movie has no public constructor, so one is made by reflection through its constructor that
    // takes a long; the shadow is then given its size.
    Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
    ((ShadowSquareMovie) Shadow.extract(movie)).size = size;
    return movie;
  }

  @Test
  public void layoutParamsMapSentinelsAndConvertOtherSizes() {
    SizeSpec spec = new SizeSpec();
    spec.width = -1;
    spec.height = -2;
    spec.top = 1;
    spec.bottom = 2;
    spec.left = 3;
    spec.right = 4;
    DlLayoutParams params = new DlLayoutParams(spec);
    // -1 and -2 map to MATCH_PARENT and WRAP_CONTENT, while the margins 1 to 4 come out unchanged.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
    assertEquals(1, params.topMargin);
    assertEquals(2, params.bottomMargin);
    assertEquals(3, params.leftMargin);
    assertEquals(4, params.rightMargin);

    spec.width = 10;
    spec.height = 0;
    params = new DlLayoutParams(spec);
    // At density 2, a width of 10 dp becomes 20 px, and 0 stays 0 rather than being read as a
    // special size.
    assertEquals(20, params.width);
    assertEquals(0, params.height);
  }

  @Test
  public void setSourceShowsBitmapsFilesAndUrls() throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
    element.setSource(bitmap);
    assertSame(bitmap, shown());

    File png = File.createTempFile("image", ".png");
    png.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    element.setSource(png);
    // A File is decoded at once: the 5 by 7 PNG shows with height 7.
    assertEquals(7, shown().getHeight());

    // The bitmap is shown again first, so the loop below can tell when the URL result replaces it.
    element.setSource(bitmap);
    element.setSource(png.toURI().toString());
    // A URL string loads in the background; the loop waits up to 200 times 10 ms, each time
    // running the work posted to the main thread.
    for (int i = 0; i < 200 && shown() == bitmap; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(7, shown().getHeight());

    element.setSource(null);
    assertEquals(7, shown().getHeight());
  }

  @Test
  public void scaleModesPickScaleTypes() {
    ImageView.ScaleType[] expected = {ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER,
        ImageView.ScaleType.FIT_XY};
    view.setCropToPadding(false);
    for (int mode = 0; mode < expected.length; mode++) {
      element.setScaleMode(mode);
      assertEquals(expected[mode], view.getScaleType());
      // Starting from off, crop to padding stays off for modes 0 and 1 and is turned on from mode
      // 2.
      assertEquals(mode >= 2, view.getCropToPadding());
    }
  }

  @Test
  public void fitModeThreeFillsTheViewKeepingAspect() {
    element.setFitMode(3);
    element.setSource(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
    draw(view, 100, 100);
    // Fit mode 3 fills the view: a 100 by 200 image in 100 by 100 keeps scale 1 and overflows
    // below, from top 0.
    assertEquals(new Rect(0, 0, 100, 200), view.getDrawable().getBounds());

    element.setSource(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
    draw(view, 100, 100);
    // A 200 by 100 image also keeps scale 1 and is centred across: (100 - 200) / 2 = -50, giving
    // -50 to 150.
    assertEquals(new Rect(-50, 0, 150, 100), view.getDrawable().getBounds());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void backgroundColorIsDrawnByTheElementsDecorator() {
    assertNull(element.getDecorator());
    view.setBackgroundColor(Color.RED);
    assertNotNull(element.getDecorator());
    // The colour set on the view goes to the element's decorator, leaving the view with no
    // background drawable, yet it is still drawn.
    assertNull(view.getBackground());
    assertEquals(Color.RED, draw(view, 10, 10).getPixel(5, 5));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(shadows = ShadowSquareMovie.class)
  public void moviesScaleToTheViewAndGiveWayToBitmaps() {
    element.setSource(movie(40));
    view.layout(0, 0, 20, 20);
    Canvas canvas = new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
    view.draw(canvas);
    // A 40 px movie in a 20 px view is scaled down, and the canvas matrix is back to identity
    // after drawing.
    assertTrue(canvas.getMatrix().isIdentity());

    element.setSource(movie(10));
    // A 10 px movie scaled up to 20 px paints red at (15, 15), which it would not do at its own
    // size.
    assertEquals(Color.RED, draw(view, 20, 20).getPixel(15, 15));

    Bitmap blue = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    blue.eraseColor(Color.BLUE);
    element.setSource(blue);
    // A Bitmap source then replaces the movie, so the same pixel is blue.
    assertEquals(Color.BLUE, draw(view, 20, 20).getPixel(15, 15));
  }
}
