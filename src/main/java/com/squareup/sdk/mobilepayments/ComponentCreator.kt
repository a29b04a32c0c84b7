/*
 * Declares the three factories BootstrapHelper calls in init: the crash reporter first, then the
 * component built with it, then the startup init event.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application

import com.squareup.crash.CrashReporter
import com.squareup.mortar.AppServiceProvider

internal interface ComponentCreator {
  fun createMpSdkComponent(
    application: Application,
    applicationId: String,
    crashReporter: CrashReporter,
    appServiceProvider: AppServiceProvider
  ): MobilePaymentsSdkComponent

  fun getCrashReporter(): CrashReporter

  fun createInitEvent(
    environmentName: String,
    application: Application,
    startUptime: Long
  ): MobilePaymentsSdkApiEvent.MobilePaymentsSdkInitEvent
}
