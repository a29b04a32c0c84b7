package com.squareup.sdk.mobilepayments.internal

import android.app.Application

/**
 * Used to create the MPSDK dependencies.
 */
internal interface BootstrapFactory {
  /**
   * Called once per process by MobilePaymentsSdkFactory.initialize, on the main thread, with the
   * same application id that set the sandbox flag.
   */
  fun create(
    applicationId: String,
    application: Application
  ): ManagerFactory
}
