/*
 * Immutable rendering data for an e-money payment processing screen, pairing the current UI state
 * with the transaction kind and card brand. States expose user actions only as (Unit) -> Unit
 * callbacks, so the view reports taps through them and a new screen value is built for each state
 * change. The companion KEY ties this class into the legacy screen system.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.checkoutflow.emoney.EmoneyErrorMessage
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

data class EmoneyPaymentProcessingScreen(
  val state: ScreenState,
  val transactionType: TransactionType,
  val brand: EmoneyBrand
) : V2Screen {

  /**
   * Kind of transaction this screen processes.
   */
  sealed class TransactionType {
    /**
     * Payment flow for the given [money].
     */
    data class Payment(val money: Money) : TransactionType()

    /**
     * Miryo flow. [showingBalanceCheck] defaults to true.
     */
    data class Miryo(val money: Money, val showingBalanceCheck: Boolean = true) : TransactionType()

    /**
     * Only check balance flow.
     */
    object CheckBalance : TransactionType()
  }

  /**
   * UI states of the payment processing screen.
   */
  sealed class ScreenState {
    /**
     * Before the reader is usable, going back is the only action offered.
     */
    data class StartingReader(
      val onBackPressed: (Unit) -> Unit
    ) : ScreenState()

    data class ReaderNotConnected(
      val onBackPressed: (Unit) -> Unit
    ) : ScreenState()

    /**
     * checkingBalance lets the view tell a balance-check tap apart from a payment tap.
     */
    data class ReadyForTap(
      val onBackPressed: (Unit) -> Unit,
      val checkingBalance: Boolean
    ) : ScreenState()

    /**
     * Retap offers no callbacks, and errorMessage may be null, so the view must handle a retap
     * with no message.
     */
    data class Retap(
      val errorMessage: EmoneyErrorMessage?
    ) : ScreenState()

    /**
     * Processing subtypes are stateless objects without callbacks, so no user action is offered
     * while processing.
     */
    sealed class Processing : ScreenState() {
      object Generic : Processing()
      object Online : Processing()
      object Authorizing : Processing()
      object ReceivingError : Processing()
      object CheckingBalance : Processing()
      object Cancelling : Processing()
    }

    /**
     * balance is nullable, and fromMiryo marks a completion reached through the Miryo flow.
     */
    data class Complete(
      val balance: Money?,
      val fromMiryo: Boolean,
      val onContinue: (Unit) -> Unit
    ) : ScreenState()

    /**
     * Result of a balance check.
     */
    data class BalanceComplete(
      val balance: Money,
      val onBackPressed: (Unit) -> Unit
    ) : ScreenState()

    /**
     * Unlike FatalError, this state offers both retry and back, while FatalError offers only
     * cancel.
     */
    data class RetryableError(
      val balance: Money?,
      val errorMessage: EmoneyErrorMessage,
      val onRetry: (Unit) -> Unit,
      val onBackPressed: (Unit) -> Unit
    ) : ScreenState()

    data class FatalError(
      val balance: Money?,
      val errorMessage: EmoneyErrorMessage,
      val onCancel: (Unit) -> Unit
    ) : ScreenState()

    data class MiryoError(
      val previousBalance: Money,
      val miryoInteractions: MiryoInteractions
    ) : ScreenState() {
      /**
       * The subtype decides which actions appear: retry only, back only, or both after a Miryo
       * attempt.
       */
      sealed class MiryoInteractions {
        data class HasNotAttemptedMiryo(val onRetry: (Unit) -> Unit) : MiryoInteractions()
        data class NoValidReaderConnected(val onBackPressed: (Unit) -> Unit) : MiryoInteractions()
        data class HasAttemptedMiryo(
          val onRetry: (Unit) -> Unit,
          val onBackPressed: (Unit) -> Unit
        ) : MiryoInteractions()
      }
    }
  }

  companion object {
    /**
     * Unit output means the screen returns no result value through this key.
     */
    val KEY: Screen.Key<EmoneyPaymentProcessingScreen, Unit> = EmoneyPaymentProcessingScreen::class.asLegacyScreenKey()
  }
}
