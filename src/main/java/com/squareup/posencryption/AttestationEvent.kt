/*
 * App event named "key_attestation" that carries a single string payload.
 */
package com.squareup.posencryption

import com.squareup.eventstream.v2.AppEvent

data class AttestationEvent(val key_attestation_event: String)
  : AppEvent("key_attestation")
