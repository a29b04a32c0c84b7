package com.squareup.securetouch

/**
 * Possible results returned from showing or dismissing a secure touch session.
 */
sealed class SecureTouchResult
