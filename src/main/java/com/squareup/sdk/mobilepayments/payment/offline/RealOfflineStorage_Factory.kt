/*
 * Builds RealOfflineStorage instances for Dagger from seven providers. The companion's create only
 * stores the providers and reads none of them, so no dependency is resolved until get runs. get
 * then pulls one value from each provider and passes them, in constructor order, to newInstance,
 * which calls the RealOfflineStorage constructor directly.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

internal class RealOfflineStorage_Factory(
  private val database: Provider<OfflinePaymentsDatabase>,
  private val squareVersion: Provider<String>,
  private val mobilePaymentsSdkVersion: Provider<Int>,
  private val authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
  private val ioContext: Provider<CoroutineContext>,
  private val dateTimeFormat: Provider<DateTimeFormat>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
) : Factory<RealOfflineStorage> {
  /**
   * Each call reads every provider again and builds a new RealOfflineStorage. Whether one instance
   * is shared depends on how the binding and its providers are scoped, not on this method.
   */
  override fun get(): RealOfflineStorage = newInstance(
    database.get(),
    squareVersion.get(),
    mobilePaymentsSdkVersion.get(),
    authHolder.get(),
    ioContext.get(),
    dateTimeFormat.get(),
    analytics.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      database: Provider<OfflinePaymentsDatabase>,
      squareVersion: Provider<String>,
      mobilePaymentsSdkVersion: Provider<Int>,
      authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
      ioContext: Provider<CoroutineContext>,
      dateTimeFormat: Provider<DateTimeFormat>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
    ): RealOfflineStorage_Factory = RealOfflineStorage_Factory(
      database,
      squareVersion,
      mobilePaymentsSdkVersion,
      authHolder,
      ioContext,
      dateTimeFormat,
      analytics
    )

    // Takes values that are already resolved, so a caller can build the storage without going
    // through providers. The argument order is the same as in get and in the constructor.
    @JvmStatic
    public fun newInstance(
      database: OfflinePaymentsDatabase,
      squareVersion: String,
      mobilePaymentsSdkVersion: Int,
      authHolder: MobilePaymentsSdkLoggedInStatusProvider,
      ioContext: CoroutineContext,
      dateTimeFormat: DateTimeFormat,
      analytics: MobilePaymentsSdkAnalytics,
    ): RealOfflineStorage = RealOfflineStorage(
      database,
      squareVersion,
      mobilePaymentsSdkVersion,
      authHolder,
      ioContext,
      dateTimeFormat,
      analytics
    )
  }
}
