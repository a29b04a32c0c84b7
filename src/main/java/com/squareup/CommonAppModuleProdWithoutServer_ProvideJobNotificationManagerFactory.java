/*
 * Dagger factory for the job notification manager. create() returns one shared factory held by
 * InstanceHolder, a nested class whose static field is initialized on first access. Both get() and
 * the static method call the module's provider and reject a null result.
 */
package com.squareup;

import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModuleProdWithoutServer_ProvideJobNotificationManagerFactory implements Factory<BackgroundJobNotificationManager> {
  @Override
  public BackgroundJobNotificationManager get() {
    return provideJobNotificationManager();
  }

  public static CommonAppModuleProdWithoutServer_ProvideJobNotificationManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundJobNotificationManager provideJobNotificationManager() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(CommonAppModuleProdWithoutServer.provideJobNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModuleProdWithoutServer_ProvideJobNotificationManagerFactory INSTANCE = new CommonAppModuleProdWithoutServer_ProvideJobNotificationManagerFactory();
  }
}
