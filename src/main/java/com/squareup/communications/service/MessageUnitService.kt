/*
 * Describes Retrofit POST endpoints for fetching message units and for reporting engagement with
 * them, either one event per request or many events in a bulk request. Every call sends the
 * X-Square-Gzip header and returns an AcceptedResponse that wraps the response proto. The single
 * and bulk tracking calls share the TrackEngagementResponse type.
 */
package com.squareup.communications.service

import com.squareup.protos.messageservice.service.BulkTrackEngagementRequest
import com.squareup.protos.messageservice.service.GetMessageUnitsRequest
import com.squareup.protos.messageservice.service.GetMessageUnitsResponse
import com.squareup.protos.messageservice.service.TrackEngagementRequest
import com.squareup.protos.messageservice.service.TrackEngagementResponse
import com.squareup.server.AcceptedResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MessageUnitService {

  @POST("/api/v2/messages")
  @Headers("X-Square-Gzip: true")
  fun getMessageUnits(@Body request: GetMessageUnitsRequest): AcceptedResponse<GetMessageUnitsResponse>

  @POST("/api/v2/messages/events")
  @Headers("X-Square-Gzip: true")
  fun trackEngagement(
    @Body request: TrackEngagementRequest
  ): AcceptedResponse<TrackEngagementResponse>

  @POST("/api/v2/messages/events/bulk")
  @Headers("X-Square-Gzip: true")
  fun bulkTrackEngagement(
    @Body request: BulkTrackEngagementRequest
  ): AcceptedResponse<TrackEngagementResponse>
}
