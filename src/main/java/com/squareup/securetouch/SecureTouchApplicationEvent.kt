package com.squareup.securetouch

import kotlinx.serialization.Serializable

/**
 * Secure Touch specific events sent between the application and the service layer.
 */
@Serializable
sealed class SecureTouchApplicationEvent {
  /**
   * Event to notify the Secure Touch service to begin Secure Touch.
   */
  @Serializable
  object InitiateSecureTouch : SecureTouchApplicationEvent()

  /**
   * Event to notify the Secure Touch service that the SecureTouch Keypad is active, carrying
   * the coordinates of each keypad key along with the screen size and orientation.
   */
  @Serializable
  sealed class SecureTouchKeypadActive : SecureTouchApplicationEvent() {

      /**
       * Keyed by SecureKey, so each key has at most one rectangle; a key absent from the map has
       * no coordinates sent.
       */
      abstract val keyCoordinates: Map<SecureKey, SecureTouchRect>
      abstract val orientation: Orientation
      abstract val screenHeight: Int
      abstract val screenWidth: Int
      abstract val activatePinBypass: Boolean

      /**
       * Same fields as the regular variant; the subclass alone tells the service which keypad
       * layout is active.
       */
      @Serializable
      data class SecureTouchAccessibilityKeypadActive(
          override val keyCoordinates: Map<SecureKey, SecureTouchRect>,
          override val orientation: Orientation,
          override val screenHeight: Int,
          override val screenWidth: Int,
          override val activatePinBypass: Boolean
      ) : SecureTouchKeypadActive()

      @Serializable
      data class SecureTouchRegularKeypadActive(
          override val keyCoordinates: Map<SecureKey, SecureTouchRect>,
          override val orientation: Orientation,
          override val screenHeight: Int,
          override val screenWidth: Int,
          override val activatePinBypass: Boolean
      ) : SecureTouchKeypadActive()

      enum class Orientation {
        LANDSCAPE,
        PORTRAIT,
        REVERSE_LANDSCAPE,
        REVERSE_PORTRAIT
      }
    }
  }
