/*
 * Retrofit interface for clocking in and out, listing employees page by page, and setting or
 * validating passcodes; each call returns its reply inside AcceptedResponse.
 */
package com.squareup.server.employees;

import com.squareup.server.AcceptedResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EmployeesService {

  @POST("/api/v1/employee-timecards/clockin") AcceptedResponse<ClockInOutResponse> clockIn(
      @Body ClockInOutBody battleDroid);
  @POST("/api/v1/employee-timecards/clockout") AcceptedResponse<ClockInOutResponse> clockOut(
      @Body ClockInOutBody battleDroid);

  /**
   * The only GET here; cursor and max_results go in the query string, and because maxResults is a
   * primitive int it is always sent, while a null cursor is omitted.
   */
  @GET("/api/v1/rest/external/employees") AcceptedResponse<EmployeesResponse> getEmployees(
      @Query("cursor") String cursor, @Query("max_results") int maxResults);

  @POST("/api/v1/employee-passcode/set-passcode")
  AcceptedResponse<SetPasscodeResponse> setPasscode(@Body SetPasscodeRequest setPasscodeRequest);

  @POST("/api/v1/employee-passcode/validate-passcode")
  AcceptedResponse<ValidatePasscodeResponse> validatePasscode(
      @Body ValidatePasscodeRequest validatePasscodeRequest);
}
