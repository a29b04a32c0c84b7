package com.squareup.buyercheckout

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Settings for a Buyer Checkout workflow.
 */
@Parcelize
data class BuyerCheckoutSettings(val skipCart: Boolean = false) : Parcelable
