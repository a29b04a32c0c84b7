/*
 * Models a Cash App payment as a PUSH tender. The Builder requires the authorization code,
 * transaction id, entry method and display details, and the tender copies them. getMethod packs
 * the first three into a push tender proto. Receipt and short messages show the Cash App name with
 * a cashtag, taken from the tender proto when present and from the display details otherwise. The
 * tender is not local, takes no paper signature or tip, and creates its receipt with no extra
 * capture data.
 */
package com.squareup.payment.tender

import com.squareup.glyph.GlyphTypeface
import com.squareup.log.fastcheckout.CheckoutInformationEvent
import com.squareup.payment.PaymentReceipt
import com.squareup.protos.client.bills.CashAppTender
import com.squareup.protos.client.bills.PushTender
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.clientnotifier.service.EntryMethod
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

/**
 * A [SquareCashTender] represents a method of payment with Cash App.
 */
class SquareCashTender(builder: Builder) : BasePushTender(builder) {

  private val authCode: String = builder.authCode
  private val pwcTransactionId: String = builder.pwcTransactionId
  private val entryMethod: EntryMethod = builder.entryMethod
  val displayDetails: DisplayDetails = builder.displayDetails

  /**
   * Prefers read_only_cashtag from the tender proto; if tender or any link down to that field is
   * null, it falls back to the cashtag in displayDetails.
   */
  private val cashTag: String
    get() = tender?.method?.push_tender?.cash_app_tender?.read_only_cashtag ?: displayDetails.cashTag

  /**
   * The entry method goes through toTenderEntryMethod, so any value other than QR_CODE or SMS
   * leaves the proto's entry_method null.
   */
  override fun getMethod(): Tender.Method =
      Tender.Method.Builder()
          .push_tender(
              PushTender
                  .Builder()
                  .cash_app_tender(
                      CashAppTender
                          .Builder()
                          .authorization_code(authCode)
                          .pwc_transaction_id(pwcTransactionId)
                          .build()
                  )
                  .entry_method(entryMethod.toTenderEntryMethod())
                  .build()
          )
          .build()

  override fun getReceiptTenderName(res: Res): String =
      "${res.getString(R.string.cash_app_tender_name)} (${cashTag})"

  override fun getTenderTypeForLogging(): CheckoutInformationEvent.TenderType =
      CheckoutInformationEvent.TenderType.CASH_APP

  /**
   * No card or signature data applies, so both receipt factory arguments are null.
   */
  override fun captureAndCreateReceipt(receiptFactory: PaymentReceipt.Factory): PaymentReceipt =
      receiptFactory.createTenderReceipt(null, null)

  override fun getShortTenderMessage(): String =
      "${res.getString(R.string.cash_app_tender_name)} (${cashTag})"

  override fun getTenderTypeGlyph(): GlyphTypeface.Glyph = GlyphTypeface.Glyph.DOLLAR_BILL

  override fun getDeclinedMessage(): String = res.getString(R.string.cash_app_tender_declined)

  private fun EntryMethod.toTenderEntryMethod(): PushTender.EntryMethod? = when (this) {
    EntryMethod.QR_CODE -> PushTender.EntryMethod.QR_CODE
    EntryMethod.SMS -> PushTender.EntryMethod.SMS
    else -> null
  }

  override fun isLocalTender(): Boolean = false

  override fun supportsPaperSigAndTip(): Boolean = false

  class Builder(
    authCode: String,
    displayDetails: DisplayDetails,
    pwcTransactionId: String,
    entryMethod: EntryMethod,
    factory: TenderFactory
  ) : BasePushTender.Builder(factory) {
    lateinit var authCode: String
    lateinit var displayDetails: DisplayDetails
    lateinit var pwcTransactionId: String
    lateinit var entryMethod: EntryMethod

    /**
     * Every lateinit property is assigned from a required constructor parameter, so none can be
     * read uninitialised once the Builder exists.
     */
    init {
      this.authCode = authCode
      this.displayDetails = displayDetails
      this.pwcTransactionId = pwcTransactionId
      this.entryMethod = entryMethod
    }

    override fun build() = SquareCashTender(this)
  }

  data class DisplayDetails(
    val cashTag: String,
    val buyerName: String?
  )
}
