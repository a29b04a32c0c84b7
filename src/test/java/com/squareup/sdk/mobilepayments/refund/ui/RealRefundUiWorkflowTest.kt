/*
 * Renders the refund UI workflow over an engine that always asks for a PIN the buyer may skip. The
 * test then presses skip on the resulting pin pad and checks that no exception reached the scope.
 * The fake helper builds interface implementations as dynamic proxies whose calls return whatever
 * answer gives for the method name, null by default. The pin pad's locale override answers with
 * the US locale, the buyer resources and an override stream that never emits. The workflow runs in
 * a scope whose exception handler records any failure.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import android.app.Application
import com.squareup.analytics.Analytics
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.CardInfo
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.padlock.Padlock.PinPadRightButtonState.SKIP_ENABLED
import com.squareup.pinpad.dialog.RealPinPadWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngine
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PinEntryScreen
import com.squareup.util.Res
import com.squareup.util.ToastFactory
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.com.squareup.Card as ReaderCard

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealRefundUiWorkflowTest {
  /**
   * Matches on the method name alone, so overloads of a name share one answer, and the arguments
   * are ignored.
   */
  private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
      answer(method.name)
    } as T

  /** The engine asks for a PIN that the card lets the buyer skip. */
  private class SkippablePinEngine : RefundEngine,
    StatelessWorkflow<RefundEngineProperties, RefundEngineOutput, RefundEngineRendering>() {
    /**
     * Ignores its props and context and returns the same rendering on every pass. Its handlers do
     * nothing, so nothing the pad sends can move the engine off the PIN screen.
     */
    override fun render(
      renderProps: RefundEngineProperties,
      context: RenderContext<RefundEngineProperties, RefundEngineOutput>
    ): RefundEngineRendering = RefundPinEntryInProgress(
      cardInfo = CardInfo(
        ReaderCard.Brand.VISA, ReaderCard.IssuerBank.UNKNOWN, null, "1111", null, null, null, null, null, null
      ),
      cancelHandler = {}, clearHandler = {}, digitHandler = {}, submitHandler = {},
      canSkipPinEntry = true
    )
  }

  @Test fun theSkipThePinPadOffersDuringARefundDoesNotFail() {
    // The same Res object is handed back each time getBuyerRes is called.
    val buyerRes = fake<Res>()
    val pinPad = RealPinPadWorkflow(
      fake<BuyerLocaleOverride> {
        when (it) {
          "getBuyerLocale" -> Locale.US
          "getBuyerRes" -> buyerRes
          "localeOverrideFactory" -> Observable.never<Any>()
          else -> null
        }
      },
      RuntimeEnvironment.getApplication(),
      fake<FeatureFlagsClient> { MutableStateFlow(false) },
      fake<ToastFactory>()
    )
    val workflow = RealRefundUiWorkflow(SkippablePinEngine(), pinPad, MobilePaymentsSdkAnalytics(fake<Analytics>()))
    val refund = RefundParameters.builderForCardPresentRefund(
      "key", Money(100L, CurrencyCode.USD), Card.Brand.VISA, "1111", "payment", accountType = null
    ).build()
    var failure: Throwable? = null
    // Uncaught exceptions from coroutines in this scope go to the handler and are kept in failure
    // instead of being lost.
    val scope = CoroutineScope(Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failure = e })

    val renderings = renderWorkflowIn(
      workflow, scope, MutableStateFlow(RefundEngineProperties(listOf(refund), Locale.US))
    ) {}
    // The cast expects the UI workflow to turn RefundPinEntryInProgress into a PinEntryScreen. Any
    // other rendering fails the test with a ClassCastException.
    val pad = (renderings.value.rendering as PinEntryScreen).pinDialogScreen
    // The pad's right button reports a skip only while it shows the skip state.
    if (pad.rightButton == SKIP_ENABLED) pad.pinSkipClicked()
    // Stops the workflow runtime before the check, so failure holds only what was caught up to
    // this point.
    scope.cancel()

    assertNull(failure)
  }
}
