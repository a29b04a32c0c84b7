/*
 * Operator overloads for Money, delegating to MoneyMath and hidden from Java callers by
 * @JvmSynthetic.
 */
@file:JvmName("MoneyMathOperatorsKt")

package com.squareup.money

import com.squareup.protos.common.Money

@JvmSynthetic
operator fun Money.compareTo(money: Money) = when {
  MoneyMath.greaterThan(this, money) -> 1
  // Checked only after greaterThan fails, so other pairs yield -1.
  MoneyMath.isEqual(this, money) -> 0
  else -> -1
}

@JvmSynthetic
operator fun Money.plus(money: Money): Money = MoneyMath.sum(this, money)

@JvmSynthetic
operator fun Money.minus(money: Money): Money = MoneyMath.subtract(this, money)
