/*
 * Answers onboarding questions either by reading the features block of an AccountStatusResponse
 * directly or by checking pairs of flags in Features. The referral and bank-linking prompts each
 * need both flags of their pair to be on.
 */
package com.squareup.settings.server;

import com.squareup.CountryCode;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.util.Strings;

public class OnboardingSettings {
  private final AccountStatusResponse statusResponse;
  private final Features features;

  public OnboardingSettings(AccountStatusResponse statusResponse, Features features) {
    this.statusResponse = statusResponse;
    this.features = features;
  }

  public boolean acceptsCards() {
    return statusResponse.features.payment_cards;
  }

  public boolean showReferralAfterActivation() {
    return features.isEnabled(Features.Feature.REFERRAL) && features.isEnabled(Features.Feature.ONBOARDING_REFERRAL);
  }

  public boolean showBankLinkingAfterActivation() {
    return features.isEnabled(Features.Feature.BANK_LINK_POST_SIGNUP) && features.isEnabled(Features.Feature.ONBOARDING_BANK);
  }

  public boolean hasInAppBankLinking() {
    return features.isEnabled(Features.Feature.BANK_LINK_IN_APP);
  }

  public boolean isEligibleForSquareCardPayments() {
    return statusResponse.features.eligible_for_square_card_processing;
  }

  public boolean showInAppActivationPostSignup() {
    return statusResponse.features.can_onboard;
  }

  /**
   * The URL check runs first and short-circuits the country check. For example, a US account with
   * a blank URL stays in the app, while any non-US country goes to the web even without a URL.
   */
  public boolean shouldActivateOnTheWeb() {
    // If we have an activation URL, that means that we must activate on the web.
    return !Strings.isBlank(statusResponse.features.activation_url)
        // Countries other than the US also activate on the web.
        || new UserSettings(statusResponse).getCountryCode() != CountryCode.US;
  }
}
