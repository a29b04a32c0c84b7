package com.squareup.emoney.miryo

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.persistent.AtomicSyncedValue
import javax.inject.Inject
import javax.inject.Named
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Keeps the e-money card write left in miryo in the logged-in user's files, so it outlives the
 * process: the flag is set with the reader connection and transaction it was left in, and cleared
 * with them once the payment's result is known.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
class RealDanglingMiryo @Inject constructor(
  private val inMiryo: AtomicSyncedValue<Boolean>,
  @Named(EmoneyMiryoModule.MIRYO_CONNECTION_ID) private val connectionId: AtomicSyncedValue<String>,
  @Named(EmoneyMiryoModule.MIRYO_TRANSACTION_ID) private val transactionId: AtomicSyncedValue<String>
) : DanglingMiryoV2 {
  override fun writeLastMiryo(connectionId: String, transactionId: String) {
    this.connectionId.set(connectionId)
    this.transactionId.set(transactionId)
    inMiryo.set(true)
  }

  override fun clearLastMiryo() {
    inMiryo.set(false)
    connectionId.set("")
    transactionId.set("")
  }
}
