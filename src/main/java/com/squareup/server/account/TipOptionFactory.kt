package com.squareup.server.account

import com.squareup.protos.common.Money
import com.squareup.protos.common.tipping.TipOption
import com.squareup.util.Percentage

/** Builds the [TipOption]s that tip settings offer: a fixed amount, or a percentage of the sale. */
object TipOptionFactory {
  @JvmStatic
  fun forMoney(money: Money): TipOption = TipOption.Builder().tip_money(money).build()

  @JvmStatic
  fun forPercentage(percentage: Percentage): TipOption =
    TipOption.Builder().percentage(percentage.doubleValue()).build()
}
