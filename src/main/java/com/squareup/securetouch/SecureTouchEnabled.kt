package com.squareup.securetouch

/** Secure Touch is enabled. */
data object SecureTouchEnabled : SecureTouchFeatureEvent()
