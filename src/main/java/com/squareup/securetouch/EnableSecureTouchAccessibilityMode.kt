package com.squareup.securetouch

/** The secure touch screen should enable secure touch accessibility mode. */
internal data object EnableSecureTouchAccessibilityMode : SecureTouchResult()
