/*
 * Single checkout event that is sent when the buyer taps the language button.
 */
package com.squareup.buyercheckout

object OnBuyerLanguageClicked : BuyerCheckoutEvent()
