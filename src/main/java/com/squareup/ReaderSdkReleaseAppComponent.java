/*
 * Root Dagger component for the release build. It combines ReaderSdk1AnvilAppModule and
 * ReaderSdkReleaseAppModule.
 */
package com.squareup;

import com.squareup.sdk.reader.ReaderSdkAppComponent;
import com.squareup.sdk.reader.anvil.ReaderSdk1AnvilAppComponent;
import com.squareup.sdk.reader.anvil.ReaderSdk1AnvilAppModule;

import dagger.Component;

@Component(
    modules = {
      ReaderSdk1AnvilAppModule.class,
      ReaderSdkReleaseAppModule.class,
    })
public interface ReaderSdkReleaseAppComponent extends ReaderSdk1AnvilAppComponent, ReaderSdkAppComponent {
  // Narrows the return type, so callers of this component get the release logged-in subcomponent.
  @Override
  ReaderSdkReleaseLoggedInComponent loggedInComponent();
}
