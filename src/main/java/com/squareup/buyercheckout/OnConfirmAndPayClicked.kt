package com.squareup.buyercheckout

/**
 * The buyer confirmed the cart and chose to pay; carries no data, so one shared instance is enough.
 */
object OnConfirmAndPayClicked : BuyerCheckoutEvent()
