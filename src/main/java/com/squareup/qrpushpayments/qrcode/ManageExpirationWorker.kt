/*
 * Emits a TransactionExpired event as each transaction in a fixed list reaches its expiresAt. run
 * reads the clock once and launches one coroutine per transaction that has an expiry, and each
 * coroutine sleeps until that instant before sending. Transactions without expiresAt never emit.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.time.CurrentTime
import com.squareup.workflow1.Worker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

class ManageExpirationWorker @AssistedInject constructor(
  @Assisted private val transactions: List<Transaction>,
  private val currentTime: CurrentTime
) : Worker<ManageExpirationWorker.TransactionExpired> {
  @AssistedFactory
  interface Factory {
    fun create(transactions: List<Transaction>): ManageExpirationWorker
  }

  override fun run(): Flow<TransactionExpired> = channelFlow {
    coroutineScope {
      val now = currentTime.instant()
      transactions.forEach { transaction ->
        if (transaction.expiresAt != null) {
          launch {
            // A past expiry gives a negative wait, which delay treats as zero, so the event is
            // sent at once.
            val waitDuration = Duration.between(now, transaction.expiresAt).toMillis()
            delay(waitDuration)
            send(TransactionExpired(transaction))
          }
        }
      }
    }
  }

  /**
   * Equal transaction lists count as the same work, so the timers already running are kept.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker is ManageExpirationWorker &&
        otherWorker.transactions == transactions
  }

  data class TransactionExpired(val transaction: Transaction)
}
