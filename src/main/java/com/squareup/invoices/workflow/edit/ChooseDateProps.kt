/*
 * Parcelable inputs for choosing a date; @Parcelize generates the parcel code, and the selected
 * and custom dates default to null.
 */
package com.squareup.invoices.workflow.edit

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import shadow.com.squareup.protos.common.time.YearMonthDay

@Parcelize
data class ChooseDateProps(
  val title: String,
  val dateOptions: List<DateOption>,
  val startDate: YearMonthDay,
  val selectedDate: YearMonthDay? = null,
  val customDate: YearMonthDay? = null,
  val shouldShowActualDate: Boolean
) : Parcelable
