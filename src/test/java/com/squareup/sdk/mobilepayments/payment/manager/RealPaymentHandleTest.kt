/*
 * Drives a complete-payment handle by pushing screens through a PublishSubject, then checks that
 * cancel acts on whatever screen was pushed last. The first language-selector screen carries no
 * Cancel, so cancel reports NOT_CANCELABLE. Once a later screen carries one, cancel runs its
 * handler and reports CANCELED.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.payment.PaymentHandle.CancelResult
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class RealPaymentHandleTest {
  @Test fun aCancelOnAScreenWithoutCancelStillCancelsOnALaterScreen() {
    // A PublishSubject hands each item only to subscribers present at that moment, so the handle
    // is created before any screen is pushed.
    val renderings = PublishSubject.create<MarketStackScreen<MobilePaymentsSdkScreen, *>>()
    val handle = RealPaymentHandle.CompletePaymentHandle(renderings, "key")
    var canceled = false

    renderings.onNext(MarketStackScreen<MobilePaymentsSdkScreen, Screen>(BuyerLanguageSelectorScreen(TextData.empty, emptyList(), {})))
    assertEquals(CancelResult.NOT_CANCELABLE, handle.cancel())
    renderings.onNext(MarketStackScreen<MobilePaymentsSdkScreen, Screen>(
      BuyerLanguageSelectorScreen(TextData.empty, emptyList(), {}, Cancel(TextData.empty) { canceled = true })
    ))

    // The pair checks both the reported result and that the screen's own cancel callback actually
    // ran.
    assertEquals(CancelResult.CANCELED to true, handle.cancel() to canceled)
  }
}
