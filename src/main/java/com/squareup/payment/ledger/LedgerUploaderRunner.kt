/*
 * While the Mortar scope is active, each UploadClientLedger push message starts a ledger upload
 * covering the pushed start and end timestamps. The subscription is disposed when the scope exits.
 */
package com.squareup.payment.ledger

import com.squareup.pushmessages.PushMessage
import com.squareup.pushmessages.PushMessageDelegate

import javax.inject.Inject

import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Listen for Ledger upload related push messages and orchestrate the
 * uploading of ledger entries.
 */
class LedgerUploaderRunner @Inject constructor(
  private val pushMessageDelegate: PushMessageDelegate,
  private val transactionLedgerManager: TransactionLedgerManager
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    pushMessageDelegate.observe(PushMessage.UploadClientLedger::class.java)
        .subscribe(::uploadLedger)
        .disposeOnExit(scope)
  }

  private fun uploadLedger(event: PushMessage.UploadClientLedger) {
    // The upload is started without being awaited, and its result is discarded.
    transactionLedgerManager.uploadLedger(event.startTimestamp, event.endTimestamp)
        .subscribe()
  }

  /**
   * Nothing to release here, since disposeOnExit already ends the subscription.
   */
  override fun onExitScope() {
  }
}
