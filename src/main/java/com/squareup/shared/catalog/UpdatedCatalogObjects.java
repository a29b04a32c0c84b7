/*
 * Groups the catalog objects that one sync or local edit changed. Each kind is keyed by its own
 * id, except variations, modifier options and ticket templates, which are held as lists keyed by
 * their parent's id. Callers fill the Builder's public LinkedHashMaps directly and then call
 * build. The constructor wraps each map in a read-only view, and isLocalEdit records where the
 * change came from.
 */
package com.squareup.shared.catalog;

import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemCategory;
import com.squareup.shared.catalog.models.CatalogItemImage;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogPricingRule;
import com.squareup.shared.catalog.models.CatalogTicketGroup;
import com.squareup.shared.catalog.models.CatalogTicketTemplate;
import com.squareup.shared.catalog.models.CatalogTimePeriod;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A group of the catalog objects that were updated (created) by a sync or local edit.
 */
public class UpdatedCatalogObjects {

  /**
   * Keyed by item id. The variation map below uses the same item ids to group each item's
   * variations.
   */
  public final Map<String, CatalogItem> updatedItemsById;
  public final Map<String, List<CatalogItemVariation>> updatedVariationsByItemId;
  public final Map<String, CatalogItemImage> updatedImagesById;
  public final Map<String, CatalogItemCategory> updatedCategoriesById;
  public final Map<String, CatalogDiscount> updatedDiscountsById;
  public final Map<String, CatalogItemModifierList> updatedItemModifierListsById;
  /**
   * Each list holds the options of one modifier list, keyed by that modifier list's id.
   */
  public final Map<String, List<CatalogItemModifierOption>> updatedItemModifierOptionsByModifierListId;
  public final Map<String, CatalogPricingRule> updatedPricingRulesById;
  public final Map<String, CatalogTicketGroup> updatedTicketGroupsById;
  /**
   * Each list holds the templates of one ticket group, keyed by that group's id.
   */
  public final Map<String, List<CatalogTicketTemplate>> updatedTicketTemplatesByTicketGroupId;
  public final Map<String, CatalogTimePeriod> updatedTimePeriodsById;
  public final boolean isLocalEdit;

  /**
   * Package-private, so code outside this package obtains instances only through Builder.build.
   */
  UpdatedCatalogObjects(Builder builder) {
    this.isLocalEdit = builder.isLocalEdit;
    // Each map is a read-only view over the builder's own map, not a copy. Entries the builder
    // gains after build show up here. Only the maps are wrapped, so the lists stored as values can
    // still be changed.
    this.updatedCategoriesById = Collections.unmodifiableMap(builder.updatedCategoriesById);
    this.updatedImagesById = Collections.unmodifiableMap(builder.updatedImagesById);
    this.updatedVariationsByItemId = Collections.unmodifiableMap(builder.updatedVariationsByItemId);
    this.updatedItemsById = Collections.unmodifiableMap(builder.updatedItemsById);
    this.updatedDiscountsById = Collections.unmodifiableMap(builder.updatedDiscountsById);
    this.updatedItemModifierListsById = Collections.unmodifiableMap(builder.updatedItemModifierListsById);
    this.updatedItemModifierOptionsByModifierListId = Collections.unmodifiableMap(builder.updatedItemModifierOptionsByModifierListId);
    this.updatedPricingRulesById = Collections.unmodifiableMap(builder.updatedPricingRulesById);
    this.updatedTicketGroupsById = Collections.unmodifiableMap(builder.updatedTicketGroupsById);
    this.updatedTicketTemplatesByTicketGroupId = Collections.unmodifiableMap(builder.updatedTicketTemplatesByTicketGroupId);
    this.updatedTimePeriodsById = Collections.unmodifiableMap(builder.updatedTimePeriodsById);
  }

  /**
   * Collects updates into public mutable maps that callers add to directly before calling build.
   */
  public static class Builder {
    /**
     * LinkedHashMap keeps insertion order, and the read-only views built from these maps iterate
     * in that same order.
     */
    public final Map<String, CatalogItem> updatedItemsById = new LinkedHashMap<>();
    public final Map<String, CatalogItemImage> updatedImagesById = new LinkedHashMap<>();
    public final Map<String, List<CatalogItemVariation>> updatedVariationsByItemId = new LinkedHashMap<>();
    public final Map<String, CatalogItemCategory> updatedCategoriesById = new LinkedHashMap<>();
    public final Map<String, CatalogDiscount> updatedDiscountsById = new LinkedHashMap<>();
    public final Map<String, CatalogItemModifierList> updatedItemModifierListsById = new LinkedHashMap<>();
    public final Map<String, List<CatalogItemModifierOption>> updatedItemModifierOptionsByModifierListId = new LinkedHashMap<>();
    public final Map<String, CatalogPricingRule> updatedPricingRulesById = new LinkedHashMap<>();
    public final Map<String, CatalogTicketGroup> updatedTicketGroupsById = new LinkedHashMap<>();
    public final Map<String, List<CatalogTicketTemplate>> updatedTicketTemplatesByTicketGroupId = new LinkedHashMap<>();
    public final Map<String, CatalogTimePeriod> updatedTimePeriodsById = new LinkedHashMap<>();
    /**
     * Fixed at construction and copied unchanged into every object this builder builds.
     */
    public final boolean isLocalEdit;

    public Builder(boolean isLocalEdit) {
      this.isLocalEdit = isLocalEdit;
    }

    /**
     * Each call returns a new object viewing the same maps, so objects built from one builder
     * share contents and all see later additions.
     */
    public UpdatedCatalogObjects build() {
      return new UpdatedCatalogObjects(this);
    }
  }
}
