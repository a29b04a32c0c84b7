package com.squareup.securetouch.accessibility.pinentry

import com.squareup.securetouch.SecureTouchPoint

/** Input of the zero digit, located by its [center] point. */
data class DigitZero(val center: SecureTouchPoint) : InputDigits()
