package com.squareup.container;

import android.content.Context;
import android.view.ViewGroup;

import shadow.flow.TraversalCallback;

/**
 * Callbacks for managing the part of the view hierarchy
 * where master/detail container screens may be switched out.
 */
public interface ContainerView extends CanInterceptInputEvents {

  ViewGroup getMasterLayout();

  ViewGroup getContentLayout();

  ViewGroup getCardLayout();

  Context getContext();

  /**
   * The callback is expected to be completed once the visibility change, animated or not, has
   * finished.
   */
  void setCardVisible(boolean visible, boolean animate, TraversalCallback callback);

  void setCardOverSheetVisible(boolean visible, boolean animate, TraversalCallback callback);

  void setFullSheetVisible(boolean visible, boolean animate, TraversalCallback callback);

  ViewGroup getCardOverSheetLayout();

  ViewGroup getFullSheetLayout();
}
