package com.squareup.securetouch

/**
 * Represents an entered digit.
 */
internal data object KeypadDigitEntered : SecureTouchKeyPressEvent()
