/*
 * Startup hook that is run once and then supplies the SdkFactory.
 */
package com.squareup.sdk.reader.internal;

public interface AppBootstrap {

  void onCreate();

  SdkFactory getSdkFactory();
}
