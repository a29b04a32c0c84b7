/*
 * Collects the ids and objects removed from the catalog, grouped by kind, and hands them out
 * read-only. Callers create a Builder with the local-edit flag, add entries straight into its
 * public collections, then call build(). The built instance wraps the builder's own collections
 * rather than copying them. Linked sets and maps keep entries in the order they were added and
 * drop repeated ids.
 */
package com.squareup.shared.catalog;

import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogTicketTemplate;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeletedCatalogObjects {

  /**
   * Copied from the Builder, whose flag is fixed when the Builder is constructed.
   */
  public final boolean isLocalEdit;

  /**
   * The constructor replaces each of these starting values with a read-only view of the matching
   * Builder collection.
   */
  public Set<String> deletedItemIds = new LinkedHashSet<>();
  public Set<String> deletedDiscountIds = new LinkedHashSet<>();
  public Set<String> deletedCategoryIds = new LinkedHashSet<>();

  public Map<String, String> deletedVariationItemIds = new LinkedHashMap<>();
  public Set<CatalogItemVariation> deletedVariations = new LinkedHashSet<>();

  public Set<String> deletedModifierListIds = new LinkedHashSet<>();
  public Set<String> deletedModifierOptionIds = new LinkedHashSet<>();

  public Set<String> deletedPricingRuleIds = new LinkedHashSet<>();

  public Set<String> deletedTicketGroupIds = new LinkedHashSet<>();
  public Set<String> deletedTicketTemplateIds = new LinkedHashSet<>();

  /**
   * Only the map is wrapped, so the template lists stored in it can still be changed by whoever
   * holds them.
   */
  public Map<String /* ticket group id */, List<CatalogTicketTemplate>>
      updatedTicketTemplateByGroupIds = new LinkedHashMap<>();

  public Set<String> deletedTimePeriodIds = new LinkedHashSet<>();

  DeletedCatalogObjects(Builder builder) {
    isLocalEdit = builder.isLocalEdit;

    // These are views over the Builder's collections, so anything added to the Builder after
    // build() also shows up here.
    deletedItemIds = Collections.unmodifiableSet(builder.deletedItemIds);
    deletedDiscountIds = Collections.unmodifiableSet(builder.deletedDiscountIds);
    deletedCategoryIds = Collections.unmodifiableSet(builder.deletedCategoryIds);
    deletedVariationItemIds = Collections.unmodifiableMap(builder.deletedVariationItemIds);
    deletedVariations = Collections.unmodifiableSet(builder.deletedVariations);
    deletedModifierListIds = Collections.unmodifiableSet(builder.deletedModifierListIds);
    deletedModifierOptionIds = Collections.unmodifiableSet(builder.deletedModifierOptionIds);
    deletedPricingRuleIds = Collections.unmodifiableSet(builder.deletedPricingRuleIds);
    deletedTicketGroupIds = Collections.unmodifiableSet(builder.deletedTicketGroupIds);
    deletedTicketTemplateIds = Collections.unmodifiableSet(builder.deletedTicketTemplateIds);
    updatedTicketTemplateByGroupIds =
        Collections.unmodifiableMap(builder.updatedTicketTemplateByGroupIds);
    deletedTimePeriodIds = Collections.unmodifiableSet(builder.deletedTimePeriodIds);
  }

  public static class Builder {

    public final boolean isLocalEdit;

    public Set<String> deletedItemIds = new LinkedHashSet<>();
    public Set<String> deletedDiscountIds = new LinkedHashSet<>();
    public Set<String> deletedCategoryIds = new LinkedHashSet<>();

    public Map<String, String> deletedVariationItemIds = new LinkedHashMap<>();
    /**
     * Duplicate variations are dropped according to CatalogItemVariation's equals and hashCode.
     */
    public Set<CatalogItemVariation> deletedVariations = new LinkedHashSet<>();

    public Set<String> deletedModifierListIds = new LinkedHashSet<>();
    public Set<String> deletedModifierOptionIds = new LinkedHashSet<>();

    public Set<String> deletedPricingRuleIds = new LinkedHashSet<>();

    public Set<String> deletedTicketGroupIds = new LinkedHashSet<>();
    public Set<String> deletedTicketTemplateIds = new LinkedHashSet<>();
    public Map<String /* ticket group id */, List<CatalogTicketTemplate>>
        updatedTicketTemplateByGroupIds = new LinkedHashMap<>();

    public Set<String> deletedTimePeriodIds = new LinkedHashSet<>();

    public Builder(boolean isLocalEdit) {
      this.isLocalEdit = isLocalEdit;
    }

    /**
     * Each call returns a new instance over the same Builder collections, so two built results
     * always show the same contents.
     */
    public DeletedCatalogObjects build() {
      return new DeletedCatalogObjects(this);
    }
  }
}
