/*
 * Declares the loyalty settings that callers read: whether a program exists and is active,
 * merchant and subunit names, accrual rules, reward tiers, expiration policy, point terms and
 * terms of service. It also declares read and write pairs for the loyalty screens toggle, the
 * screen timeout and the showing of non-qualifying events. The screens-enabled flag is also
 * exposed as an Observable for callers that follow its changes.
 */
package com.squareup.loyalty;

import com.squareup.protos.client.loyalty.LoyaltyTermsOfService;
import com.squareup.server.account.status.AccrualRules;
import com.squareup.server.account.status.ExpirationPolicy;
import com.squareup.server.account.status.RewardTier;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface between Loyalty settings service classes.
 */
public interface LoyaltySettings {
  boolean hasLoyaltyProgram();
  String getSubunitName();
  String getMerchantName();
  String getMerchantProfileImageUrl();
  ExpirationPolicy getExpirationPolicy();
  AccrualRules accrualRules();
  List<RewardTier> rewardTiers();
  boolean canRedeemPoints();
  PointsTerms pointsTerms();

  @Deprecated String qualifyingPurchaseDescription();
  boolean showNonQualifyingLoyaltyEvents();
  void setShowNonQualifyingLoyaltyEvents(boolean show);

  Observable<Boolean> isLoyaltyScreensEnabledObservable();

  void setLoyaltyScreensEnabled(boolean enabled);

  boolean isLoyaltyScreensEnabled();

  /**
   * The timeout is set and read in seconds; getLoyaltyScreenTimeoutMillis gives the same value in
   * milliseconds.
   */
  void setLoyaltyScreenTimeoutSeconds(long seconds);

  long getLoyaltyScreenTimeoutSeconds();

  /**
   * Return the <code>LoyaltyScreenTimeout</code> in milliseconds from
   * <code>getLoyaltyScreenTimeoutSeconds()</code>
   * @return The <code>LoyaltyScreenTimeout</code> in milliseconds
   */
  int getLoyaltyScreenTimeoutMillis();

  boolean isLoyaltyProgramActive();

  /**
   * Returns a boxed Boolean, unlike the other flags, so a caller that unboxes it directly would
   * throw if an implementation returned null.
   */
  Boolean shouldShowMerchantBackgroundInCheckout();

  LoyaltyTermsOfService getLoyaltyTermsOfService();
}
