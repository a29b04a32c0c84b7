package com.squareup.buyercheckout

/**
 * The buyer pressed back; carries no data, so one shared instance is enough.
 */
object OnBackPressed : BuyerCheckoutEvent()
