/*
 * Declares Retrofit endpoints for address data: a postal-code lookup with the code as a path
 * segment, and a retail-location query by coordinates.
 */
package com.squareup.server.address;

import com.squareup.server.AcceptedResponse;
import com.squareup.server.SimpleStandardResponse;
import com.squareup.server.shipping.RetailLocationsResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AddressService {
  String FORMAT = "json";

  @GET("/1.0/postal-code/{code}") SimpleStandardResponse<PostalCodeResponse> lookUp(
      @Path("code") String code);

  /**
   * Each argument becomes the lat, lng or format query parameter; Retrofit leaves out a parameter
   * passed as null.
   */
  @GET("/retail") AcceptedResponse<RetailLocationsResponse> retail(
      @Query("lat") String latitude,
      @Query("lng") String longitude,
      @Query("format") String format);
}
