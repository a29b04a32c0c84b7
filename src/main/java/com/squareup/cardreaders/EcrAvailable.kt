/*
 * Contract for checking ECR availability, NFC state, device compatibility and account eligibility,
 * both as current values and as flows.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow

interface EcrAvailable {

  val isAvailable: Boolean
  val isAvailableAndNfcEnabled: Boolean

  fun available(): Flow<Boolean>

  fun isDeviceCompatible(): Boolean

  fun isAccountEligible(): Flow<Boolean>
}
