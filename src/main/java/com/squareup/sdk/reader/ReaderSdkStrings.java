/*
 * Holds the string constants for the intent protocol: three action names, the entry activity class
 * name, request extra keys and result keys. Every key other than the actions and the entry
 * activity is NAMESPACE plus a suffix; for example, EXTRA_NOTE is "com.squareup.pos.NOTE".
 */
package com.squareup.sdk.reader;

public final class ReaderSdkStrings {
  /**
   * Fully qualified activity class name, held as a string rather than a Class reference.
   */
  public static final String ENTRY_ACTIVITY = "com.squareup.ui.ApiActivity";

  public static final String INTENT_ACTION_CHARGE = "com.squareup.pos.action.CHARGE";
  public static final String INTENT_ACTION_STORE_CARD = "com.squareup.pos.action.STORE_CARD";
  public static final String INTENT_ACTION_CONNECT_READER = "com.squareup.pos.action.CONNECT_READER";

  /**
   * Private prefix. The derived keys are compile-time constants, so their concatenated values are
   * inlined into the code that uses them.
   */
  private static final String NAMESPACE = "com.squareup.pos.";

  // Extras for request parameters.
  public static final String EXTRA_API_VERSION = NAMESPACE + "API_VERSION";
  public static final String EXTRA_SDK_VERSION = NAMESPACE + "SDK_VERSION";
  /**
   * The key text ends in CLIENT_ID although the field name says APPLICATION_ID. Anything reading
   * this extra matches on the text, not on the field name.
   */
  public static final String EXTRA_APPLICATION_ID = NAMESPACE + "CLIENT_ID";
  public static final String EXTRA_AUTO_RETURN_TIMEOUT_MS = NAMESPACE + "AUTO_RETURN_TIMEOUT_MS";
  public static final String EXTRA_TOTAL_AMOUNT_LONG = NAMESPACE + "TOTAL_AMOUNT_LONG";
  public static final String EXTRA_CURRENCY_CODE = NAMESPACE + "CURRENCY_CODE";
  public static final String EXTRA_TENDER_TYPES = NAMESPACE + "TENDER_TYPES";
  public static final String EXTRA_CUSTOMER_ID = NAMESPACE + "CUSTOMER_ID";
  public static final String EXTRA_ALLOW_SPLIT_TENDER = NAMESPACE + "ALLOW_SPLIT_TENDER";
  public static final String EXTRA_SKIP_RECEIPT = NAMESPACE + "SKIP_RECEIPT";
  public static final String EXTRA_NOTE = NAMESPACE + "NOTE";

  public static final String EXTRA_TENDER_CASH = NAMESPACE + "TENDER_CASH";
  public static final String EXTRA_TENDER_OTHER = NAMESPACE + "TENDER_OTHER";
  public static final String EXTRA_TENDER_KEYED_IN_CARD = NAMESPACE + "TENDER_KEYED_IN_CARD";

  // Tipping
  public static final String EXTRA_ENABLE_TIPPING = NAMESPACE + "ENABLE_TIPPING";
  public static final String EXTRA_SEPARATE_TIP_SCREEN = NAMESPACE + "SEPARATE_TIP_SCREEN";
  public static final String EXTRA_SHOW_CUSTOM_TIP = NAMESPACE + "SHOW_CUSTOM_TIP";
  /**
   * The field name drops TIP, but the key keeps it: CUSTOM_TIP_PERCENTAGES.
   */
  public static final String EXTRA_CUSTOM_PERCENTAGES = NAMESPACE + "CUSTOM_TIP_PERCENTAGES";

  public static final String EXTRA_SKIP_SIGNATURE = NAMESPACE + "SKIP_SIGNATURE";
  public static final String EXTRA_DELAY_CAPTURE = NAMESPACE + "DELAY_CAPTURE";

  // Keys in a response bundle.
  public static final String RESULT_LOCATION_ID = NAMESPACE + "CLIENT_LOCATION_ID";

  public static final String RESULT_ERROR_CODE = NAMESPACE + "ERROR_CODE";
  public static final String RESULT_ERROR_DESCRIPTION = NAMESPACE + "ERROR_DESCRIPTION";

  public static final String EXTRA_USED_DEPRECATED_PARAMETERS =
      NAMESPACE + "USED_DEPRECATED_PARAMETERS";

  /**
   * Throws even when reached through reflection, so no instance can be created.
   */
  private ReaderSdkStrings() {
    throw new AssertionError();
  }
}
