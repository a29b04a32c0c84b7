/*
 * Static entry point to the SDK. initialize passes the application id and Application to
 * MobilePaymentsSdkFactory, and each accessor asks getSdkFactory() for its manager on every call,
 * holding no state of its own.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application

import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.internal.MobilePaymentsSdkFactory
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.settings.SettingsManager

import kotlin.jvm.JvmStatic

object MobilePaymentsSdk {

  @JvmStatic
  fun initialize(applicationId: String, application: Application) {
    MobilePaymentsSdkFactory.initialize(applicationId, application)
  }

  @JvmStatic
  fun authorizationManager(): AuthorizationManager {
    return MobilePaymentsSdkFactory.getSdkFactory().authorizationManager()
  }

  @JvmStatic
  fun readerManager(): ReaderManager {
    return MobilePaymentsSdkFactory.getSdkFactory().readerManager()
  }

  @JvmStatic
  fun paymentManager(): PaymentManager {
    return MobilePaymentsSdkFactory.getSdkFactory().paymentManager()
  }

  @JvmStatic
  fun settingsManager(): SettingsManager {
    return MobilePaymentsSdkFactory.getSdkFactory().settingsManager()
  }

  /**
   * Returns true if the SDK has been initialized with a sandbox application ID
   */
  @JvmStatic
  fun isSandboxEnvironment(): Boolean {
    // The answer comes entirely from MobilePaymentsSdkFactory; nothing is computed here.
    return MobilePaymentsSdkFactory.isSandboxEnvironment()
  }
}
