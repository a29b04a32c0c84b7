package com.squareup.activity

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.billhistory.model.BillHistory
import com.squareup.dagger.SingleIn
import com.squareup.quantity.PerUnitFormatter
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.atLeastOneIdIsEqual
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.historical.sameIdentities
import com.squareup.transactionhistory.historical.transactionIds
import com.squareup.ui.activity.ActivityAppletScope
import com.squareup.util.Optional
import com.squareup.util.Res

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Backing storage for the transaction selected in the [ActivityAppletScope].
 *
 * There are two distinct supported modes of operation:
 * 1. The transaction is set with a [HistoricalTransactionSummary].
 * 2. The transaction is set with a fully hydrated [HistoricalTransaction].
 * [transaction] only holds a [HistoricalTransaction] in mode two; setting a summary that
 * does not match the current transaction clears it.
 */
@SingleIn(ActivityAppletScope::class)
class SelectedTransaction
/**
 * Constructor invoked by Dagger.
 */
@Inject constructor(
    @Main private val mainScheduler: Scheduler,
    @param:Main private val mainThread: ThreadEnforcer,
    private val res: Res,
    private val perUnitFormatter: PerUnitFormatter,
    private val expiryCalculator: ExpiryCalculator
) {

  // Starts empty, so a subscriber to summary() gets "nothing selected" right away instead of
  // waiting for a first set.
  private val summary: BehaviorRelay<Optional<HistoricalTransactionSummary>> =
      BehaviorRelay.createDefault(NO_BACKING_SUMMARY)
  private val transaction: BehaviorRelay<Optional<HistoricalTransaction>> =
      BehaviorRelay.createDefault(NO_BACKING_TRANSACTION)

  // Plain copies of the relay values, so the getters can answer synchronously; they and the relays
  // are changed together, only on the main thread.
  internal var backingSummary: HistoricalTransactionSummary? = null
  internal var backingTransaction: HistoricalTransaction? = null

  /**
   * The [HistoricalTransactionSummary] for the subject of this scope.
   */
  fun summary(): Observable<Optional<HistoricalTransactionSummary>> {
    // Values pushed from set, update or the tender ID methods are delivered on the main scheduler,
    // one hop after the call and not inline.
    return summary.observeOn(mainScheduler)
  }

  /**
   * The [HistoricalTransaction] for the subject of this scope.
   */
  fun transaction(): Observable<Optional<HistoricalTransaction>> {
    return transaction.observeOn(mainScheduler)
  }

  // Only the summary decides this; a transaction without a summary is not possible, because every
  // path that sets a transaction also sets a summary.
  val isSet: Boolean
    get() {
      mainThread.confine()
      return backingSummary != null
    }

  fun set(summary: HistoricalTransactionSummary) {
    mainThread.confine()
    // Equal summaries emit nothing, so subscribers are not re-run for a value they already have.
    if (backingSummary == summary) {
      return
    }

    backingSummary = summary

    // Clear out the transaction if it no longer matches the summary.
    if (backingTransaction != null && summary != backingTransaction!!.toHistoricalTransactionSummary(
            res,
            perUnitFormatter,
            expiryCalculator
        )
    ) {
      backingTransaction = null
      transaction.accept(NO_BACKING_TRANSACTION)
    }
    // Emitted after the transaction is cleared, so summary observers do not see a new summary next
    // to a stale transaction.
    this.summary.accept(Optional.of(summary))
  }

  fun set(transaction: HistoricalTransaction) {
    mainThread.confine()
    // Identity checks, not equality: the same instance, or a wrapper around the same BillHistory
    // instance, is a no-op.
    if (transaction === backingTransaction) {
      return
    }
    if (transaction.asBillHistory() === backingTransaction?.asBillHistory()) {
      return
    }

    backingTransaction = transaction
    this.transaction.accept(Optional.of(transaction))

    // The summary is derived from the transaction and published only when it differs, which keeps
    // both relays in agreement.
    val otherSummary =
      transaction.toHistoricalTransactionSummary(res, perUnitFormatter, expiryCalculator)
    if (otherSummary != backingSummary) {
      backingSummary = otherSummary
      this.summary.accept(Optional.of(otherSummary))
    }
  }

  /**
   * Updates or conditionally sets [backingTransaction] depending on its current content.
   *
   *
   * **Invoke this method over [set] when
   * [backingTransaction] should be modified only if set.**
   */
  fun update(updated: HistoricalTransaction): Boolean {
    mainThread.confine()
    // Do not update if the updated transaction does not have at least one matching
    // transaction ID with the transaction that is currently backing selected transaction.
    if (!sameIdentityAs(updated)) return false

    if (updated === backingTransaction) return false

    if (updated.asBillHistory() === backingTransaction?.asBillHistory()) return false

    // If only a summary is held, the transaction relay is left empty and only the summary may
    // change.
    var setTransaction = false
    // Set only if this SelectedTransaction is already set
    if (backingTransaction != null) {
      backingTransaction = updated
      this.transaction.accept(Optional.of(updated))
      setTransaction = true
    }

    val otherSummary =
      updated.toHistoricalTransactionSummary(res, perUnitFormatter, expiryCalculator)
    if (otherSummary != backingSummary) {
      backingSummary = otherSummary
      this.summary.accept(Optional.of(otherSummary))
      // True means at least one relay emitted: the transaction, the summary, or both.
      return true
    }
    // We had set [backingTransaction] or summary remains the same
    return setTransaction
  }

  val clientId: String?
    get() {
      mainThread.confine()
      return backingSummary?.clientId
    }

  fun hasServerId(): Boolean {
    mainThread.confine()
    // An empty string means no ID here; a null summary also gives false.
    return backingSummary != null && backingSummary!!.serverId != ""
  }

  val serverId: String?
    get() {
      mainThread.confine()
      return backingSummary?.serverId
    }

  fun hasTenderId(): Boolean {
    mainThread.confine()
    return backingSummary != null && backingSummary!!.tenderId != ""
  }

  val tenderId: String?
    get() {
      mainThread.confine()
      return backingSummary?.tenderId
    }

  /**
   * Replaces the tender ID of both the backing summary and the backing transaction.
   * The tender ID must not be blank.
   */
  fun setTenderId(tenderId: String) {
    mainThread.confine()
    // Blank IDs are rejected; clearTenderId removes a tender instead.
    check(tenderId.isNotBlank())
    // Summary and transaction are checked separately, so a summary-only selection still gets the
    // new ID.
    if (backingSummary != null && tenderId != backingSummary!!.tenderId) {
      backingSummary = backingSummary?.copy(tenderId = tenderId)
      summary.accept(Optional.of(backingSummary!!))
    }
    val billHistory = backingTransaction?.asBillHistory()
    if (billHistory != null && tenderId != billHistory.id.tenderId) {
      val updatedBillHistory = BillHistory.Builder(billHistory)
          .setId(billHistory.id.forTenderId(tenderId))
          .build()

      // A new wrapper is built, so later identity checks in set and update treat it as a change.
      backingTransaction = HistoricalTransaction(updatedBillHistory)
      transaction.accept(Optional.of(backingTransaction!!))
    }
  }

  /**
   * Removes the tender ID from both the backing summary and the backing transaction.
   */
  fun clearTenderId() {
    mainThread.confine()
    // The summary uses "" for no tender while BillHistoryId uses null, so each is checked in its
    // own form.
    if (backingSummary != null && backingSummary!!.tenderId != "") {
      backingSummary = backingSummary?.copy(tenderId = "")
      summary.accept(Optional.of(backingSummary!!))
    }
    val billHistory = backingTransaction?.asBillHistory()
    if (billHistory != null && billHistory.id.tenderId != null) {
      val updatedBillHistory = BillHistory.Builder(billHistory)
          .setId(billHistory.id.withoutTender())
          .build()

      backingTransaction = HistoricalTransaction(updatedBillHistory)
      transaction.accept(Optional.of(backingTransaction!!))
    }
  }

  fun getBackingSummary(): HistoricalTransactionSummary? {
    mainThread.confine()
    return backingSummary
  }

  fun getBackingTransaction(): HistoricalTransaction? {
    mainThread.confine()
    return backingTransaction
  }

  /**
   * Compares [backingSummary]'s identifiers with those of the provided [other]
   * [HistoricalTransactionSummary]. Returns true if at least one identifier matches.
   */
  fun sameIdentityAs(other: HistoricalTransactionSummary?): Boolean {
    mainThread.confine()
    return backingSummary.sameIdentities(other)
  }

  /**
   * Compares [backingSummary]'s [TransactionIds] with the provided [other] [HistoricalTransaction]'s
   * client and server IDs.
   * Returns true if at least one identifier matches.
   */
  fun sameIdentityAs(other: HistoricalTransaction?): Boolean {
    mainThread.confine()
    // False when either side is missing; a match needs one client or server ID in common.
    return other != null && backingSummary?.let {
      val actualIds = it.transactionIds
      actualIds.atLeastOneIdIsEqual(
          TransactionIds.newTransactionIds(
              other.asBillHistory().id.id.client_id,
              other.asBillHistory().id.id.server_id
          )
      )
    } ?: false
  }
}
