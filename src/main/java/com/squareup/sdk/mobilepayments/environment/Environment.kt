package com.squareup.sdk.mobilepayments.environment

import com.squareup.cardreaders.Cardreaders
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import com.squareup.wavpool.swipe.SwipeBus

/**
 * Defines an environment that the Mobile Payments SDK will use to make requests to.
 *
 * The provider functions return `null` by default; implementations may override them to
 * supply their own instances.
 */
internal interface Environment {

  /**
   * The application id this environment was created for.
   */
  val applicationId: String

  val connectUrl: String

  val apiUrl: String

  /**
   * Drops the last 11 characters, so "ProductionEnvironment" gives "Production"; a class whose
   * name lacks that suffix loses other characters instead.
   */
  val name: String
    get() = this::class.java.simpleName.dropLast(11) // length of "Environment"

  /**
   * Returning null leaves the choice of instance to the caller; an environment overrides this only
   * to supply its own.
   */
  fun provideAccountStatusInfoService(): AccountStatusInfoService? = null

  fun provideMobileAuthorizationCodeService(): MobileAuthorizationCodeService? = null

  fun provideMobilePaymentsSdkAuthService(): MobilePaymentsSdkAuthorizationService? = null

  fun provideSwipeBus(): SwipeBus? = null

  fun provideCardreaders(): Cardreaders? = null

  fun provideOfflineStorage(): OfflineStorage? = null

  fun provideUploadCoordinator(): UploadCoordinator? = null

  fun provideNetworkAndSystemHealthMonitor(): NetworkAndSystemHealthMonitor? = null

  /**
   * Whether this environment runs in fake mode. `false` by default.
   */
  val isFakeMode: Boolean
    get() = false
}
