/*
 * Answers dispute questions from a status response and the DISPUTES feature flag;
 * hasActiveDisputes is true only when the disputes block exists, the flag is enabled and
 * has_active_disputes is set.
 */
package com.squareup.settings.server;

import com.squareup.server.account.status.AccountStatusResponse;

public class DisputesSettings {
  private final AccountStatusResponse statusResponse;
  private final Features features;

  public DisputesSettings(AccountStatusResponse statusResponse, Features features) {
    this.statusResponse = statusResponse;
    this.features = features;
  }

  public boolean hasActiveDisputes() {
    return statusResponse.disputes != null
        && canSeeDisputes()
        && statusResponse.disputes.has_active_disputes;
  }

  public boolean canSeeDisputes() {
    return features.isEnabled(Features.Feature.DISPUTES);
  }
}
