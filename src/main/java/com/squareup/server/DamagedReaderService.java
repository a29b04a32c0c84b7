package com.squareup.server;

import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest;
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for reporting a damaged (tampered) reader; the reply carries the warranty flow.
 */
public interface DamagedReaderService {
  /**
   * The returned StatusResponse wraps the server's damaged-reader reply.
   */
  @POST("/1.0/reader/report-damaged-reader")
  StatusResponse<ReportDamagedReaderResponse> send(@Body ReportDamagedReaderRequest request);
}
