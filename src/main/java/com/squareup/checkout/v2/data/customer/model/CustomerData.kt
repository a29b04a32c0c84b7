/*
 * Parcelable sealed customer state: the NoCustomer singleton when none is chosen, otherwise a
 * Customer carrying a name and contact token.
 */
package com.squareup.checkout.v2.data.customer.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class CustomerData : Parcelable {

  @Parcelize object NoCustomer : CustomerData()

  @Parcelize
  data class Customer(
    val name: String,
    val contactToken: String
  ) : CustomerData()
}
