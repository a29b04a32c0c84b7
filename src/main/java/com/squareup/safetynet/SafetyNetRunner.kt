package com.squareup.safetynet

import io.reactivex.Completable

/**
 * Responsible for running a SafetyNet attestation.
 */
interface SafetyNetRunner {

  /**
   * Completes when attestation succeeds and errors otherwise.
   */
  fun runSafetyNetAttestation(): Completable
}
