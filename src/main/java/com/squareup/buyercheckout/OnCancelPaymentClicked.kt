package com.squareup.buyercheckout

/**
 * The buyer tapped the screen's cancel (up) button; carries no data, so one shared instance is enough.
 */
object OnCancelPaymentClicked : BuyerCheckoutEvent()
