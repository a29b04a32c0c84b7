/*
 * Dagger factory that builds an ActivityDeepLinkHandler around an ActivityApplet, which it asks
 * its provider for on each get() call.
 */
package com.squareup.ui.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDeepLinkHandler_Factory implements Factory<ActivityDeepLinkHandler> {
  private final Provider<ActivityApplet> activityAppletProvider;

  public ActivityDeepLinkHandler_Factory(Provider<ActivityApplet> activityAppletProvider) {
    this.activityAppletProvider = activityAppletProvider;
  }

  @Override
  public ActivityDeepLinkHandler get() {
    return newInstance(activityAppletProvider.get());
  }

  public static ActivityDeepLinkHandler_Factory create(Provider<ActivityApplet> activityAppletProvider) {
    return new ActivityDeepLinkHandler_Factory(activityAppletProvider);
  }

  /**
   * Static path for callers that already hold the applet. It forwards the applet unchanged to the
   * handler's constructor.
   */
  public static ActivityDeepLinkHandler newInstance(ActivityApplet activityApplet) {
    return new ActivityDeepLinkHandler(activityApplet);
  }
}
