/*
 * Checks that the payment handler acts on the latest screen pushed through the renderings subject.
 * Cancel reports NOT_CANCELABLE while the selection screen shows, and cancels once a developer
 * screen arrives, running that screen's first callback.
 */
package com.squareup.sdk.reader2.payment

import com.squareup.sdk.reader2.payment.PaymentScreen.DeveloperScreen
import com.squareup.sdk.reader2.payment.PaymentScreen.SelectionScreen
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class RealPaymentHandlerTest {
  @Test fun aCancelOnAScreenWithoutCancelStillCancelsOnALaterScreen() {
    val renderings = PublishSubject.create<PaymentScreen>()
    val handler = RealPaymentHandler(renderings, "key")
    var canceled = false

    renderings.onNext(SelectionScreen)
    assertEquals(PaymentHandler.CancelResult.NOT_CANCELABLE, handler.cancel())
    renderings.onNext(DeveloperScreen({ canceled = true }, { _, _ -> }, {}))

    assertEquals(PaymentHandler.CancelResult.CANCELED to true, handler.cancel() to canceled)
  }
}
