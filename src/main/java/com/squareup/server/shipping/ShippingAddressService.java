/*
 * Retrofit interface with one call: verify() POSTs a VerifyShippingAddressRequest to
 * /1.0/solidshop/verify-address and returns the reply inside a StatusResponse.
 */
package com.squareup.server.shipping;

import com.squareup.protos.client.solidshop.VerifyShippingAddressRequest;
import com.squareup.protos.client.solidshop.VerifyShippingAddressResponse;
import com.squareup.server.StatusResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShippingAddressService {
  @POST("/1.0/solidshop/verify-address")
  StatusResponse<VerifyShippingAddressResponse> verify(@Body VerifyShippingAddressRequest body);
}
