package com.squareup.securetouch

/**
 * Represents the clear button being touched.
 */
internal data object KeypadClearTouched : SecureTouchKeyPressEvent()
