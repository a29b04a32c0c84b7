package com.squareup.securetouch.accessibility.pinentry

import com.squareup.securetouch.SecureTouchPoint

/** Input of the digits one through nine, located by their [center] point. */
data class DigitsOneThroughNine(val center: SecureTouchPoint) : InputDigits()
