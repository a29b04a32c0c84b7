/*
 * Creates the AppBootstrap for an Application; AppBootstrapHolder loads its implementation
 * reflectively.
 */
package com.squareup.sdk.reader.internal;

import android.app.Application;

public interface BootstrapFactory {

  AppBootstrap create(Application application);
}
