/*
 * Answers gift card questions by combining feature flags from Features with the gift card block
 * and limits of an AccountStatusResponse. Amount limits come from PaymentSettings.getLimits, so
 * they fall back to the default limits when the response has none.
 */
package com.squareup.settings.server;

import com.squareup.server.account.status.AccountStatusResponse;

import java.util.List;

public class GiftCardSettings {
  private final AccountStatusResponse statusResponse;
  private final Features features;

  public GiftCardSettings(AccountStatusResponse statusResponse, Features features) {
    this.statusResponse = statusResponse;
    this.features = features;
  }

  public boolean canUseGiftCards() {
    return features.isEnabled(Features.Feature.USE_GIFT_CARDS_V2);
  }

  public boolean canAcceptThirdPartyGiftCards() {
    return features.isEnabled(Features.Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS);
  }

  public List<String> getGiftCardBins() {
    return statusResponse.gift_cards.bins;
  }

  public List<String> getGiftCardNames() {
    return statusResponse.gift_cards.track1_data;
  }

  public long getGiftCardActivationMinimum() {
    return PaymentSettings.getLimits(statusResponse).transaction_min_cents;
  }

  public long getGiftCardActivationMaximum() {
    return PaymentSettings.getLimits(statusResponse).gift_card_max_activation_amount_cents;
  }

  /**
   * Boxed so that null can stand for no cap; a nonzero server value such as 50000 comes back
   * unchanged.
   */
  public Long getGiftCardTotalPurchaseMaximum() {
    long totalPurchaseMax =
        PaymentSettings.getLimits(statusResponse).gift_card_max_total_purchase_amount_cents;
    // Zero means there is no limit.
    return totalPurchaseMax == 0L ? null : totalPurchaseMax;
  }

  /**
   * Fixed at 1 and not read from the response, unlike the activation minimum.
   */
  public long getGiftCardTransactionMinimum() {
    return 1L;
  }

  public boolean canRefundToAnyGiftCard() {
    return features.isEnabled(Features.Feature.GIFT_CARDS_REFUNDS);
  }

  /**
   * Creation is disabled whenever gift cards v2 is off, regardless of the server flag. Because ||
   * short-circuits, the server flag is only read when the feature is on.
   */
  public boolean disableGiftCardCreation() {
    return !canUseGiftCards()
        || statusResponse.gift_cards.disable_gift_card_creation;
  }
}
