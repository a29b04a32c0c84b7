/*
 * Which of the two tip screens is shown: tip selection or language selection.
 */
package com.squareup.ui.buyer.tip

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so it can be written into a Parcel.
 */
internal sealed class BillTipScreenState : Parcelable {
  @Parcelize object SelectTip : BillTipScreenState()
  @Parcelize object LanguageSelection : BillTipScreenState()
}
