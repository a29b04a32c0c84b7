/*
 * Translates every ApiErrorResult into the CheckoutErrorResult reported to checkout callers. A
 * static initializer fills a LinkedHashMap by switching over each ApiErrorResult value and wraps
 * the map read-only. It then walks all the values again and throws if any value lacks an entry, so
 * an unmapped value makes class initialization fail instead of slipping through. parse is a single
 * map lookup, and the class cannot be instantiated.
 */
package com.squareup.sdk.reader.checkout;

import com.squareup.api.ApiErrorResult;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CheckoutErrorResults {

  /**
   * Filled once in the static block and never changed afterward; once initialization succeeds it
   * holds one entry per ApiErrorResult value.
   */
  private static final Map<ApiErrorResult, CheckoutErrorResult> ERROR_RESULT_BY_API_ERROR;

  static {
    Map<ApiErrorResult, CheckoutErrorResult> mutableMap = new LinkedHashMap<>();
    for (ApiErrorResult obfuscatedApiResult : ApiErrorResult.values()) {
      switch (obfuscatedApiResult) {
        // Many kinds of stop, including a denied location lookup, all collapse to CANCELED, so
        // callers learn only that the flow ended, not why.
        case BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION:
        case BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT:
        case BUYER_FLOW_CANCELED_HUMAN_INITIATED:
        case BUYER_FLOW_CANCELED_READER_INITIATED:
        case BUYER_FLOW_CANCELED_UNEXPECTED:
        case GET_LOCATION_DENIED:
        case TENDER_FLOW_CANCELED:
        case VALIDATION_CANCELED:
          mutableMap.put(obfuscatedApiResult, CheckoutErrorResult.CANCELED);
          break;
        case STALE_TRANSACTION_REQUEST:
          mutableMap.put(obfuscatedApiResult, CheckoutErrorResult.STALE_REQUEST);
          break;
        case USER_NOT_LOGGED_IN:
          mutableMap.put(obfuscatedApiResult, CheckoutErrorResult.SDK_NOT_AUTHORIZED);
          break;
        case USER_NOT_ACTIVATED:
          mutableMap.put(obfuscatedApiResult, CheckoutErrorResult.NOT_ACTIVATED);
          break;
        case INVALID_AMOUNT_TOO_LOW:
          mutableMap.put(obfuscatedApiResult, CheckoutErrorResult.AMOUNT_TOO_LOW);
          break;
        case INVALID_AMOUNT_TOO_HIGH:
          mutableMap.put(obfuscatedApiResult, CheckoutErrorResult.AMOUNT_TOO_HIGH);
          break;
        case TRANSACTION_IN_PROGRESS:
          mutableMap.put(obfuscatedApiResult, CheckoutErrorResult.CHECKOUT_IN_PROGRESS);
          break;
        case INVALID_CURRENCY:
          mutableMap.put(obfuscatedApiResult, CheckoutErrorResult.INVALID_CURRENCY);
          break;
        // Request, configuration, network and certificate problems have no checkout-specific
        // result and map to UNEXPECTED, which still reports the USAGE_ERROR code.
        case INVALID_CHARGE_AMOUNT:
        case MISSING_CHARGE_AMOUNT:
        case CUSTOMER_INVALID_ID:
        case CUSTOMER_NOT_SUPPORTED:
        case INVALID_SANDBOX_CLIENT_ID:
        case INVALID_START_METHOD:
        case MISSING_API_VERSION:
        case MISSING_CLIENT_ID:
        case MISSING_SIGNATURES:
        case MISSING_TENDER_TYPE:
        case NOTE_TOO_LONG:
        case SETTINGS_INVALID_CLIENT_ID:
        case APPLICATION_NOT_FOUND:
        case CANNOT_ENCODE_CERTIFICATE:
        case CANNOT_PARSE_CERTIFICATE:
        case CUSTOMER_EXCEPTION_NOT_A_NETWORK_ERROR:
        case CUSTOMER_NO_NETWORK:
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
        case SETTINGS_NO_NETWORK:
        case ADD_CARD_ON_FILE_CANCELED:
          mutableMap.put(obfuscatedApiResult, CheckoutErrorResult.UNEXPECTED);
          break;
        // A value not listed above gets no entry, and the check loop below turns that gap into a
        // thrown exception.
        default:
          break;
      }
    }
    ERROR_RESULT_BY_API_ERROR = Collections.unmodifiableMap(mutableMap);

    // Ensure every result is mapped to an error code.
    for (ApiErrorResult obfuscatedApiResult : ApiErrorResult.values()) {
      // This runs inside the static initializer, so the exception surfaces as
      // ExceptionInInitializerError on first use of the class, and later uses get
      // NoClassDefFoundError.
      if (!ERROR_RESULT_BY_API_ERROR.containsKey(obfuscatedApiResult)) {
        throw new IllegalStateException("ApiErrorResult " + obfuscatedApiResult + " is not mapped "
            + "to an error code. If you added this error result, map it to an error code in "
            + "TransactionErrorReasons.");
      }
    }
  }

  public static CheckoutErrorResult parse(ApiErrorResult obfuscatedApiResult) {
    // Since every value has an entry, get returns null only for a null argument, which is answered
    // with UNEXPECTED; parse(STALE_TRANSACTION_REQUEST), for example, returns STALE_REQUEST.
    CheckoutErrorResult errorResult = ERROR_RESULT_BY_API_ERROR.get(obfuscatedApiResult);
    return errorResult == null ? CheckoutErrorResult.UNEXPECTED : errorResult;
  }

  private CheckoutErrorResults() {
    // Throwing here stops even code inside the class from creating an instance, so it stays a
    // holder of static members only.
    throw new AssertionError();
  }
}
