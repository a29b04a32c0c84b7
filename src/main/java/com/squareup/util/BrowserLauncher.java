package com.squareup.util;

import android.app.Activity;

/**
 * Holds at most one activity at a time; launching needs one attached.
 */
public interface BrowserLauncher {
  /** Sets the activity used to launch URIs. */
  void takeActivity(Activity activity);

  /**
   * Clears the activity used to launch URIs.
   *
   * @param activity the current activity, so implementations may decide to ignore
   *     the request. May be {@code null}.
   */
  void dropActivity(Activity activity);

  /**
   * Launches a browser with the URI. Requires an activity.
   */
  void launchBrowser(String uri);

  /**
   * Launches a browser.
   *
   * @param resId a string resource ID with the url.
   */
  void launchBrowser(int resId);
}
