/*
 * Holds the cart feature details, possibly null, that NetworkRequestModifier returns for a
 * CaptureTendersRequest.
 */
package com.squareup.checkoutflow.services

import com.squareup.protos.client.bills.Cart

data class CaptureTendersParams(val featureDetails: Cart.FeatureDetails?)
