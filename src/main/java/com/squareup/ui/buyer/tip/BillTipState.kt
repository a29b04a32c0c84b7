/*
 * Tip state holding the device locale, the buyer locale and the current screen, all parcelable.
 */
package com.squareup.ui.buyer.tip

import android.os.Parcelable
import java.util.Locale
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class BillTipState(
  val deviceLocale: Locale,
  val buyerLocale: Locale,
  val screenState: BillTipScreenState
) : Parcelable
