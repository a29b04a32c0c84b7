/*
 * Holds the cart feature details, possibly null, that NetworkRequestModifier returns for a
 * CompleteBillRequest.
 */
package com.squareup.checkoutflow.services

import com.squareup.protos.client.bills.Cart

data class CompleteBillParams(val featureDetails: Cart.FeatureDetails?)
