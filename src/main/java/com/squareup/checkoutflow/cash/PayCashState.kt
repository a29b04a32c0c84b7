/*
 * Parcelable states of the cash payment screen; the only state holds the amount entered.
 */
package com.squareup.checkoutflow.cash

import android.os.Parcelable
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize

sealed class PayCashState : Parcelable {

  @Parcelize data class EnterCustomCashAmount(val amountEntered: Money) : PayCashState()
}
