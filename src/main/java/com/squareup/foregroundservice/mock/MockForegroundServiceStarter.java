/*
 * Stands in for the real starter by passing every start straight to Context.startService, with no
 * foreground promotion and nothing done on pause or resume.
 */
package com.squareup.foregroundservice.mock;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.squareup.foregroundservice.ForegroundServiceStarter;

public class MockForegroundServiceStarter implements ForegroundServiceStarter {
  private final Application context;

  public MockForegroundServiceStarter(Application context) {
    this.context = context;
  }

  @Override public void start(Intent serviceIntent) {
    context.startService(serviceIntent);
  }

  @Override public void onPause() {}

  @Override public void onResume() {}

  /**
   * Always false, so a service that calls this from onStartCommand never calls startForeground.
   */
  @Override public boolean maybePromoteToForeground(Service hasBeenStarted, Intent intentStarted) {
    return false;
  }
}
