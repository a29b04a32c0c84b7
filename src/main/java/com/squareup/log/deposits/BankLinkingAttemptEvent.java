/*
 * Defines an analytics app event in the deposits_bank_linking_attempts catalog that records a bank
 * linking attempt. The four-argument constructor fills every field. The two-argument constructor
 * records only the description and the outcome, and leaves the other two fields null.
 */
package com.squareup.log.deposits;

import com.squareup.eventstream.v2.AppEvent;

public class BankLinkingAttemptEvent extends AppEvent {
  private static final String CATALOG_NAME = "deposits_bank_linking_attempts";

  private final String deposits_bank_linking_attempts_description;
  private final boolean deposits_bank_linking_attempts_is_successful;
  /**
   * Boxed so that it can be null when the short constructor is used; the long constructor
   * autoboxes its primitive argument into it.
   */
  private final Boolean deposits_bank_linking_attempts_routing_number_changed;
  private final String deposits_bank_linking_attempts_existing_account_state;

  public BankLinkingAttemptEvent(
      String deposits_bank_linking_attempts_description,
      boolean deposits_bank_linking_attempts_is_successful,
      boolean deposits_bank_linking_attempts_routing_number_changed,
      String deposits_bank_linking_attempts_existing_account_state) {
    super(CATALOG_NAME);

    this.deposits_bank_linking_attempts_description = deposits_bank_linking_attempts_description;
    this.deposits_bank_linking_attempts_is_successful = deposits_bank_linking_attempts_is_successful;
    this.deposits_bank_linking_attempts_routing_number_changed = deposits_bank_linking_attempts_routing_number_changed;
    this.deposits_bank_linking_attempts_existing_account_state =
        deposits_bank_linking_attempts_existing_account_state;
  }

  /**
   * The Boolean argument is unboxed into the primitive field, so it must not be null.
   */
  public BankLinkingAttemptEvent(String deposits_bank_linking_attempts_description,
      Boolean deposits_bank_linking_attempts_is_successful) {
    super(CATALOG_NAME);

    this.deposits_bank_linking_attempts_description = deposits_bank_linking_attempts_description;
    this.deposits_bank_linking_attempts_is_successful = deposits_bank_linking_attempts_is_successful;
    // These two are left null rather than false or empty, which marks them as not recorded.
    deposits_bank_linking_attempts_routing_number_changed = null;
    deposits_bank_linking_attempts_existing_account_state = null;
  }
}
