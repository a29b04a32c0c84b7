/*
 * Builds RealOutageObserver instances for Dagger. create stores the three providers, and get
 * resolves each one and hands them to newInstance, which calls the constructor in the same order.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.time.CurrentTime
import dagger.internal.Factory
import javax.inject.Provider

internal class RealOutageObserver_Factory(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val currentTime: Provider<CurrentTime>,
  private val offlineFeatures: Provider<OfflineFeatures>,
) : Factory<RealOutageObserver> {
  override fun get(): RealOutageObserver = newInstance(
    analytics.get(),
    currentTime.get(),
    offlineFeatures.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      currentTime: Provider<CurrentTime>,
      offlineFeatures: Provider<OfflineFeatures>,
    ): RealOutageObserver_Factory = RealOutageObserver_Factory(
      analytics,
      currentTime,
      offlineFeatures
    )

    @JvmStatic
    public fun newInstance(
      analytics: MobilePaymentsSdkAnalytics,
      currentTime: CurrentTime,
      offlineFeatures: OfflineFeatures,
    ): RealOutageObserver = RealOutageObserver(
      analytics,
      currentTime,
      offlineFeatures
    )
  }
}
