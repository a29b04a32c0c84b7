/*
 * Retrofit interface with one call: referral() POSTs a ReferrerCurrentSignupTokenRequest as the
 * body to /1.0/onboard/signup-token and returns the reply wrapped in AcceptedResponse.
 */
package com.squareup.server.referral;

import com.squareup.protos.client.onboard.ReferrerCurrentSignupTokenRequest;
import com.squareup.protos.client.onboard.ReferrerCurrentSignupTokenResponse;
import com.squareup.server.AcceptedResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReferralService {

  @POST("/1.0/onboard/signup-token")
  AcceptedResponse<ReferrerCurrentSignupTokenResponse> referral(
      @Body ReferrerCurrentSignupTokenRequest body);
}
