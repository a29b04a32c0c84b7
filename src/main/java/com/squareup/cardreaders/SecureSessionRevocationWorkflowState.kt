/*
 * Two workflow states. Revoked keeps the readiness that every later render returns.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.DebugMessage

/**
 * State machine for [SecureSessionRevocationWorkflow]
 */
sealed class SecureSessionRevocationWorkflowState : DebugMessage {
  object NotRevoked : SecureSessionRevocationWorkflowState()
  class Revoked(val result: SecureSessionReadiness) : SecureSessionRevocationWorkflowState()
}
