/*
 * Builds, once at class load, a fixed table that turns each ApiErrorResult into the
 * StoreCardErrorResult reported for store-card flows. The static block fills the table and wraps
 * it read-only. It then checks that every ApiErrorResult constant got an entry. After that, parse
 * only reads the table, so the mapping cannot change after initialization.
 */
package com.squareup.sdk.reader.crm;

import com.squareup.api.ApiErrorResult;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Maps each {@link ApiErrorResult} to the matching {@link StoreCardErrorResult}. */
public final class StoreCardErrorResults {
  public static final String STORECARD_PREFIX = "storecard_";
  private static final Map<ApiErrorResult, StoreCardErrorResult> ERROR_RESULT_BY_API_ERROR;
  static {
    // LinkedHashMap keeps entries in the declaration order of ApiErrorResult.values(). The map is
    // only filled here and is then wrapped read-only.
    Map<ApiErrorResult, StoreCardErrorResult> map = new LinkedHashMap<>();
    for (ApiErrorResult result : ApiErrorResult.values()) {
      // There is no default branch, so a constant missing from every case list is simply skipped
      // here and then caught by the completeness check below. Example: CUSTOMER_NO_NETWORK lands
      // in the NO_NETWORK case.
      switch (result) {
        // User or permission cancellations, including a denied location request, all collapse to
        // CANCELED.
        case VALIDATION_CANCELED:
        case ADD_CARD_ON_FILE_CANCELED:
        case GET_LOCATION_DENIED:
          map.put(result, StoreCardErrorResult.CANCELED);
          break;
        case STALE_TRANSACTION_REQUEST:
          map.put(result, StoreCardErrorResult.STALE_REQUEST);
          break;
        case USER_NOT_LOGGED_IN:
          map.put(result, StoreCardErrorResult.SDK_NOT_AUTHORIZED);
          break;
        case USER_NOT_ACTIVATED:
          map.put(result, StoreCardErrorResult.NOT_ACTIVATED);
          break;
        case CUSTOMER_INVALID_ID:
          map.put(result, StoreCardErrorResult.INVALID_CUSTOMER_ID);
          break;
        case CUSTOMER_NO_NETWORK:
          map.put(result, StoreCardErrorResult.NO_NETWORK);
          break;
        // Request-validation, configuration, certificate, server and in-progress errors have no
        // store-card counterpart, so they all report UNEXPECTED.
        case MISSING_API_VERSION:
        case UNSUPPORTED_API_VERSION:
        case UNSUPPORTED_WEB_API_VERSION:
        case MISSING_CHARGE_AMOUNT:
        case INVALID_AMOUNT_TOO_LOW:
        case INVALID_AMOUNT_TOO_HIGH:
        case INVALID_CHARGE_AMOUNT:
        case MISSING_CURRENCY:
        case INVALID_CURRENCY:
        case NOTE_TOO_LONG:
        case MISSING_WEB_CALLBACK_URI:
        case INVALID_WEB_CALLBACK_URI:
        case INVALID_START_METHOD:
        case MISSING_CLIENT_ID:
        case INVALID_SANDBOX_CLIENT_ID:
        case INVALID_MERCHANT_ID:
        case MISSING_TENDER_TYPE:
        case SETTINGS_INVALID_CLIENT_ID:
        case TENDER_FLOW_CANCELED:
        case BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION:
        case BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT:
        case BUYER_FLOW_CANCELED_HUMAN_INITIATED:
        case BUYER_FLOW_CANCELED_READER_INITIATED:
        case BUYER_FLOW_CANCELED_UNEXPECTED:
        case CUSTOMER_NOT_SUPPORTED:
        case UNEXPECTED_HOME_SCREEN:
        case INVALID_TIMEOUT:
        case TIMEOUT_TOO_LOW:
        case TIMEOUT_TOO_HIGH:
        case NO_EMPLOYEE_LOGGED_IN:
        case INVALID_PACKAGE:
        case INVALID_API_VERSION:
        case NO_RESULT_AVAILABLE:
        case X509_NOT_AVAILABLE:
        case CANNOT_PARSE_CERTIFICATE:
        case CANNOT_ENCODE_CERTIFICATE:
        case SHA1_NOT_AVAILABLE:
        case UNKNOWN_FINGERPRINT:
        case MISSING_SIGNATURES:
        case SETTINGS_EXCEPTION_NOT_A_NETWORK_ERROR:
        case SETTINGS_NO_NETWORK:
        case SETTINGS_NO_SERVER:
        case SETTINGS_UNKNOWN_ERROR:
        case SETTINGS_UNEXPECTED_HTTP_ERROR:
        case CUSTOMER_EXCEPTION_NOT_A_NETWORK_ERROR:
        case CUSTOMER_NO_SERVER:
        case CUSTOMER_UNKNOWN_ERROR:
        case CUSTOMER_UNEXPECTED_HTTP_ERROR:
        case TRANSACTION_IN_PROGRESS:
        case APPLICATION_NOT_FOUND:
          map.put(result, StoreCardErrorResult.UNEXPECTED);
          break;
      }
    }
    ERROR_RESULT_BY_API_ERROR = Collections.unmodifiableMap(map);
    // Runs during class loading. If any constant lacks an entry, the IllegalStateException aborts
    // static initialization, so the class fails on first use rather than returning a wrong code
    // later.
    for (ApiErrorResult errorResult: ApiErrorResult.values()) {
      if (!ERROR_RESULT_BY_API_ERROR.containsKey(errorResult)) {
        throw new IllegalStateException(
            "ApiErrorResult " + errorResult
                + " is not mapped to an error code. If you added this error result, map it to"
                + " an errorcode in " + StoreCardErrorResults.class.getName());
      }
    }
  }

  public static StoreCardErrorResult parse(ApiErrorResult error) {
    StoreCardErrorResult errorCode = ERROR_RESULT_BY_API_ERROR.get(error);
    // After the load-time check every non-null constant has an entry, so the fallback to
    // UNEXPECTED is reached only for a null argument.
    return errorCode == null ? StoreCardErrorResult.UNEXPECTED : errorCode;
  }

  /**
   * Throwing here keeps the static holder from being instantiated, even through reflection.
   */
  private StoreCardErrorResults() {
    throw new AssertionError();
  }
}
