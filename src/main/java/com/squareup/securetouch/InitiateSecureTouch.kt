/*
 * Application event with no data that starts Secure Touch.
 */
package com.squareup.securetouch

object InitiateSecureTouch : SecureTouchApplicationEvent()
