package com.squareup.securetouch

/**
 * Represents the done button being touched.
 */
internal data object KeypadDoneTouched : SecureTouchKeyPressEvent()
