/*
 * Holds the fixed options of one transaction and builds them through a mutable Builder. Each
 * setter stores one value and returns the same builder, so calls chain. build() copies the
 * builder's current values into a new TransactionConfig, and changing the builder afterward does
 * not alter configs already built.
 */
package com.squareup.payment

import com.squareup.settings.server.TipSettings

data class TransactionConfig(
  val amount: Long,
  val note: String?,
  val receiptScreenStrategy: Transaction.ReceiptScreenStrategy,
  val tipSettings: TipSettings?,
  val apiClientId: String,
  val skipSignature: Boolean,
  val delayCapture: Boolean,
  val clearTaxes: Boolean,
) {

  /**
   * The fields are public vars, so they may also be set directly, and any not set keep the
   * defaults below. For example, Builder().amount(500).build() gives amount 500, a null note,
   * SHOW_RECEIPT_SCREEN and all three flags false.
   */
  class Builder {
    var amount = 0L
    var note: String? = null
    var receiptScreenStrategy: Transaction.ReceiptScreenStrategy =
      Transaction.ReceiptScreenStrategy.SHOW_RECEIPT_SCREEN
    var tipSettings: TipSettings? = null
    /**
     * Used as apiClientId whenever apiClientId() is never called.
     */
    var apiClientId: String = "NO_CLIENT_ID"
    var skipSignature: Boolean = false
    var delayCapture: Boolean = false
    var clearTaxes: Boolean = false

    fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    fun note(note: String?): Builder {
      this.note = note
      return this
    }

    fun receiptScreenStrategy(receiptScreenStrategy: Transaction.ReceiptScreenStrategy): Builder {
      this.receiptScreenStrategy = receiptScreenStrategy
      return this
    }

    fun tipSettings(tipSettings: TipSettings?): Builder {
      this.tipSettings = tipSettings
      return this
    }

    fun apiClientId(apiClientId: String): Builder {
      this.apiClientId = apiClientId
      return this
    }

    fun skipSignature(skipSignature: Boolean): Builder {
      this.skipSignature = skipSignature
      return this
    }

    fun delayCapture(delayCapture: Boolean): Builder {
      this.delayCapture = delayCapture
      return this
    }

    fun clearTaxes(clearTaxes: Boolean): Builder {
      this.clearTaxes = clearTaxes
      return this
    }

    fun build(): TransactionConfig {
      return TransactionConfig(
        amount = amount,
        note = note,
        receiptScreenStrategy = receiptScreenStrategy,
        tipSettings = tipSettings,
        apiClientId = apiClientId,
        skipSignature = skipSignature,
        delayCapture = delayCapture,
        clearTaxes = clearTaxes,
      )
    }
  }
}
