/*
 * Parcelable restart data that holds a single flag for showing the secondary methods.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RestartSelectMethodWorkflowData(
  val showSecondaryMethods: Boolean
) : Parcelable
