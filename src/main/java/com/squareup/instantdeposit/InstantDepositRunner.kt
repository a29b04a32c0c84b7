package com.squareup.instantdeposit

import com.squareup.instantdeposit.InstantDepositRunner.InstantDepositState.CAN_MAKE_DEPOSIT
import com.squareup.instantdeposit.InstantDepositRunner.InstantDepositState.LOADING
import com.squareup.instantdeposit.InstantDepositRunner.InstantDepositState.NOT_ELIGIBLE
import com.squareup.protos.client.bankaccount.BankAccount
import com.squareup.protos.client.bizbank.CardActivityEvent
import com.squareup.protos.client.deposits.BalanceActivityType
import com.squareup.protos.client.deposits.CardInfo
import com.squareup.protos.client.deposits.EligibilityDetails
import com.squareup.protos.client.deposits.GetBalanceSummaryResponse
import com.squareup.protos.client.deposits.InstantDepositDetails
import com.squareup.protos.client.deposits.InstrumentType
import com.squareup.protos.client.instantdeposits.EligibilityBlocker
import com.squareup.protos.client.instantdeposits.EligibilityBlocker.NO_FUNDING_SOURCE
import com.squareup.protos.client.instantdeposits.EligibilityBlocker.NO_LINKED_BANK_ACCOUNT
import com.squareup.protos.client.instantdeposits.EligibilityBlocker.UNVERIFIED_FUNDING_SOURCE
import com.squareup.protos.common.Money
import com.squareup.protos.deposits.CreateTransferResponse
import com.squareup.util.Objects
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Provides operations and state related to instant deposits.
 */
interface InstantDepositRunner {
  /**
   * Immutable view of one moment of the runner; defaults describe the state before any server
   * response. Most accessors force-unwrap the responses, so they throw until the matching call has
   * produced one.
   */
  data class Snapshot(
    val state: InstantDepositState = LOADING,
    val getBalanceSummaryResponse: GetBalanceSummaryResponse? = null,
    val createTransferResponse: CreateTransferResponse? = null,
    val isConfirmingInstantTransfer: Boolean = false
  ) {

    // == GetBalanceSummaryResponse ==

    /** OK to call on [NOT_ELIGIBLE] states */
    fun maxDepositAmount(): Money = instantDepositDetails().max_deposit_amount
    /** OK to call on [NOT_ELIGIBLE] states */
    fun feeAmount(): Money = instantDepositDetails().fee_amount
    /**
     * Throws until a balance summary has been received; callers should check loading() first.
     */
    fun balance(): Money = getBalanceSummaryResponse!!.balance
    fun primaryInstrument(): InstrumentType? = instantDepositDetails().primary_instrument
    fun linkedCard(): CardInfo? = getBalanceSummaryResponse!!.linked_card
    fun linkedBankAccount(): BankAccount? = getBalanceSummaryResponse!!.linked_bank_account
    fun allowPartialDeposit(): Boolean = getBalanceSummaryResponse!!.allow_partial_deposit

    /**
     * Whether we can allow the seller to attempt to add money.
     */
    fun allowAddMoney(): Boolean {
      // Add money is offered only when a debit card pay-in entry exists, its blocker is
      // acceptable, and both amount bounds are present.
      val eligibilityDetails = debitCardPayInEligibility() ?: return false
      return eligibilityDetails.blocker.isAllowedBlockerForAddMoney() &&
        eligibilityDetails.min_amount != null && eligibilityDetails.max_amount != null
    }

    /**
     * Returns the first entry whose type is DEBIT_CARD_PAY_IN, or null when the list has none.
     */
    fun debitCardPayInEligibility(): EligibilityDetails? {
      for (eligibilityDetails in getBalanceSummaryResponse!!.eligibility_details) {
        if (eligibilityDetails.balance_activity_type == BalanceActivityType.DEBIT_CARD_PAY_IN) {
          return eligibilityDetails
        }
      }
      return null
    }

    /**
     * Requires a balance summary; the list is empty, not null, when no activity was returned.
     */
    fun recentCardActivity(): List<CardActivityEvent> = getBalanceSummaryResponse!!.card_activity

    /**
     * Null when the summary carries no deposit activity.
     */
    fun recentDepositActivity(): GetBalanceSummaryResponse.DepositActivity? =
      getBalanceSummaryResponse!!.deposit_activity

    /**
     * True when a deposit can be made, or when not eligible for a known reason.
     */
    fun balanceSummaryLoaded(): Boolean =
      canMakeDeposit() || notEligible() && !hasUnknownEligibilityBlocker()

    /**
     * NOT_ELIGIBLE with an UNKNOWN blocker is treated as a load failure rather than a real
     * ineligibility.
     */
    fun couldNotLoadBalance(): Boolean = notEligible() && hasUnknownEligibilityBlocker()

    /** Only valid in NOT_ELIGIBLE state  */
    fun eligibilityTitle(): String = instantDepositDetails().eligibility_status.localized_title
    /** Only valid in NOT_ELIGIBLE state  */
    fun eligibilityDescription(): String =
      instantDepositDetails().eligibility_status.localized_description
    /** Only valid in NOT_ELIGIBLE state  */
    fun eligibilityBlocker(): EligibilityBlocker = instantDepositDetails().eligibility_blocker

    /** Seller must link a bank account manually. Only valid in NOT_ELIGIBLE state  */
    fun noLinkedBankAccount(): Boolean =
      notEligible() && eligibilityBlocker() === NO_LINKED_BANK_ACCOUNT

    /** Seller must link a debit card manually. Only valid in NOT_ELIGIBLE state  */
    fun noLinkedDebitCard(): Boolean = notEligible() && eligibilityBlocker() === NO_FUNDING_SOURCE

    // == CreateTransferResponse ==

    fun sentDepositAmount(): Money = createTransferResponse!!.balance_activity.amount

    /**
     * Requires a transfer response; meant for the DEPOSIT_FAILED state.
     */
    fun depositFailedTitle(): String = createTransferResponse!!.status_message.title

    fun depositFailedDescription(): String = createTransferResponse!!.status_message.description

    /** Whether the GetBalanceSummary response indicated to use the instrument changed screen  */
    fun showInstrumentChangedScreen() = instantDepositDetails().show_instrument_changed_screen ?: false

    /**
     * Identity comparison is sufficient because enum constants are singletons.
     */
    fun loading(): Boolean = state === LOADING

    fun notEligible(): Boolean = state === NOT_ELIGIBLE

    private fun canMakeDeposit(): Boolean = state === CAN_MAKE_DEPOSIT

    /**
     * Requires a balance summary, so only call once the state has left LOADING.
     */
    private fun hasUnknownEligibilityBlocker() =
        instantDepositDetails().eligibility_blocker === EligibilityBlocker.UNKNOWN

    private fun instantDepositDetails(): InstantDepositDetails =
        getBalanceSummaryResponse!!.instant_deposit_details

    /**
     * A null blocker counts only when a card is already linked; an unverified or missing funding
     * source still lets the seller add one.
     */
    private fun EligibilityBlocker?.isAllowedBlockerForAddMoney(): Boolean {
      return ((this == null && linkedCard() != null) ||
          this == UNVERIFIED_FUNDING_SOURCE || this == EligibilityBlocker.NO_FUNDING_SOURCE)
    }
  }

  /**
   * LOADING is the default until the first response; the last three states describe the result of
   * a transfer or server call.
   */
  enum class InstantDepositState {
    LOADING,
    CAN_MAKE_DEPOSIT,
    NOT_ELIGIBLE, DEPOSIT_SUCCEEDED,
    DEPOSIT_FAILED,
    SERVER_CALL_FAILED
  }

  /**
   * Sets isConfirmingInstantTransfer on later snapshots.
   */
  fun setIsConfirmingInstantTransfer()

  /** Default strategy invokes GetBalanceSummary. */
  fun getBalanceSummary(includeRecentActivity: Boolean): Single<Snapshot>

  /** Sends an instant deposit with the full amount in [Snapshot.maxDepositAmount]. Must
   * be called after [getBalanceSummary].  */
  fun sendInstantDeposit(): Single<Snapshot>

  /**
   * Hint text indicating eligibility for instant deposits.
   */
  fun instantDepositHint(snapshot: Snapshot): CharSequence

  /** Emits each time an instant deposit is made.  */
  fun onInstantDepositMade(): Observable<Unit>

  /**
   * Emits snapshots that may be useful for keeping a client in sync with the runner.
   * Clients may display the balance with [Snapshot.balance].
   */
  fun snapshot(): Observable<Snapshot>

  /**
   * Fallback whose every method throws UnsupportedOperationException, for builds without instant
   * deposits.
   */
  companion object NOT_SUPPORTED : InstantDepositRunner by Objects.allMethodsThrowUnsupportedOperation(
      InstantDepositRunner::class.java, null)
}
