package com.squareup;

import com.squareup.mortar.AppContextWrapper;

/** Application-wide delegate, looked up through the application context as a system service. */
public interface AppDelegate {
  long getProcessStartupUptime();

  class Locator {
    /**
     * The service name is the interface's fully qualified class name; only that exact string
     * matches.
     */
    static boolean isAppDelegateService(String serviceName) {
      return AppDelegate.class.getName().equals(serviceName);
    }

    /**
     * Unchecked cast: a caller asking for the wrong subtype gets a ClassCastException at the use
     * site.
     */
    @SuppressWarnings("unchecked")
    public static <T extends AppDelegate> T getAppDelegate() {
      //noinspection ResourceType
      return (T) AppContextWrapper.appContext().getSystemService(AppDelegate.class.getName());
    }
  }
}
