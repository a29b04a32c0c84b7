/*
 * Defines the string keys and values exchanged with a web charge API, plus three lookup tables
 * built once in static initializers when the class loads. WEB_REQUEST_KEYS_V2_TO_V3 turns dotted
 * request keys into the short web names. WEB_RESPONSE_KEYS_V3_TO_V2 turns web result keys and
 * error codes back into dotted names. WEB_ERROR_KEY_MAP collapses each ApiErrorResult into one web
 * error code. The last block checks that every ApiErrorResult has an entry and throws during class
 * initialization if one is missing, so an unmapped constant makes the whole class unusable.
 */
package com.squareup.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Strings suitable for transmitting over HTTP and related keys.
 */
public final class WebApiStrings {

  public static final String WEB_ACTION_CHARGE = "com.squareup.pos.action.CHARGE";

  public static final String EXTRA_API_VERSION = "api_version";
  public static final String EXTRA_CLIENT_ID = "client_id";
  /**
   * Has the same value as RESULT_STATE. The request map sends REQUEST_METADATA to this name, and
   * the response map sends the result name back to REQUEST_METADATA.
   */
  public static final String EXTRA_REQUEST_STATE = "state";
  public static final String EXTRA_SDK_VERSION = "sdk_version";
  public static final String EXTRA_WEB_CALLBACK_URI = "callback_url";

  // Request extras
  public static final String EXTRA_TOTAL_AMOUNT = "amount";
  public static final String EXTRA_CURRENCY_CODE = "currency_code";
  public static final String EXTRA_NOTE = "note";
  public static final String EXTRA_TENDER_TYPES = "tender_types";
  public static final String EXTRA_CUSTOMER_ID = "customer_id";
  /**
   * Shares the value "location_id" with RESULT_LOCATION_ID, so the same name is used in requests
   * and results.
   */
  public static final String EXTRA_LOCATION_ID = "location_id";
  public static final String EXTRA_SKIP_RECEIPT = "skip_receipt";
  public static final String EXTRA_AUTO_RETURN = "auto_return";

  // TENDER_TYPES values
  public static final String EXTRA_TENDER_CARD_FROM_READER = "card_from_reader";
  public static final String EXTRA_TENDER_KEYED_IN_CARD = "keyed_in_card";
  public static final String EXTRA_TENDER_CASH = "cash";
  public static final String EXTRA_TENDER_OTHER = "other";
  public static final String EXTRA_TENDER_CARD_ON_FILE = "card_on_file";
  public static final String EXTRA_ALLOW_SPLIT_TENDER = "allow_split_tender";

  // Response keys
  public static final String RESULT_SUCCESS = "success";
  public static final String RESULT_CLIENT_TRANSACTION_ID = "client_transaction_id";
  public static final String RESULT_SERVER_TRANSACTION_ID = "server_transaction_id";
  public static final String RESULT_STATE = "state";
  public static final String RESULT_LOCATION_ID = "location_id";
  public static final String RESULT_ERROR_CODE = "error_code";
  /**
   * The wire name is "debug_description" even though the constant says DESCRIPTION. The response
   * map renames it to the dotted ERROR_DESCRIPTION key.
   */
  public static final String RESULT_ERROR_DESCRIPTION = "debug_description";

  // Responses
  public static final String SUCCESS = "true";
  public static final String FAILURE = "false";

  // Error codes.
  public static final String ERROR_CUSTOMER_MANAGEMENT_NOT_SUPPORTED =
      "customer_management_not_supported";
  public static final String ERROR_DISABLED = "error_disabled";
  public static final String ERROR_GIFT_CARDS_NOT_SUPPORTED = "gift_cards_not_supported";
  public static final String ERROR_ILLEGAL_LOCATION_ID = "illegal_location_id";
  public static final String ERROR_INVALID_CUSTOMER_ID = "invalid_customer_id";
  public static final String ERROR_INVALID_REQUEST = "invalid_request";
  public static final String ERROR_NOT_A_WEB_ERROR = "unexpected_web_error";
  public static final String ERROR_NO_EMPLOYEE_LOGGED_IN = "no_employee_logged_in";
  public static final String ERROR_NO_NETWORK = "no_network";
  public static final String ERROR_NO_RESULT = "no_result";
  public static final String ERROR_TRANSACTION_ALREADY_IN_PROGRESS = "transaction_already_in_progress";
  public static final String ERROR_TRANSACTION_CANCELED = "transaction_canceled";
  public static final String ERROR_UNAUTHORIZED_CLIENT_ID = "unauthorized_client_id";
  public static final String ERROR_UNEXPECTED = "unexpected";
  public static final String ERROR_UNSUPPORTED_API_VERSION = "unsupported_api_version";
  /**
   * Kept separate from ERROR_UNSUPPORTED_API_VERSION. Each of the two has its own entry in the
   * response map and in the error map.
   */
  public static final String ERROR_UNSUPPORTED_WEB_API_VERSION = "unsupported_web_api_version";

  public static final String ERROR_USER_NOT_ACTIVATED = "user_not_activated";
  public static final String ERROR_USER_NOT_LOGGED_IN = "user_not_logged_in";

  /**
   * Package-private constructor that throws on every call, so the class serves only as a holder of
   * static members.
   */
  WebApiStrings() {
    throw new AssertionError();
  }

  /**
   * Keys are dotted request names and values are web names. LinkedHashMap keeps insertion order
   * when iterating, and the unmodifiable wrapper makes any put on this public field throw
   * UnsupportedOperationException.
   */
  public static final Map<String, String> WEB_REQUEST_KEYS_V2_TO_V3;
  static {
    Map<String, String> map = new LinkedHashMap<String, String>();
    // WEB_ACTION_CHARGE already equals the dotted key, so this entry maps the string to itself.
    map.put("com.squareup.pos.action.CHARGE", WEB_ACTION_CHARGE);
    map.put("com.squareup.pos.API_VERSION", EXTRA_API_VERSION);
    map.put("com.squareup.pos.SDK_VERSION", EXTRA_SDK_VERSION);
    map.put("com.squareup.pos.CLIENT_ID", EXTRA_CLIENT_ID);
    map.put("com.squareup.pos.CURRENCY_CODE", EXTRA_CURRENCY_CODE);
    map.put("com.squareup.pos.TOTAL_AMOUNT", EXTRA_TOTAL_AMOUNT);
    map.put("com.squareup.pos.NOTE", EXTRA_NOTE);
    map.put("com.squareup.pos.LOCATION_ID", EXTRA_LOCATION_ID);
    map.put("com.squareup.pos.TENDER_TYPES", EXTRA_TENDER_TYPES);
    map.put("com.squareup.pos.TENDER_CASH", EXTRA_TENDER_CASH);
    map.put("com.squareup.pos.TENDER_OTHER", EXTRA_TENDER_OTHER);
    map.put("com.squareup.pos.TENDER_CARD_ON_FILE", EXTRA_TENDER_CARD_ON_FILE);
    map.put("com.squareup.pos.CUSTOMER_ID", EXTRA_CUSTOMER_ID);
    map.put("com.squareup.pos.REQUEST_METADATA", EXTRA_REQUEST_STATE);

    // isolate some of the keys v2 doesn't support
    map.put("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", "V3_AUTO_RETURN");
    map.put("com.squareup.pos.TENDER_CARD", "V3_TENDER_CARD");

    // The callback key has a web name even though the v2 constants around it lack one. It maps to
    // "callback_url".
    map.put("com.squareup.pos.WEB_CALLBACK_URI", EXTRA_WEB_CALLBACK_URI);
    WEB_REQUEST_KEYS_V2_TO_V3 = Collections.unmodifiableMap(map);
  }

  /**
   * Works in the opposite direction to the request map: from web names to dotted names. Result
   * keys and error codes share one table, and none of their strings collide. RESULT_SUCCESS,
   * RESULT_LOCATION_ID and ERROR_NOT_A_WEB_ERROR have no entry, so get returns null for them.
   */
  public static final Map<String, String> WEB_RESPONSE_KEYS_V3_TO_V2;
  static {
    Map<String, String> map = new LinkedHashMap<String, String>();
    map.put(RESULT_ERROR_CODE, "com.squareup.pos.ERROR_CODE");
    map.put(RESULT_ERROR_DESCRIPTION, "com.squareup.pos.ERROR_DESCRIPTION");
    map.put(RESULT_STATE, "com.squareup.pos.REQUEST_METADATA");
    map.put(RESULT_CLIENT_TRANSACTION_ID, "com.squareup.pos.CLIENT_TRANSACTION_ID");
    map.put(RESULT_SERVER_TRANSACTION_ID, "com.squareup.pos.SERVER_TRANSACTION_ID");

    // Most error codes become ERROR_ plus the upper-cased code, e.g. "no_network" becomes
    // "com.squareup.pos.ERROR_NO_NETWORK".
    map.put(ERROR_NO_EMPLOYEE_LOGGED_IN, "com.squareup.pos.ERROR_NO_EMPLOYEE_LOGGED_IN");
    map.put(ERROR_GIFT_CARDS_NOT_SUPPORTED, "com.squareup.pos.ERROR_GIFT_CARDS_NOT_SUPPORTED");
    map.put(ERROR_INVALID_REQUEST, "com.squareup.pos.ERROR_INVALID_REQUEST");
    map.put(ERROR_DISABLED, "com.squareup.pos.ERROR_DISABLED");
    map.put(ERROR_ILLEGAL_LOCATION_ID, "com.squareup.pos.ERROR_ILLEGAL_LOCATION_ID");
    map.put(ERROR_NO_RESULT, "com.squareup.pos.ERROR_NO_RESULT");
    map.put(ERROR_NO_NETWORK, "com.squareup.pos.ERROR_NO_NETWORK");
    map.put(ERROR_TRANSACTION_CANCELED, "com.squareup.pos.ERROR_TRANSACTION_CANCELED");
    map.put(ERROR_TRANSACTION_ALREADY_IN_PROGRESS
        , "com.squareup.pos.ERROR_TRANSACTION_ALREADY_IN_PROGRESS");
    map.put(ERROR_UNAUTHORIZED_CLIENT_ID, "com.squareup.pos.ERROR_UNAUTHORIZED_CLIENT_ID");
    map.put(ERROR_UNEXPECTED, "com.squareup.pos.ERROR_UNEXPECTED");
    // The two version errors drop the ERROR_ prefix: "unsupported_api_version" becomes
    // "com.squareup.pos.UNSUPPORTED_API_VERSION".
    map.put(ERROR_UNSUPPORTED_API_VERSION, "com.squareup.pos.UNSUPPORTED_API_VERSION");
    map.put(ERROR_USER_NOT_LOGGED_IN, "com.squareup.pos.ERROR_USER_NOT_LOGGED_IN");
    map.put(ERROR_USER_NOT_ACTIVATED, "com.squareup.pos.ERROR_USER_NOT_ACTIVATED");
    map.put(ERROR_CUSTOMER_MANAGEMENT_NOT_SUPPORTED
        , "com.squareup.pos.ERROR_CUSTOMER_MANAGEMENT_NOT_SUPPORTED");
    map.put(ERROR_INVALID_CUSTOMER_ID
        , "com.squareup.pos.ERROR_INVALID_CUSTOMER_ID");
    map.put(ERROR_UNSUPPORTED_WEB_API_VERSION
        , "com.squareup.pos.UNSUPPORTED_WEB_API_VERSION");
    WEB_RESPONSE_KEYS_V3_TO_V2 = Collections.unmodifiableMap(map);
  }

  /**
   * Many-to-one mapping: TENDER_FLOW_CANCELED and VALIDATION_CANCELED both give
   * "transaction_canceled". For that reason the map cannot be inverted to recover the original
   * ApiErrorResult.
   */
  public static final Map<ApiErrorResult, String> WEB_ERROR_KEY_MAP;
  static {
    Map<ApiErrorResult, String> map = new LinkedHashMap<ApiErrorResult, String>();
    // A constant with no matching case simply adds no entry, because the switch has no default.
    // The check after the loop is what catches such a gap.
    for (ApiErrorResult result : ApiErrorResult.values()) {
      switch (result) {
        case BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION:
        case BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT:
        case BUYER_FLOW_CANCELED_HUMAN_INITIATED:
        case BUYER_FLOW_CANCELED_READER_INITIATED:
        case BUYER_FLOW_CANCELED_UNEXPECTED:
        case GET_LOCATION_DENIED:
        case STALE_TRANSACTION_REQUEST:
        case TENDER_FLOW_CANCELED:
        case UNEXPECTED_HOME_SCREEN:
        case VALIDATION_CANCELED:
          // Ten cancellation-style results, whether started by a person, the reader, a timeout, a
          // stale request or a return to the home screen, are all reported as
          // transaction_canceled.
          map.put(result, ERROR_TRANSACTION_CANCELED);
          break;

        case INVALID_API_VERSION:
        case INVALID_CHARGE_AMOUNT:
        case INVALID_CURRENCY:
        case INVALID_SANDBOX_CLIENT_ID:
        case INVALID_TIMEOUT:
        case INVALID_WEB_CALLBACK_URI:
        case MISSING_API_VERSION:
        case MISSING_CHARGE_AMOUNT:
        case MISSING_CLIENT_ID:
        case MISSING_CURRENCY:
        case MISSING_TENDER_TYPE:
        case MISSING_WEB_CALLBACK_URI:
        case NOTE_TOO_LONG:
        case SETTINGS_INVALID_CLIENT_ID:
        case TIMEOUT_TOO_LOW:
        case TIMEOUT_TOO_HIGH:
          // Failures in request validation, such as NOTE_TOO_LONG or MISSING_CURRENCY, all become
          // invalid_request.
          map.put(result, ERROR_INVALID_REQUEST);
          break;

        case CUSTOMER_NO_NETWORK:
        case SETTINGS_NO_NETWORK:
          // Only the two no-network results become no_network. The no-server and HTTP-error
          // results for customer and settings fall through to unexpected below.
          map.put(result, ERROR_NO_NETWORK);
          break;

        case NO_RESULT_AVAILABLE:
          map.put(result, ERROR_NO_RESULT);
          break;

        case INVALID_MERCHANT_ID:
          // A bad merchant ID is reported to the web caller as illegal_location_id.
          map.put(result, ERROR_ILLEGAL_LOCATION_ID);
          break;

        case USER_NOT_LOGGED_IN:
          map.put(result, ERROR_USER_NOT_LOGGED_IN);
          break;

        case USER_NOT_ACTIVATED:
          map.put(result, ERROR_USER_NOT_ACTIVATED);
          break;

        case CUSTOMER_NOT_SUPPORTED:
          map.put(result, ERROR_CUSTOMER_MANAGEMENT_NOT_SUPPORTED);
          break;

        case CUSTOMER_INVALID_ID:
          map.put(result, ERROR_INVALID_CUSTOMER_ID);
          break;

        case NO_EMPLOYEE_LOGGED_IN:
          map.put(result, ERROR_NO_EMPLOYEE_LOGGED_IN);
          break;

        case TRANSACTION_IN_PROGRESS:
          map.put(result, ERROR_TRANSACTION_ALREADY_IN_PROGRESS);
          break;

        case UNSUPPORTED_API_VERSION:
          map.put(result, ERROR_UNSUPPORTED_API_VERSION);
          break;

        case UNSUPPORTED_WEB_API_VERSION:
          map.put(result, ERROR_UNSUPPORTED_WEB_API_VERSION);
          break;

        // Fallback group: certificate and package checks, card-on-file cancellation and the other
        // customer and settings failures all become unexpected. INVALID_AMOUNT_TOO_LOW and
        // INVALID_AMOUNT_TOO_HIGH land here, not in invalid_request with INVALID_CHARGE_AMOUNT.
        case APPLICATION_NOT_FOUND:
        case CANNOT_ENCODE_CERTIFICATE:
        case CANNOT_PARSE_CERTIFICATE:
        case INVALID_AMOUNT_TOO_LOW:
        case INVALID_AMOUNT_TOO_HIGH:
        case INVALID_PACKAGE:
        case INVALID_START_METHOD:
        case MISSING_SIGNATURES:
        case SHA1_NOT_AVAILABLE:
        case UNKNOWN_FINGERPRINT:
        case X509_NOT_AVAILABLE:
        case ADD_CARD_ON_FILE_CANCELED:
        case CUSTOMER_EXCEPTION_NOT_A_NETWORK_ERROR:
        case CUSTOMER_NO_SERVER:
        case CUSTOMER_UNEXPECTED_HTTP_ERROR:
        case CUSTOMER_UNKNOWN_ERROR:
        case SETTINGS_EXCEPTION_NOT_A_NETWORK_ERROR:
        case SETTINGS_NO_SERVER:
        case SETTINGS_UNEXPECTED_HTTP_ERROR:
        case SETTINGS_UNKNOWN_ERROR:
          map.put(result, ERROR_UNEXPECTED);
          break;
      }
    }
    // The map is published before the check runs. The check reads through the unmodifiable view,
    // which holds the same entries.
    WEB_ERROR_KEY_MAP = Collections.unmodifiableMap(map);

    // Make sure all errors are mapped!
    for (ApiErrorResult code : ApiErrorResult.values()) {
      // Throwing inside a static initializer fails class initialization with
      // ExceptionInInitializerError. Any later use of WebApiStrings then gets
      // NoClassDefFoundError, so adding a new ApiErrorResult needs a case in the switch above.
      if (!WEB_ERROR_KEY_MAP.containsKey(code)) {
        throw new IllegalStateException(
            "Api ErrorResult "
                + code
                + " is not mapped to a Web API error code. "
                + "If you added this error result, map it to an error code in WebApiStrings."
        );
      }
    }
  }

}
