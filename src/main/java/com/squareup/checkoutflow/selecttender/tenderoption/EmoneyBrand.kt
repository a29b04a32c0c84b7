/*
 * Decides for each e-money brand whether it can take a given amount: Id and Quicpay accept every
 * amount, while Suica accepts only amounts up to its maxAmount.
 */
package com.squareup.checkoutflow.selecttender.tenderoption

import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money

sealed class EmoneyBrand {
  abstract fun enabled(amount: Money): Boolean

  object Id : EmoneyBrand() {
    override fun enabled(amount: Money): Boolean {
      return true
    }
  }

  object Quicpay : EmoneyBrand() {
    override fun enabled(amount: Money): Boolean {
      return true
    }
  }

  data class Suica(private val maxAmount: Money) : EmoneyBrand() {
    override fun enabled(amount: Money): Boolean {
      // The cap is inclusive: with maxAmount 20000, an amount of 20000 is enabled and 20001 is
      // not.
      return MoneyMath.greaterThanOrEqualTo(maxAmount, amount)
    }
  }
}
