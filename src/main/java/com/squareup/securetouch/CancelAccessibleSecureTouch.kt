/*
 * A secure touch result that cancels accessible entry and carries whether high contrast is in use.
 */
package com.squareup.securetouch

data class CancelAccessibleSecureTouch(val useHighContrast: Boolean) :
  SecureTouchResult()
