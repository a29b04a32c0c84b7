package com.squareup.util;

import com.squareup.checkout.CartItem;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Tax;
import com.squareup.payment.OrderTaxRule;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Applies the merchant's tax rules to an item. A rule disables some of the item's default taxes
 * for a dining option: the rule-based taxes are the default taxes that no rule disables for the
 * item and the dining option, and the applied taxes follow them, except the taxes that the user
 * turned on or off by hand, which keep their state.
 */
public final class ConditionalTaxesHelper {

  private ConditionalTaxesHelper() {
  }

  /**
   * The default taxes, less those that a rule disables for this item and dining option. The
   * order of the default taxes is kept.
   */
  public static Map<String, Tax> updateRuleBasedTaxes(String itemId, boolean customAmount,
      Map<String, Tax> defaultTaxes, List<OrderTaxRule> taxRules, DiningOption diningOption) {
    Map<String, Tax> ruleBasedTaxes = new LinkedHashMap<>();
    for (Tax tax : defaultTaxes.values()) {
      boolean disabled = false;
      for (OrderTaxRule taxRule : taxRules) {
        if (taxRule.doesTaxRuleApply(itemId, customAmount, tax, diningOption)) {
          disabled = true;
          break;
        }
      }
      if (!disabled) {
        ruleBasedTaxes.put(tax.id, tax);
      }
    }
    return ruleBasedTaxes;
  }

  /**
   * The rule-based taxes, with each tax that the user edited kept as it was applied (on when it
   * was applied, off when it was not).
   */
  public static Map<String, Tax> updateAppliedTaxes(Map<String, Tax> ruleBasedTaxes,
      Map<String, Tax> appliedTaxes, Set<String> userEditedTaxIds) {
    Map<String, Tax> updated = new LinkedHashMap<>();
    for (Tax tax : ruleBasedTaxes.values()) {
      if (!userEditedTaxIds.contains(tax.id)) {
        updated.put(tax.id, tax);
      }
    }
    for (Tax tax : appliedTaxes.values()) {
      if (userEditedTaxIds.contains(tax.id)) {
        updated.put(tax.id, tax);
      }
    }
    return updated;
  }

  /**
   * A builder of the item with its rule-based and applied taxes worked out again for the given
   * dining option.
   */
  public static CartItem.Builder updateTaxesUpon(CartItem item, List<OrderTaxRule> taxRules,
      DiningOption diningOption) {
    Map<String, Tax> ruleBasedTaxes = updateRuleBasedTaxes(item.itemId, item.isCustomItem(),
        item.defaultTaxes, taxRules, diningOption);
    Map<String, Tax> appliedTaxes =
        updateAppliedTaxes(ruleBasedTaxes, item.appliedTaxes, item.userEditedTaxIds);
    return item.buildUpon().ruleBasedTaxes(ruleBasedTaxes).appliedTaxes(appliedTaxes);
  }
}
