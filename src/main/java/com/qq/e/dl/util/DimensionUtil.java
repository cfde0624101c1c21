package com.qq.e.dl.util;

import android.content.res.Resources;

public final class DimensionUtil {

  private DimensionUtil() {
  }

  /** Converts dp to pixels by the display's density, rounded to the nearest pixel. */
  public static int toPixels(int dp) {
    // Uses the system display, not a Context; at density 2, 10 dp gives 20 px and 0 gives 0.
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
