/*
 * Treats a missing neighbor bit, given as null, as not set, so bits at the edge need no special
 * case.
 */
@file:JvmName("QrCodeBitKt")

package com.squareup.qrcodegenerator.custom

internal fun QrCodeBit?.isSet() = this?.isSet() == true
