package com.squareup.checkout.v2.data.cart.diningoptions.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Stores an [id] and a [name].
 */
@Parcelize
data class DiningOptionItem(
  val id: String,
  val name: String
) : Parcelable
