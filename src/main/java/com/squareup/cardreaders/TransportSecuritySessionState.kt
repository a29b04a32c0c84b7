/*
 * States of the transport security session, from waiting for feature init through the session
 * check to its valid or invalid outcome.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.DebugMessage

internal sealed interface TransportSecuritySessionState : DebugMessage {
  object WaitingForFeatureInit : TransportSecuritySessionState

  sealed class FeatureInitialized : TransportSecuritySessionState {
    object WaitingForSession : FeatureInitialized()
    object ValidSession : FeatureInitialized()
    object InvalidSession : FeatureInitialized()
  }
}
