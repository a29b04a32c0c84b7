package com.squareup.log.cart;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Action event logged when a payment's order had tax rules: how many of them applied, whether
 * they applied to every item, and whether the user edited an item's taxes by hand.
 */
public class TaxRuleAppliedInTransactionEvent extends ActionEvent {
  public final int applied_tax_rule_count;
  public final boolean applied_to_all_items;
  public final boolean user_edited_taxes;

  public TaxRuleAppliedInTransactionEvent(int appliedTaxRuleCount, boolean appliedToAllItems,
      boolean userEditedTaxes) {
    super(RegisterActionName.TAX_RULE_APPLIED_IN_TRANSACTION);
    applied_tax_rule_count = appliedTaxRuleCount;
    applied_to_all_items = appliedToAllItems;
    user_edited_taxes = userEditedTaxes;
  }
}
