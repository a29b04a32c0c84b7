package com.squareup.mortar;

import android.os.Bundle;

import com.squareup.mortar.android.bundler.Bundler;

import mortar.MortarScope;

/**
 * A {@link Bundler} with empty callbacks and a fixed bundle key; subclasses override what they need.
 */
public class BundlerAdapter implements Bundler {

  private final String bundleKey;

  /**
   * The key is fixed for the lifetime of the bundler and is returned unchanged by
   * getMortarBundleKey.
   */
  public BundlerAdapter(String bundleKey) {
    this.bundleKey = bundleKey;
  }

  @Override public void onEnterScope(MortarScope scope) {}

  @Override public void onSave(Bundle outState) {}

  @Override public void onLoad(Bundle savedInstanceState) {}

  @Override public void onExitScope() {}

  @Override public String getMortarBundleKey() {
    return bundleKey;
  }
}
