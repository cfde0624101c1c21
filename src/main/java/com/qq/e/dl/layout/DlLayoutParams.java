/*
 * Converts a SizeSpec into Android margin layout params, taking its four margins as given.
 */
package com.qq.e.dl.layout;

import android.view.ViewGroup;

import com.qq.e.dl.util.DimensionUtil;
import com.qq.e.dl.layout.node.spec.SizeSpec;

public class DlLayoutParams extends ViewGroup.MarginLayoutParams {
  
  public DlLayoutParams(SizeSpec specs) {
    super(toLayoutSize(specs.width), toLayoutSize(specs.height));
    topMargin = specs.top;
    bottomMargin = specs.bottom;
    leftMargin = specs.left;
    rightMargin = specs.right;
  }
  
  /**
   * Only -1 and -2 are special, becoming match-parent and wrap-content; any other value, zero
   * included, is converted to pixels.
   */
  private static int toLayoutSize(int yogaSize) {
    return yogaSize == -1 ? ViewGroup.LayoutParams.MATCH_PARENT :
        yogaSize == -2 ? ViewGroup.LayoutParams.WRAP_CONTENT : DimensionUtil.toPixels(yogaSize);
  }
}
