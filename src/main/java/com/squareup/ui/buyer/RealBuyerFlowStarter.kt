/*
 * Moves the app's navigation into the buyer checkout flow and tracks whether that flow is showing.
 * Each entry point notifies the API transaction controller and the event notifier, and most also
 * raise a transition flag. Then it rewrites the Flow history in one of three ways: it rebuilds the
 * history from home and pushes a buyer screen through a CalculatedKey, it replaces the whole
 * history, or it swaps only the top screen. Two subscriptions, tied to the Mortar scope's
 * lifetime, keep isShowing in step with the next screen and clear the transition flag once the top
 * traversal completes.
 */
package com.squareup.ui.buyer

import com.squareup.api.ApiTransactionController
import com.squareup.cardreader.CardReaderId
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.container.CalculatedKey
import com.squareup.container.Command
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Flows
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.dagger.getValue
import com.squareup.externalpayments.paywithsquarecash.paymentauth.PreparedCashAppPayment
import com.squareup.payment.BillPayment
import com.squareup.protos.common.Money
import com.squareup.securetouch.CurrentSecureTouchMode
import com.squareup.securetouch.RealSecureTouchWorkflowRunner
import com.squareup.securetouch.SecureTouchInput
import com.squareup.securetouch.SecureTouchMode
import com.squareup.securetouch.SecureTouchPinRequestData
import com.squareup.ui.buyer.cashapp.PayWithCashAppAuthBootstrapScreen
import com.squareup.ui.buyer.emoney.EmoneyPaymentProcessingBootstrapScreen
import com.squareup.ui.buyer.emv.EmvScope
import com.squareup.ui.buyer.emv.authorizing.EmvAuthorizingScreen
import com.squareup.ui.buyer.emv.preparing.PreparingPaymentScreen
import com.squareup.ui.main.Home
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.buildUpon
import com.squareup.ui.main.nextScreen
import dagger.Lazy
import javax.inject.Inject
import shadow.com.squareup.mortar.MortarScopes
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@SingleIn(ActivityScope::class)
class RealBuyerFlowStarter @Inject constructor(
  private val apiTransactionController: ApiTransactionController,
  private val buyerFlowEventNotifier: BuyerFlowEventNotifier,
  private val home: Home,
  lazyFlow: Lazy<Flow>,
  private val buyerWorkflow: BuyerWorkflow,
  private val mainContainer: PosContainer,
  private val currentSecureTouchMode: CurrentSecureTouchMode
) : Scoped, BuyerFlowStarter {
  /**
   * Set by the nextScreen subscription: it is true whenever the upcoming screen belongs to
   * BuyerScope.
   */
  override var isShowing = false

  /**
   * Raised by the start methods before navigating and cleared when the top traversal completes. It
   * is true only while a requested buyer-flow navigation is still under way.
   */
  private var isInTransitionToBuyerFlow = false

  override fun isInTransitionToBuyerFlow() = isInTransitionToBuyerFlow

  /**
   * Delegates to the dagger Lazy, so Flow is first resolved when a navigation method uses it, not
   * at construction.
   */
  private val flow: Flow by lazyFlow

  /**
   * Both subscriptions are disposed when the scope exits, which is why onExitScope has nothing to
   * release.
   */
  override fun onEnterScope(scope: MortarScope) {
    mainContainer.nextScreen()
        .subscribe { key -> isShowing = key.isInScopeOf(BuyerScope::class.java) }
        .let { MortarScopes.disposeOnExit(scope, it) }
    // This also fires for traversals that no start method began, and it resets the flag
    // regardless.
    mainContainer.topOfTraversalCompleting()
        .subscribe { isInTransitionToBuyerFlow = false }
        .let { MortarScopes.disposeOnExit(scope, it) }
  }

  override fun onExitScope() {
  }

  override fun isInBuyerScope(screen: ContainerTreeKey): Boolean {
    return screen.isInScopeOf(BuyerScope::class.java)
  }

  override fun startBuyerFlow() {
    startBuyerFlow(
        recreateSellerFlow = false,
        buyerPath = BuyerScope.create(),
        shouldAuthorize = false
    )
  }

  /**
   * Unlike startBuyerFlow(), this keeps the history built from home under the buyer screen instead
   * of replacing it.
   */
  override fun startBuyerFlowRecreatingSellerFlow(shouldAuthorize: Boolean) {
    startBuyerFlow(
        recreateSellerFlow = true,
        buyerPath = BuyerScope.create(),
        shouldAuthorize = shouldAuthorize
    )
  }

  override fun startBuyerFlow(pinRequest: ContactlessPinRequest) {
    // The scope carries the contactless PIN request, so when a PIN is requested the private method
    // takes its PIN-pad branch.
    startBuyerFlow(false, BuyerScope.fromContactlessPin(pinRequest), false)
  }

  override fun startBuyerFlowForHardwarePinRequest(
    cardReaderId: CardReaderId,
    secureTouchPinRequestData: SecureTouchPinRequestData
  ) {
    val buyerScope = BuyerScope.create()
    val emvScope = EmvScope(buyerScope, cardReaderId, false)
    isInTransitionToBuyerFlow = true
    apiTransactionController.buyerFlowStarted()
    buyerFlowEventNotifier.buyerFlowStarted()

    // The history is built from empty. The authorizing screen sits under the secure-touch
    // bootstrap, so popping that screen lands on authorizing. With no current secure-touch mode,
    // the input falls back to RegularMode.
    val newHistory = History.emptyBuilder().run {
      push(EmvAuthorizingScreen(emvScope, false))
      push(RealSecureTouchWorkflowRunner.SecureTouchBootstrapScreen(
          emvScope,
          SecureTouchInput(secureTouchPinRequestData.pinEntryState, currentSecureTouchMode.secureTouchMode ?: SecureTouchMode.RegularMode)
      ))
      build()
    }
    flow.setHistory(newHistory, Direction.FORWARD)
  }

  /**
   * Starts a payment processing flow at the [EmoneyPaymentProcessingBootstrapScreen].
   */
  override fun startEmoneyBuyerFlow(
    billPayment: BillPayment,
    money: Money,
    brand: EmoneyBrand
  ) {
    isInTransitionToBuyerFlow = true
    apiTransactionController.buyerFlowStarted()
    buyerFlowEventNotifier.buyerFlowStarted()

    // The CalculatedKey gets the history as it stands when Flow resolves it. The new history is
    // home.buildUpon of that history with the bootstrap screen pushed on top.
    flow.set(
        CalculatedKey("startEmoneyBuyerFlow") { history: History ->
          Command.setHistory(home.buildUpon(history).apply {
            push(EmoneyPaymentProcessingBootstrapScreen(
                BuyerScope.create(), billPayment, money, brand)
            )
          }.build(), Direction.FORWARD)
        })
  }

  override fun startCashAppPaymentBuyerFlow(cashAppPayment: PreparedCashAppPayment) {
    isInTransitionToBuyerFlow = true
    apiTransactionController.buyerFlowStarted()
    buyerFlowEventNotifier.buyerFlowStarted()

    // Same pattern as the e-money flow, but the Cash App auth bootstrap screen goes on top.
    flow.set(
        CalculatedKey("startCashAppBuyerFlow") { history: History ->
          Command.setHistory(home.buildUpon(history).apply {
            push(PayWithCashAppAuthBootstrapScreen(BuyerScope.create(), cashAppPayment))
          }.build(), Direction.FORWARD)
        }
    )
  }

  private fun startBuyerFlow(
    recreateSellerFlow: Boolean,
    buyerPath: BuyerScope,
    shouldAuthorize: Boolean
  ) {
    isInTransitionToBuyerFlow = true
    apiTransactionController.buyerFlowStarted()
    buyerFlowEventNotifier.buyerFlowStarted()

    // Recreating the seller flow comes first, then a pending PIN request, and otherwise the
    // history collapses to a single first screen.
    if (recreateSellerFlow) {
      flow.set(
          CalculatedKey("startBuyerFlow-recreateSellerFlow") { history: History ->
            Command.setHistory(home.buildUpon(history).apply {
              push(buyerWorkflow.getFirstScreen(buyerPath, shouldAuthorize))
            }.build(), Direction.FORWARD)
          })
    } else if (buyerPath.pinRequest.pinRequested) {
      val newHistory = History.emptyBuilder().run {
        // The dialog's parentKey must be an EmvScope, or the cast below throws a
        // ClassCastException.
        val pinPadDialog = buyerWorkflow.getPinPadDialog(buyerPath)

        // Always make sure an EmvScope is on the flow's history before the BuyerScope that requested the PIN.
        push(EmvAuthorizingScreen(pinPadDialog.parentKey as EmvScope, false))
        push(pinPadDialog)

        build()
      }
      flow.setHistory(newHistory, Direction.FORWARD)
    } else {
      // The back stack is dropped, leaving the first buyer screen as the only history entry.
      val frontScreen = buyerWorkflow.getFirstScreen(buyerPath, shouldAuthorize)
      flow.setHistory(History.single(frontScreen), Direction.FORWARD)
    }
  }

  /**
   * The transition flag is left alone here. Only the top screen changes, and the history beneath
   * it is kept.
   */
  override fun goToPreparingPaymentScreen(cardReaderId: CardReaderId) {
    apiTransactionController.buyerFlowStarted()
    buyerFlowEventNotifier.buyerFlowStarted()

    flow.replaceTo(PreparingPaymentScreen(EmvScope(BuyerScope.create(), cardReaderId, false)))
  }

  override fun goToEmvAuthorizingScreen(cardReaderId: CardReaderId) {
    apiTransactionController.buyerFlowStarted()
    buyerFlowEventNotifier.buyerFlowStarted()

    flow.replaceTo(EmvAuthorizingScreen(EmvScope(BuyerScope.create(), cardReaderId, true), true))
  }

  /**
   * Replaces just the top history entry, using REPLACE rather than FORWARD as the direction.
   */
  private fun Flow.replaceTo(screen: ContainerTreeKey) {
    Flows.replaceTop(this, screen, Direction.REPLACE)
  }
}
