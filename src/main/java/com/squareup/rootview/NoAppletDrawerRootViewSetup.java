package com.squareup.rootview;

import android.view.View;

import com.squareup.sdk.reader.api.R;

import javax.inject.Inject;

/** RootViewSetup implementation that uses a root view layout without an applet drawer. */
public class NoAppletDrawerRootViewSetup implements RootViewSetup {

  /**
   * Nothing to inject; the constructor exists so the injector can build it.
   */
  @Inject NoAppletDrawerRootViewSetup() {}

  @Override public int getRootViewLayout() {
    return R.layout.no_applet_drawer_root_view;
  }

  /**
   * The layout needs no further setup.
   */
  @Override public void setUpRootView(View rootView) {
    // nothing to do
  }
}
