package com.squareup.server.shipping;

import com.squareup.server.SimpleResponse;

/**
 * The server's answer to the retail locations lookup (AddressService.retail): success flag and
 * message only; no caller reads more of it.
 */
public class RetailLocationsResponse extends SimpleResponse {
  public RetailLocationsResponse() {
    super(true);
  }
}
