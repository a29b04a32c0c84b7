package com.squareup.securetouch.accessibility.pinentry

/** No digits are being input. */
object NoDigits : InputDigits()
