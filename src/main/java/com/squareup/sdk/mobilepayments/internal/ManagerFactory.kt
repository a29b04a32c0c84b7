/*
 * Declares the four manager accessors that a BootstrapFactory's create call returns.
 * MobilePaymentsSdkFactory keeps that result and hands it out from getSdkFactory once initialize
 * has run.
 */
package com.squareup.sdk.mobilepayments.internal

import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.settings.SettingsManager

/**
 * What the [MobilePaymentsSdkBootstrapFactory] generates.
 */
internal interface ManagerFactory {
  fun authorizationManager(): AuthorizationManager
  fun paymentManager(): PaymentManager
  fun readerManager(): ReaderManager
  fun settingsManager(): SettingsManager
}
