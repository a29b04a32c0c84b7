/*
 * Retrofit interface with a single call that POSTs a coupon lookup request body and returns the
 * reply wrapped in AcceptedResponse.
 */
package com.squareup.server.coupons;

import com.squareup.protos.client.coupons.LookupCouponsRequest;
import com.squareup.protos.client.coupons.LookupCouponsResponse;
import com.squareup.server.AcceptedResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CouponsService {
  @POST("/1.0/coupons/v2/lookup") AcceptedResponse<LookupCouponsResponse> lookup(
      @Body LookupCouponsRequest request);
}
