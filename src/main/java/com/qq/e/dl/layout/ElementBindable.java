package com.qq.e.dl.layout;

/**
 * A view that acts for an element.
 */
public interface ElementBindable {
  /**
   * The view gets its element through this, so it can pass calls such as a background colour on to
   * it.
   */
  void setElement(Element element);
}
