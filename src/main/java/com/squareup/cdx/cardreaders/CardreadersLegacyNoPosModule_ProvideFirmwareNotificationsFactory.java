/*
 * Input-free Dagger factory that returns the FirmwareUpdateNotificationServiceStarter from the
 * CardreadersLegacyNoPosModule singleton. create reuses a single factory held in InstanceHolder. A
 * null return from the module becomes a NullPointerException.
 */
package com.squareup.cdx.cardreaders;

import com.squareup.cardreader.dipper.FirmwareUpdateNotificationServiceStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardreadersLegacyNoPosModule_ProvideFirmwareNotificationsFactory implements Factory<FirmwareUpdateNotificationServiceStarter> {
  @Override
  public FirmwareUpdateNotificationServiceStarter get() {
    // Each get() calls the module again. Nothing is stored here, so any reuse of the starter
    // depends on the module or on the scoping of the binding.
    return provideFirmwareNotifications();
  }

  public static CardreadersLegacyNoPosModule_ProvideFirmwareNotificationsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirmwareUpdateNotificationServiceStarter provideFirmwareNotifications() {
    return Preconditions.checkNotNull(CardreadersLegacyNoPosModule.INSTANCE.provideFirmwareNotifications(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CardreadersLegacyNoPosModule_ProvideFirmwareNotificationsFactory INSTANCE = new CardreadersLegacyNoPosModule_ProvideFirmwareNotificationsFactory();
  }
}
