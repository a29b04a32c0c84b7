package com.squareup.securetouch

/**
 * Represents a digit key being touched.
 */
internal data object KeypadDigitTouched : SecureTouchKeyPressEvent()
