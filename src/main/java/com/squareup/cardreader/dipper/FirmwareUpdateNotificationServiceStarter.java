package com.squareup.cardreader.dipper;

import javax.inject.Inject;

/**
 * Starts a service needed for firmware update notifications on some platforms.
 */
public interface FirmwareUpdateNotificationServiceStarter {

  /** No-op implementation, for when no service is needed. */
  class NoServiceStarter implements FirmwareUpdateNotificationServiceStarter {
    /**
     * No dependencies, so the graph can build it without any bindings.
     */
    @Inject NoServiceStarter() {
    }

    @Override public void startFirmwareUpdateNotificationService() {
    }
  }

  /**
   * Platforms without a notification service bind the no-op implementation.
   */
  void startFirmwareUpdateNotificationService();
}
