/*
 * Retrofit endpoints for merchant items under /api/v3/items: get, sync and put each POST a request
 * proto as the body and return the matching response wrapped in AcceptedResponse.
 */
package com.squareup.server.catalog;

import com.squareup.server.AcceptedResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import squareup.items.merchant.BatchRequest;
import squareup.items.merchant.BatchResponse;
import squareup.items.merchant.GetRequest;
import squareup.items.merchant.GetResponse;
import squareup.items.merchant.PutRequest;
import squareup.items.merchant.PutResponse;

public interface CatalogService {
  /**
   * Gets catalog items.
   */
  @POST("/api/v3/items/get") AcceptedResponse<GetResponse> get(@Body GetRequest request);

  /**
   * Syncs the item catalog
   */
  @POST("/api/v3/items/sync") AcceptedResponse<BatchResponse> sync(@Body BatchRequest request);

  @POST("/api/v3/items/put") AcceptedResponse<PutResponse> put(@Body PutRequest request);
}
