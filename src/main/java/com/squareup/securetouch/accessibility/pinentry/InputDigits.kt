package com.squareup.securetouch.accessibility.pinentry

/** Which digits are being input on the accessible keypad. */
sealed class InputDigits
