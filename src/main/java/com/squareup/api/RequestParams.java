/*
 * Parses an incoming API request from an activity's intent into final fields and can write them
 * back into another intent. The constructor first upgrades the intent to the current API version's
 * form and stores it on the activity. It then reads extras under either web or native key names
 * and builds charge or store-card parameters according to the action. copyToIntent always writes
 * native key names, so a web request's values are re-keyed when forwarded.
 */
package com.squareup.api;

import android.app.Activity;
import android.content.Intent;

/**
 * Class that represents valid API request intents.
 */
public final class RequestParams {

  public final ApiVersion apiVersion;
  public final String action;
  public final String locationId;
  public final String state;
  public final String sdkVersion;
  public final ClientInfo clientInfo;

  public final TransactionParams transactionParams;
  public final SaveCardOnFileParams saveCardOnFileParams;

  public RequestParams(Activity activity) {
    apiVersion = ApiVersion.getVersion(activity.getIntent());
    Intent intent = ApiVersion.upgradeIntent(activity.getIntent(), apiVersion);
    // Replacing the activity's intent means later reads of it see the upgraded form rather than
    // the original.
    activity.setIntent(intent);

    action = intent.getAction();
    clientInfo = new ClientInfo(activity);
    sdkVersion = intent.getStringExtra("com.squareup.pos.SDK_VERSION");

    // Web requests carry these values under plain keys. isWebRequest reads clientInfo, so
    // clientInfo must be built before this line.
    locationId = isWebRequest()
        ? intent.getStringExtra("location_id")
        : intent.getStringExtra("com.squareup.pos.LOCATION_ID");

    state = isWebRequest()
        ? intent.getStringExtra("state")
        : intent.getStringExtra("com.squareup.pos.STATE");

    // Any action other than charge or store card leaves both parameter objects null.
    if (intent.getAction().equals("com.squareup.pos.action.CHARGE")) {
      transactionParams = isWebRequest()
          ? TransactionParams.fromWebRequest(intent)
          : TransactionParams.fromNativeRequest(intent);
      saveCardOnFileParams = null;
    } else if (intent.getAction().equals("com.squareup.pos.action.STORE_CARD")) {
      transactionParams = null;
      saveCardOnFileParams = SaveCardOnFileParams.fromNativeRequest(intent);
    } else {
      transactionParams = null;
      saveCardOnFileParams = null;
    }
  }

  void copyToIntent(Intent intent) {
    intent.setAction(action);

    intent.putExtra("com.squareup.pos.CLIENT_ID", clientInfo.clientId);
    intent.putExtra("com.squareup.pos.API_VERSION", apiVersion.versionString);

    intent.putExtra("com.squareup.pos.LOCATION_ID", locationId);
    intent.putExtra("com.squareup.pos.STATE", state);

    if (isWebRequest()) {
      intent.putExtra("com.android.browser.application_id", clientInfo.browserApplicationId);
      intent.putExtra("callback_url", clientInfo.webCallbackUri);
    }
    // Charge is detected by a non-null transactionParams and store card by the action string; both
    // follow from the same action check in the constructor.
    if (isChargeRequest()) {
      transactionParams.copyToIntent(intent);
    } else if (isStoreCardRequest()) {
      saveCardOnFileParams.copyToIntent(intent);
    }
  }

  boolean isWebRequest() {
    return clientInfo.isWebRequest;
  }

  boolean isChargeRequest() {
    return transactionParams != null;
  }

  boolean isConnectReaderRequest() {
    return action.equals("com.squareup.pos.action.CONNECT_READER");
  }

  boolean isStoreCardRequest() {
    return action.equals("com.squareup.pos.action.STORE_CARD");
  }

}
