/*
 * Holds whether receipts should use a curated image, read once at construction with null treated
 * as false. Changes are sent as a preferences request through AccountStatusProvider.
 */
package com.squareup.settings.server;

import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.server.account.status.PreferencesRequest;

public class MerchantProfileSettings {
  private final AccountStatusProvider accountStatusProvider;
  private final boolean useCuratedImageForReceipt;

  protected MerchantProfileSettings(Boolean useCuratedImageForReceipt,
      AccountStatusProvider accountStatusProvider) {
    this.accountStatusProvider = accountStatusProvider;
    this.useCuratedImageForReceipt =
        useCuratedImageForReceipt != null && useCuratedImageForReceipt.booleanValue();
  }

  public boolean shouldUseCuratedImageForReceipt() {
    return useCuratedImageForReceipt;
  }

  /**
   * Only sends the request; shouldUseCuratedImageForReceipt keeps returning the value captured at
   * construction.
   */
  public void set(boolean useCuratedImageForReceipt) {
    accountStatusProvider.maybeUpdatePreferences(
        new PreferencesRequest.Builder().use_curated_image_for_receipt(useCuratedImageForReceipt).build());
  }
}
