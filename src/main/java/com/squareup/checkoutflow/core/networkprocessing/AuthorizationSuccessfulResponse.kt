/*
 * Parcelable authorization success payload that pairs the payment id with its receipt info, so it
 * can sit inside a parcelable workflow state.
 */
package com.squareup.checkoutflow.core.networkprocessing

import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthorizationSuccessfulResponse(
  val paymentId: String,
  val receiptInfo: ReceiptInfo
) : NetworkingSuccessfulResponse
