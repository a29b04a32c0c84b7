/*
 * Keeps a single mock reader UI and exposes show and hide. initialize creates it once from the
 * manager factory's reader and authorization managers. show requires an existing UI and an
 * authorized SDK, while hide does nothing before initialization.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui

import android.app.Application
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import com.squareup.sdk.mobilepayments.mockreader.ui.internal.RealMockReaderUI
import kotlin.jvm.JvmStatic

object MockReaderUI {

  private var mockReaderUI: RealMockReaderUI? = null

  private fun initialize(
    application: Application,
    managerFactory: ManagerFactory
  ) {
    // A second initialization throws IllegalStateException instead of replacing the existing UI.
    check(mockReaderUI == null) {
      "Attempted to initialize MockReader UI twice! " +
        "Check if MobilePaymentsSdk.initialize() is being called twice."
    }

    mockReaderUI = RealMockReaderUI(
      application = application,
      readerManager = managerFactory.readerManager(),
      authorizationManager = managerFactory.authorizationManager()
    )
  }

  @JvmStatic
  fun show() {
    // A null UI means initialize never ran, so show throws instead of silently doing nothing.
    mockReaderUI?.apply {
      check(authorizationManager.authorizationState.isAuthorized) {
        "Can't use MockReader UI when Mobile Payments SDK is not authorized. " +
          "Make sure MobilePaymentsSdk.authorizationManager().authorize(token, locationId) " +
          "was called."
      }
      show()
    } ?: throw IllegalStateException(
      "Can't use MockReader UI outside of Sandbox environment. " +
        "Make sure MobilePaymentsSdk.initialize() was called with a sandbox application id."
    )
  }

  @JvmStatic
  fun hide() {
    mockReaderUI?.hide()
  }
}
