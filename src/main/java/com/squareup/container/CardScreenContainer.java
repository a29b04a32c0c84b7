package com.squareup.container;

import android.view.ViewGroup;

import shadow.flow.TraversalCallback;

/**
 * A layout that holds card screens and shows or hides them.
 *
 * @see CardScreenContainers
 */
public interface CardScreenContainer {

  /** The view group that card screens are added to. */
  ViewGroup asViewGroup();

  /**
   * The callback is completed once the visibility change, animated or not, has finished.
   */
  void setCardVisible(boolean visible, boolean animate, TraversalCallback callback);
}
