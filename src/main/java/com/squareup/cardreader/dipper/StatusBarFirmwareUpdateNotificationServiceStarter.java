/*
 * Starts FirmwareUpdateNotificationService as a foreground service through
 * Contexts.startForegroundService. It uses the injected Application's application context, so no
 * short-lived context is held.
 */
package com.squareup.cardreader.dipper;

import android.app.Application;

import com.squareup.util.Contexts;

import javax.inject.Inject;

public class StatusBarFirmwareUpdateNotificationServiceStarter
    implements FirmwareUpdateNotificationServiceStarter {
  private final Application application;

  @Inject StatusBarFirmwareUpdateNotificationServiceStarter(Application application) {
    this.application = application;
  }

  @Override public void startFirmwareUpdateNotificationService() {
    Contexts.startForegroundService(application.getApplicationContext(),
        FirmwareUpdateNotificationService.class);
  }
}
