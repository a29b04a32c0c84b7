/*
 * Keeps the Activity given to takeActivity and opens browser links through it; both launch methods
 * fail a state check until an activity is held.
 */
package com.squareup.util;

import android.app.Activity;

import javax.inject.Inject;

public final class PosBrowserLauncher implements BrowserLauncher {

  private Activity activity;

  @Inject public PosBrowserLauncher() {
  }

  @Override public void takeActivity(Activity activity) {
    this.activity = activity;
  }

  @Override public void dropActivity(Activity activity) {
    // Null clears the held activity; any other activity clears it only if it is the one held, so
    // dropping a stale activity leaves a newer one attached.
    if (this.activity == activity || activity == null) {
      this.activity = null;
    }
  }

  @Override public void launchBrowser(String uri) {
    Preconditions.checkState(activity != null, "not attached to an activity.");
    RegisterIntents.internalLaunchBrowser(activity, uri);
  }

  @Override public void launchBrowser(int resId) {
    Preconditions.checkState(activity != null, "not attached to an activity.");
    RegisterIntents.internalLaunchBrowser(activity, activity.getString(resId));
  }
}
