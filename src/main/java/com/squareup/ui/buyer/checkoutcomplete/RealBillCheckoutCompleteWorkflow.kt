/*
 * Adapts the shared checkout-complete workflow to a bill by turning bill props into its props and
 * passing its output straight up. Render runs two workers, one for customer changes on the payment
 * and one for buyer-language changes. Each bumps a counter in state, which forces a new render
 * that rebuilds the child props from the current payment and locale. State is never persisted: the
 * snapshot is empty and the counter starts at zero.
 */
package com.squareup.ui.buyer.checkoutcomplete

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.checkoutflow.core.complete.CheckoutCompleteOutput
import com.squareup.checkoutflow.core.complete.CheckoutCompleteProps
import com.squareup.checkoutflow.core.complete.CheckoutCompleteWorkflow
import com.squareup.checkoutflow.receipt.CheckoutCompleteGlyphData
import com.squareup.container.PosLayering
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.payment.Payment
import com.squareup.ui.buyer.BillPaymentTypeInfo
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator
import com.squareup.ui.buyer.addcard.CustomersShowAddCardConfiguration
import io.reactivex.BackpressureStrategy
import java.math.BigInteger
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.asWorker
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.rx2.PublisherWorker

/**
 * Renders [CheckoutCompleteWorkflow] for a bill, re-rendering when the customer or the buyer
 * language changes.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalStdlibApi::class)
class RealBillCheckoutCompleteWorkflow @Inject constructor(
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val checkoutCompleteWorkflow: CheckoutCompleteWorkflow,
  private val customersShowAddCardConfiguration: CustomersShowAddCardConfiguration,
  private val buyerActionBarTextCreator: BuyerActionBarTextCreator,
  private val billPaymentTypeInfo: BillPaymentTypeInfo,
  private val checkoutCompleteGlyphData: CheckoutCompleteGlyphData
) : StatefulWorkflow<BillCheckoutCompleteProps, BillCheckoutCompleteState, CheckoutCompleteOutput,
    Map<PosLayering, Screen<*, *>>>(),
  BillCheckoutCompleteWorkflow {

  /**
   * Built once per instance, so the same worker object is handed to every render under the same
   * key. BUFFER keeps every locale emission.
   */
  private val buyerLanguageWorker: Worker<LocaleOverrideFactory> =
    buyerLocaleOverride.localeOverrideFactory().toFlowable(BackpressureStrategy.BUFFER).asFlow()
      .asWorker()

  /** Bumps the counter so that the new state forces a re-render. */
  private val stateChangeAction = action {
    // BigInteger cannot overflow, so repeated changes always yield a distinct state, e.g. 0
    // becomes 1 after the first change and 2 after the next.
    nextState = BillCheckoutCompleteState(nextState.stateChangeCounter.add(BigInteger.ONE))
  }

  override fun initialState(
    props: BillCheckoutCompleteProps,
    snapshot: Snapshot?
  ): BillCheckoutCompleteState {
    // The snapshot is ignored because snapshotState writes an empty one, so a restored workflow
    // also restarts the counter at zero.
    return BillCheckoutCompleteState(
      stateChangeCounter = BigInteger.ZERO
    )
  }

  override fun render(
    props: BillCheckoutCompleteProps,
    state: BillCheckoutCompleteState,
    context: RenderContext<BillCheckoutCompleteState, in CheckoutCompleteOutput>
  ): Map<PosLayering, Screen<*, *>> {
    val payment = props.payment

    // A new CustomerChangedWorker is built on every render, but doesSameWorkAs lets the running
    // subscription continue while props hold the same payment object.
    context.runningWorker(
      CustomerChangedWorker(payment),
      key = CUSTOMER_CHANGED_WORKER
    ) {
      stateChangeAction
    }

    context.runningWorker(buyerLanguageWorker, key = BUYER_LANGUAGE_WORKER) {
      // The receipt language is updated before the counter bump, so the render that follows reads
      // the new locale in toCheckoutCompleteProps.
      props.receipt.updateBuyerLanguage(it.locale)
      stateChangeAction
    }

    // Child output is emitted unchanged as this workflow's output.
    return context.renderChild(
      checkoutCompleteWorkflow,
      props.toCheckoutCompleteProps()
    ) { action { setOutput(it) } }
  }

  override fun snapshotState(state: BillCheckoutCompleteState) = Snapshot.EMPTY

  private fun BillCheckoutCompleteProps.toCheckoutCompleteProps(): CheckoutCompleteProps {
    // Read fresh on each render and reused for the title, subtitle and glyph data, so all three
    // always use the same locale.
    val buyerLocale = buyerLocaleOverride.buyerLocale
    val showCustomers = payment.hasCustomer()
    val paymentTypeInfo = billPaymentTypeInfo.getPaymentTypeInfo(
      receipt, payment
    )
    val receiptTitle =
      buyerActionBarTextCreator.createReceiptTitle(paymentTypeInfo, buyerLocale)
    val receiptSubtitle = buyerActionBarTextCreator.createReceiptSubtitle(
      paymentTypeInfo, merchantCountryCode, buyerLocale
    )
    return CheckoutCompleteProps(
      buyerLocale = buyerLocale,
      actionBarData = CheckoutCompleteProps.ActionBarData(
        receiptTitle,
        receiptSubtitle,
        displayName
      ),
      glyphData =
      checkoutCompleteGlyphData.getCheckoutCompleteGlyphData(buyerLocale, receiptSelectionMade),
      autoCompleteTimeout = autoCompleteTimeout,
      isPaymentComplete = isPaymentComplete,
      showLanguageSelection = showLanguageSelection,
      showCustomerButton = showCustomerButton,
      hasCustomerForPayment = showCustomers,
      showAddCardButton = customersShowAddCardConfiguration.shouldShowAddCard(receipt, payment),
      canClickAnywhereToContinue = canClickAnywhereToContinue
    )
  }

  /**
   * Emits whenever the customer on [payment] changes, so that
   * [RealBillCheckoutCompleteWorkflow.render] runs again and re-reads [Payment.hasCustomer].
   */
  class CustomerChangedWorker(
    private val payment: Payment
  ) : PublisherWorker<Unit>() {
    override fun runPublisher(): Publisher<Unit> {
      // LATEST keeps only the newest change when downstream is slow. Each emission carries only
      // Unit and merely triggers a render that reads the payment again, so dropped ones carry
      // nothing that is lost.
      return payment.onCustomerChanged().toFlowable(BackpressureStrategy.LATEST)
    }

    // CustomerChangedWorkers for the same payment count as the same work, so a new payment in
    // props restarts the subscription on the new payment.
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
      otherWorker is CustomerChangedWorker && otherWorker.payment === payment
  }

  companion object {
    /**
     * Keys keep the two workers apart in the render context, so each keeps running across renders.
     */
    const val BUYER_LANGUAGE_WORKER = "buyer language worker"
    const val CUSTOMER_CHANGED_WORKER = "customer changed worker"
  }
}
