/*
 * Callbacks that RootView calls with itself after inflation and on window detach.
 */
package com.squareup.rootview;

import android.view.View;

public interface RootViewBinder {
  void onAttached(View rootView);
  void onDetached(View rootView);
}
