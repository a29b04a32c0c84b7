/*
 * Keeps an in-memory list of bill histories sorted by BillHistoryComparator, plus a map from each
 * bill's client-id key to the same bill object, so ordered listing and lookup by id stay in step.
 * Every public method first confines the call to the main thread, then works through private
 * helpers (addBill, replaceBill, removeBill) that change list and map together. Replacement
 * follows fixed rules: an incoming forwarded bill always wins, a forwarded bill is never replaced
 * by a non-forwarded one, and a pending bill never replaces a non-pending one. When a replaced
 * bill equals the current bill, CurrentBill is updated too. Most batch operations skip per-bill
 * sorting and sort once at the end.
 */
package com.squareup.activity

import com.squareup.billhistory.BillHistoryComparator
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.BillHistoryId
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.pending.StoreAndForwardState.FORWARDED
import com.squareup.transactionhistory.pending.StoreAndForwardState.STORED
import javax.inject.Inject

class BillsList @Inject constructor(
  @Main private val mainThread: ThreadEnforcer,
  private val currentBill: CurrentBill
) {
  /**
   * Must hold the same objects as billsMap, because indexOfBill takes the map's object and finds
   * its position with indexOf.
   */
  private val bills = mutableListOf<BillHistory>()
  /**
   * Keyed by asKey(), the client id; a listed bill missing here makes indexOfBill fail its check.
   */
  private val billsMap = mutableMapOf<String, BillHistory>()

  /**
   * Returns an **immutable copy** of this [BillsList].
   */
  fun getBills(): List<BillHistory> {
    mainThread.confine()
    // A copy, so later changes to the list do not show up in what the caller holds.
    return bills.toList()
  }

  fun getBill(id: BillHistoryId): BillHistory? {
    mainThread.confine()
    return billsMap[id.asKey()]
  }

  fun isEmpty(): Boolean {
    mainThread.confine()
    return bills.isEmpty()
  }

  fun addOrSafelyReplace(bill: BillHistory) {
    mainThread.confine()
    addOrSafelyReplace(bill, sortAfterAdding = true)
  }

  fun addOrSafelyReplace(bills: Collection<BillHistory>) {
    mainThread.confine()
    // Passing false avoids sorting after each bill; 50 bills cost one sort instead of 50.
    addOrSafelyReplace(bills, sortAfterAddingEachBill = false)
    sortBillsList()
  }

  fun safelyReplaceIfPresent(bill: BillHistory): Boolean {
    mainThread.confine()
    return safelyReplaceIfPresent(bill, true)
  }

  /**
   * Bill "matching" is done by comparing client id.
   */
  fun safelyReplacePendingBills(pendingBills: Collection<BillHistory>) {
    mainThread.confine()
    // Deduplicates incoming bills by key while keeping their insertion order. For two bills with
    // one id, STORED then FORWARDED, the FORWARDED one overwrites; FORWARDED then STORED, the
    // STORED one is skipped, so the forwarded copy wins either way.
    val activeAuthorizations = LinkedHashMap<String, BillHistory>(pendingBills.size)

    for (bill in pendingBills) {
      val existingBill = activeAuthorizations[bill.id.asKey()]

      if (existingBill != null) {
        // Duplicate ids are only allowed when both bills are store-and-forward; otherwise this
        // throws IllegalStateException.
        verifyStoreAndForward(existingBill, bill)
        if (existingBill.storeAndForwardState == FORWARDED) {
          // A forwarded bill with the same id is already kept; ignore this one.
          continue
        }
      }

      activeAuthorizations[bill.id.asKey()] = bill
    }

    // Remove already present:
    // * pending non-store-and-forward payments that are not in the list of pending bills
    // * pending store-and-forward payments that have been forwarded

    // Unlike the immutable [getBills] interface, this must be a copy between removals
    for (bill in ArrayList(bills)) {
      // Non-pending bills are never removed here.
      if (!bill.pending) continue

      // A stored bill is dropped only when a forwarded copy arrived; a stored bill missing from
      // the incoming set is kept, whereas any other pending bill missing from it is removed.
      if (bill.storeAndForwardState == STORED) {
        // If there is a forwarded payment in this list with the same ID, then there’s no longer
        // a reason to keep this stored payment around.
        if (hasForwardedVersionOf(activeAuthorizations, bill)) {
          removeBill(bill)
        }
      } else if (!activeAuthorizations.containsKey(bill.id.asKey())) {
        removeBill(bill)
      }
    }

    // This runs after the removals, so a pending current bill removed above is added back by the
    // merge below.
    val currentPendingBill = currentBill.get()
    if (currentPendingBill != null) {
      // Keep the current pending bill among the pending bills.
      if (currentPendingBill.pending) {
        // Overwrites any incoming bill with the same key, so the current bill's copy is the one
        // merged.
        activeAuthorizations[currentPendingBill.id.asKey()] = currentPendingBill
      }
    }

    // Add pending payment if not present, otherwise safely replace it.
    addOrSafelyReplace(activeAuthorizations.values, sortAfterAddingEachBill = false)

    sortBillsList()
  }

  fun recordProcessedForwardedPayments(forwardedPayments: List<BillHistory>) {
    mainThread.confine()
    // Only bills whose listed copy is STORED are touched; unknown ids are skipped. replaceBill
    // bypasses the safe-replace rules, so the incoming copy always lands.
    forwardedPayments
        .asSequence()
        .filter { getBill(it.id)?.storeAndForwardState == STORED }
        .forEach { replaceBill(it, sortAfterReplacing = false) }
    sortBillsList()
  }

  fun updateBillIdIfPresent(
    oldId: BillHistoryId,
    newId: BillHistoryId
  ) {
    mainThread.confine()
    val oldBill = getBill(oldId)
    if (oldBill != null) {
      // The id changes the map key, so the bill is removed under the old key and added under the
      // new one instead of replaced in place.
      val newBill = BillHistory.Builder(oldBill).setId(newId).build()
      if (oldId.alreadyPresent()) {
        removeBill(oldBill)
        addBill(newBill, sortAfterAdding = true)
      }
    }
  }

  fun clearNonPendingBills() {
    mainThread.confine()
    // The filtered list is built before clear(), so pending bills survive; filter keeps their
    // sorted order, so no re-sort is needed.
    bills.filter { it.pending }
        .also { clear() }
        .let { addBills(it, sortAfterAdding = false) }
  }

  fun addIfNotPresent(bill: BillHistory): Boolean {
    mainThread.confine()
    return addIfNotPresent(bill, sortAfterAdding = true)
  }

  fun addIfNotPresent(newBills: Collection<BillHistory>): Boolean {
    mainThread.confine()
    // True when at least one bill was added.
    return addIfNotPresent(newBills, sortAfterAddingEachBill = false)
        .also { sortBillsList() }
  }

  private fun BillHistoryId.alreadyPresent() = billsMap.containsKey(this.asKey())

  private fun hasForwardedVersionOf(
    billsMap: Map<String, BillHistory>,
    bill: BillHistory
  ): Boolean = billsMap[bill.id.asKey()]?.storeAndForwardState == FORWARDED

  private fun indexOfBill(id: BillHistoryId): Int {
    // Throws when the id has no entry, so callers must only pass ids already present.
    val bill = checkNotNull(billsMap[id.asKey()]) { "Bill with id=${id.id} not in list" }
    return bills.indexOf(bill)
  }

  private fun addOrSafelyReplace(
    bill: BillHistory,
    sortAfterAdding: Boolean
  ) {
    // A new id is simply added; an existing one falls through to the replacement rules.
    if (addIfNotPresent(bill, sortAfterAdding)) return

    safelyReplaceIfPresent(bill, sortAfterAdding)
  }

  private fun addOrSafelyReplace(
    bills: Collection<BillHistory>,
    sortAfterAddingEachBill: Boolean
  ) {
    for (bill in bills) {
      addOrSafelyReplace(bill, sortAfterAddingEachBill)
    }
  }

  private fun addIfNotPresent(
    bill: BillHistory,
    sortAfterAdding: Boolean
  ): Boolean {
    val id = bill.id
    if (id.alreadyPresent()) {
      return false
    }
    addBill(bill, sortAfterAdding)
    return true
  }

  private fun addIfNotPresent(
    newBills: Collection<BillHistory>,
    sortAfterAddingEachBill: Boolean
  ): Boolean {
    // count() drains the whole sequence, so every bill is tried even after the first one is added.
    return newBills
        .asSequence()
        .filter { addIfNotPresent(it, sortAfterAddingEachBill) }
        .count() > 0
  }

  private fun addBill(
    bill: BillHistory,
    sortAfterAdding: Boolean
  ) {
    bills.add(bill)
    billsMap[bill.id.asKey()] = bill
    if (sortAfterAdding) {
      sortBillsList()
    }
  }

  private fun addBills(
    bills: Collection<BillHistory>,
    sortAfterAdding: Boolean
  ) {
    this.bills.addAll(bills)
    bills.forEach { billsMap[it.id.asKey()] = it }
    if (sortAfterAdding) {
      sortBillsList()
    }
  }

  private fun safelyReplaceIfPresent(
    bill: BillHistory,
    sortAfterReplacing: Boolean
  ): Boolean {
    val id = bill.id
    if (!id.alreadyPresent()) {
      return false
    }

    // Checked before reading the existing bill, so a forwarded bill replaces even a forwarded or
    // non-pending one.
    if (bill.storeAndForwardState == FORWARDED) {
      // A forwarded bill always replaces the value in this list.
      replaceBill(bill, sortAfterReplacing)
      return true
    }

    val existingBill = getBill(bill.id)
        ?: throw IllegalStateException("Should never throw. See alreadyPresent(bill.id) above")

    // A forwarded bill is never replaced by a non-forwarded one.
    if (existingBill.storeAndForwardState == FORWARDED) {
      return false
    }

    // Example: existing non-pending, incoming pending, the existing bill stays and false is
    // returned.
    if (bill.pending && !existingBill.pending) {
      // A pending bill never replaces a non-pending one.
      return false
    }

    replaceBill(bill, sortAfterReplacing)

    return true
  }

  private fun replaceBill(
    bill: BillHistory,
    sortAfterReplacing: Boolean
  ) {
    val key = bill.id.asKey()
    // The index is found before billsMap is updated, since indexOfBill locates the old object
    // through the map.
    bills[indexOfBill(bill.id)] = bill
    billsMap[key] = bill
    // Keeps CurrentBill pointing at the newest copy of the same bill.
    if (currentBill.isEqualTo(bill)) {
      currentBill.safelyReplace(bill)
    }
    if (sortAfterReplacing) {
      sortBillsList()
    }
  }

  private fun removeBill(bill: BillHistory) {
    // The map entry must still exist here; removing it first would make indexOfBill throw.
    bills.removeAt(indexOfBill(bill.id))
    billsMap.remove(bill.id.asKey())
  }

  private fun sortBillsList() {
    bills.sortWith(BillHistoryComparator.COMPARATOR)
  }

  fun clear() {
    mainThread.confine()
    bills.clear()
    billsMap.clear()
  }

  /**
   * Returns the client id for the given [BillHistoryId], used as the key of [billsMap].
   */
  private fun BillHistoryId.asKey(): String =
    checkNotNull(getPaymentId(false)) {
      "At a minimum, client id should always be non-null"
    }

  private fun verifyStoreAndForward(
    existingBill: BillHistory,
    newBill: BillHistory
  ) {
    // Both bills must be store-and-forward; otherwise the check throws with both bills' states in
    // the message.
    check(existingBill.isStoreAndForward && newBill.isStoreAndForward) {
      "Two pending bills share an id but somehow are not both store-and-forward bills. " +
          "Existing bill = $existingBill (store-and-forward state = " +
          "${existingBill.storeAndForwardState}). " +
          "New bill = $newBill (store-and-forward state = ${newBill.storeAndForwardState})."
    }
  }
}
