package com.squareup.securetouch

import com.squareup.ui.main.RegisterTreeKey

/**
 * Starts the secure touch PIN entry workflow over the given parent screen, for the PIN request
 * the reader made.
 */
interface SecureTouchWorkflowLauncher {
  fun launch(
    parentScope: RegisterTreeKey,
    secureTouchPinRequestData: SecureTouchPinRequestData
  )
}
