/*
 * Declares the Retrofit call that posts a RequestBatch to the items sync path, with @Streaming so
 * the response body is read as a stream.
 */
package com.squareup.cogs;

import com.squareup.server.AcceptedResponse;

import shadow.com.squareup.api.rpc.RequestBatch;
import shadow.okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface CogsService {
  @Streaming @POST("/1.0/items/sync")
  AcceptedResponse<ResponseBody> syncItems(@Body RequestBatch batch);
}
