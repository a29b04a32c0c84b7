/*
 * Reads a pricing rule from a synced ObjectWrapper and fills unset fields with defaults. It covers
 * which product sets the rule matches, applies to and excludes, which discount it grants, the time
 * periods and date bounds of its validity, and how it stacks and applies. Product sets, discounts
 * and time periods are held as ObjectId references and exposed as plain id strings, and
 * getRelations turns the discount and time-period references into relation entries. The nested
 * Builder edits a wrapper builder and a detached pricing-rule builder, wraps plain ids back into
 * typed ObjectIds, and exposes the pending values through its own getters.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.PricingRule;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.ical.rrule.RecurrenceRuleConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * A pricing rule, which matches a product set to a discount and a validity (time period set).
 */
public final class CatalogPricingRule extends CatalogObject<PricingRule> {

  public CatalogPricingRule(ObjectWrapper backingObject) {
    super(backingObject);
  }

  @Override
  public Map<CatalogRelation, List<String>> getRelations() {
    Map<CatalogRelation, List<String>> relations = new LinkedHashMap<>();

    if (getDiscountObject() != null) {
      // The discount entry is keyed by the type stored on the discount reference itself, not a
      // fixed DISCOUNT type, and is left out when no discount is set.
      relations.put(
          new CatalogRelation(Type.PRICING_RULE, getDiscountObject().type.type),
          Collections.singletonList(getDiscountId()));
    }
    // The time-period entry is added in every case, with an empty list when validity is unset, so
    // the map has one or two entries.
    relations.put(
        new CatalogRelation(Type.PRICING_RULE, Type.TIME_PERIOD), getValidity());

    // Callers get a read-only view; trying to modify it throws UnsupportedOperationException.
    return Collections.unmodifiableMap(relations);
  }

  @Override
  public List<Type> getReferentTypes() {
    return Arrays.asList(Type.TIME_PERIOD, Type.DISCOUNT);
  }

  @Override public String getSortText() {
    return getName();
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  /**
   * The ids of the time periods making up this rule's validity.
   */
  public List<String> getValidity() {
    // An unset validity becomes an empty list here, so the result is a newly allocated list and
    // never null.
    List<ObjectId> timePeriods = Wire.get(
        object().validity, Collections.<ObjectId>emptyList());
    List<String> timePeriodIds = new ArrayList<>(timePeriods.size());
    for (ObjectId timePeriod : timePeriods) {
      timePeriodIds.add(timePeriod.id);
    }
    return timePeriodIds;
  }

  /**
   * The product set against which the discount is matched.
   */
  public String getMatchProductSetId() {
    return object().match_products.id;
  }

  /**
   * The product set against which the discount is applied. Same as matched product set when unset.
   */
  public String getApplyOrMatchProductSetId() {
    // With no apply set, for example match set A and apply unset, the discount is applied back to
    // A.
    if (object().apply_products == null) {
      return getMatchProductSetId();
    }
    return object().apply_products.id;
  }

  /**
   * The product set against which the discount is applied. Null when unset.
   */
  public String getApplyProductSetId() {
    if (object().apply_products == null) {
      return null;
    }
    return object().apply_products.id;
  }

  /**
   * The product set which is excluded from the discount. Null when unset.
   */
  public String getExcludeProductSetId() {
    if (object().exclude_products == null) {
      return null;
    }
    return object().exclude_products.id;
  }

  public PricingRule.ExcludeStrategy getExcludeStrategy() {
    return Wire.get(object().exclude_strategy, PricingRule.DEFAULT_EXCLUDE_STRATEGY);
  }

  private ObjectId getDiscountObject() {
    return object().discount_id;
  }

  /**
   * The discount of this rule. Null when unset.
   */
  public String getDiscountId() {
    if (object().discount_id == null) {
      return null;
    }
    return object().discount_id.id;
  }

  /**
   * The earliest datetime when this pricing rule can take effect. Empty when unset.
   */
  public String getValidFrom() {
    return Wire.get(object().valid_from, "");
  }

  /**
   * The earliest datetime when this pricing rule can take effect, or null when unset.
   */
  public Date validFrom(TimeZone timeZone) {
    // getValidFrom turns an unset value into the empty string, and that case returns null here
    // instead of being parsed; any other string is parsed in the given time zone.
    String dateString = getValidFrom();
    if (dateString == null || dateString.isEmpty()) {
      return null;
    }
    return RecurrenceRuleConverter.parseDateTime(dateString, timeZone);
  }

  /**
   * The latest datetime when this pricing rule can take effect. Empty when unset.
   */
  public String getValidUntil() {
    return Wire.get(object().valid_until, "");
  }

  /**
   * The latest datetime when this pricing rule can take effect, or null when unset.
   */
  public Date validUntil(TimeZone timeZone) {
    // Same handling as validFrom: an empty string means no upper bound and yields null.
    String dateString = getValidUntil();
    if (dateString == null || dateString.isEmpty()) {
      return null;
    }
    return RecurrenceRuleConverter.parseDateTime(dateString, timeZone);
  }

  /**
   * Controls discount stackability.
   */
  public PricingRule.Stackable getStackable() {
    return Wire.get(object().stackable, PricingRule.DEFAULT_STACKABLE);
  }

  public PricingRule.ApplicationMode getApplicationMode() {
    return Wire.get(object().application_mode, PricingRule.DEFAULT_APPLICATION_MODE);
  }

  public PricingRule.DiscountTargetScope getDiscountTargetScope() {
    return Wire.get(object().discount_target_scope, PricingRule.DEFAULT_DISCOUNT_TARGET_SCOPE);
  }

  public int getMaxApplicationsPerAttachment() {
    return Wire.get(object().max_applications_per_attachment, PricingRule.DEFAULT_MAX_APPLICATIONS_PER_ATTACHMENT);
  }

  public BigDecimal getMinOrderSubtotal() {
    // Missing money and missing cents both read as zero. The value stays in cents, so 1500 cents
    // becomes 1500, not 15.00.
    if (object().minimum_order_subtotal_money == null
        || object().minimum_order_subtotal_money.cents == null) {
      return BigDecimal.ZERO;
    } else {
      return new BigDecimal(object().minimum_order_subtotal_money.cents.longValue());
    }
  }

  @Override
  public String toString() {
    // Uses the apply id without the match fallback, so an unset apply set prints as null rather
    // than repeating the match set.
    return String.format(
        "%s{id=%s, name=%s, match_product_set=%s, apply_product_set=%s, exclude_product_set=%s, discount=%s}",
        this.getClass().getSimpleName(),
        getId(), getName(), getMatchProductSetId(), getApplyProductSetId(),
        getExcludeProductSetId(), getDiscountId());
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogPricingRule> {
    private final ObjectWrapper.Builder wrapper;
    private final PricingRule.Builder pricingRule;

    public Builder() {
      wrapper = CatalogObjectType.PRICING_RULE.createWrapper();
      // The new rule's id is copied from the freshly created wrapper's object id so both agree.
      pricingRule = new PricingRule.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogPricingRule catalogPricingRule) {
      wrapper = catalogPricingRule.getBackingObject().newBuilder();
      // The pricing-rule builder is separate from the wrapper builder, so edits reach the wrapper
      // only when build() writes them back.
      pricingRule = wrapper.pricing_rule.newBuilder();
    }

    @Override public CatalogPricingRule build() {
      wrapper.pricing_rule(pricingRule.build());
      return new CatalogPricingRule(wrapper.build());
    }

    public Builder setName(String name) {
      pricingRule.name(name);
      return this;
    }

    public Builder setValidity(List<String> timePeriodIds) {
      // A null list clears validity; otherwise each id is wrapped as a TIME_PERIOD reference,
      // keeping the caller's order.
      if (timePeriodIds == null) {
        pricingRule.validity(null);
      } else {
        List<ObjectId> timePeriods = new ArrayList<>(timePeriodIds.size());
        for (String timePeriodId : timePeriodIds) {
          timePeriods.add(CatalogObjectType.TIME_PERIOD.wrapId(timePeriodId));
        }
        pricingRule.validity(timePeriods);
      }
      return this;
    }

    public Builder setMatchProducts(String productSetId) {
      // Null clears the reference, and a non-null id is wrapped as a PRODUCT_SET reference; the
      // apply and exclude setters follow the same pattern.
      if (productSetId == null) {
        pricingRule.match_products(null);
      } else {
        pricingRule.match_products(CatalogObjectType.PRODUCT_SET.wrapId(productSetId));
      }
      return this;
    }

    public Builder setApplyProducts(String productSetId) {
      if (productSetId == null) {
        pricingRule.apply_products(null);
      } else {
        pricingRule.apply_products(CatalogObjectType.PRODUCT_SET.wrapId(productSetId));
      }
      return this;
    }

    public Builder setExcludeProducts(String productSetId) {
      if (productSetId == null) {
        pricingRule.exclude_products(null);
      } else {
        pricingRule.exclude_products(CatalogObjectType.PRODUCT_SET.wrapId(productSetId));
      }
      return this;
    }

    public Builder setDiscount(String discountId) {
      if (discountId == null) {
        pricingRule.discount_id(null);
      } else {
        // Discount ids are wrapped with the DISCOUNT type, which getRelations later reads back as
        // the relation key.
        pricingRule.discount_id(CatalogObjectType.DISCOUNT.wrapId(discountId));
      }
      return this;
    }

    public Builder setValidFrom(String validFrom) {
      pricingRule.valid_from(validFrom);
      return this;
    }

    public Builder setValidUntil(String validUntil) {
      pricingRule.valid_until(validUntil);
      return this;
    }

    public Builder setStackable(PricingRule.Stackable stackable) {
      pricingRule.stackable(stackable);
      return this;
    }

    public Builder setApplicationMode(PricingRule.ApplicationMode applicationMode) {
      pricingRule.application_mode(applicationMode);
      return this;
    }

    public Builder setDiscountTargetSccope(PricingRule.DiscountTargetScope discountTargetScope) {
      pricingRule.discount_target_scope(discountTargetScope);
      return this;
    }

    public Builder setMaxApplicationsPerAttachment(int maxApplicationsPerAttachment) {
      pricingRule.max_applications_per_attachment(maxApplicationsPerAttachment);
      return this;
    }

    /**
     * These getters read the pending builder state, so they reflect setter calls made before
     * build().
     */
    public String getName() {
      return Wire.get(pricingRule.name, "");
    }

    public List<String> getValidity() {
      List<ObjectId> timePeriods = Wire.get(
          pricingRule.validity, Collections.<ObjectId>emptyList());
      List<String> timePeriodIds = new ArrayList<>(timePeriods.size());
      for (ObjectId timePeriod : timePeriods) {
        timePeriodIds.add(timePeriod.id);
      }
      return timePeriodIds;
    }

    public String getMatchProducts() {
      if (pricingRule.match_products == null) {
        return null;
      }
      return pricingRule.match_products.id;
    }

    public String getApplyProducts() {
      if (pricingRule.apply_products == null) {
        return null;
      }
      return pricingRule.apply_products.id;
    }

    public String getExcludeProducts() {
      if (pricingRule.exclude_products == null) {
        return null;
      }
      return pricingRule.exclude_products.id;
    }

    public String getDiscountId() {
      if (pricingRule.discount_id == null) {
        return null;
      }
      return pricingRule.discount_id.id;
    }

    /**
     * Unlike the getters on the built rule, these return the raw field with no default, so an
     * unset value comes back as null.
     */
    public PricingRule.Stackable getStackable() {
      return pricingRule.stackable;
    }

    public PricingRule.ApplicationMode getApplicationMode() {
      return pricingRule.application_mode;
    }

    public PricingRule.DiscountTargetScope getDiscountTargetScope() {
      return pricingRule.discount_target_scope;
    }

    public Builder setIdForTest(String idForTest) {
      // Starts from an empty ObjectId when the wrapper has none. It then writes the same id to the
      // wrapper and to the message so the two stay equal.
      ObjectId objectId = Wire.get(wrapper.object_id, new ObjectId.Builder().build());
      wrapper.object_id = objectId.newBuilder().id(idForTest).build();
      pricingRule.id(idForTest);
      return this;
    }
  }
}
