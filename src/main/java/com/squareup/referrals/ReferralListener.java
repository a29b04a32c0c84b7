package com.squareup.referrals;

/**
 * Told by {@link ReferralRunner} when the referral data could not be loaded and when the user
 * dismisses the referral screen.
 */
public interface ReferralListener {
  void onLoadFailure();

  void onUserDismissed();
}
