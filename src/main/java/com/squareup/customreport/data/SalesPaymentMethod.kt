package com.squareup.customreport.data

import android.os.Parcelable
import com.squareup.protos.beemo.api.v3.reporting.GroupByValue
import com.squareup.protos.common.Money
import com.squareup.util.Percentage
import kotlinx.android.parcel.Parcelize

/**
 * Represents information about sales collected through a payment method.
 */
@Parcelize
data class SalesPaymentMethod(
  val paymentMethod: GroupByValue.PaymentMethod,
  val netCollected: Money,
  val percentage: Percentage?
) : Parcelable
