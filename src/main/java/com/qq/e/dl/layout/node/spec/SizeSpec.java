package com.qq.e.dl.layout.node.spec;

/**
 * An element's size and margins. A width or height of -1 stands for match-parent and -2 for
 * wrap-content; other values are in dp.
 */
public class SizeSpec {
  /**
   * DlLayoutParams converts width and height but copies margins unchanged: at xhdpi a width of 10
   * gives 20, a top of 1 stays 1.
   */
  public int width;
  public int height;
  public int top;
  public int bottom;
  public int left;
  public int right;
}
