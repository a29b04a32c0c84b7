package com.squareup.securetouch

/**
 * Represents a digit being staged.
 */
internal data object KeypadDigitStaged : SecureTouchKeyPressEvent()
