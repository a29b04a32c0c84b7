/*
 * Models a contactless FeliCa e-money payment as a card tender. The constructor copies the card
 * bytes, brand and display resource from the Builder. getMethod and getPaymentInstrument turn
 * these into bill protos. The masked card number and terminal id shown later are read back from
 * the tender proto held by the base class. Signature, tip, paper signature and quick capture are
 * all turned off.
 */
package com.squareup.payment.tender

import com.squareup.log.fastcheckout.CheckoutInformationEvent
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.client.bills.CardTender.Card.FelicaBrand
import com.squareup.protos.client.bills.PaymentInstrument
import com.squareup.protos.client.bills.Tender
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import shadow.com.squareup.Card
import shadow.okio.ByteString

/**
 * An [EmoneyTender] represents a method of payment with an electronic money device
 * that is NFC payable. The only supported cards are FeliCa devices.
 */
class EmoneyTender(builder: Builder) : BaseCardTender(builder) {

  /**
   * cardData, brand and brandDisplay must be set on the Builder before build(), because each is
   * unwrapped with !! and an unset one throws NullPointerException here.
   */
  private val cardData: ByteString = builder.cardData!!
  private var maskedCardNumber: String? = builder.maskedCardNumber
  private val brand: FelicaBrand = builder.brand!!
  private var terminalId: String? = builder.terminalId
  private val brandDisplay: Int = builder.brandDisplay!!

  /**
   * Null when tender, its method, card tender or card is null; the value comes from the tender
   * proto, not from the builder's maskedCardNumber.
   */
  private val maskedCardNumberInternal: String?
    get() = tender?.method?.card_tender?.card?.felica_masked_card_number

  fun getBrand(): FelicaBrand = brand

  /**
   * Only the entry method and FeliCa brand are written; the masked number and sprwid read back
   * elsewhere are not set here.
   */
  override fun getMethod(): Tender.Method = Tender.Method.Builder()
      .card_tender(CardTender.Builder()
          .card(CardTender.Card.Builder()
              .entry_method(CardTender.Card.EntryMethod.CONTACTLESS)
              .felica_brand(brand)
              .build())
          .build())
      .build()

  override fun getPaymentInstrument(): PaymentInstrument {
    // The raw FeliCa bytes travel as R12 card data, with the first R12Card field left null.
    val cardData = CardData.Builder()
        .reader_type(CardData.ReaderType.R12)
        .r12_card(CardData.R12Card(null, this.cardData))
        .build()

    return PaymentInstrument.Builder()
        .card_data(cardData)
        .build()
  }

  override fun getTenderTypeForLogging() = CheckoutInformationEvent.TenderType.EMONEY

  fun setTerminalId(terminalId: String?) {
    this.terminalId = terminalId
  }

  fun getTerminalId(): String? = tender?.method?.card_tender?.card?.felica_sprwid

  override fun canQuickCapture(): Boolean = false

  override fun supportsPaperSigAndTip(): Boolean = false

  override fun getCard(): Card = Card.Builder()
      .brand(Card.Brand.FELICA)
      .build()

  /**
   * Uses a brand-specific label for the three known brands and the base class name otherwise, then
   * appends a space and the masked number; for FELICA_QP that gives the QP label, a space, then
   * the masked number.
   */
  override fun getReceiptTenderName(res: Res): String = when (brand) {
    FelicaBrand.FELICA_ID -> res.getString(R.string.receipt_tender_felica_id)
    FelicaBrand.FELICA_QP -> res.getString(R.string.receipt_tender_felica_qp)
    FelicaBrand.FELICA_TRANSPORTATION -> res.getString(R.string.receipt_tender_felica_suica)
    else -> super.getReceiptTenderName(res)
  } + " ${maskedCardNumberInternal}"

  /**
   * brandDisplay is a string resource id, resolved through the base class's res.
   */
  override fun getShortTenderMessage(): String = res.getString(brandDisplay)

  override fun askForSignature(): Boolean = false

  override fun askForTip(): Boolean = false

  class Builder(
    factory: TenderFactory,
    clientId: String?
  ) : BaseCardTender.Builder(factory, clientId) {
    var cardData: ByteString? = null
    var maskedCardNumber: String? = null
    var brand: FelicaBrand? = null
    var terminalId: String? = null
    var brandDisplay: Int? = null

    override fun build(): EmoneyTender = EmoneyTender(this)
  }
}
