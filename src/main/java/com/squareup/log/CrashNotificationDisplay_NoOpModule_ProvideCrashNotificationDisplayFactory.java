/*
 * Supplies a CrashNotificationDisplay from the shared INSTANCE of the NoOpModule nested in
 * CrashNotificationDisplay. The factory takes no inputs, so create always returns the single
 * holder-held instance, and get defers to the static method.
 */
package com.squareup.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashNotificationDisplay_NoOpModule_ProvideCrashNotificationDisplayFactory
    implements Factory<CrashNotificationDisplay> {
  @Override
  public CrashNotificationDisplay get() {
    return provideCrashNotificationDisplay();
  }

  public static CrashNotificationDisplay_NoOpModule_ProvideCrashNotificationDisplayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashNotificationDisplay provideCrashNotificationDisplay() {
    // A null from the module method makes checkNotNull throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        CrashNotificationDisplay.NoOpModule.INSTANCE.provideCrashNotificationDisplay(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CrashNotificationDisplay_NoOpModule_ProvideCrashNotificationDisplayFactory
        INSTANCE =
            new CrashNotificationDisplay_NoOpModule_ProvideCrashNotificationDisplayFactory();
  }
}
