/*
 * State that starts the accessibility flow and records whether a dialog launched it.
 */
package com.squareup.securetouch

data class LaunchSecureTouchAccessibilityFlow(
  val launchedFromDialog: Boolean
) : SecureTouchState()
