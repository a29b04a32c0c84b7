package com.squareup.dialog;

/**
 * A host, such as an activity, that can stop clicks from reaching its views while a dialog over it
 * is shown, and let them through again once it is dismissed.
 */
public interface CanDisableClicks {
  void disableClicks();

  void enableClicks();
}
