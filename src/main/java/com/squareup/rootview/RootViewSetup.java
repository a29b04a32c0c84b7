package com.squareup.rootview;

import android.view.View;

/**
 * Chooses the root layout and configures the inflated root.
 */
public interface RootViewSetup {
  /** Returns the layout resource id to be used for the RootView. */
  int getRootViewLayout();

  /** Set up the root view as needed. */
  void setUpRootView(View view);
}
