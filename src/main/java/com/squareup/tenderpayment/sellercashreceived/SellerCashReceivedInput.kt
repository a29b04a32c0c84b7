package com.squareup.tenderpayment.sellercashreceived

import android.os.Parcelable
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize

/**
 * Props for [SoloSellerCashReceivedWorkflow].
 */
@Parcelize
data class SellerCashReceivedInput(
  val tenderAmount: Money,
  val cashReceived: Money
) : Parcelable
