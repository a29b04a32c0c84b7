/*
 * Translates each ApiErrorResult into a ReaderSettingsErrorResult. The static block builds a
 * read-only table once at class load and verifies that every ApiErrorResult constant is present;
 * parse then just looks the argument up. Only a logged-out user maps to SDK_NOT_AUTHORIZED, and
 * every other listed constant becomes UNEXPECTED. As a result, NOT_ON_MAIN_THREAD and NULL_RESULT
 * never come from this table.
 */
package com.squareup.sdk.reader.hardware;

import com.squareup.api.ApiErrorResult;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReaderSettingsErrorResults {

  private static final Map<ApiErrorResult, ReaderSettingsErrorResult> ERROR_CODE_BY_API_ERROR;

  static {
    Map<ApiErrorResult, ReaderSettingsErrorResult> map = new LinkedHashMap<>();
    for (ApiErrorResult result : ApiErrorResult.values()) {
      // With no default branch, a constant left out of both case lists gets no entry and is caught
      // by the check below.
      switch (result) {
        case USER_NOT_LOGGED_IN:
          map.put(result, ReaderSettingsErrorResult.SDK_NOT_AUTHORIZED);
          break;
        // Store-card and cancellation outcomes such as CUSTOMER_NO_NETWORK or TENDER_FLOW_CANCELED
        // have no reader settings meaning and fall to UNEXPECTED.
        case GET_LOCATION_DENIED:
        case USER_NOT_ACTIVATED:
        case CUSTOMER_INVALID_ID:
        case CUSTOMER_NOT_SUPPORTED:
        case CUSTOMER_NO_NETWORK:
        case BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION:
        case BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT:
        case BUYER_FLOW_CANCELED_HUMAN_INITIATED:
        case BUYER_FLOW_CANCELED_READER_INITIATED:
        case BUYER_FLOW_CANCELED_UNEXPECTED:
        case STALE_TRANSACTION_REQUEST:
        case TENDER_FLOW_CANCELED:
        case VALIDATION_CANCELED:
        case INVALID_AMOUNT_TOO_LOW:
        case INVALID_AMOUNT_TOO_HIGH:
        case INVALID_CHARGE_AMOUNT:
        case INVALID_SANDBOX_CLIENT_ID:
        case INVALID_START_METHOD:
        case MISSING_API_VERSION:
        case MISSING_CHARGE_AMOUNT:
        case MISSING_CLIENT_ID:
        case MISSING_SIGNATURES:
        case MISSING_TENDER_TYPE:
        case NOTE_TOO_LONG:
        case SETTINGS_INVALID_CLIENT_ID:
        case TRANSACTION_IN_PROGRESS:
        case APPLICATION_NOT_FOUND:
        case CANNOT_ENCODE_CERTIFICATE:
        case CANNOT_PARSE_CERTIFICATE:
        case CUSTOMER_EXCEPTION_NOT_A_NETWORK_ERROR:
        case CUSTOMER_NO_SERVER:
        case CUSTOMER_UNEXPECTED_HTTP_ERROR:
        case CUSTOMER_UNKNOWN_ERROR:
        case SETTINGS_EXCEPTION_NOT_A_NETWORK_ERROR:
        case SETTINGS_NO_SERVER:
        case SETTINGS_UNEXPECTED_HTTP_ERROR:
        case SETTINGS_UNKNOWN_ERROR:
        case SHA1_NOT_AVAILABLE:
        case UNEXPECTED_HOME_SCREEN:
        case UNKNOWN_FINGERPRINT:
        case X509_NOT_AVAILABLE:
        case INVALID_API_VERSION:
        case INVALID_CURRENCY:
        case INVALID_MERCHANT_ID:
        case INVALID_PACKAGE:
        case INVALID_TIMEOUT:
        case INVALID_WEB_CALLBACK_URI:
        case MISSING_CURRENCY:
        case MISSING_WEB_CALLBACK_URI:
        case NO_EMPLOYEE_LOGGED_IN:
        case NO_RESULT_AVAILABLE:
        case TIMEOUT_TOO_LOW:
        case TIMEOUT_TOO_HIGH:
        case UNSUPPORTED_API_VERSION:
        case UNSUPPORTED_WEB_API_VERSION:
        case ADD_CARD_ON_FILE_CANCELED:
        case SETTINGS_NO_NETWORK:
          map.put(result, ReaderSettingsErrorResult.UNEXPECTED);
          break;
      }
    }
    ERROR_CODE_BY_API_ERROR = Collections.unmodifiableMap(map);
    // Fails class initialization with IllegalStateException if any constant is unmapped, so a
    // newly added ApiErrorResult must be placed in a case list before this class can load.
    for (ApiErrorResult errorResult: ApiErrorResult.values()) {
      if (!ERROR_CODE_BY_API_ERROR.containsKey(errorResult)) {
        throw new IllegalStateException(
            "ApiErrorResult " + errorResult
                + " is not mapped to an error code. If you added this error result, map it to"
                + " an errorcode inReaderSettingsErrorReasons.");
      }
    }
  }

  public static ReaderSettingsErrorResult parse(ApiErrorResult error) {
    // There is no fallback here: after the load-time check every constant has an entry, so only a
    // null argument returns null.
    return ERROR_CODE_BY_API_ERROR.get(error);
  }

  /**
   * Throwing keeps this static holder from ever being instantiated.
   */
  private ReaderSettingsErrorResults() {
    throw new AssertionError();
  }
}
