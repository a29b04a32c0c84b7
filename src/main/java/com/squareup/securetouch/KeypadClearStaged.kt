package com.squareup.securetouch

/**
 * Represents the digit clear being staged.
 */
internal data object KeypadClearStaged : SecureTouchKeyPressEvent()
