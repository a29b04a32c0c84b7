package com.squareup;

import android.app.Application;

import com.squareup.sdk.reader.internal.AppBootstrap;
import com.squareup.sdk.reader.internal.BootstrapFactory;

/** Provide specific application bootstrap class to Mobile SDK Library */
public class AppBootstrapFactory implements BootstrapFactory {

  @Override public AppBootstrap create(Application application) {
    // Passes the component class so the delegate can build the release component graph.
    return new RegisterAppDelegate(application, ReaderSdkReleaseAppComponent.class);
  }
}
