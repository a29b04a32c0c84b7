/*
 * Combines the CRM buyer email collection flag with the stored EmailCollectionEnabledSetting
 * value, and collection counts as enabled only when both are true. The setter writes the stored
 * value even while the flag is off, so that value takes effect once the flag turns on.
 */
package com.squareup.crm;

import com.squareup.settings.server.Features;

import javax.inject.Inject;

/** Email Collection settings, gated by a feature flag. */
public class RealEmailCollectionSettings implements EmailCollectionSettings {

  private final EmailCollectionEnabledSetting emailCollectionEnabled;
  private final Features features;

  @Inject RealEmailCollectionSettings(EmailCollectionEnabledSetting emailCollectionEnabled,
      Features features) {
    this.emailCollectionEnabled = emailCollectionEnabled;
    this.features = features;
  }

  @Override public boolean isEmailCollectionAllowed() {
    return features.isEnabled(Features.Feature.CRM_BUYER_EMAIL_COLLECTION);
  }

  @Override public boolean isEmailCollectionEnabled() {
    return isEmailCollectionAllowed() && emailCollectionEnabled.getValue();
  }

  @Override public void setEmailCollectionEnabled(boolean enabled) {
    emailCollectionEnabled.setValueLocally(enabled);
  }
}
