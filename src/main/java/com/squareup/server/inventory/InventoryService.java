/*
 * Retrofit interface for variation inventory under the itemsfe v3 API: reading it, adjusting one
 * variation, and a batch adjust, each a POST with a proto request body.
 */
package com.squareup.server.inventory;

import com.squareup.protos.client.AdjustVariationInventoryRequest;
import com.squareup.protos.client.AdjustVariationInventoryResponse;
import com.squareup.protos.client.BatchAdjustVariationInventoryRequest;
import com.squareup.protos.client.BatchAdjustVariationInventoryResponse;
import com.squareup.protos.client.GetVariationInventoryRequest;
import com.squareup.protos.client.GetVariationInventoryResponse;
import com.squareup.server.AcceptedResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InventoryService {

  @POST("/api/v3/itemsfe/adjust-variation-inventory")
  AcceptedResponse<AdjustVariationInventoryResponse> adjust(
      @Body AdjustVariationInventoryRequest request);

  /**
   * Despite the name get, this is sent as a POST like the other calls.
   */
  @POST("/api/v3/itemsfe/get-variation-inventory")
  AcceptedResponse<GetVariationInventoryResponse> get(@Body GetVariationInventoryRequest request);

  /**
   * The batch call has its own request and response types rather than reusing those of adjust.
   */
  @POST("/api/v3/itemsfe/batch-adjust-variation-inventory")
  AcceptedResponse<BatchAdjustVariationInventoryResponse> batchAdjust(
      @Body BatchAdjustVariationInventoryRequest request);
}
