package com.squareup.transactionhistory.historical

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.TransactionAndTenderIds
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.pending.StoreAndForwardState
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

open class TransactionSummariesList @Inject constructor(
  @Main private val mainScheduler: Scheduler,
  @Main private val mainThread: ThreadEnforcer
) {
  private val summaries = mutableListOf<HistoricalTransactionSummary>()
  private val summariesMap = linkedMapOf<String, HistoricalTransactionSummary>()
  /**
   * Starts with an empty list so new subscribers always get a value immediately.
   */
  private val summariesRelay = BehaviorRelay.createDefault<List<HistoricalTransactionSummary>>(listOf())
  private var comparator: Comparator<HistoricalTransactionSummary> = HistoricalTransactionComparator
  private var silenceAllNotifications: Boolean = false

  open fun clearAllSummaries() {
    mainThread.confine()

    summaries.clear()
    summariesMap.clear()
    notifySummariesChanged()
  }

  open fun summaries(): Observable<List<HistoricalTransactionSummary>> {
    // Emissions are delivered on the main scheduler; state itself is only touched on the main
    // thread via confine().
    return summariesRelay.observeOn(mainScheduler)
  }

  open fun getSummary(ids: TransactionIds): HistoricalTransactionSummary? {
    mainThread.confine()

    return summariesMap[asKey(ids)]
  }

  open fun getSummaries(): List<HistoricalTransactionSummary> {
    mainThread.confine()
    // Returns a snapshot so callers can't mutate internal state or see later changes.
    return summaries.toList()
  }

  open fun setSortOrder(comparator: Comparator<HistoricalTransactionSummary>) {
    mainThread.confine()
    // Only takes effect at the next sort; the current order is left as is.
    this.comparator = comparator
  }

  /**
   * Adds a summary to the list if no summary with the same transaction IDs is already
   * present. Returns true if the summary was added.
   */
  open fun addIfNotPresent(summary: HistoricalTransactionSummary): Boolean {
    mainThread.confine()
    return addIfNotPresent(summary, sortAfterAdding = true)
  }

  /**
   * Adds the summary to the list if no summary with the same transaction
   * ID is already present, or replaces an existing summary if this new one's store-and-forward
   * state dominates the old one's state.
   */
  open fun addOrSafelyReplace(summary: HistoricalTransactionSummary): Boolean {
    mainThread.confine()

    return addOrSafelyReplace(summary, sortAfterAdding = true)
  }

  open fun addOrSafelyReplace(summaries: Collection<HistoricalTransactionSummary>) {
    mainThread.confine()

    // Skips the sort and notification entirely for an empty input.
    if (summaries.isEmpty()) return

    addOrSafelyReplace(summaries, sortAfterAddingEachSummary = false)
    sortSummaries()
  }

  /**
   * Replaces an existing summary already in the list, if that summary's store-and-forward state
   * is dominated by the new one. Returns true if the summary was replaced.
   */
  open fun safelyReplaceIfPresent(summary: HistoricalTransactionSummary): Boolean {
    mainThread.confine()

    return safelyReplaceIfPresent(summary, sortAfterReplacing = true)
  }

  open fun safelyReplaceIfPresent(summaries: List<HistoricalTransactionSummary>): Boolean {
    mainThread.confine()

    if (summaries.isEmpty()) return false

    var atLeastOneReplaced = false
    // Notifications stay off while replacing each summary, so subscribers see one emission from
    // the final sortSummaries call instead of one per replacement.
    doSilently {
      for (summary in summaries) {
        val replaced = safelyReplaceIfPresent(summary, sortAfterReplacing = false)
        if (replaced) {
          atLeastOneReplaced = true
        }
      }
    }

    sortSummaries()

    return atLeastOneReplaced
  }

  /**
   * Removes unprocessed summaries that are either
   *  - stored while the pending summaries passed in hold a forwarded version of them, or
   *  - not stored and not in the pending summaries passed in,
   * then adds or safely replaces every pending summary.
   * Basically, treat the pending summaries as the source of truth.
   */
  open fun safelyReplacePendingSummaries(pendingSummaries: Collection<HistoricalTransactionSummary>) {
    mainThread.confine()

    // An empty pending set returns early, so nothing is removed; it is not treated as "no pending
    // summaries".
    if (pendingSummaries.isEmpty()) return

    val pendingSummariesMap = LinkedHashMap<String, HistoricalTransactionSummary>(pendingSummaries.size)
    for (pendingSummary in pendingSummaries) {
      // Duplicate keys among pending summaries must both be stored or forwarded, or check()
      // throws. Once a FORWARDED entry is kept for a key, later duplicates are skipped, so
      // forwarded beats stored regardless of input order.
      val stored = pendingSummariesMap[asKey(pendingSummary)]
      if (stored != null) {
        verifyStoreAndForward(stored, pendingSummary)
        if (stored.storeAndForwardState === StoreAndForwardState.FORWARDED) {
          continue
        }
      }
      pendingSummariesMap[asKey(pendingSummary)] = pendingSummary
    }

    // Iterates over a copy because removeSummarySilently mutates summaries during the loop.
    // Processed summaries are never removed here; only unprocessed ones are reconciled against the
    // pending set.
    for (summary in summaries.toList()) {
      if (summary.isProcessed()) {
        continue
      }

      when {
        summary.storeAndForwardState === StoreAndForwardState.STORED -> {
          if (hasForwardedVersionOf(pendingSummariesMap, summary)) {
            // Remove this stale, stored version - there is an updated, forwarded version.
            removeSummarySilently(summary)
          }
        }
        !pendingSummariesMap.containsKey(asKey(summary)) -> {
          // Remove this summary - it is not in the list of pending summaries.
          removeSummarySilently(summary)
        }
      }
    }

    val newList = pendingSummariesMap.values
    addOrSafelyReplace(newList, sortAfterAddingEachSummary = false)

    sortSummaries()
  }

  open fun updateSummaryIdsIfPresent(
    oldIds: TransactionAndTenderIds,
    newIds: TransactionAndTenderIds
  ): Boolean {
    mainThread.confine()

    val summary = getSummary(oldIds.transactionIds)
    if (summary != null) {
      val newSummary = summary.copy(
          newIds.transactionIds.clientId,
          newIds.transactionIds.serverId,
          newIds.tenderId
      )

      // Removal happens first so the old key leaves summariesMap; the copy may carry a different
      // key, and adding without removing would leave a stale entry.
      removeSummarySilently(summary)
      addSummary(newSummary, sortAfterAdding = true)
      return true
    }

    return false
  }

  fun addIfNotPresent(summaries: Collection<HistoricalTransactionSummary>): Boolean {
    mainThread.confine()
    if (summaries.isEmpty()) return false

    var added: Boolean = false
    doSilently {
      added = addIfNotPresent(summaries, sortAfterAddingEachSummary = false)
    }

    // Sorts and notifies even when nothing was added.
    sortSummaries()

    return added
  }

  fun isEmpty(): Boolean {
    mainThread.confine()

    return summaries.isEmpty()
  }

  private fun alreadyPresent(ids: TransactionIds): Boolean {
    return summariesMap.containsKey(asKey(ids))
  }

  private fun hasForwardedVersionOf(
    summariesMap: Map<String, HistoricalTransactionSummary>,
    summary: HistoricalTransactionSummary
  ): Boolean {
    val alreadyPresentTransactionSummary = summariesMap[asKey(summary)]
    return alreadyPresentTransactionSummary?.storeAndForwardState === StoreAndForwardState.FORWARDED
  }

  /**
   * Throws if the key is missing; callers check presence first. Uses indexOf, so the map entry
   * must be the same instance held in summaries.
   */
  private fun indexOfTransaction(ids: TransactionIds): Int {
    val transactionRow = summariesMap[asKey(ids)] ?: throw IllegalStateException(
        "Transaction summary with ids=$ids not in list")
    return summaries.indexOf(transactionRow)
  }

  /**
   * Adds to the list if absent, or replaces an existing instance of the same transaction if this
   * new one's state dominates the existing one.
   */
  private fun addOrSafelyReplace(
    summary: HistoricalTransactionSummary,
    sortAfterAdding: Boolean
  ): Boolean {
    if (addIfNotPresent(summary, sortAfterAdding)) return true

    return safelyReplaceIfPresent(summary, sortAfterAdding)
  }

  private fun addOrSafelyReplace(
    summaries: Collection<HistoricalTransactionSummary>,
    sortAfterAddingEachSummary: Boolean
  ) {
    for (summary in summaries) {
      addOrSafelyReplace(summary, sortAfterAddingEachSummary)
    }
  }

  /**
   * Doesn't replace the summary if a summary with the same transaction IDs is present.
   * Returns true if the summary was added.
   */
  private fun addIfNotPresent(
    summary: HistoricalTransactionSummary,
    sortAfterAdding: Boolean
  ): Boolean {
    if (alreadyPresent(summary.transactionIds)) return false

    addSummary(summary, sortAfterAdding)
    return true
  }

  /**
   * Doesn't replace summaries with the same transaction IDs that are already present.
   * Returns true if any summaries were added. Sort the summaries after calling this method
   * if doing so is desired.
   */
  private fun addIfNotPresent(
    summaries: Collection<HistoricalTransactionSummary>,
    sortAfterAddingEachSummary: Boolean
  ): Boolean {
    // filter runs addIfNotPresent for every element because count() consumes the whole sequence;
    // using any() would stop after the first add.
    return summaries.asSequence()
        .filter { addIfNotPresent(it, sortAfterAddingEachSummary) }
        .count() > 0
  }

  private fun addSummary(
    summary: HistoricalTransactionSummary,
    sortAfterAdding: Boolean
  ) {
    summaries.add(summary)
    summariesMap[asKey(summary)] = summary
    // Without sorting, still notifies so subscribers see the added summary in insertion order.
    if (sortAfterAdding) sortSummaries() else notifySummariesChanged()
  }

  private fun safelyReplaceIfPresent(
    summary: HistoricalTransactionSummary,
    sortAfterReplacing: Boolean
  ): Boolean {
    if (!alreadyPresent(summary.transactionIds)) return false

    // A forwarded incoming summary always wins, even over an existing forwarded one.
    if (summary.storeAndForwardState == StoreAndForwardState.FORWARDED) {
      replaceSummary(summary, sortAfterReplacing)
      return true
    }

    val stored = getSummary(summary.transactionIds)
        ?: throw IllegalStateException("Should never throw. See alreadyPresent() invoked above")
    if (stored.storeAndForwardState === StoreAndForwardState.FORWARDED) {
      // The already-present summary is forwarded; don't replace it.
      return false
    }

    // Ordering of rules: forwarded existing beats everything but a forwarded incoming; otherwise a
    // pending summary can't overwrite a non-pending one.
    if (summary.isPending() && !stored.isPending()) {
      // Don't replace a non-pending summary with a pending one.
      return false
    }

    replaceSummary(summary, sortAfterReplacing)
    return true
  }

  private fun replaceSummary(summary: HistoricalTransactionSummary, sortAfterReplacing: Boolean) {
    // Replaces in place, keeping list and map pointing at the same instance; position is fixed by
    // the later sort if requested.
    summaries[indexOfTransaction(summary.transactionIds)] = summary
    summariesMap[asKey(summary)] = summary
    if (sortAfterReplacing) sortSummaries() else notifySummariesChanged()
  }

  private fun removeSummarySilently(summary: HistoricalTransactionSummary) {
    summaries.removeAt(indexOfTransaction(summary.transactionIds))
    summariesMap.remove(asKey(summary))
  }

  private fun sortSummaries() {
    summaries.sortWith(comparator)
    notifySummariesChanged()
  }

  private fun notifySummariesChanged() {
    // When silenced, changes are not emitted until a later notify, typically the trailing
    // sortSummaries.
    if (silenceAllNotifications) return

    summariesRelay.accept(summaries.toList())
  }

  /**
   * Not exception-safe: if callback throws, silenceAllNotifications stays true and every later
   * change is swallowed until another doSilently completes.
   */
  private fun doSilently(callback: () -> Unit) {
    silenceAllNotifications = true
    callback()
    silenceAllNotifications = false
  }

  /**
   * Key is clientId when non-empty, otherwise serverId. Both summariesMap and pendingSummariesMap
   * depend on these two overloads agreeing.
   */
  private fun asKey(summary: HistoricalTransactionSummary): String {
    return if (summary.clientId != "") summary.clientId else summary.serverId
  }

  private fun asKey(ids: TransactionIds): String {
    return if (ids.clientId != "") ids.clientId else ids.serverId
  }

  private fun verifyStoreAndForward(
    existingSummary: HistoricalTransactionSummary,
    newSummary: HistoricalTransactionSummary
  ) {
    val someSummaryIsNotStoredOrForwarded = !existingSummary.isStoredOrForwarded() || !newSummary.isStoredOrForwarded()

    check(!someSummaryIsNotStoredOrForwarded) {
      "Two pending transaction summaries share an id but somehow are not both stored or " +
        "forwarded transactions. Existing summary = $existingSummary " +
        "(store-and-forward state = ${existingSummary.storeAndForwardState}). " +
        "New summary = $newSummary " +
        "(store-and-forward state = ${newSummary.storeAndForwardState})."
    }
  }
}
