/*
 * Extension that wraps Money as a fixed Amount price within this module.
 */
@file:JvmName("AmountKt")

package com.squareup.onlinestore.repository

import com.squareup.protos.common.Money

internal fun Money.asFixedAmount(): Amount.Fixed = Amount.Fixed(price = this)
