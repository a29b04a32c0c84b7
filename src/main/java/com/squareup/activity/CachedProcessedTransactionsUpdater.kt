/*
 * Keeps the in-memory historical transactions cache in step with incoming transactions and with
 * tip changes reported by the tender status cache. Every add or update runs on the main thread and
 * first overlays cached tips through withCachedTips before storing. While the scope is entered,
 * the class is a tip listener. Each tip change is applied in two passes: tenders carrying a bill
 * id patch that one bill, and tenders without one are matched by tender id across all cached
 * bills.
 */
package com.squareup.activity

import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.TenderHistory
import com.squareup.papersignature.TenderStatusCache
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionsCache
import com.squareup.transactionhistory.mappings.historical.toBillHistories
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Updates the transaction history in the in-memory [HistoricalTransactionsCache].
 *
 * Also listens to the [TenderStatusCache] for tender tip changes, so that the
 * changed tips can be applied to the cached transactions.
 */
class CachedProcessedTransactionsUpdater @Inject constructor(
  @Main private val mainThread: ThreadEnforcer,
  private val historicalTransactionsCache: HistoricalTransactionsCache,
  private val tenderStatusCache: TenderStatusCache
) : TransactionHistoryUpdater, TenderStatusCache.OnTenderTipsChangedListener, Scoped {

  override fun onEnterScope(scope: MortarScope) {
    // Registration here is paired with removal in onExitScope, so tip callbacks arrive only while
    // the scope is alive.
    tenderStatusCache.addOnTenderTipsChangedListener(this)
  }

  override fun onExitScope() {
    tenderStatusCache.removeOnTenderTipsChangedListener(this)
  }

  override fun addTransaction(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()

    val transactionIds = transaction.transactionIds
    // An id already in the cache is never overwritten here; the caller gets false and must use
    // updateTransaction instead.
    if (historicalTransactionsCache.contains(transactionIds)) return false

    historicalTransactionsCache[transactionIds] = transaction.withCachedTips(tenderStatusCache)
    return true
  }

  override fun updateTransaction(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()

    val transactionWithCachedTip = transaction.withCachedTips(tenderStatusCache)
    val transactionIds = transaction.transactionIds

    // Only an already cached id is replaced, so an unknown transaction is dropped and false is
    // returned. True means the stored bill differs from the tipped version just written.
    historicalTransactionsCache.get(transactionIds)?.let {
      historicalTransactionsCache[transactionIds] = transactionWithCachedTip
      return (it.billHistory as BillHistory) != (transactionWithCachedTip.billHistory as BillHistory)
    }
    return false
  }

  override fun updateTransactions(transactions: List<HistoricalTransaction>): Boolean {
    mainThread.confine()

    if (transactions.isEmpty()) {
      return false
    }

    var bulkTransactionsChanged = false
    transactions
        .filter { transaction ->
          historicalTransactionsCache.contains(transaction.transactionIds)
        }
        .transactionsWithCachedTips(tenderStatusCache)
        .forEach { transaction ->
          val transactionIds = transaction.transactionIds
          // The filter above kept only ids present in the cache, and nothing here removes entries,
          // so this lookup cannot be null.
          val existingTransaction = requireNotNull(historicalTransactionsCache[transactionIds])
          historicalTransactionsCache[transactionIds] = transaction

          // Once a change is seen the flag stays true, but every remaining transaction is still
          // written to the cache.
          if (!bulkTransactionsChanged) {
            bulkTransactionsChanged =
              (existingTransaction.billHistory as BillHistory) != (transaction.billHistory as BillHistory)
          }
        }

    return bulkTransactionsChanged
  }

  override fun updateRelatedTransactions(transaction: HistoricalTransaction): Boolean {
    mainThread.confine()

    val changedBill = transaction.billHistory as BillHistory
    var relatedTransactionChanged = false
    // Every cached bill related to changedBill gets its related bills replaced by changedBill's
    // full list. The result is true if at least one such bill was rewritten, even when its
    // contents did not change.
    historicalTransactionsCache.getAll().toBillHistories()
        .filter { it.isRelatedTo(changedBill) }
        .map {
          BillHistory.Builder(it)
              .setRelatedBills(changedBill.allRelatedBills)
              .build()
        }
        .forEach {
          historicalTransactionsCache.set(
              it.transactionIds,
              HistoricalTransaction(it)
          )
          relatedTransactionChanged = true
        }
    return relatedTransactionChanged
  }

  override fun onTenderTipsChanged(updatedTenders: Collection<TenderHistory>) {
    // An empty notification skips both passes, since neither pass can update a tender.
    if (updatedTenders.isEmpty()) return

    // Tenders with a bill id are applied here; tenders whose bill id is null are left to the next
    // pass.
    applyBillsApiTipsToCachedTransactions(updatedTenders)
    applyPaymentsApiTipsToCachedTransactions(updatedTenders)
  }

  private fun applyBillsApiTipsToCachedTransactions(updatedTenders: Collection<TenderHistory>) {
    // Tenders with a null bill id group under a null key, which is dropped on the next line.
    val tendersByBillId = updatedTenders.groupBy { it.billId?.toTransactionIds() }
    val tendersWithBillIds = tendersByBillId.filterKeys { it != null }

    tendersWithBillIds.forEach { (billIds, tenders) ->
      val transactionIds = requireNotNull(billIds)
      val transaction = historicalTransactionsCache[transactionIds]
      val cachedBill = transaction?.let { it.billHistory as BillHistory }
      if (cachedBill != null) {
        // Each updated tender is folded into the bill in turn. For example, two updated tenders on
        // one bill give two replaceTender calls and one cache write.
        val billToCache = tenders.fold(cachedBill) { bill, tender ->
          val currentTender = bill.getTender(tender.id)
          bill.replaceTender(currentTender.applyTipFrom(tender))
        }
        historicalTransactionsCache.set(transactionIds, HistoricalTransaction(billToCache))
      }
    }
  }

  private fun applyPaymentsApiTipsToCachedTransactions(updatedTenders: Collection<TenderHistory>) {
    val transactions = historicalTransactionsCache.getAll()

    val tendersToUpdate = findPaymentsApiTendersAssociatedWith(
        updatedTenders = updatedTenders,
        targetTransactions = transactions
    )
    // When no tender without a bill id matches a cached bill, the cache is left untouched.
    if (tendersToUpdate.isEmpty()) return

    // Every cached bill is stored again under its own transactionIds, including bills whose
    // tenders did not match.
    transactions.toBillHistories().forEach { cachedBill ->
      val billToCache = cachedBill.tenders.fold(cachedBill) { bill, tender ->
        val updatedTender = tendersToUpdate[tender.id]
        if (updatedTender != null) {
          val currentTender = bill.getTender(updatedTender.id)
          bill.replaceTender(currentTender.applyTipFrom(updatedTender))
        } else {
          bill
        }
      }

      val transactionId = billToCache.transactionIds
      historicalTransactionsCache.set(transactionId, HistoricalTransaction(billToCache))
    }
  }

  private fun findPaymentsApiTendersAssociatedWith(
    updatedTenders: Collection<TenderHistory>,
    targetTransactions: List<HistoricalTransaction>
  ): Map<String, TenderHistory> {
    val groupedTenders = updatedTenders.groupBy { it.billId?.toTransactionIds() }
    // Only tenders with no bill id are considered. The map keeps those whose id appears in some
    // cached bill, so an updated tender matching no cached tender is left out.
    return groupedTenders[null]?.let { tenders ->
      val tendersById = tenders.groupBy { it.id }
      val associatedTenders = mutableMapOf<String, TenderHistory>()
      targetTransactions.toBillHistories().forEach { transaction ->
        transaction.tenders.forEach { tender ->
          val matchingTenders = tendersById[tender.id]
          if (matchingTenders != null && matchingTenders.isNotEmpty()) {
            // Two updated tenders with the same id make this throw IllegalStateException, which
            // aborts the whole payments pass.
            check(matchingTenders.size == 1) {
              "TenderHistory.id should always be unique, but ${matchingTenders.size} instances share the following id: ${tender.id} "
            }
            val associatedTender = matchingTenders.first()
            associatedTenders[associatedTender.id] = associatedTender
          }
        }
      }
      associatedTenders
    } ?: emptyMap()
  }
}
