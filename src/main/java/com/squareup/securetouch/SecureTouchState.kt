package com.squareup.securetouch

/**
 * States of the secure touch PIN entry flow.
 */
sealed class SecureTouchState
