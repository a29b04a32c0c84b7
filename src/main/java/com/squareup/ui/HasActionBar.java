package com.squareup.ui;

import com.squareup.marin.widgets.MarinActionBar;

/** A view that owns an action bar, which its screen's presenter configures. */
public interface HasActionBar {
  MarinActionBar getActionBar();
}
