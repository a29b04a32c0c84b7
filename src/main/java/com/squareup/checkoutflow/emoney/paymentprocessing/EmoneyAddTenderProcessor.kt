/*
 * Adds, authorizes, drops and resets an emoney tender on a BillPayment, and republishes every
 * authorization result on serverResponse. addTender promotes the card bytes, amount and brand into
 * a tender, then authorizes it straight away. The reset paths build a fresh emoney tender for the
 * given amount and hand it to TenderInEdit.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.checkoutflow.emoney.EmoneyBrandUtil
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.payment.BillPayment
import com.squareup.payment.TenderInEdit
import com.squareup.payment.tender.EmoneyTender
import com.squareup.payment.tender.TenderFactory
import com.squareup.protos.client.bills.AddTendersResponse
import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.common.Money
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Observable
import javax.inject.Inject
import shadow.okio.ByteString

class EmoneyAddTenderProcessor @Inject constructor(
  private val tenderFactory: TenderFactory,
  private val tenderInEdit: TenderInEdit
) {

  /**
   * A PublishRelay delivers only to current subscribers, so a response emitted before anyone
   * subscribes to serverResponse is lost rather than replayed.
   */
  private val _serverResponse = PublishRelay.create<SuccessOrFailure<AddTendersResponse>>()

  val serverResponse: Observable<SuccessOrFailure<AddTendersResponse>>
    get() = _serverResponse

  fun addTender(
    billPayment: BillPayment,
    cardData: ByteArray,
    amount: Money,
    brand: EmoneyBrand
  ) {
    billPayment
        .promoteEmoneyTender(
            cardData.toByteString(),
            amount,
            brand.serverBrand,
            EmoneyBrandUtil.getDisplayNameForBrand(brand)
        )

    authorizeTender(billPayment)
  }

  fun authorizeTender(billPayment: BillPayment) {
    // The response stream is taken before authorize is called and subscribed to after it.
    val stream = billPayment.prepareToAuthorize()
    billPayment.authorize()
    // Each response, success or failure, is forwarded unchanged.
    stream.subscribe { _serverResponse.accept(it) }
  }

  fun dropTender(billPayment: BillPayment) {
    billPayment.dropLastAddedTender(false)
  }

  fun resetTender(amount: Money) {
    val tender: EmoneyTender.Builder = tenderFactory.createEmoney()
    tender.setAmount(amount)
    tenderInEdit.editTender(tender)
  }

  fun dropAndResetTender(billPayment: BillPayment, amount: Money) {
    // Without a last added tender this does nothing, so no new builder is started either.
    if (billPayment.hasLastAddedTender()) {
      billPayment.dropLastAddedTender(false)

      val tender: EmoneyTender.Builder = tenderFactory.createEmoney()
      tender.setAmount(amount)
      tenderInEdit.editTender(tender)
    }
  }

  /**
   * Maps each brand to the FeliCa brand sent to the server; Suica is matched by type, the other
   * two as objects.
   */
  private val EmoneyBrand.serverBrand: CardTender.Card.FelicaBrand
    get() = when (this) {
      is EmoneyBrand.Suica -> CardTender.Card.FelicaBrand.FELICA_TRANSPORTATION
      EmoneyBrand.Id -> CardTender.Card.FelicaBrand.FELICA_ID
      EmoneyBrand.Quicpay -> CardTender.Card.FelicaBrand.FELICA_QP
    }

  private fun ByteArray.toByteString(): ByteString {
    return ByteString.of(*this)
  }
}
