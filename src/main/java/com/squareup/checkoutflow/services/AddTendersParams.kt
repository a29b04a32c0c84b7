/*
 * Holds the cart feature details, possibly null, that NetworkRequestModifier returns for an
 * AddTendersRequest.
 */
package com.squareup.checkoutflow.services

import com.squareup.protos.client.bills.Cart

data class AddTendersParams(val featureDetails: Cart.FeatureDetails?)
