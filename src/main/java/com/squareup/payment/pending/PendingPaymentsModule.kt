/*
 * Adds the pending-payments notification source to the Dagger set of NotificationsSource, but only
 * when the NOTIFICATION_CENTER feature is enabled.
 */
package com.squareup.payment.pending

import com.squareup.notificationcenterdata.NotificationsSource
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
object PendingPaymentsModule {

  @Provides
  @ElementsIntoSet
  fun providePendingPaymentsNotificationsSource(
    pendingPaymentsNotificationsSource: PendingPaymentsNotificationsSource,
    features: Features
  ): Set<NotificationsSource> {
    // The flag is read when the set is provided; with @ElementsIntoSet, an empty set adds nothing
    // while the multibinding still resolves.
    return if (features.isEnabled(Feature.NOTIFICATION_CENTER)) {
      setOf(pendingPaymentsNotificationsSource)
    } else {
      setOf()
    }
  }
}
