package com.squareup;

/** Common activity request codes. */
public interface CoreIds {

  /**
   * Request codes must stay distinct, or activity results would be routed to the wrong handler.
   */
  int GET_LOCATION_REQUEST_CODE = 3;
  int FILE_PICKER_REQUEST_CODE = 4;
}
