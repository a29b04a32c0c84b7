/*
 * Retrofit interface for the two SafetyNet RPCs that RealSafetyNetRunner calls in sequence:
 * startattestation returns the nonce and API key for the device to attest, and validateattestation
 * receives the attestation result and status codes. Both POST their protobuf request as the body
 * and return an AcceptedResponse.
 */
package com.squareup.safetynet;

import com.squareup.protos.client.flipper.SafetyNetStartAttestationRequest;
import com.squareup.protos.client.flipper.SafetyNetStartAttestationResponse;
import com.squareup.protos.client.flipper.SafetyNetValidateAttestationRequest;
import com.squareup.protos.client.flipper.SafetyNetValidateAttestationResponse;
import com.squareup.server.AcceptedResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SafetyNetService {

  /**
   * Exposed as rpc {@code /1.0/safetynet/startattestation}.
   */
  @POST("/1.0/safetynet/startattestation")
  AcceptedResponse<SafetyNetStartAttestationResponse>
  startAttestation(@Body SafetyNetStartAttestationRequest body);

  /**
   * Exposed as rpc {@code /1.0/safetynet/validateattestation}.
   */
  @POST("/1.0/safetynet/validateattestation")
  AcceptedResponse<SafetyNetValidateAttestationResponse>
  validateAttestation(@Body SafetyNetValidateAttestationRequest body);

}
