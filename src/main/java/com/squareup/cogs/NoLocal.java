/*
 * Implements Catalog.Local as a catalog that holds no data. Lookups by id or token yield null or
 * an empty collection, reads and queries yield empty lists or maps, and counts yield zero. The
 * cursor, page-tile, synthetic-reader and surcharge-membership lookups return null rather than an
 * empty value. The two write overloads throw UnsupportedOperationException, matching canWrite
 * reporting false, while the Connect V2 write methods quietly drop their input. No fields exist,
 * so no call depends on an earlier one and methods may be called in any order.
 */
package com.squareup.cogs;

import com.squareup.api.items.Item;
import com.squareup.api.items.PageLayout;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.Related;
import com.squareup.shared.catalog.TypedCursor;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.data.models.CatalogModelCategory;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.models.CatalogConfiguration;
import com.squareup.shared.catalog.models.CatalogDiningOption;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogFloorPlan;
import com.squareup.shared.catalog.models.CatalogFloorPlanTile;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemFeeMembership;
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
import com.squareup.shared.catalog.synthetictables.SyntheticTableReader;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shadow.com.squareup.api.sync.ObjectId;

import static java.util.Collections.emptyList;
import static java.util.Collections.emptyMap;

class NoLocal implements Catalog.Local {
  /**
   * Returns null for any type and id, so callers that expect a found object must handle null here
   * just as with findByIdOrNull.
   */
  @Override public <T extends CatalogObject<?>> T findById(Class<T> type, String id) {
    return null;
  }

  /**
   * Collections.emptyMap is immutable, so a caller that tries to add entries to this result gets
   * UnsupportedOperationException.
   */
  @Override public Map<String, CatalogObject> findObjectsByIds(Set<String> ids) {
    return Collections.emptyMap();
  }

  @Override public <T extends CatalogObject<?>> Map<String, T> findObjectsByIds(
      Class<T> type, Set<String> ids) {
    return Collections.emptyMap();
  }

  @Override
  public <T extends CatalogObject<?>> Map<String, T> findObjectsByTokens(
      Class<T> type, Set<String> tokens) {
    return emptyMap();
  }

  @Override
  public <T extends CatalogObject<?>> T findByIdOrNull(Class<T> type, String id) {
    return null;
  }

  @Override
  public <T extends CatalogObject<?>> T findByTokenOrNull(Class<T> type, String token) {
    return null;
  }

  /**
   * The empty lists returned by these read methods are immutable shared instances and cannot be
   * appended to by callers.
   */
  @Override
  public List<CatalogDiscount> readAllFixedDiscounts() {
    return emptyList();
  }

  @Override
  public List<CatalogProductSet> readAllProductSets() {
    return emptyList();
  }

  @Override
  public List<CatalogTax> readAllTaxes() {
    return emptyList();
  }

  @Override
  public List<CatalogTaxRule> readAllTaxRules() {
    return emptyList();
  }

  @Override public List<CatalogDiningOption> readAllDiningOptions() {
    return Collections.emptyList();
  }

  @Override
  public CatalogConfiguration readConfiguration() {
    // Builds a new configuration on every call from the same fixed literal arguments, with no
    // storage lookup.
    return CatalogConfiguration.from("0000-0000-0000-0000", false);
  }

  @Override
  public List<CatalogVoidReason> readVoidReasons() {
    return emptyList();
  }

  @Override
  public List<CatalogDiscount> readCompDiscounts() {
    return emptyList();
  }

  @Override
  public List<CatalogPage> readAllPages() {
    return emptyList();
  }

  @Override
  public List<CatalogPlaceholder> readAllPlaceholders() {
    return emptyList();
  }

  /**
   * Ignores the requested type; the generic result type is inferred from the call site, which is
   * safe only because the list is empty.
   */
  @Override
  public <T extends CatalogObject<?>> List<T> readAllObjectsOfType(CatalogObjectType type) {
    return emptyList();
  }

  /**
   * The itemTypes filter is ignored because there is nothing to filter.
   */
  @Override public List<String> readIdsForAllObjectsOfType(
      CatalogObjectType type, List<Item.Type> itemTypes) {
    return Collections.emptyList();
  }

  @Override
  public List<CatalogMenu> findAllMenus() {
    return emptyList();
  }

  @Override public Map<String, String> getCategoryNameMap() {
    return Collections.emptyMap();
  }

  @Override
  public List<CatalogPage> findPagesForMenuGroup(String menuGroupId, PageLayout pageLayout) {
    return emptyList();
  }

  @Override
  public List<CatalogItemPageMembership> findItemPageMembershipsForPages(List<String> pageIds) {
    return emptyList();
  }

  @Override
  public List<CatalogTax> findItemTaxes(String itemId) {
    return Collections.emptyList();
  }

  @Override
  public List<CatalogItem> findCategoryItems(String categoryId) {
    return Collections.emptyList();
  }

  /**
   * Empty map for any item id, so no modifier list or option is ever reported as enabled.
   */
  @Override
  public Map<CatalogItemModifierList, List<CatalogItemModifierOption>> findEnabledItemModifiers(
      String itemId) {
    return Collections.emptyMap();
  }

  @Override
  public Map<CatalogItemModifierList, List<CatalogItemModifierOption>> findAllItemModifiers() {
    return Collections.emptyMap();
  }

  @Override public Map<String, CatalogItem> readItems(Set<String> itemIds) {
    return Collections.emptyMap();
  }

  @Override
  public <T extends CatalogModelObject> T findByTypeAndId(Class<T> type, String id) {
    return null;
  }

  @Override
  public List<ObjectId> findObjectIdsForRelatedObjects(
      Type fromType,
      String fromId,
      List<Type> destinationObjectTypes) {
    return emptyList();
  }

  @Override
  public <T extends CatalogConnectV2Object> T findCatalogConnectV2Object(Class<T> type, String id) {
    return null;
  }

  @Override public List<CatalogItemVariation> findItemVariations(String itemId) {
    return Collections.emptyList();
  }

  /**
   * Returns null rather than an empty cursor, so callers must null-check before iterating or
   * closing the result.
   */
  @Override public TypedCursor<Related<CatalogItemModifierList, CatalogItemItemModifierListMembership>> findItemModifierRelations(String itemId) {
    return null;
  }

  /**
   * Same null cursor as the modifier relations above.
   */
  @Override public TypedCursor<Related<CatalogTax, CatalogItemFeeMembership>> findItemTaxRelations(String itemId) {
    return null;
  }

  @Override public List<String> findRelatedItemIdsForTax(String taxId) {
    return emptyList();
  }

  @Override public List<String> findRelatedItemIdsForTax(String taxId, List<String> priceRuleIds) {
    return emptyList();
  }

  @Override public List<CatalogItemModifierOption> findModifierOptions(String modifierId) {
    return Collections.emptyList();
  }

  @Override
  public List<CatalogItemFeeMembership> findItemFeeMemberships(String itemId) {
    return emptyList();
  }

  @Override
  public List<CatalogItemFeeMembership> findItemFeeMembershipsForTax(String taxId) {
    return emptyList();
  }

  @Override
  public List<CatalogItemFeeMembership> findItemFeeMemberships(
      String itemId, List<String> feeIds) {
    return emptyList();
  }

  @Override
  public List<CatalogSurchargeFeeMembership> findSurchargeFeeMemberships(String feeId) {
    // Returns null, unlike the item fee membership lookups just above which return empty lists;
    // callers iterating this result must check for null first.
    return null;
  }

  @Override
  public List<CatalogSurchargeFeeMembership> findSurchargeFeeMembershipsForTax(String taxId) {
    // Also null rather than an empty list, for any tax id.
    return null;
  }

  @Override
  public List<CatalogItemItemModifierListMembership> findItemModifierListMemberships(
      String itemId, List<String> modifierListTokens) {
    return emptyList();
  }

  @Override
  public List<CatalogItemItemModifierListMembership> findItemModifierMemberships(String itemId) {
    return emptyList();
  }

  @Override
  public List<CatalogItemItemModifierListMembership> findModifierItemMemberships(
      String modifierTokens) {
    return emptyList();
  }

  @Override
  public List<CatalogItemPageMembership> findTilePageMemberships(
      String tileId, Type tileType) {
    return Collections.emptyList();
  }

  @Override
  public List<CatalogFloorPlan> readAllFloorPlans() {
    return Collections.emptyList();
  }

  @Override
  public List<CatalogFloorPlanTile> findAllFloorPlanTiles(
      String floorPlanId) {
    return Collections.emptyList();
  }

  /**
   * The tax-to-item cursor is null as well, whatever token is passed.
   */
  @Override
  public TypedCursor<Related<CatalogItem, CatalogItemFeeMembership>> findTaxItemRelations(
      String tokenId) {
    return null;
  }

  @Override public Map<String, CatalogTicketTemplate> findTicketTemplates(Set<String> tokens) {
    return Collections.emptyMap();
  }

  @Override
  public Map<String, List<CatalogTicketTemplate>> findAllTicketTemplatesByGroupId() {
    return Collections.emptyMap();
  }

  @Override
  public List<CatalogTicketTemplate> findTicketTemplates(
      String ticketGroupToken) {
    return emptyList();
  }

  @Override
  public void write(Collection<? extends CatalogObject<?>> objectsToUpsert,
      Collection<? extends CatalogObject<?>> objectsToDelete) {
    // Always throws, so any caller must consult canWrite, which returns false, before writing.
    throw new UnsupportedOperationException();
  }

  @Override
  public void write(Collection<? extends CatalogObject<?>> objectsToUpsert,
      Collection<? extends CatalogObject<?>> objectsToDelete,
      Collection<? extends CatalogObject<?>> interstitialObjects) {
    // The three-argument form throws the same way, so the interstitial objects are never processed
    // either.
    throw new UnsupportedOperationException();
  }

  @Override
  public List<CatalogModelCategory> fetchAllCategories() {
    return emptyList();
  }

  @Override
  public <T extends CatalogConnectV2Object> List<T> readAllCatalogConnectV2Objects(Class<T> type) {
    return emptyList();
  }

  /**
   * False for every call, consistent with both write overloads throwing.
   */
  @Override public boolean canWrite() {
    return false;
  }

  @Override
  public <T extends CatalogConnectV2Object> List<T> findCatalogConnectV2Objects(Class<T> type,
      List<String> squareIds) {
    return emptyList();
  }

  @Override
  public PageTiles findPageTiles(String pageId) {
    // No tiles exist, so null is returned for every page id.
    return null;
  }

  @Override
  public <T extends SyntheticTableReader> T getSyntheticTableReader(Class<T> klass) {
    // Null for any reader class, so no synthetic table is ever available.
    return null;
  }

  /**
   * Zero regardless of the item types, matching the empty item reads above.
   */
  @Override public int countItems(List<Item.Type> itemTypes) {
    return 0;
  }

  @Override public int countDiscounts() {
    return 0;
  }

  @Override public int countTaxItems(String taxToken, List<Item.Type> itemTypes) {
    return 0;
  }

  /**
   * Reports that no server version has been applied; readAppliedServerVersion returns 0L to match.
   */
  @Override public boolean hasAppliedServerVersion() {
    return false;
  }

  @Override public long readAppliedServerVersion() {
    return 0L;
  }

  /**
   * Silently discards the object instead of throwing as write does, so a later
   * findCatalogConnectV2Object still returns null.
   */
  @Override public void writeConnectV2Object(CatalogConnectV2Object v2Object) {

  }

  /**
   * The list form discards every object in the same way.
   */
  @Override public void writeConnectV2Objects(List<CatalogConnectV2Object> v2Objects) {

  }

  /**
   * Empty for any tax id and filter, consistent with countTaxItems returning zero.
   */
  @Override public List<CatalogItem> findTaxItems(String taxId, List<Item.Type> filteredItemTypes) {
    return Collections.emptyList();
  }
}
