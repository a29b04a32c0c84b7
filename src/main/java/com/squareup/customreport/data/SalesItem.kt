package com.squareup.customreport.data

import android.os.Parcelable
import com.squareup.protos.beemo.translation_types.NameOrTranslationType
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize

/**
 * Represents information about a sales report item.
 */
@Parcelize
data class SalesItem(
  val name: NameOrTranslationType,
  val grossSales: Money,
  val count: Long,
  val subItems: List<SalesItem>
) : Parcelable
