/*
 * Builds RealOfflineModePushNotificationsLogger for Dagger. The create method wraps a Provider of
 * Analytics, and each call to get reads it and passes the result to newInstance, which runs the
 * constructor.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider

class RealOfflineModePushNotificationsLogger_Factory(
  private val analytics: Provider<Analytics>
) : Factory<RealOfflineModePushNotificationsLogger> {

  override fun get(): RealOfflineModePushNotificationsLogger {
    // A new logger is made on every get, because nothing is cached here.
    return newInstance(analytics.get())
  }

  companion object {
    @JvmStatic
    fun create(
      analytics: Provider<Analytics>
    ): RealOfflineModePushNotificationsLogger_Factory {
      return RealOfflineModePushNotificationsLogger_Factory(analytics)
    }

    @JvmStatic
    fun newInstance(analytics: Analytics): RealOfflineModePushNotificationsLogger {
      return RealOfflineModePushNotificationsLogger(analytics)
    }
  }
}
