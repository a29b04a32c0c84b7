/*
 * Either a paired buyer terminal with its nickname, location and serial, or the single no-pairing
 * object. Only the paired case is Parcelable.
 */
package com.squareup.common.buyerterminalsettings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class BuyerTerminalSettings {
  @Parcelize
  data class PairedBuyerTerminal(
    val nickname: String,
    val locationName: String,
    val locationId: String,
    val serial: String
  ) : BuyerTerminalSettings(), Parcelable

  object NoPairedBuyerTerminal : BuyerTerminalSettings()
}
