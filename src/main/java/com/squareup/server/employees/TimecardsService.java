/*
 * Retrofit interface for the timecard lifecycle: looking up job infos and an open timecard and
 * break, starting and stopping timecards and breaks, switching jobs, editing notes and listing
 * break definitions. Each method is a POST with a proto request body and returns its reply in
 * AcceptedResponse. The interface enforces no call order, so any sequence between these calls is
 * up to the caller.
 */
package com.squareup.server.employees;

import com.squareup.protos.client.employeejobs.GetEmployeeJobInfosRequest;
import com.squareup.protos.client.employeejobs.GetEmployeeJobInfosResponse;
import com.squareup.protos.client.timecards.GetOpenTimecardAndBreakForEmployeeRequest;
import com.squareup.protos.client.timecards.GetOpenTimecardAndBreakForEmployeeResponse;
import com.squareup.protos.client.timecards.ListTimecardBreakDefinitionsRequest;
import com.squareup.protos.client.timecards.ListTimecardBreakDefinitionsResponse;
import com.squareup.protos.client.timecards.StartTimecardBreakRequest;
import com.squareup.protos.client.timecards.StartTimecardBreakResponse;
import com.squareup.protos.client.timecards.StartTimecardRequest;
import com.squareup.protos.client.timecards.StartTimecardResponse;
import com.squareup.protos.client.timecards.StopTimecardBreakRequest;
import com.squareup.protos.client.timecards.StopTimecardBreakResponse;
import com.squareup.protos.client.timecards.StopTimecardRequest;
import com.squareup.protos.client.timecards.StopTimecardResponse;
import com.squareup.protos.client.timecards.SwitchJobsRequest;
import com.squareup.protos.client.timecards.SwitchJobsResponse;
import com.squareup.protos.client.timecards.UpdateTimecardNotesRequest;
import com.squareup.protos.client.timecards.UpdateTimecardNotesResponse;
import com.squareup.server.AcceptedResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TimecardsService {
  /**
   * This one goes to an employeejobs path, while the rest go under timecards.
   */
  @POST("/1.0/employeejobs/get-employee-job-infos")
  AcceptedResponse<GetEmployeeJobInfosResponse> getEmployeeJobInfos(
      @Body GetEmployeeJobInfosRequest request);

  /**
   * The Java name differs from the path's last segment; the server sees only the path.
   */
  @POST("/1.0/timecards/get-open-timecard-and-break")
  AcceptedResponse<GetOpenTimecardAndBreakForEmployeeResponse> getOpenTimecardAndBreakResponse(
      @Body GetOpenTimecardAndBreakForEmployeeRequest request);

  /**
   * Breaks are started and stopped through separate endpoints from timecards, each with its own
   * request type.
   */
  @POST("/1.0/timecards/start-timecard-break")
  AcceptedResponse<StartTimecardBreakResponse> startBreak(@Body StartTimecardBreakRequest request);

  @POST("/1.0/timecards/start-timecard")
  AcceptedResponse<StartTimecardResponse> startTimecard(@Body StartTimecardRequest request);

  @POST("/1.0/timecards/stop-timecard-break")
  AcceptedResponse<StopTimecardBreakResponse> stopBreak(@Body StopTimecardBreakRequest request);

  @POST("/1.0/timecards/stop-timecard")
  AcceptedResponse<StopTimecardResponse> stopTimecard(@Body StopTimecardRequest request);

  @POST("/1.0/timecards/switch-jobs")
  AcceptedResponse<SwitchJobsResponse> switchJobs(@Body SwitchJobsRequest request);

  /**
   * The Java name is updateNotes, while the path says update-timecard-notes.
   */
  @POST("/1.0/timecards/update-timecard-notes")
  AcceptedResponse<UpdateTimecardNotesResponse> updateNotes(@Body UpdateTimecardNotesRequest request);

  /**
   * Break definitions are listed through a POST rather than a GET, so any parameters travel in the
   * request body.
   */
  @POST("/1.0/timecards/list-timecard-break-definitions")
  AcceptedResponse<ListTimecardBreakDefinitionsResponse> listTimecardBreakDefinitions(
      @Body ListTimecardBreakDefinitionsRequest request);
}
