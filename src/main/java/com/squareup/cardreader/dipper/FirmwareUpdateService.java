package com.squareup.cardreader.dipper;

import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;
import com.squareup.server.AcceptedResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service that sends a reader's firmware manifest to the server and gets back the assets
 * (firmware) to install on it.
 */
public interface FirmwareUpdateService {
  /**
   * The asset update response holds no status, so every answer the server gives is accepted.
   */
  @POST("/1.0/reader/firmware-update")
  AcceptedResponse<AssetUpdateResponse> send(@Body AssetUpdateRequest request);
}
