/*
 * Gives local access to the on-device catalog by passing calls to the CatalogStore that the
 * provider returns, after checking through CatalogSyncLocal that no version sync is running. Some
 * reads are shaped here before they are returned: dining options, void reasons, discounts, menus,
 * pages and ticket templates are sorted with OrdinalNameIdComparator subclasses, modifier lists
 * are joined with their options, and page tiles are built with gift-card prices and item images.
 * Writes of legacy catalog objects take a fresh session sequence number, build a put request from
 * it, and hand the local changes and the request to the store in one call. ConnectV2 writes go
 * straight to the store, and a migration flag decides whether categories come from ConnectV2
 * objects or from legacy item categories.
 */
package com.squareup.shared.catalog;

import com.squareup.api.items.Item;
import com.squareup.api.items.PageLayout;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Category;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2ObjectType;
import com.squareup.shared.catalog.connectv2.models.CatalogModelObjectRegistry;
import com.squareup.shared.catalog.data.models.CatalogModelCategory;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.data.models.CatalogModelObjectType;
import com.squareup.shared.catalog.models.CatalogConfiguration;
import com.squareup.shared.catalog.models.CatalogDiningOption;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogFloorPlan;
import com.squareup.shared.catalog.models.CatalogFloorPlanTile;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemCategory;
import com.squareup.shared.catalog.models.CatalogItemFeeMembership;
import com.squareup.shared.catalog.models.CatalogItemImage;
import com.squareup.shared.catalog.models.CatalogItemItemModifierListMembership;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemPageMembership;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogMenu;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.shared.catalog.models.CatalogPage;
import com.squareup.shared.catalog.models.CatalogPlaceholder;
import com.squareup.shared.catalog.models.CatalogProductSet;
import com.squareup.shared.catalog.models.CatalogSurchargeFeeMembership;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.models.CatalogTaxRule;
import com.squareup.shared.catalog.models.CatalogTicketTemplate;
import com.squareup.shared.catalog.models.CatalogVoidReason;
import com.squareup.shared.catalog.models.PageTiles;
import com.squareup.shared.catalog.models.Tile;
import com.squareup.shared.catalog.sync.CatalogSyncLocal;
import com.squareup.shared.catalog.synthetictables.SyntheticTableReader;
import com.squareup.shared.catalog.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shadow.com.squareup.api.rpc.Request;
import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.api.sync.WritableSessionState;

import static com.squareup.shared.catalog.models.CatalogRelation.REF_FLOOR_PLAN_TILE_FLOOR_PLAN;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_ITEM_CATEGORY;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_ITEM_FEE_MEMBERSHIP_ITEM;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_ITEM_FEE_MEMBERSHIP_TAX;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_ITEM_PAGE_MEMBERSHIP;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_LIST_MEMBERSHIP_ITEM;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_LIST_MEMBERSHIP_LIST;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_MODIFIER_OPTION_MODIFIER_LIST;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_PAGE_MEMBERSHIP_PAGE;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_PAGE_MENU_GROUP;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_SURCHARGE_FEE_MEMBERSHIP_SURCHARGE;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_SURCHARGE_FEE_MEMBERSHIP_TAX;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_TICKET_TEMPLATE_TICKET_GROUP;
import static com.squareup.shared.catalog.models.CatalogRelation.REF_VARIATION_ITEM;
import static com.squareup.shared.catalog.utils.LanguageUtils.collationSectionIndex;
import static com.squareup.shared.catalog.utils.PreconditionUtils.nonNull;
import static java.util.Collections.emptyMap;
import static java.util.Collections.singletonList;

/**
 * Shared Catalog local store access.
 */
final class CatalogLocal implements Catalog.Local {

  /**
   * Source of the CatalogStore. It is only reached through getCatalogStore, apart from the reset
   * call in readConfiguration.
   */
  private final CatalogStoreProvider catalogStoreProvider;
  /**
   * Guards every store access against a running version sync, and answers hasAppliedServerVersion.
   */
  private final CatalogSyncLocal catalogSyncLocal;
  /**
   * Decides whether writes are allowed and builds the put request that write sends to the store.
   */
  private final CatalogEndpoint endpoint;
  /**
   * Its shouldUseConnectCategories flag picks the category source in findByTypeAndId and
   * fetchAllCategories.
   */
  private final CogsMigrationFlags cogsMigrationFlags;

  /**
   * Maps each reader's concrete runtime class to the reader, so getSyntheticTableReader only finds
   * a reader when asked for that exact class, not for a superclass or interface.
   */
  private final Map<Class<? extends SyntheticTableReader>, SyntheticTableReader>
      syntheticTableReaderLookup = new LinkedHashMap<>();

  /**
   * Instantiates a new Catalog local store access.
   * @param catalogStoreProvider Provider of the local store.
   * @param endpoint The Bulk Catalog endpoint used to build bulk write requests.
   * @param syntheticTableReaders List of synthetic table readers
   */
  CatalogLocal(
      CatalogStoreProvider catalogStoreProvider,
      CatalogEndpoint endpoint,
      List<SyntheticTableReader> syntheticTableReaders,
      CatalogSyncLocal catalogSyncLocal,
      CogsMigrationFlags cogsMigrationFlags) {

    this.catalogStoreProvider = catalogStoreProvider;
    this.endpoint = endpoint;
    this.catalogSyncLocal = catalogSyncLocal;
    this.cogsMigrationFlags = cogsMigrationFlags;

    // Fill more friendly hashmap for synthetic-table access
    for (SyntheticTableReader currentReader : syntheticTableReaders) {
      // A second reader of the same class replaces the first one's value and keeps the first one's
      // position in the map.
      syntheticTableReaderLookup.put(currentReader.getClass(), currentReader);
    }
  }

  @Override public <T extends CatalogConnectV2Object> List<T> readAllCatalogConnectV2Objects(
      Class<T> modelClass) {
    // The registry maps the model class to its type; the cast assumes a ConnectV2 model class maps
    // to a CatalogConnectV2ObjectType.
    CatalogConnectV2ObjectType connectV2ObjectType =
        (CatalogConnectV2ObjectType) CatalogModelObjectRegistry.INSTANCE.typeFromModelClass(modelClass);
    return getCatalogStore().readAndParseAllConnectV2Objects(connectV2ObjectType);
  }

  @Override public <T extends CatalogConnectV2Object> T findCatalogConnectV2Object(
      Class<T> modelClass, String objectId) {
    return getCatalogStore().readConnectV2ObjectById(modelClass, objectId);
  }

  @Override
  public <T extends CatalogConnectV2Object> List<T> findCatalogConnectV2Objects(Class<T> modelClass,
      List<String> objectIds) {
    return getCatalogStore().readConnectV2ObjectsByIds(modelClass, objectIds);
  }

  @Override public void writeConnectV2Object(CatalogConnectV2Object updated) {
    // Wraps the single object in a list because the store only takes batches; the empty list means
    // nothing is deleted.
    List<CatalogConnectV2Object> updates = new ArrayList<>();
    updates.add(updated);
    getCatalogStore().writeConnectV2Objects(updates, Collections.emptyList());
  }

  @Override public void writeConnectV2Objects(List<CatalogConnectV2Object> updates) {
    // The caller's list is copied into a new list of the base type before it is passed on, again
    // with no deletions.
    List<CatalogConnectV2Object> updated = new ArrayList<>(updates);
    getCatalogStore().writeConnectV2Objects(updated,  Collections.emptyList());
  }

  @Override public long readAppliedServerVersion() {
    return getCatalogStore().readCogsAppliedServerVersion();
  }

  @Override public <T extends CatalogObject<?>> T findById(Class<T> type, String objectId) {
    return getCatalogStore().readById(type, objectId);
  }

  @Override public <T extends CatalogObject<?>> T findByIdOrNull(Class<T> type, String objectId) {
    return getCatalogStore().readByIdOrNull(type, objectId);
  }

  @Override public <T extends CatalogObject<?>> T findByTokenOrNull(Class<T> type, String token) {
    return getCatalogStore().readByTokenOrNull(type, token);
  }

  @Override public <T extends CatalogObject<?>> Map<String, T> findObjectsByTokens(Class<T> type, Set<String> tokens) {
    return getCatalogStore().readByTokens(type, tokens);
  }

  @Override public Map<String, CatalogObject> findObjectsByIds(Set<String> objectIds) {
    // A null type asks the store for objects of any type, so the map may hold mixed subclasses.
    return getCatalogStore().readByIds(null, objectIds);
  }

  @Override public <T extends CatalogObject<?>> Map<String, T> findObjectsByIds(Class<T> type, Set<String> objectIds) {
    return getCatalogStore().readByIds(type, objectIds);
  }

  @Override public List<CatalogProductSet> readAllProductSets() {
    return getCatalogStore().readAndParseAll(CatalogObjectType.PRODUCT_SET);
  }

  @Override public List<CatalogTax> readAllTaxes() {
    return getCatalogStore().readAndParseAll(CatalogObjectType.TAX);
  }

  @Override public List<CatalogTaxRule> readAllTaxRules() {
    return getCatalogStore().readAndParseAll(CatalogObjectType.TAX_RULE);
  }

  @Override public List<CatalogDiningOption> readAllDiningOptions() {
    // The list returned by the store is sorted and pruned in place, so removing entries below
    // changes this list.
    List<CatalogDiningOption> options =
        getCatalogStore().readAndParseAll(CatalogObjectType.DINING_OPTION);

    // Sorts by ordinal, then by name and id.
    Collections.sort(options, DINING_OPTION_COMPARATOR);

    // Remove duplicated dining options by name
    Set<String> names = new HashSet<>();
    // Keeps the first option for each name in sorted order and drops the rest. For example,
    // options (ordinal 1, "Dine In") and (ordinal 0, "Dine In") sort as ordinal 0 first, so the
    // ordinal 1 entry is removed. The index steps back after a removal so the element that moved
    // into slot i is still checked.
    for (int i = 0; i < options.size(); ++i) {
      CatalogDiningOption option = options.get(i);
      String name = option.getName();
      if (names.contains(name)) {
        options.remove(i);
        i--;
      } else {
        names.add(name);
      }
    }

    return options;
  }

  @Override public CatalogConfiguration readConfiguration() {
    // Configuration is stored under the TILE_APPEARANCE type. On an empty result the provider's
    // resetAndThrow is called with the message; otherwise the first entry is returned and any
    // others are ignored.
    List<CatalogConfiguration> configs =
        getCatalogStore().readAndParseAll(CatalogObjectType.TILE_APPEARANCE);
    if (configs.isEmpty()) {
      String message = "Catalog configuration must not be null. Resetting storage.";
      catalogStoreProvider.resetAndThrow(message, new RuntimeException(message));
    }
    return configs.get(0);
  }

  @Override public List<CatalogVoidReason> readVoidReasons() {
    List<CatalogVoidReason> voidReasons =
        getCatalogStore().readAndParseAll(CatalogObjectType.VOID_REASON);
    Collections.sort(voidReasons, VOID_REASON_COMPARATOR);
    return voidReasons;
  }

  @Override public List<CatalogDiscount> readCompDiscounts() {
    // Keeps only comp discounts and orders them by their comp ordinal, then by name, then by id.
    List<CatalogDiscount> discounts = getCatalogStore().readAndParseAll(CatalogObjectType.DISCOUNT);
    List<CatalogDiscount> compDiscounts = new ArrayList<>();
    for (CatalogDiscount discount : discounts) {
      if (discount.isComp()) {
        compDiscounts.add(discount);
      }
    }

    Collections.sort(compDiscounts, COMP_DISCOUNT_COMPARATOR);
    return compDiscounts;
  }

  @Override public List<CatalogDiscount> readAllFixedDiscounts() {
    List<CatalogDiscount> discounts = getCatalogStore().readAndParseAll(CatalogObjectType.DISCOUNT);
    List<CatalogDiscount> fixedDiscounts = new ArrayList<>();
    for (CatalogDiscount discount : discounts) {
      // A fixed discount is one that is neither variable nor comp.
      if (!discount.isVariable() && !discount.isComp()) {
        fixedDiscounts.add(discount);
      }
    }

    // DISCOUNT_COMPARATOR uses the collation section index of the name as its ordinal, so
    // discounts are grouped by section first, then by full name, then by id.
    Collections.sort(fixedDiscounts, DISCOUNT_COMPARATOR);
    return fixedDiscounts;
  }

  @Override public List<CatalogPage> readAllPages() {
    return getCatalogStore().readAndParseAll(CatalogObjectType.PAGE);
  }

  @Override public List<CatalogPlaceholder> readAllPlaceholders() {
    return getCatalogStore().readAndParseAll(CatalogObjectType.PLACEHOLDER);
  }

  @Override
  public <T extends CatalogObject<?>> List<T> readAllObjectsOfType(CatalogObjectType type) {
    return getCatalogStore().readAndParseAll(type);
  }

  @Override public List<String> readIdsForAllObjectsOfType(
      CatalogObjectType type, List<Item.Type> validItemTypes) {
    return getCatalogStore().readIdsForAllObjectsOfType(type, validItemTypes);
  }

  @Override public List<CatalogMenu> findAllMenus() {
    // MENU_NAME_COMPARATOR gives every menu ordinal 0, so menus sort by sort text and then by id.
    List<CatalogMenu> menus = getCatalogStore().readAndParseAll(CatalogObjectType.MENU);
    Collections.sort(menus, MENU_NAME_COMPARATOR);
    return menus;
  }

  @Override public Map<String, String> getCategoryNameMap() {
    // Builds an id-to-name map from whichever category source the migration flag selects; if two
    // categories share an id, the later one wins.
    Map<String, String> result = new HashMap<>();
    for (CatalogModelCategory category : fetchAllCategories()) {
      result.put(category.getId(), category.getName());
    }
    return result;
  }

  @Override public PageTiles findPageTiles(String pageId) {
    List<Tile> tiles = new ArrayList<>();
    HashMap<String, List<Tile>> giftCardTiles = new HashMap<>();
    // Step one: find the page memberships that point at this page, then load all of their tile
    // objects in one batch read of any type.
    List<CatalogItemPageMembership> memberships =
        getCatalogStore().findReferrers(REF_PAGE_MEMBERSHIP_PAGE, singletonList(pageId));
    Set<String> tilesIds = new HashSet<>();
    for (CatalogItemPageMembership membership : memberships) {
      tilesIds.add(membership.getTileObjectStringId());
    }
    Map<String, CatalogObject> tileObjects = getCatalogStore().readByIds(null, tilesIds);
    Set<String> imagesIds = new HashSet<>();
    for (CatalogItemPageMembership membership : memberships) {
      CatalogObject tileObject = tileObjects.get(membership.getTileObjectStringId());
      // A membership whose tile object is not in the store gets no tile and adds no image id.
      if (tileObject == null) {
        continue;
      }

      if (tileObject.getType() == CatalogObjectType.ITEM) {
        CatalogItem item = (CatalogItem) tileObject;
        if (item.hasImage()) {
          imagesIds.add(item.getImageId());
        }
      }

      Tile tile = new Tile(membership, tileObject);
      // Gift-card item tiles are held back and grouped by item id so they can take a price from a
      // variation. All other tiles are added at once, in membership order. For example,
      // memberships A (regular item), G, G (gift card) give tile A now and two G tiles later.
      if (tileObject.getType() == CatalogObjectType.ITEM
          && ((CatalogItem) tileObject).getItemType() == Item.Type.GIFT_CARD) {
        // Using variable Gift Cards.
        List<Tile> variablePriceTiles = giftCardTiles.get(tileObject.getId());
        if (variablePriceTiles == null) {
          variablePriceTiles = new ArrayList<>();
          giftCardTiles.put(tileObject.getId(), variablePriceTiles);
        }
        variablePriceTiles.add(tile);
      } else {
        tiles.add(tile);
      }
    }

    // Resolving variation prices (variable Gift Cards).
    if (!giftCardTiles.isEmpty()) {
      // Loads the variations of every held-back gift-card item in one query. Priced tiles are
      // added after all non-gift-card tiles, in the order the variations come back.
      List<CatalogItemVariation> variations =
          getCatalogStore().findReferrers(REF_VARIATION_ITEM, new ArrayList<>(giftCardTiles.keySet()));
      for (CatalogItemVariation variation : variations) {
        // remove() means only the first variation of an item gives its price. A later variation
        // for the same item gets null back from remove and is skipped.
        List<Tile> variablePriceTiles = giftCardTiles.remove(variation.getItemId());
        if (variablePriceTiles == null) {
          continue;
        }
        for (Tile tile : variablePriceTiles) {
          tiles.add(new Tile(tile.pageMembership, tile.object, variation.getPrice()));
        }
      }

      // Here remains the variable Gift Cards without variation.
      for (List<Tile> unhandledVariablePriceTiles : giftCardTiles.values()) {
        for (Tile tile : unhandledVariablePriceTiles) {
          tiles.add(tile);
        }
      }
    }

    // Resolving images for item tiles.
    Map<String, CatalogItemImage> images = !imagesIds.isEmpty() ? getCatalogStore().readByIds(CatalogItemImage.class, imagesIds) : emptyMap();

    return new PageTiles(tiles, images);
  }

  @Override
  public List<CatalogPage> findPagesForMenuGroup(String menuGroupId, PageLayout pageLayout) {
    // Loads every page that refers to the menu group, keeps only those with the requested layout,
    // and sorts the result by page index, then id.
    List<CatalogPage> pages =
        getCatalogStore().findReferrers(REF_PAGE_MENU_GROUP, singletonList(menuGroupId));

    List<CatalogPage> filteredPages = new ArrayList<>();
    for (CatalogPage page : pages) {
      PageLayout currentLayout = page.getPageLayout();
      // PageLayout is an enum, so identity comparison is enough; a null argument matches only
      // pages whose layout is null.
      if (currentLayout == pageLayout) {
        filteredPages.add(page);
      }
    }
    Collections.sort(filteredPages, PAGE_COMPARATOR);

    return filteredPages;
  }

  @Override public List<CatalogItemPageMembership> findItemPageMembershipsForPages(
      List<String> pageIds) {
    return getCatalogStore().findReferrers(REF_ITEM_PAGE_MEMBERSHIP, pageIds);
  }

  @Override public List<CatalogTax> findItemTaxes(String itemId) {
    // Resolves the item-to-fee many-to-many relation starting from the item id and returns the tax
    // objects on the far side.
    return getCatalogStore().resolve(ManyToMany.ITEM_FEES.createLookup(itemId));
  }

  @Override public List<CatalogItem> findCategoryItems(String categoryId) {
    return getCatalogStore().findReferrers(REF_ITEM_CATEGORY, singletonList(categoryId));
  }

  @Override public Map<CatalogItemModifierList, List<CatalogItemModifierOption>>
      findEnabledItemModifiers(String itemId) {
    // Loads every list membership of the item, keeps the enabled ones, then reads the matching
    // modifier lists and their options.
    final List<CatalogItemItemModifierListMembership> memberships = findItemModifierMemberships(itemId);
    final List<String> enabledModifierListIds = new ArrayList<>();
    for (CatalogItemItemModifierListMembership membership : memberships) {
      boolean membershipEnabled = membership.isEnabled();
      if (membershipEnabled) {
        enabledModifierListIds.add(membership.getModifierListId());
      }
    }

    // Only enabled memberships are counted. Only ids of lists found in the store are used in the
    // options query below.
    final Map<String, CatalogItemModifierList> listsMap =
        getCatalogStore().readByIds(CatalogItemModifierList.class, enabledModifierListIds);
    List<CatalogItemModifierList> lists = new ArrayList<>(listsMap.values());
    List<CatalogItemModifierOption> options =
        getCatalogStore().findReferrers(
            REF_MODIFIER_OPTION_MODIFIER_LIST, mapIds(lists));

    return createResult(lists, options);
  }

  @Override
  public Map<CatalogItemModifierList, List<CatalogItemModifierOption>> findAllItemModifiers() {
    // Unlike findEnabledItemModifiers, this takes every modifier list in the store, whether or not
    // any item uses it.
    List<CatalogItemModifierList> lists =
        getCatalogStore().readAndParseAll(CatalogObjectType.ITEM_MODIFIER_LIST);
    List<String> listIds = mapIds(lists);
    List<CatalogItemModifierOption> options =
        getCatalogStore().findReferrers(
            REF_MODIFIER_OPTION_MODIFIER_LIST, listIds);

    return createResult(lists, options);
  }

  private List<String> mapIds(List<CatalogItemModifierList> modifierLists) {
    List<String> lists = new ArrayList<>(modifierLists.size());
    for (CatalogItemModifierList list : modifierLists) {
      lists.add(list.getId());
    }
    return lists;
  }

  private Map<CatalogItemModifierList, List<CatalogItemModifierOption>> createResult(
      List<CatalogItemModifierList> lists,
      List<CatalogItemModifierOption> options) {
    // Every list gets an entry, even one with no options. listToOptions shares the same list
    // objects as result, so adding an option through the id lookup fills the result entry.
    final Map<CatalogItemModifierList, List<CatalogItemModifierOption>> result =
        new HashMap<>(lists.size());
    final Map<String, List<CatalogItemModifierOption>> listToOptions =
        new HashMap<>(result.size());
    for (CatalogItemModifierList list : lists) {
      final List<CatalogItemModifierOption> current = new ArrayList<>();
      result.put(list, current);
      listToOptions.put(list.getId(), current);
    }

    // Options are added in the order the store returned them. The lookup expects each option's
    // list id to be among the lists given; both callers fetch options only for those list ids.
    for (CatalogItemModifierOption option : options) {
      final String modifierListId = option.getModifierListId();
      final List<CatalogItemModifierOption> options1 = listToOptions.get(modifierListId);
      options1.add(option);
    }
    return result;
  }

  @Override public Map<String, CatalogItem> readItems(Set<String> itemIds) {
    return getCatalogStore().readByIds(CatalogItem.class, itemIds);
  }

  @Override
  public int countItems(List<Item.Type> validItemTypes) {
    return getCatalogStore().countItemsWithTypes(validItemTypes);
  }

  @Override public int countDiscounts() {
    return getCatalogStore().count(CatalogObjectType.DISCOUNT);
  }

  @Override public List<ObjectId> findObjectIdsForRelatedObjects(
      Type fromType, String fromObjectId, List<Type> relatedObjectTypes) {
    return getCatalogStore().findReferences(fromType, fromObjectId, relatedObjectTypes);
  }

  @Override public List<String> findRelatedItemIdsForTax(String taxId) {
    // Walks the fee-to-item relation starting from the tax id and returns only the item ids.
    return getCatalogStore().resolveIdsForRelationship(ManyToMany.FEE_ITEMS.createLookup(taxId));
  }

  @Override public List<String> findRelatedItemIdsForTax(
      String taxId, List<String> filterItemIds) {
    // Same relation as above, but the store is also given filterItemIds to restrict which related
    // ids come back.
    return getCatalogStore().resolveRelatedObjectIds(ManyToMany.FEE_ITEMS.createLookup(taxId),
        filterItemIds);
  }

  @Override
  public List<CatalogItemVariation> findItemVariations(String itemId) {
    return getCatalogStore().findReferrers(REF_VARIATION_ITEM, singletonList(itemId));
  }

  @Override
  public List<CatalogItemModifierOption> findModifierOptions(String modifierListId) {
    return getCatalogStore().findReferrers(
        REF_MODIFIER_OPTION_MODIFIER_LIST, singletonList(modifierListId));
  }

  @Override
  public TypedCursor<Related<CatalogTax, CatalogItemFeeMembership>>
      findItemTaxRelations(String itemId) {
    return getCatalogStore().resolveOuter(ManyToMany.ITEM_FEES.createLookup(itemId));
  }

  @Override public List<CatalogItemFeeMembership> findItemFeeMemberships(String itemId) {
    return getCatalogStore().findReferrers(REF_ITEM_FEE_MEMBERSHIP_ITEM,
        Collections.singletonList(itemId));
  }

  @Override public List<CatalogItemFeeMembership> findItemFeeMembershipsForTax(String id) {
    return getCatalogStore().findReferrers(REF_ITEM_FEE_MEMBERSHIP_TAX,
        Collections.singletonList(id));
  }

  @Override
  public List<CatalogItemFeeMembership> findItemFeeMemberships(
      String feeId, List<String> filterItemIds) {
    // Returns the fee memberships of the fee, restricted by the given item ids, rather than the
    // items themselves.
    return getCatalogStore().resolveMemberships(
        ManyToMany.FEE_ITEMS.createLookup(feeId), filterItemIds);
  }

  @Override public List<CatalogSurchargeFeeMembership> findSurchargeFeeMemberships(String id) {
    return getCatalogStore().findReferrers(REF_SURCHARGE_FEE_MEMBERSHIP_SURCHARGE, Collections.singletonList(id));
  }

  @Override public List<CatalogSurchargeFeeMembership> findSurchargeFeeMembershipsForTax(String id) {
    return getCatalogStore().findReferrers(REF_SURCHARGE_FEE_MEMBERSHIP_TAX, Collections.singletonList(id));
  }

  @Override public List<CatalogItemItemModifierListMembership> findItemModifierListMemberships(
      String modifierListId, List<String> filterItemIds) {
    return getCatalogStore().resolveMemberships(
        ManyToMany.ITEM_ITEM_MODIFIER_LISTS.createLookup(modifierListId), filterItemIds);
  }

  @Override
  public TypedCursor<
      Related<CatalogItemModifierList, CatalogItemItemModifierListMembership>>
          findItemModifierRelations(String itemId) {
    return getCatalogStore()
        .resolveOuter(ManyToMany.ITEM_ITEM_MODIFIER_LISTS.createLookup(itemId));
  }

  @Override
  public List<CatalogItemItemModifierListMembership> findItemModifierMemberships(String itemId) {
    return getCatalogStore().findReferrers(
        REF_LIST_MEMBERSHIP_ITEM, singletonList(itemId));
  }

  @Override
  public List<CatalogItemItemModifierListMembership> findModifierItemMemberships(
      String modifierListId) {
    return getCatalogStore().findReferrers(
        REF_LIST_MEMBERSHIP_LIST, singletonList(modifierListId));
  }

  @Override
  public List<CatalogItemPageMembership>
      findTilePageMemberships(String objectStringId, Type objectType) {
    // The relation is built from the tile's object type, so the same string id is matched only
    // among memberships for that type.
    return getCatalogStore().findReferrers(
        CatalogItemPageMembership.buildTileRelation(objectType),
        singletonList(objectStringId));
  }

  @Override public List<CatalogFloorPlan> readAllFloorPlans() {
    return getCatalogStore().readAndParseAll(CatalogObjectType.FLOOR_PLAN);
  }

  @Override
  public List<CatalogFloorPlanTile> findAllFloorPlanTiles(String floorPlanId) {
    return getCatalogStore().findReferrers(REF_FLOOR_PLAN_TILE_FLOOR_PLAN, Collections.singletonList(floorPlanId));
  }

  @Override
  public Map<String, CatalogTicketTemplate> findTicketTemplates(Set<String> templateIds) {
    return getCatalogStore().readByIds(CatalogTicketTemplate.class, templateIds);
  }

  @Override public Map<String, List<CatalogTicketTemplate>> findAllTicketTemplatesByGroupId() {
    // A LinkedHashMap keeps groups in the order their first template appears in the store's
    // result.
    Map<String, List<CatalogTicketTemplate>> templatesByGroupId = new LinkedHashMap<>();
    List<CatalogTicketTemplate> templates = getCatalogStore().readAndParseAll(CatalogObjectType.TICKET_TEMPLATE);
    for (CatalogTicketTemplate currentTicketTemplate : templates) {
      final String ticketGroupId = currentTicketTemplate.getTicketGroupId();
      List<CatalogTicketTemplate> templatesReferringToGroup = templatesByGroupId.get(ticketGroupId);
      if (templatesReferringToGroup == null) {
        templatesReferringToGroup = new ArrayList<>();
        templatesByGroupId.put(ticketGroupId, templatesReferringToGroup);
      }
      templatesReferringToGroup.add(currentTicketTemplate);
    }

    // Each group is then sorted on its own by ordinal, name and id.
    for (String ticketGroupId : templatesByGroupId.keySet()) {
      Collections.sort(templatesByGroupId.get(ticketGroupId), TICKET_TEMPLATE_COMPARATOR);
    }

    return templatesByGroupId;
  }

  @Override public List<CatalogTicketTemplate> findTicketTemplates(String ticketGroupId) {
    return getCatalogStore()
        .findReferrers(REF_TICKET_TEMPLATE_TICKET_GROUP, Collections.singletonList(ticketGroupId));
  }

  @Override
  public int countTaxItems(String taxId, List<Item.Type> validItemTypes) {
    // Counts items related to the tax through the fee-to-item relation; the store receives the
    // allowed item types along with the lookup.
    ManyToMany.Lookup lookup = ManyToMany.FEE_ITEMS.createLookup(taxId);
    return getCatalogStore().countRelatedItems(lookup, validItemTypes);
  }

  @Override public TypedCursor<Related<CatalogItem, CatalogItemFeeMembership>> findTaxItemRelations(String taxId) {
    return getCatalogStore().resolveOuter(ManyToMany.FEE_ITEMS.createLookup(taxId));
  }

  @Override
  public List<CatalogItem> findTaxItems(String taxId, List<Item.Type> itemTypes) {
    return getCatalogStore().resolve(ManyToMany.FEE_ITEMS.createLookup(taxId), itemTypes);
  }

  @Override public boolean hasAppliedServerVersion() {
    return catalogSyncLocal.hasAppliedServerVersion();
  }

  @Override public void write(Collection<? extends CatalogObject<?>> updated,
      Collection<? extends CatalogObject<?>> deleted) {
    // Shorthand for a write that has nothing extra to remove only from the local database.
    write(updated, deleted, Collections.<CatalogObject<?>>emptyList());
  }

  @Override public void write(Collection<? extends CatalogObject<?>> updated,
      Collection<? extends CatalogObject<?>> deleted,
      Collection<? extends CatalogObject<?>> updatedAndDeletedInLocalDb) {
    //noinspection ConstantConditions
    if (updated == null) {
      // Each null collection is turned into an empty one so the checks and loops below can treat
      // all three alike.
      updated = Collections.emptyList();
    }

    //noinspection ConstantConditions
    if (deleted == null) {
      deleted = Collections.emptyList();
    }

    //noinspection ConstantConditions
    if (updatedAndDeletedInLocalDb == null) {
      updatedAndDeletedInLocalDb = Collections.emptyList();
    }

    // An empty write returns before the endpoint check and before a session sequence number is
    // used.
    if (updated.isEmpty() && deleted.isEmpty() && updatedAndDeletedInLocalDb.isEmpty()) {
      // Nothing to do.
      return;
    }

    // A write with content on an endpoint that cannot update items fails with an AssertionError
    // rather than being queued.
    if (!endpoint.canUpdateItems()) {
      throw new AssertionError("Catalog endpoint cannot update items.");
    }

    // Reading the session state also stores the next sequence number, so each non-empty write that
    // gets this far uses one number.
    WritableSessionState state = getNextSessionStateOrThrow();

    // Updated objects are sent as their backing objects; deleted objects are sent as id-only
    // tombstones. Objects in updatedAndDeletedInLocalDb are never part of the request.
    List<ObjectWrapper> objects = new ArrayList<>(updated.size() + deleted.size());
    for (CatalogObject<?> update : updated) {
      objects.add(update.getBackingObject());
    }

    for (CatalogObject<?> delete : deleted) {
      objects.add(copyIdAsDeletedCatalogItem(delete));
    }

    Request request = endpoint.createPutRequest(objects, state);
    // Local deletions cover both the explicitly deleted objects and those that are only removed
    // from the local database.
    List<CatalogObject<?>> deleteCatalogItems = new ArrayList<>(deleted);
    deleteCatalogItems.addAll(updatedAndDeletedInLocalDb);
    // The store gets the local changes and the request in one call.
    getCatalogStore().writeAndEnqueue(updated, deleteCatalogItems, request);
  }

  @Override public boolean canWrite() {
    // Matches the two conditions write needs: an endpoint that can update items and a stored
    // session id.
    return endpoint.canUpdateItems() && getCatalogStore().readSessionId() != null;
  }

  private ObjectWrapper copyIdAsDeletedCatalogItem(CatalogObject object) {
    // Only the object id is kept; the wrapper is marked deleted so the server treats it as a
    // removal. nonNull is given the field name object_id for its message.
    ObjectId objectId = nonNull(object.getBackingObject().object_id, "object_id");

    return new ObjectWrapper.Builder()
        .object_id(objectId)
        .deleted(true)
        .build();
  }

  @Override public <T extends SyntheticTableReader> T getSyntheticTableReader(Class<T> readerType) {
    // Asserts that no version sync is in progress.
    getCatalogStore();

    // The lookup uses the exact class passed in, matching the keys built from getClass in the
    // constructor.
    SyntheticTableReader reader = syntheticTableReaderLookup.get(readerType);

    // A reader that was never registered ends in a NullPointerException naming the class.
    if (reader == null) {
      throw new NullPointerException(
          "Reader " + readerType.getName() + " not found. Did you remember to register it" +
              " in CogsBuilder?");
    }

    // The map is keyed by class, so the reader stored under readerType is an instance of that
    // class and the unchecked cast holds.
    @SuppressWarnings("unchecked")
    T result = (T)reader;

    return result;
  }

  @Override
  public <T extends CatalogModelObject> T findByTypeAndId(Class<T> type, String id) {
    // Maps the model class to its model type; an unsupported class ends in
    // IllegalArgumentException.
    CatalogModelObjectType catalogModelObjectType =
        CatalogModelObjectType.ModelObjectClassToTypeMapper.typeFromObject(type);
    //noinspection ConstantConditions
    if (catalogModelObjectType == null) {
      throw new IllegalArgumentException(type + "is not supported");
    }

    // With the migration flag on, categories are read as ConnectV2 categories; every other type,
    // and categories with the flag off, go through the legacy object type.
    if (cogsMigrationFlags.shouldUseConnectCategories && catalogModelObjectType == CatalogModelObjectType.CATEGORY) {
      return (T) getCatalogStore().readConnectV2ObjectById(CatalogConnectV2Category.class, id);
    } else {
      CatalogObjectType catalogObjectType =
          CatalogObjectType.Adapter.typeFromModelType(catalogModelObjectType);
      // Converts the model type to the legacy catalog type and reads by id using that type's
      // object class.
      return (T) getCatalogStore().readById(catalogObjectType.getCatalogItemClass(), id);
    }
  }

  @Override public List<CatalogModelCategory> fetchAllCategories() {
    if (cogsMigrationFlags.shouldUseConnectCategories) {
      // Both branches copy the result into a new list only to widen the element type to
      // CatalogModelCategory.
      List<CatalogConnectV2Category> connectCategories = getCatalogStore().readAndParseAllConnectV2Objects(CatalogConnectV2ObjectType.CATEGORY);
      return new ArrayList<>(connectCategories);
    } else {
      // Legacy categories are read as a raw cursor and converted to CatalogItemCategory objects.
      List<CatalogItemCategory> itemCategories = CatalogObjectCursor.from(
          CatalogItemCategory.class,
          getCatalogStore().readAll(CatalogObjectType.ITEM_CATEGORY)
      ).toList();
      return new ArrayList<>(itemCategories);
    }
  }

  private CatalogStore getCatalogStore() {
    // Every store access, even repeated ones inside one method, first checks that no version sync
    // is in progress, so reads and writes fail while a sync runs.
    catalogSyncLocal.assertNoVersionSyncInProgress();
    return catalogStoreProvider.get();
  }

  private WritableSessionState getNextSessionStateOrThrow() {
    // A missing session id means no write can be built, so this throws IllegalStateException
    // before the sequence is touched.
    Long sessionId = getCatalogStore().readSessionId();
    if (sessionId == null) {
      throw new IllegalStateException("No Catalog session ID.");
    }

    // The current value goes into the request and the stored value is raised by one. For example,
    // a stored 7 sends seq 7 and leaves 8 for the next write.
    long sequence = getCatalogStore().readClientStateSeq();
    getCatalogStore().writeClientStateSeq(sequence + 1L);

    return new WritableSessionState.Builder()
        .seq(sequence)
        .session_id(sessionId)
        .build();
  }

  /**
   * Dining options sort by their ordinal, then name, then id.
   */
  private static final OrdinalNameIdComparator<CatalogDiningOption>
      DINING_OPTION_COMPARATOR = new OrdinalNameIdComparator<CatalogDiningOption>() {
    @Override int getOrdinal(CatalogDiningOption item) {
      return item.getOrdinal();
    }

    @Override String getName(CatalogDiningOption item) {
      return item.getName();
    }
  };

    private static final OrdinalNameIdComparator<CatalogVoidReason>
      VOID_REASON_COMPARATOR = new OrdinalNameIdComparator<CatalogVoidReason>() {
    @Override int getOrdinal(CatalogVoidReason item) {
      return item.getOrdinal();
    }

    @Override String getName(CatalogVoidReason item) {
      return item.getName();
    }
  };

  private static final OrdinalNameIdComparator<CatalogTicketTemplate>
      TICKET_TEMPLATE_COMPARATOR = new OrdinalNameIdComparator<CatalogTicketTemplate>() {
    @Override int getOrdinal(CatalogTicketTemplate object) {
      return object.getOrdinal();
    }

    @Override String getName(CatalogTicketTemplate object) {
      return object.getName();
    }
  };

  /**
   * Comp discounts use their comp ordinal, not a general one.
   */
  private static final OrdinalNameIdComparator<CatalogDiscount>
      COMP_DISCOUNT_COMPARATOR = new OrdinalNameIdComparator<CatalogDiscount>() {
    @Override int getOrdinal(CatalogDiscount object) {
      return object.getCompOrdinal();
    }

    @Override String getName(CatalogDiscount object) {
      return object.getName();
    }
  };

  /**
   * The collation section index of the name stands in for an ordinal, so names group by section
   * before being compared in full.
   */
  private static final OrdinalNameIdComparator<CatalogDiscount>
      DISCOUNT_COMPARATOR = new OrdinalNameIdComparator<CatalogDiscount>() {
    @Override int getOrdinal(CatalogDiscount object) {
      return collationSectionIndex(object.getName());
    }

    @Override String getName(CatalogDiscount object) {
      return object.getName();
    }
  };

  /**
   * A constant ordinal means menus are ordered only by sort text and then by id.
   */
  private static final OrdinalNameIdComparator<CatalogMenu>
      MENU_NAME_COMPARATOR = new OrdinalNameIdComparator<CatalogMenu>() {

    @Override int getOrdinal(CatalogMenu item) {
      return 0;
    }

    @Override String getName(CatalogMenu item) {
      return item.getSortText();
    }
  };

  private static final OrdinalNameIdComparator<CatalogPage>
      PAGE_COMPARATOR = new OrdinalNameIdComparator<CatalogPage>() {

    @Override int getOrdinal(CatalogPage item) {
      return item.getPageIndex();
    }

    @Override String getName(CatalogPage item) {
      // Pages have no name; they are ordered by page index.
      return "";
    }
  };

  /* package */ static abstract class OrdinalNameIdComparator<T extends CatalogObject>
      implements Comparator<T> {
    @Override
    public int compare(T p1, T p2) {
      // Sorts by ordinal first. For example, ordinals 1 and 2 put p1 first whatever the names;
      // with equal ordinals, names "Bar" and "Foo" put "Bar" first.
      int ord1 = getOrdinal(p1);
      int ord2 = getOrdinal(p2);
      if (ord1 != ord2) {
        return ObjectUtils.compare(ord1, ord2);
      }
      // Uses the name only when ordinals tie, so getName must be non-null here unless ordinals
      // always differ. For pages getName returns an empty string, so two pages with the same page
      // index fall through to the id.
      int name = getName(p1).compareTo(getName(p2));
      if (name != 0) {
        return name;
      }
      // Ids break the last tie, so two different objects with equal ordinal and name still get a
      // fixed order.
      return p1.getId().compareTo(p2.getId());
    }
    abstract int getOrdinal(T item);
    abstract String getName(T item);
  }

}
