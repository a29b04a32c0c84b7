/*
 * Parcelable props that pick a bank account or debit card change warning; the debit card case
 * defaults fromBalanceApplet to false.
 */
package com.squareup.banklinking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ChangeInstrumentWarningProps : Parcelable {
  @Parcelize
  object ChangeBankAccountWarning : ChangeInstrumentWarningProps()

  @Parcelize
  data class ChangeDebitCardWarning(
    val fromBalanceApplet: Boolean = false
  ) : ChangeInstrumentWarningProps()
}
