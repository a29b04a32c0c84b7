/*
 * Retrofit interface for listing disputes and for fetching and saving a form. Each call is a POST
 * whose body is a proto request and whose reply comes back wrapped in StatusResponse.
 */
package com.squareup.server.disputes;

import com.squareup.protos.client.cbms.GetDisputeSummaryAndListDisputesResponse;
import com.squareup.protos.client.cbms.ListDisputesRequest;
import com.squareup.protos.client.cbms.ListDisputesResponse;
import com.squareup.protos.client.irf.GetFormRequest;
import com.squareup.protos.client.irf.GetFormResponse;
import com.squareup.protos.client.irf.SaveFormRequest;
import com.squareup.protos.client.irf.SaveFormResponse;
import com.squareup.server.StatusResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DisputesService {
  /**
   * Each method sends an Accept header asking for protobuf, so the reply is requested in that
   * encoding.
   */
  @Headers("Accept: application/x-protobuf")
  @POST("/1.0/disputes/get-dispute-summary-and-list-disputes")
  StatusResponse<GetDisputeSummaryAndListDisputesResponse> getDisputeSummaryAndListDisputes(
      @Body ListDisputesRequest request);

  @Headers("Accept: application/x-protobuf")
  @POST("/1.0/disputes/list-resolved-disputes")
  StatusResponse<ListDisputesResponse> listResolvedDisputes(@Body ListDisputesRequest request);

  /**
   * These two calls share the interface but go to irf paths instead of the disputes paths.
   */
  @Headers("Accept: application/x-protobuf")
  @POST("/1.0/irf/get-form")
  StatusResponse<GetFormResponse> getForm(@Body GetFormRequest request);

  @Headers("Accept: application/x-protobuf")
  @POST("/1.0/irf/save-form")
  StatusResponse<SaveFormResponse> saveForm(@Body SaveFormRequest request);
}
