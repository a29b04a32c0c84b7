package com.squareup.securetouch

/**
 * Represents the digit pad being cleared.
 */
internal data object KeypadCleared : SecureTouchKeyPressEvent()
