/*
 * Dagger module contributed to ActivityScope that binds OfflineModePushNotificationsLogger to
 * RealOfflineModePushNotificationsLogger for injection.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.dagger.ActivityScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@Module
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealOfflineModePushNotificationsLogger::class,
    rank = -2147483648
)
public interface RealOfflineModePushNotificationsLogger_OfflineModePushNotificationsLogger_ActivityScope_BindingModule_de7d101e {
  @Binds
  public fun bindOfflineModePushNotificationsLogger(realOfflineModePushNotificationsLogger:
      RealOfflineModePushNotificationsLogger): OfflineModePushNotificationsLogger
}
