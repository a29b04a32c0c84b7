package com.squareup.shared.catalog.models;

import com.squareup.api.items.EnablingActionType;
import com.squareup.api.items.ItemSetConfiguration;
import com.squareup.api.items.ObjectFilter;
import com.squareup.api.items.ObjectPredicate;
import com.squareup.api.items.TaxRule;
import com.squareup.api.items.TaxSetConfiguration;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.Dineros;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * Tax rule to apply to a condition of matching objects.
 */
public final class CatalogTaxRule extends CatalogObject<TaxRule> {

  /**
   * Makes a TaxRule for testing. The builder can be used for more complex objects.
   */
  public static CatalogTaxRule createForTest(final String id, final String name,
      final List<String> diningOptionids, final boolean includeAllTaxes, final List<String> taxIds,
      final boolean includeAllItems, final List<String> itemIds,
      final Boolean applyToCustomAmounts) {
    // The rule is always built to disable, and every set the builder touches is filled; the price
    // and amount limits are left unset.
    return new CatalogTaxRule.Builder()
        .setIdForTesting(id)
        .setName(name)
        .setActionType(EnablingActionType.DISABLE)
        .setDiningOptionIds(diningOptionids)
        .setTaxIds(taxIds, includeAllTaxes)
        .setItemIds(itemIds, includeAllItems, applyToCustomAmounts)
        .build();
  }

  public CatalogTaxRule(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  /**
   * @return the set of preconditions for this TaxRule, or null if there are none.
   */
  public TaxRule.Condition getCondition() {
    return object().condition;
  }

  /**
   * @return the ids of the dining options named by an IN predicate of this tax rule's condition.
   * An empty list means this tax rule does not depend on the dining option.
   */
  public List<String> getDiningOptionIds() {
    // Only an IN predicate yields ids; any other predicate type is reported as an empty list, the
    // same as no predicate.
    TaxRule.Condition condition = getCondition();
    if (condition == null || condition.dining_option_predicate == null ||
        condition.dining_option_predicate.type != ObjectPredicate.Type.IN) {
      return Collections.emptyList();
    }
    List<ObjectId> objectIds = Wire.get(condition.dining_option_predicate.object_id,
        Collections.<ObjectId>emptyList());
    List<String> result = new ArrayList<>(objectIds.size());
    for (ObjectId id : objectIds) {
      result.add(id.id);
    }
    return result;
  }

  /**
   * @return the maximum item price of the condition, or null if it is not set.
   */
  public Money getMaxItemPrice() {
    TaxRule.Condition condition = getCondition();
    if (condition == null) return null;
    return condition.max_item_price != null
         ? Dineros.toMoney(condition.max_item_price)
         : null;
  }

  /**
   * @return the maximum total amount of the condition, or null if it is not set.
   */
  public Money getMaxTotalAmount() {
    TaxRule.Condition condition = getCondition();
    if (condition == null) return null;
    return condition.max_total_amount != null
        ? Dineros.toMoney(condition.max_total_amount)
        : null;
  }

  /**
   * @return the minimum item price of the condition, or null if it is not set.
   */
  public Money getMinItemPrice() {
    TaxRule.Condition condition = getCondition();
    if (condition == null) return null;
    return condition.min_item_price != null
        ? Dineros.toMoney(condition.min_item_price)
        : null;
  }

  /**
   * @return {@link EnablingActionType} determining whether to enable or disable the rule.
   */
  public EnablingActionType getEnablingActionType() {
    // An unset action type reads as the proto default rather than null.
    return Wire.get(object().action_type, TaxRule.DEFAULT_ACTION_TYPE);
  }

  /**
   * @return set configuration defining which taxes a tax rule applies to.
   */
  public TaxSetConfiguration getTaxSetConfiguration() {
    return object().tax_config;
  }

  /**
   * @return set configuration defining which items a tax rule applies to.
   */
  public ItemSetConfiguration getItemSetConfiguration() {
    return object().item_config;
  }

  /**
   * @return ID of the product set to which this tax rule applies, or null if none is set.
   */
  public String getExemptProductSetId() {
    // Null when no product set is linked, so callers must check before use.
    return object().exempt_product_set == null ? null : object().exempt_product_set.id;
  }

  public CatalogTaxRule.Builder newBuilder() {
    return new CatalogTaxRule.Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogTaxRule> {
    private final ObjectWrapper.Builder wrapper;
    private final TaxRule.Builder taxRule;

    public Builder() {
      this.wrapper = CatalogObjectType.TAX_RULE.createWrapper();
      // The rule id is taken from the new wrapper's id so the two match from the start.
      this.taxRule = new TaxRule.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogTaxRule taxRule) {
      this.wrapper = taxRule.getBackingObject().newBuilder();
      // Reads the tax rule from the existing wrapper; build() writes it back, keeping the wrapper
      // id unchanged.
      this.taxRule = wrapper.tax_rule.newBuilder();
    }

    public CatalogTaxRule.Builder setName(String name) {
      taxRule.name(name);
      return this;
    }

    public CatalogTaxRule.Builder setTaxIds(final List<String> taxIds,
        Boolean tranformAllTaxesIntoException) {
      List<ObjectId> taxIdObjects = new ArrayList<>();
      for (String taxId : taxIds) {
        taxIdObjects.add(new ObjectId.Builder()
            .id(taxId)
            .build());
      }

      // With the all flag set, the filter becomes ALL and the given ids are dropped, so an empty
      // list is stored rather than the ids; taxIds must still be non-null because it is iterated
      // first.
      taxRule.tax_config(
          new TaxSetConfiguration.Builder()
              .filter(tranformAllTaxesIntoException ? ObjectFilter.ALL : ObjectFilter.INCLUDE)
              .tax(tranformAllTaxesIntoException ? Collections.<ObjectId>emptyList()
                  : taxIdObjects)
              .build());
      return this;
    }

    public CatalogTaxRule.Builder setItemIds(final List<String> itemIds,
        final boolean tranformAllItemssIntoException, Boolean applyToCustomAmounts) {
      List<ObjectId> itemIdObjects = new ArrayList<>();
      for (String itemId : itemIds) {
        itemIdObjects.add(new ObjectId.Builder()
            .id(itemId)
            .build());
      }

      // Same rule as for taxes: ALL discards the given ids, and itemIds must be non-null because
      // the loop runs before the flag is checked.
      taxRule.item_config(
          new ItemSetConfiguration.Builder()
              .filter(tranformAllItemssIntoException ? ObjectFilter.ALL : ObjectFilter.INCLUDE)
              .item(
                  tranformAllItemssIntoException ? Collections.<ObjectId>emptyList()
                      : itemIdObjects)
              .applies_to_custom_amounts(applyToCustomAmounts)
              .build());
      return this;
    }

    public CatalogTaxRule.Builder setDiningOptionIds(final List<String> diningOptionIds) {
      List<ObjectId> diningOptionIdObjects = new ArrayList<>();
      for (String optionId : diningOptionIds) {
        diningOptionIdObjects.add(new ObjectId.Builder()
            .id(optionId)
            .build());
      }
      // Replaces the whole condition, discarding any price or amount limits already set on this
      // builder.
      taxRule.condition(
          new TaxRule.Condition.Builder()
              .dining_option_predicate(
                  new ObjectPredicate.Builder()
                      .type(ObjectPredicate.Type.IN)
                      .object_id(diningOptionIdObjects)
                      .build())
              .build());
      return this;
    }

    public CatalogTaxRule.Builder setMaxItemPrice(Money amount) {
      // Replaces the whole condition, so this drops any dining option predicate or other limit set
      // earlier; only the last of setDiningOptionIds, setMaxItemPrice, setMaxTotalAmount and
      // setMinItemPrice survives.
      taxRule.condition(
          new TaxRule.Condition.Builder()
              .max_item_price(Dineros.toDineroOrNull(amount))
              .build());
      return this;
    }

    public CatalogTaxRule.Builder setMaxTotalAmount(Money amount) {
      taxRule.condition(
          new TaxRule.Condition.Builder()
              .max_total_amount(Dineros.toDineroOrNull(amount))
              .build());
      return this;
    }

    public CatalogTaxRule.Builder setMinItemPrice(Money amount) {
      taxRule.condition(
          new TaxRule.Condition.Builder()
              .min_item_price(Dineros.toDineroOrNull(amount))
              .build());
      return this;
    }

    public CatalogTaxRule.Builder setExemptProducts(String productSetId) {
      if (productSetId == null) {
        taxRule.exempt_product_set(null);
        return this;
      }
      taxRule.exempt_product_set(CatalogObjectType.PRODUCT_SET.wrapId(productSetId));

      return this;
    }

    public CatalogTaxRule.Builder setActionType(EnablingActionType actionType) {
      taxRule.action_type(actionType);
      return this;
    }

    /**
     * Sets the id explicitly. This should only be used for testing.
     */
    public CatalogTaxRule.Builder setIdForTesting(String id) {
      // A null id keeps the generated one, so the rule id and wrapper id stay equal.
      if (id != null) {
        taxRule.id(id);
        wrapper.object_id(wrapper.object_id.newBuilder()
            .id(id)
            .build());
      }
      return this;
    }

    @Override
    public CatalogTaxRule build() {
      // The tax rule must be written into the wrapper before the wrapper is built, or the result
      // holds the old or no rule.
      wrapper.tax_rule(taxRule.build());
      return new CatalogTaxRule(wrapper.build());
    }
  }
}
