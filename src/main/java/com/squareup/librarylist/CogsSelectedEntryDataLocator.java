/*
 * Loads from a local catalog the objects needed once an item is picked in the library list and
 * bundles them into a CogsSelectedEntryData. getEntryDataForItem reads the item, then its image,
 * category, optional taxes, variations, enabled modifier lists, measurement units, item options
 * and compositions, and builds itemization backing details from their proto forms.
 * getModifierOverride supplies the per-list overrides for that bundle and can also be called on
 * its own.
 */
package com.squareup.librarylist;

import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.MenuCategory;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.connectv2.models.CatalogComposition;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemCategory;
import com.squareup.shared.catalog.models.CatalogItemImage;
import com.squareup.shared.catalog.models.CatalogItemItemModifierListMembership;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.ItemModifierOverride;
import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides utility functions to load all the CS2 objects required for an entry selected from the
 * library list (item/variation/modifiers). This data is then packaged inside a CogsSelectedEntryData
 * and provided to the handler of the entry to decide the behavior.
 */
public class CogsSelectedEntryDataLocator {

  public static LibraryListEntryHandler.CogsSelectedEntryData getEntryDataForItem(
      String itemId,
      Catalog.Local localProvider,
      boolean shouldLoadTaxes) {
    CatalogItem item = localProvider.findById(CatalogItem.class, itemId);
    CatalogItemImage itemImage = null;
    // Image and category are looked up only when the item references one; otherwise they stay null
    // in the result.
    if (item.hasImage()) {
      itemImage = localProvider.findById(CatalogItemImage.class, item.getImageId());
    }

    CatalogItemCategory category = null;
    MenuCategory protoCategory = null;
    if (item.hasMenuCategory()) {
      // findByIdOrNull lets a missing category come back null, which nulls both the model and its
      // proto form.
      category =
          localProvider.findByIdOrNull(CatalogItemCategory.class, item.getMenuCategoryId());
      protoCategory = category == null ? null : category.object();
    }
    // When taxes are not wanted, an empty list is passed so this path never hands null taxes to
    // the entry data.
    List taxes = shouldLoadTaxes ? localProvider.findItemTaxes(itemId)
        : new ArrayList<>();
    List<CatalogItemVariation> variations = localProvider.findItemVariations(itemId);
    // An item with no stored variations gets one empty variation built for its id, so later loops
    // and the backing details always see at least one; zero variations become a one-element list.
    if (variations.size() == 0) {
      CatalogItemVariation defaultItemVariation =
          new CatalogItemVariation.Builder(itemId).build();
      variations = Collections.singletonList(defaultItemVariation);
    }

    Map<CatalogItemModifierList, List<CatalogItemModifierOption>> modifierLists =
        localProvider.findEnabledItemModifiers(itemId);
    List<Itemization.BackingDetails.AvailableOptions.ModifierList> availableModifierLists =
        new ArrayList<>();
    // Converts each enabled modifier list and its options into proto form, following the map's
    // iteration order.
    for (Map.Entry<CatalogItemModifierList, List<CatalogItemModifierOption>> entry : modifierLists.entrySet()) {
      List availableOptions = new ArrayList<>();
      for (CatalogItemModifierOption modifierOption : entry.getValue()) {
        availableOptions.add(modifierOption.object());
      }
      availableModifierLists.add(new Itemization.BackingDetails.AvailableOptions.ModifierList.Builder()
          .modifier_list(entry.getKey().object())
          .modifier_option(availableOptions)
          .build());
    }

    List<ItemVariation> availableVariations = new ArrayList<>();
    Map<String, CatalogMeasurementUnit> availableMeasurementUnits = new HashMap<>();
    for (CatalogItemVariation catalogItemVariation : variations) {
      ItemVariation itemVariation = catalogItemVariation.object();
      availableVariations.add(itemVariation);

      String measurementUnitToken = itemVariation.measurement_unit_token;
      // Blank tokens are skipped, and the containsKey check loads each unit once even when
      // variations share it; two variations with token "u1" cause a single lookup.
      if (!Strings.isBlank(measurementUnitToken) && !availableMeasurementUnits.containsKey(
          measurementUnitToken)) {
        CatalogMeasurementUnit measurementUnit =
            localProvider.findCatalogConnectV2Object(CatalogMeasurementUnit.class,
                measurementUnitToken);
        availableMeasurementUnits.put(measurementUnitToken, measurementUnit);
      }
    }

    // populate the options
    Map<String, CatalogItemOption> itemOptionsById = new HashMap<>();

    List<CatalogItemOption> itemOptions = new ArrayList<>();
    List<CatalogItemOption> allItemOptions =
        localProvider.findCatalogConnectV2Objects(CatalogItemOption.class,
            item.getAllItemOptionIds());
    // Options are fetched in one batch and indexed by id, then re-read in the item's own id order
    // so itemOptions follows the item's ordering; ids with no loaded option are dropped.
    for (CatalogItemOption option : allItemOptions) {
      itemOptionsById.put(option.getId(), option);
    }

    for (String optionId : item.getAllItemOptionIds()) {
      CatalogItemOption option = itemOptionsById.get(optionId);
      if (option != null) {
        itemOptions.add(option);
      }
    }

    // The variations and modifier lists gathered above become the available options in the backing
    // details.
    Itemization.BackingDetails backingDetails =
        new Itemization.BackingDetails.Builder().item(item.object())
            .item_image(itemImage == null ? null : itemImage.object())
            .category(category == null ? null : category.object())
            .available_options(
                new Itemization.BackingDetails.AvailableOptions.Builder().item_variation(availableVariations)
                    .modifier_list(availableModifierLists)
                    .build())
            .build();

    Map<String, ItemModifierOverride> advancedItemModifiers = getModifierOverride(itemId, localProvider);

    List<String> compositionIds = new ArrayList<>();
    for (CatalogItemVariation variation: variations) {
      // Variations with an empty composition token add nothing; the remaining tokens are loaded in
      // one batch.
      if (!variation.getCompositionToken().isEmpty()) {
        compositionIds.add(variation.getCompositionToken());
      }
    }
    List<CatalogComposition> compositions =
        localProvider.findCatalogConnectV2Objects(CatalogComposition.class,
            compositionIds);

    return new LibraryListEntryHandler.CogsSelectedEntryData(
        item,
        itemImage,
        backingDetails,
        protoCategory,
        availableMeasurementUnits,
        taxes,
        variations,
        modifierLists,
        advancedItemModifiers,
        itemOptions,
        compositions);
  }

  public static Map<String, ItemModifierOverride> getModifierOverride(String itemId,
      Catalog.Local localProvider) {
    // LinkedHashMap keeps overrides in membership order.
    Map<String, ItemModifierOverride> overrideMap = new LinkedHashMap<>();
    List<CatalogItemItemModifierListMembership> itemModifiers =
        localProvider.findItemModifierMemberships(itemId);

    for (CatalogItemItemModifierListMembership itemModifier: itemModifiers) {
      // A membership counts only when it is enabled and has advanced modifiers enabled; a later
      // membership with the same list id overwrites an earlier one.
      if (itemModifier.isEnabled() && itemModifier.isAdvancedModifierEnabled()) {
        overrideMap.put(itemModifier.getModifierListId(),
            itemModifier.getItemModifierOverride());
      }
    }
    return overrideMap;
  }
}
