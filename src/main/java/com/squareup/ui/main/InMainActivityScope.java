package com.squareup.ui.main;

/**
 * A screen key for screens which have no "natural context".
 *
 * The parent key for this screen is MainActivityScope.
 */
public abstract class InMainActivityScope extends RegisterTreeKey {

  /**
   * Final, so subclasses cannot move themselves under another parent.
   */
  @Override public final Object getParentKey() {
    return MainActivityScope.INSTANCE;
  }
}
