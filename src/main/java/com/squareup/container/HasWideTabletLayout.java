package com.squareup.container;

/**
 * Optionally implemented by screen objects that may be shown on wide tablet displays;
 * returns the layout to use there.
 */
public interface HasWideTabletLayout {
  /**
   * The value is used as a layout resource id.
   */
  int wideTabletLayout();
}
