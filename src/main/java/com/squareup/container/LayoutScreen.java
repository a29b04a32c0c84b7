/*
 * Single-method contract: implementers return an int from screenLayout().
 */
package com.squareup.container;

public interface LayoutScreen {
  int screenLayout();
}
