package com.squareup.securetouch

/**
 * Represents the digit cancel being staged.
 */
internal data object KeypadCancelStaged : SecureTouchKeyPressEvent()
