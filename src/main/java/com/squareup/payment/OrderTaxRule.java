/*
 * Turns catalog tax rules into checks of whether a rule disables a given tax for an item under a
 * dining option. Construction rejects any rule that is not DISABLE, that lacks a dining-option
 * predicate, or that filters taxes or items by anything other than INCLUDE or ALL. The id sets
 * used for matching are filled lazily from the stored protos on the first doesTaxRuleApply call.
 * Equality and hashing use only the six stored configuration fields.
 */
package com.squareup.payment;

import com.squareup.api.items.EnablingActionType;
import com.squareup.api.items.ItemSetConfiguration;
import com.squareup.api.items.ObjectFilter;
import com.squareup.api.items.TaxRule;
import com.squareup.api.items.TaxSetConfiguration;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Tax;
import com.squareup.shared.catalog.models.CatalogTaxRule;
import com.squareup.util.Objects;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.wire.Wire;

/**
 * Currently only supports tax rules that disable other taxes.
 *
 * <li>ENABLE tax rules are not handled</li>
 * <li>Only tax rules with an "is <dining option>" condition are supported</li>
 * <li>Only ALL and INCLUDE ObjectFilter's are supported</li>
 *
 */
public class OrderTaxRule {

  /**
   * Cached hash, where 0 means not yet computed; a rule whose real hash is 0 therefore recomputes
   * it on every call.
   */
  private int hashCode;

  public static List<OrderTaxRule> listOf(List<CatalogTaxRule> catalogTaxRules) {
    List<OrderTaxRule> orderTaxRules = new ArrayList<>();
    for (CatalogTaxRule ctr : catalogTaxRules) {
      // Tax rules without an item set configuration are skipped
      if (ctr.getItemSetConfiguration() != null) {
        orderTaxRules.add(of(ctr));
      }
    }

    return orderTaxRules;
  }

  /**
   * The constructor reads the item set configuration before it validates anything, so that
   * configuration must be present; listOf skips rules that lack one.
   */
  public static OrderTaxRule of(CatalogTaxRule ctr) {
    return new OrderTaxRule(ctr.getId(), ctr.getName(), ctr.getEnablingActionType(),
        ctr.getCondition(), ctr.getTaxSetConfiguration(), ctr.getItemSetConfiguration());
  }

  private OrderTaxRule(String id, String name,
      EnablingActionType enablingActionType,
      TaxRule.Condition condition,
      TaxSetConfiguration taxSetConfiguration,
      ItemSetConfiguration itemSetConfiguration) {

    this.id = id;
    this.name = name;
    this.enablingActionType = enablingActionType;
    this.condition = condition;
    this.taxSetConfiguration = taxSetConfiguration;
    this.itemSetConfiguration = itemSetConfiguration;

    diningOptionIds = new LinkedHashSet<>();
    taxIds = new LinkedHashSet<>();
    itemIds = new LinkedHashSet<>();

    // An absent applies_to_custom_amounts counts as false.
    appliesToCustomAmounts = Wire.get(itemSetConfiguration.applies_to_custom_amounts, false);

    if (enablingActionType != EnablingActionType.DISABLE) {
      throw new IllegalArgumentException("Register only supports DISABLE TaxRules.");
    }

    if (condition.dining_option_predicate == null) {
      throw new IllegalArgumentException("dining_option_predicate is required.");
    }

    // Because && binds tighter than ||, this throws when either the tax filter or the item filter
    // is outside INCLUDE and ALL.
    if (taxSetConfiguration.filter != ObjectFilter.INCLUDE && taxSetConfiguration.filter != ObjectFilter.ALL
        || itemSetConfiguration.filter != ObjectFilter.INCLUDE && itemSetConfiguration.filter != ObjectFilter.ALL) {
      throw new IllegalArgumentException("The ObjectFilter only supports INCLUDE and ALL.");
    }
  }

  /**
   * itemId and customAmount must agree: custom amounts pass a null id and regular items a non-null
   * one. A filter set to ALL matches anything. Under INCLUDE, the item must be listed (for custom
   * amounts, the flag must be set) and the tax id must be listed. The dining option must then be
   * one named in the predicate. Example: tax filter INCLUDE {T1}, items ALL, dining {D1}; tax T1
   * under D1 applies, but under D2 it does not.
   */
  public boolean doesTaxRuleApply(String itemId, boolean customAmount, Tax tax, DiningOption diningOption) {

    if (itemId != null && customAmount) {
      throw new IllegalArgumentException("The item id of a custom amount item should be null.");
    }

    if (itemId == null && !customAmount) {
      throw new IllegalArgumentException("The item id of a regular item should not be null.");
    }

    // An empty set means initialize has not run yet. A predicate with no ids leaves the set empty,
    // so initialize reruns on each call and the rule never matches.
    if (diningOptionIds.isEmpty()) {
      initialize();
    }

    if (itemSetConfiguration.filter != ObjectFilter.ALL) {
      boolean itemMatch = customAmount ?
          appliesToCustomAmounts :
          itemIds.contains(itemId);

      if (!itemMatch) {
        return false;
      }
    }

    if (taxSetConfiguration.filter != ObjectFilter.ALL) {
      if (!taxIds.contains(tax.id)) {
        return false;
      }
    }

    return diningOptionIds.contains(diningOption.getId());
  }

  public String getName() {
    return name;
  }

  public EnablingActionType getEnablingActionType() {
    return enablingActionType;
  }

  /**
   * Sets collapse duplicate ids, and the tax and item lists are read only under INCLUDE, so those
   * sets stay empty under ALL, where they are never consulted.
   */
  private void initialize() {
    for (ObjectId objectId : condition.dining_option_predicate.object_id) {
      diningOptionIds.add(objectId.id);
    }

    if (taxSetConfiguration.filter == ObjectFilter.INCLUDE) {
      for (ObjectId objectId : taxSetConfiguration.tax) {
        taxIds.add(objectId.id);
      }
    }

    if (itemSetConfiguration.filter == ObjectFilter.INCLUDE) {
      for (ObjectId objectId : itemSetConfiguration.item) {
        itemIds.add(objectId.id);
      }
    }
  }

  /**
   * Compares only the constructor inputs, since the derived sets and the cached hash follow from
   * them.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderTaxRule)) return false;

    OrderTaxRule taxRule = (OrderTaxRule) o;

    return id.equals(taxRule.id)
        && name.equals(taxRule.name)
        && enablingActionType == taxRule.enablingActionType
        && condition.equals(taxRule.condition)
        && taxSetConfiguration.equals(taxRule.taxSetConfiguration)
        && itemSetConfiguration.equals(taxRule.itemSetConfiguration);
  }

  @Override public int hashCode() {
    if (hashCode == 0) {
      hashCode =
          Objects.hashCode(id, name, enablingActionType, condition, taxSetConfiguration, itemSetConfiguration);
    }
    return hashCode;
  }

  private final String id;
  private final String name;
  private final EnablingActionType enablingActionType;
  private final TaxRule.Condition condition;
  private final TaxSetConfiguration taxSetConfiguration;
  private final ItemSetConfiguration itemSetConfiguration;
  /**
   * These three sets are filled by initialize rather than by the constructor.
   */
  private final Set<String> diningOptionIds;
  private final Set<String> taxIds;
  private final Set<String> itemIds;
  private final boolean appliesToCustomAmounts;
}
