/*
 * Flattens one transaction API request into a single analytics event under API_NEW_TRANSACTION.
 * The constructor copies client identity, request options and transaction settings from
 * RequestParams, and reads two values straight from the Intent extras. Field names such as
 * cold_start serve as the keys they are logged under, except sequenceUuid, which the annotation
 * renames to api_sequence_uuid.
 */
package com.squareup.api;

import android.content.Intent;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

import shadow.com.google.gson.annotations.SerializedName;

public class NewTransactionEvent extends RegisterApiEvent {

  @SerializedName("api_sequence_uuid")
  public final String sequenceUuid;
  public final boolean cold_start;
  public final long startup_duration_millis;
  public final String location_id;
  public final String api_version;
  public final String package_name;
  public final String request_metadata;
  public final String sdk_version;
  public final String web_callback_uri;
  public final String browser_application_id;
  public final String source;
  public final String used_deprecated_params;
  public final String note;
  public final String customer_id;
  public final Boolean tip_enabled;
  public final Boolean show_separate_tip_screen;
  public final Boolean show_custom_tip_field;
  public final Long amount;
  public final String currency_code;
  public final long timeout;
  public final boolean delay_capture_enabled;
  public final String action;
  public final boolean card_on_file_enabled;
  public final boolean card_from_reader_enabled;
  public final boolean keyed_in_card_enabled;
  public final boolean cash_enabled;
  public final boolean other_enabled;
  public final boolean skip_receipt;

  public NewTransactionEvent(Clock clock, Intent intent, String uuid, boolean cold_start,
      long startupDuration, long requestStartTime, RequestParams requestParams) {
    super(clock, RegisterActionName.API_NEW_TRANSACTION, requestParams.clientInfo.clientId,
        requestStartTime);
    sequenceUuid = uuid;
    this.cold_start = cold_start;
    startup_duration_millis = startupDuration;

    // When RequestParams has no resolved version, the raw extra is kept with a prefix. An extra of
    // "v9" logs as "Unknown: v9", and a missing extra logs as "Unknown: null" because string
    // concatenation renders null that way.
    this.api_version = requestParams.apiVersion != null ?
        requestParams.apiVersion.versionString :
        "Unknown: " + intent.getStringExtra("com.squareup.pos.API_VERSION");
    this.location_id = requestParams.locationId;
    this.package_name = requestParams.clientInfo.packageName;
    this.request_metadata = requestParams.state;
    this.sdk_version = requestParams.sdkVersion;
    // Any request that isn't a web request counts as native.
    this.source = requestParams.isWebRequest() ? "browser" : "native";

    TransactionParams params = requestParams.transactionParams;
    this.note = params.note;
    this.action = requestParams.action;
    this.skip_receipt = params.skipReceipt;

    this.amount = params.amount;
    this.browser_application_id = requestParams.clientInfo.browserApplicationId;
    // Each tender flag is just membership in tenderTypes, so an empty set logs every tender type
    // as disabled.
    this.card_from_reader_enabled =
        params.tenderTypes.contains(ApiTenderType.POS_API_CARD_PRESENT);
    this.card_on_file_enabled = params.tenderTypes.contains(ApiTenderType.CARD_ON_FILE);
    this.cash_enabled = params.tenderTypes.contains(ApiTenderType.CASH);
    this.currency_code = params.currencyCode;
    this.customer_id = params.customerId;
    this.delay_capture_enabled = params.delayCapture;
    this.keyed_in_card_enabled =
        params.tenderTypes.contains(ApiTenderType.KEYED_IN_CARD);
    this.other_enabled = params.tenderTypes.contains(ApiTenderType.OTHER);
    this.show_custom_tip_field = params.showCustomTip;
    this.show_separate_tip_screen = params.showSeparateTipScreen;
    this.timeout = params.timeout;
    this.tip_enabled = params.tippingEnabled;
    // Read from the Intent rather than from RequestParams; it is null when the extra is absent.
    this.used_deprecated_params = intent.getStringExtra("com.squareup.pos.USED_DEPRECATED_PARAMETERS");
    this.web_callback_uri = requestParams.clientInfo.webCallbackUri;
  }
}
