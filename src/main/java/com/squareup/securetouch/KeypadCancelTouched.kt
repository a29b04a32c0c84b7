package com.squareup.securetouch

/**
 *Represents the cancel button being touched.
 */
internal data object KeypadCancelTouched : SecureTouchKeyPressEvent()
