/*
 * Retrofit interface with one call, which POSTs a coredump report request to the reader endpoint
 * and wraps the reply in StatusResponse.
 */
package com.squareup.server;

import com.squareup.protos.client.tarkin.ReportCoredumpRequest;
import com.squareup.protos.client.tarkin.ReportCoredumpResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for reporting reader coredumps.
 */
public interface ReportCoredumpService {
  @POST("/1.0/reader/report-coredump")
  StatusResponse<ReportCoredumpResponse> send(@Body ReportCoredumpRequest reportCoredumpRequest);
}
