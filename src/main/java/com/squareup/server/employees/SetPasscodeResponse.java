/*
 * Result of a passcode set call, carrying an error title, an error code and the passcode, plus a
 * check for the duplicate case.
 */
package com.squareup.server.employees;

import com.squareup.server.SimpleResponse;

public class SetPasscodeResponse extends SimpleResponse {
  private static final String UNIQUE_ERROR_CODE = "unique";

  private final String error_code;
  private final String passcode;

  public SetPasscodeResponse(boolean success, String errorTitle, String errorCode, String passcode) {
    super(success, null, errorTitle);
    error_code = errorCode;
    this.passcode = passcode;
  }

  /**
   * True only when the code equals "unique"; a null code yields false rather than throwing.
   */
  public boolean duplicatePasscode() {
    return error_code != null && error_code.equals(UNIQUE_ERROR_CODE);
  }

  public String passcode() {
    return passcode;
  }
}
