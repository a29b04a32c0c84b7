/*
 * Holds the customer ID for a save-card request; fromNativeRequest and copyToIntent use the same
 * extra key, so the value passes through unchanged.
 */
package com.squareup.api;

import android.content.Intent;

/**
 * Class that represents valid Save Card on File request intents.
 */
public class SaveCardOnFileParams {

  public final String customerId;

  public static SaveCardOnFileParams fromNativeRequest(Intent intent) {
    // An absent extra yields null.
    String customerId = intent.getStringExtra("com.squareup.pos.CUSTOMER_ID");

    return new SaveCardOnFileParams(customerId);
  }

  private SaveCardOnFileParams(String customerId) {
    this.customerId = customerId;
  }

  public void copyToIntent(Intent intent) {
    intent.putExtra("com.squareup.pos.CUSTOMER_ID", customerId);
  }
}
