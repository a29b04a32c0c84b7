package com.squareup.loyalty;

import javax.inject.Qualifier;

/**
 * Toggle for showing the front of transaction UI for Loyalty status and rewards.
 */
@Qualifier public @interface LoyaltyFrontOfTransactionSettingPreference {

  /**
   * The toggle defaults to on, so the front of transaction UI is shown.
   */
  boolean DEFAULT_VALUE = true;
}
