/*
 * Retrofit interface whose methods each POST their argument as the request body and return the
 * reply wrapped in AcceptedResponse. One decrypts an email from a token; the other fetches
 * ExperimentsResponse data.
 */
package com.squareup.server;

import com.squareup.protos.client.multipass.DecryptEmailRequest;
import com.squareup.protos.client.multipass.DecryptEmailResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Collection of public API functions.
 */
public interface PublicApiService {

  @POST("/1.0/multipass/decrypt-email-from-token")
  AcceptedResponse<DecryptEmailResponse> decryptEmail(
      @Body DecryptEmailRequest request
  );

  @POST("/1.0/get-experiments")
  AcceptedResponse<ExperimentsResponse> retrieveExperiments(
      @Body ExperimentsRequest experimentsRequest
  );

}
