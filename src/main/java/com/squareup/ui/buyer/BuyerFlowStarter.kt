package com.squareup.ui.buyer

import com.squareup.cardreader.CardReaderId
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.container.ContainerTreeKey
import com.squareup.externalpayments.paywithsquarecash.paymentauth.PreparedCashAppPayment
import com.squareup.payment.BillPayment
import com.squareup.protos.common.Money
import com.squareup.securetouch.SecureTouchPinRequestData

import shadow.mortar.Scoped

interface BuyerFlowStarter : Scoped {
  /**
   * Starts the buyer flow.
   */
  fun startBuyerFlow()

  /**
   * Starts the buyer flow, recreating the seller flow.
   */
  fun startBuyerFlowRecreatingSellerFlow(shouldAuthorize: Boolean)

  /**
   * Starts the buyer flow for contactless payments when a pin request has been sent
   * by the reader.
   */
  fun startBuyerFlow(pinRequest: ContactlessPinRequest)

  /**
   * Start the buyer flow for [cardReaderId] displaying the Secure Touch PIN screen for
   * [secureTouchPinRequestData].
   */
  fun startBuyerFlowForHardwarePinRequest(
    cardReaderId: CardReaderId,
    secureTouchPinRequestData: SecureTouchPinRequestData
  )

  fun startCashAppPaymentBuyerFlow(preparedCashAppPayment: PreparedCashAppPayment)

  /**
   * Starts the Emoney buyer level flow
   */
  fun startEmoneyBuyerFlow(
    billPayment: BillPayment,
    money: Money,
    brand: EmoneyBrand
  )

  /**
   * Sends the buyer flow to the EMV authorizing screen.
   */
  fun goToEmvAuthorizingScreen(cardReaderId: CardReaderId)

  /**
   * Sends the buyer flow to the preparing payment screen (aka spinner screen).
   */
  fun goToPreparingPaymentScreen(cardReaderId: CardReaderId)

  val isShowing: Boolean

  /**
   * Reports a pending move into the buyer flow, which differs from isShowing.
   */
  fun isInTransitionToBuyerFlow(): Boolean

  /**
   * Returns whether the given screen is presented in a Buyer-flow scope.
   */
  fun isInBuyerScope(screen: ContainerTreeKey): Boolean
}
