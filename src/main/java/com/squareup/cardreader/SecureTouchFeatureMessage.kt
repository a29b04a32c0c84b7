/*
 * Defines serializable reader inputs for the secure touch feature: an initialization request, and
 * a wrapper that forwards one application event.
 */
package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchApplicationEvent
import kotlinx.serialization.Serializable

@Serializable
sealed interface SecureTouchFeatureMessage : ReaderMessage.ReaderInput {
  @Serializable
  object InitializeSecureTouchFeature : SecureTouchFeatureMessage

  /**
   * Because the parent interface is sealed, a when over these messages can cover both cases
   * exhaustively.
   */
  @Serializable
  data class OnSecureTouchApplicationEvent(
    val event: SecureTouchApplicationEvent
  ) : SecureTouchFeatureMessage
}
