package com.squareup.securetouch

/**
 * Represents a digit pad entry deletion.
 */
internal data object KeypadDeletePressed : SecureTouchKeyPressEvent()
