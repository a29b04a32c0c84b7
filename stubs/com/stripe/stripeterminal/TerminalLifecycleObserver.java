// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
// Tracks the app's activities for the Terminal; a Kotlin object in the SDK, hence Companion.
package com.stripe.stripeterminal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class TerminalLifecycleObserver implements Application.ActivityLifecycleCallbacks {
  public static final Companion Companion = new Companion();
  private static final TerminalLifecycleObserver INSTANCE = new TerminalLifecycleObserver();
  private int started;

  public static final class Companion {
    public TerminalLifecycleObserver getInstance() {
      return INSTANCE;
    }
  }

  /** True while one of the app's activities is started. */
  public boolean isInForeground() {
    return started > 0;
  }

  public void onTrimMemory(int level, Application application) {
  }

  @Override public void onActivityStarted(Activity activity) {
    started++;
  }

  @Override public void onActivityStopped(Activity activity) {
    started = Math.max(0, started - 1);
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override public void onActivityResumed(Activity activity) {
  }

  @Override public void onActivityPaused(Activity activity) {
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public void onActivityDestroyed(Activity activity) {
  }
}
