/*
 * Property shortcuts that hand Money sign and zero checks to MoneyMath.
 */
@file:JvmName("MoneyExtensionsKt")

package com.squareup.money

import com.squareup.protos.common.Money

val Money.isPositive : Boolean
  get() =
    MoneyMath.isPositive(this)

val Money.isZero : Boolean
  get() =
    MoneyMath.isZero(this)
