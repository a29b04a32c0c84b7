package com.squareup.securetouch

/** User cancelled secure touch entry. */
sealed class SecureTouchUserCancelled : SecureTouchKeyPressEvent() {
  /** User swiped the card through the reader before secure touch UI was dismissed. */
  data object SecureTouchUserSwipeCancelled : SecureTouchUserCancelled()

  /** User tapped the cancel button on the screen. */
  data object SecureTouchUserButtonCancelled : SecureTouchUserCancelled()
}
