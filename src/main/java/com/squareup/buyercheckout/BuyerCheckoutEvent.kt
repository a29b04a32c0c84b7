/*
 * Sealed root type for events that the cart coordinator sends to its workflow.
 */
package com.squareup.buyercheckout

sealed class BuyerCheckoutEvent
