/*
 * Wraps a payment's stream of rendered screens in a handle that the caller can cancel or query for
 * extra payment methods. The constructor subscribes at once and keeps only the newest screen in
 * lastRendering, and cancel and both subclasses' lookups read that one field. Start handles derive
 * methods from a payment prompt screen, while complete handles never offer any.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.firstparty.payment.AdditionalPaymentMethodConverter.toApiMethod
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

internal sealed class RealPaymentHandle(
  renderings: Observable<MarketStackScreen<MobilePaymentsSdkScreen, *>>,
  private val idempotencyKey: String
) : PaymentHandle {

  override fun getIdempotencyKey(): String = idempotencyKey

  /**
   * Null until renderings first emits, and each emission replaces it. It must be declared before
   * the subscription: Kotlin runs initializers in order, so a synchronous emission during
   * subscribe would otherwise be wiped back to null.
   */
  protected var lastRendering: MarketStackScreen<MobilePaymentsSdkScreen, *>? =
    null
  /**
   * Subscribing in the initializer means tracking starts when the handle is built. cancel keeps
   * this Disposable so it can stop the updates.
   */
  private val disposable: Disposable = renderings
    .subscribe { lastRendering = it }

  override fun cancel(): PaymentHandle.CancelResult {
    // Only screens that expose an onCancel callback can be canceled; with no rendering yet, or no
    // callback, the result is NOT_CANCELABLE and later screens are still followed.
    return lastRendering?.body?.cancel?.onCancel?.let {
      // Disposing before the callback stops further screens from replacing lastRendering, so a
      // second cancel still uses the screen that was canceled.
      disposable.dispose()
      it()
      PaymentHandle.CancelResult.CANCELED
    } ?: PaymentHandle.CancelResult.NOT_CANCELABLE
  }

  class StartPaymentHandle(
    renderings: Observable<MarketStackScreen<MobilePaymentsSdkScreen, *>>,
    idempotencyKey: String,
    private val mode: PromptMode
  ) : RealPaymentHandle(renderings, idempotencyKey) {

    /**
     * Only a PaymentPromptScreen carries methods, so any other screen, or none yet, gives an empty
     * list. The converter gets true only in CUSTOM mode, and entries it maps to null are dropped.
     */
    override fun getAdditionalPaymentMethods(): List<AdditionalPaymentMethod> {
        return (lastRendering?.body as? MobilePaymentsSdkScreen.PaymentPromptScreen)?.additionalMethods
            ?.mapNotNull {
              it.toApiMethod(
                  mode == PromptMode.CUSTOM
              )
            }
            ?: listOf()
    }

    /**
     * Rebuilds the list from the current screen on every call, so results follow screen changes.
     * It returns the first method of the type, or null if there is none.
     */
    override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? =
      getAdditionalPaymentMethods().firstOrNull { it.type == type }
  }

  class CompletePaymentHandle(
    renderings: Observable<MarketStackScreen<MobilePaymentsSdkScreen, *>>,
    idempotencyKey: String
  ) : RealPaymentHandle(renderings, idempotencyKey) {
    /**
     * A complete handle ignores whatever screen it holds and always reports no additional methods.
     */
    override fun getAdditionalPaymentMethods(): List<AdditionalPaymentMethod> = listOf()
    override fun findMethod(
      type: AdditionalPaymentMethod.Type
    ): AdditionalPaymentMethod? = null
  }
}
