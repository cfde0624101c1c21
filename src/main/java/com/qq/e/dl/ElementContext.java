package com.qq.e.dl;

import android.content.Context;

/**
 * What an element is built in: the Context its view is made with.
 */
public class ElementContext {
  /**
   * An Activity passed here stays referenced for as long as this object is reachable.
   */
  private final Context context;

  public ElementContext(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }
}
