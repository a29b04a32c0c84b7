package com.squareup.shared.catalog;

import com.squareup.api.items.Item;
import com.squareup.api.items.PageLayout;
import com.squareup.api.items.Type;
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
import com.squareup.shared.catalog.sync.CatalogSyncLock;
import com.squareup.shared.catalog.sync.SyncCallback;
import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.synthetictables.SyntheticTableReader;
import com.squareup.shared.catalog.utils.ElapsedTime;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shadow.com.squareup.api.sync.ObjectId;

/**
 * The primary interface for asynchronously accessing catalog data.
 */
public interface Catalog {
  /**
   * Queries the catalog to see whether or not it is ready to accept read/write requests.
   *
   * @return Whether or not the catalog is ready
   */
  boolean isReady();

  /**
   * Executes the submitted {@link CatalogTask} and returns the result to a callback.
   *
   * @param task The task to execute
   * @param cb The callback to give the result of the task to
   */
  <T> void execute(CatalogTask<T> task, CatalogCallback<T> cb);

  /**
   * Executes the submitted {@link CatalogOnlineTask} and returns the result to a callback.
   *
   * @param task The task to execute
   * @param callback The callback to give the result of the task to
   */
  <T> void executeOnline(CatalogOnlineTask<T> task, SyncCallback<T> callback);

  /**
   * Executes the submitted {@link CatalogOnlineThenLocalTask} and returns the result to a callback.
   *
   * @param task The task to execute
   * @param callback The callback to give the result of the task to
   */
  <T, S> void executeOnlineThenLocal(CatalogOnlineThenLocalTask<T, S> task, SyncCallback<S> callback);

  /**
   * Upserts a Connect V2 catalog object and reports the result to the callback.
   */
  void upsertCatalogConnectV2Object(String idempotencyKey, CatalogConnectV2Object object, boolean writeLocally,
      SyncCallback<CatalogConnectV2Object> callback);

  /**
   * Acquires a lock that prevents the catalog from syncing.
   *
   * @return a {@link CatalogSyncLock}
   */
  CatalogSyncLock preventSync();

  /**
   * Resumes a sync lock previously obtained from {@link #preventSync()}.
   *
   * @param preventingSyncLock locked object to be resumed
   */
  void resumeLock(CatalogSyncLock preventingSyncLock);

  /**
   * Releases a sync lock.
   *
   * @param preventingSyncLock locked object to be released
   */
  void releaseSyncLock(CatalogSyncLock preventingSyncLock);

  /**
   * Sync the catalog.
   */
  void sync(SyncCallback<Void> callback, boolean isForegroundSync);

  /**
   * Executes a foreground sync, generally initiated by user action.
   */
  void foregroundSync(
      ElapsedTime foregroundSyncTimer,
      long backgroundSyncIntervalMillis,
      SyncCallback<Void> callback);

  /**
   * Checks if a foreground sync should be run.
   *
   * @param foregroundSyncTimer The ElapsedTime object
   * @return True if a foreground sync should be run.
   * @throws Throwable
   */
  boolean shouldForegroundSync(
      ElapsedTime foregroundSyncTimer) throws Throwable;

  /**
   * Checks if a foreground sync should be run.
   * @param foregroundSyncTimer The ElapsedTime object
   * @param callback Callback to notify when done.
   */
  void shouldForegroundSync(
      ElapsedTime foregroundSyncTimer,
      CatalogCallback<Boolean> callback);

  /**
   * Permanently purge all the data this catalog contains.
   */
  void purge();

  /**
   * Close this catalog.
   */
  void close();

  /**
   * @return Whether close has been enqueued yet.
   */
  boolean isCloseEnqueued();

  /**
   * Synchronous access to the local catalog store.
   */
  interface Local {

    /** Count the discounts present in the catalog */
    int countDiscounts();

    /**
     * Returns the number of items of provided item types in the catalog.
     *
     * @param items The item types.
     * @return The number of items of the provided item types.
     */
    int countItems(List<Item.Type> items);

    /**
     * Count the number of items of provided item types in the catalog with a certain tax applied.
     * @return The number of items of the provided item types with the tax applied.
     */
    int countTaxItems(String taxId, List<Item.Type> itemTypes);

    /**
     * Fetch all categories as {@link CatalogModelCategory}
     */
    List<CatalogModelCategory> fetchAllCategories();

    /**
     * Get a map of key-values for each category in the catalog.
     */
    Map<String, String> getCategoryNameMap();

    /**
     * Whether this local catalog reflects any server catalog version
     *
     * @return true if the local database contains a server version of the catalog
     */
    boolean hasAppliedServerVersion();

    /**
     * Read the server catalog version applied to this local catalog store
     * @return the server catalog version
     */
    long readAppliedServerVersion();

    /** Read all dining options. */
    List<CatalogDiningOption> readAllDiningOptions();

    /** Read all fixed discounts */
    List<CatalogDiscount> readAllFixedDiscounts();

    /**
     * Returns the catalog configuration object stored locally.
     */
    CatalogConfiguration readConfiguration();

    /**
     * Read all floor plans.
     */
    List<CatalogFloorPlan> readAllFloorPlans();

    /**
     * Reads every page stored in the local catalog.
     */
    List<CatalogPage> readAllPages();

    /**
     * Reads every tax rule stored in the local catalog.
     */
    List<CatalogTaxRule> readAllTaxRules();

    /** Read all compDiscounts. */
    List<CatalogDiscount> readCompDiscounts();

    /** Read the available void reasons. */
    List<CatalogVoidReason> readVoidReasons();

    /**
     * Read a synthetic table reader.
     */
    <T extends SyntheticTableReader> T getSyntheticTableReader(final Class<T> readerType);

    /**
     * Helper to read objects from database given their IDs. This runs a single query on the database.
     *
     * @param ids The IDs of items to read
     * @return A Map from the IDs to items.
     */
    Map<String, CatalogItem> readItems(Set<String> ids);

    /**
     * Reads every placeholder stored in the local catalog.
     */
    List<CatalogPlaceholder> readAllPlaceholders();

    /**
     * Returns the tiles that belong to the floor plan with the given id.
     */
    List<CatalogFloorPlanTile> findAllFloorPlanTiles(String floorPlanId);

    /** Read all tax objects */
    List<CatalogTax> readAllTaxes();

    /** Read all product sets */
    List<CatalogProductSet> readAllProductSets();

    /** Find the objects with the given IDs. */
    Map<String, CatalogObject> findObjectsByIds(Set<String> ids);

    /**
    * Find all related Catalog Object IDs for a given catalog object, filtered by a given list of
    * relevant types.
    **/
    List<ObjectId> findObjectIdsForRelatedObjects(Type objectType, String objectId, List<Type> objectRelationTypesToFilter);

    /**
     * Helpers to check write permission.
     */
    boolean canWrite();

    /**
     * Perform actual catalog writes for CatalogObjects.
     */
    void write(
          Collection<? extends CatalogObject<?>> upsertList,
          Collection<? extends CatalogObject<?>> deleteList);

    /**
     * Perform actual catalog writes for CatalogObjects, together with related objects.
     */
    void write(
          Collection<? extends CatalogObject<?>> upsertList,
          Collection<? extends CatalogObject<?>> deleteList,
          Collection<? extends CatalogObject<?>> relatedObjects);

    /**
     * Returns the items in the given category.
     */
    List<CatalogItem> findCategoryItems(String name);

    /**
     * Returns the IDs of items related to the given tax.
     */
    List<String> findRelatedItemIdsForTax(String taxId);

    /**
     * Returns the IDs of items related to the given tax, limited to the given item IDs.
     */
    List<String> findRelatedItemIdsForTax(String taxId, List<String> itemIds);

    /** Look up all item variations for the given item ID. */
    List<CatalogItemVariation> findItemVariations(String itemId);

    /**
     * Find the items of the given item types that have the given tax applied.
     */
    List<CatalogItem> findTaxItems(String taxId, List<Item.Type> itemTypes);

    /** Find enabled item modifier lists for the given item ID */
    Map<CatalogItemModifierList, List<CatalogItemModifierOption>> findEnabledItemModifiers(String itemId);


    /**
     * Find all pages that specified a particular menu group.
     */
    List<CatalogPage> findPagesForMenuGroup(
        String menuGroupId, PageLayout pageLayout);


    /** Read all the ids of one type */
    List<String> readIdsForAllObjectsOfType(CatalogObjectType type, List<Item.Type> itemTypes);

    /** Look up item tax relations for the given item ID. */
    TypedCursor<Related<CatalogTax, CatalogItemFeeMembership>> findItemTaxRelations(String itemId);

    /**
     * Helper to read all item modifier lists from the catalog.
     *
     * @return A map from each item modifier list to its options.
     */
    Map<CatalogItemModifierList, List<CatalogItemModifierOption>> findAllItemModifiers();

    /** Read a page tiles */
    PageTiles findPageTiles(String pageId);

    /** Find item modifier relations for the given object ID. */
    List<CatalogItemItemModifierListMembership> findItemModifierMemberships(String itemId);

    /** Find item modifier list memberships for the given item and modifier list IDs. */
    List<CatalogItemItemModifierListMembership> findItemModifierListMemberships(String itemId,
        List<String> modifierListIds);

    /**
     * Helper to read an object from the catalog.
     */
    <T extends CatalogConnectV2Object> T findCatalogConnectV2Object(Class<T> objectClazz, String objectId);

    /**
     * Looks up ticket templates by id and returns them keyed by id.
     */
    Map<String, CatalogTicketTemplate> findTicketTemplates(Set<String> ids);

    /**
     * Returns the ticket templates belonging to one group.
     */
    List<CatalogTicketTemplate> findTicketTemplates(String groupId);

    /**
     * Returns a cursor over each modifier list paired with its membership for the given item.
     */
    TypedCursor<Related<CatalogItemModifierList, CatalogItemItemModifierListMembership>> findItemModifierRelations(String itemId);

    /**
     * Find a list of CatalogConnectV2Object for the given type with the ids
     */
    <T extends CatalogConnectV2Object> List<T> findCatalogConnectV2Objects(Class<T> catalogObjectClazz, List<String> ids);

    /** Read all modifier lists that contain a modifier ID */
    List<CatalogItemItemModifierListMembership> findModifierItemMemberships(String modifierId);

    /**
     * Helper to read objects from database given their IDs. This runs a single query on database.
     *
     * @param ids The IDs of items to read
     * @return A Map from the IDs to objects.
     */
    <T extends CatalogObject<?>> Map<String, T> findObjectsByIds(final Class<T> type, final Set<String> ids);

    /**
     * Find all items for tax relationships
     */
    TypedCursor<Related<CatalogItem, CatalogItemFeeMembership>> findTaxItemRelations(String taxId);

    /**
     * Get a catalog model object
     */
    <T extends CatalogModelObject> T findByTypeAndId(Class<T> type, String id);

    /**
     * Read a catalog object of the specified {@param type} and {@param id}.
     */
    <T extends CatalogObject<?>> T findById(Class<T> type, String id);
    
    /** Get a catalogObject from the id, or null if not found. */
    <T extends CatalogObject<?>> T findByIdOrNull(Class<T> type, String id);

    <T extends CatalogObject<?>> T findByTokenOrNull(Class<T> type, String token);

    /**
     * Find the page memberships for the given pages.
     */
    List<CatalogItemPageMembership> findItemPageMembershipsForPages(List<String> pageIds);

    /**
     * Find the page memberships for a tile.
     */
    List<CatalogItemPageMembership> findTilePageMemberships(String objectId, Type type);

    /**
     * Read all catalog objects of a given type
     */
    <T extends CatalogObject<?>> List<T> readAllObjectsOfType(CatalogObjectType type);

    /**
     * Groups every ticket template under the id of its group.
     */
    Map<String, List<CatalogTicketTemplate>> findAllTicketTemplatesByGroupId();

    /**
     * Find all menus.
     *
     * @return List<CatalogMenu>
     */
    List<CatalogMenu> findAllMenus();
    
    /**
     * Returns the options of one modifier list.
     */
    List<CatalogItemModifierOption> findModifierOptions(String modifierListID);
    
    /** Look up all item fee memberships for the given item ID. */
    List<CatalogItemFeeMembership> findItemFeeMemberships(String itemId);

    /**
     * Helper to read catalog objects for catalog_tokens.
     *
     * @return A Map from catalog_tokens to objects.
     */
    <T extends CatalogObject<?>> Map<String, T> findObjectsByTokens(final Class<T> type, final Set<String> tokens);

    /**
     * Helper to read all item fees that reference the taxID.
     */
    List<CatalogItemFeeMembership> findItemFeeMembershipsForTax(String taxId);

    /**
     * Read Item Surcharge relations for the given taxID.
     */
    List<CatalogSurchargeFeeMembership> findSurchargeFeeMembershipsForTax(String taxId);

    /**
     * Find all taxes associated with an item.
     *
     * @param itemId item to search for taxes for
     * @return List<CatalogTax>
     */
    List<CatalogTax> findItemTaxes(String itemId);

    /**
     * Read Item Surcharge relations for the given item ID.
     */
    List<CatalogSurchargeFeeMembership> findSurchargeFeeMemberships(String itemId);

    /**
     * Find item fee memberships for specific item and fee IDs
     *
     * @param itemId Item to search
     * @param feeIds Fees in question
     * @return Item Fee relationships
     */
    List<CatalogItemFeeMembership> findItemFeeMemberships(String itemId, List<String> feeIds);

    /**
     * Helper to read multiple connect v2 objects.
     *
     * @return a list of objects of T
     */
    <T extends CatalogConnectV2Object> List<T> readAllCatalogConnectV2Objects(final Class<T> type);

    /**
     * Writes the passed in CatalogConnectV2Objects.
     * @param objectsToWrite - the CatalogConnectV2Objects to upsert
     */
    void writeConnectV2Objects(final List<CatalogConnectV2Object> objectsToWrite);

    /**
     * Single-object form of writeConnectV2Objects.
     */
    void writeConnectV2Object(CatalogConnectV2Object object);
  }

  /**
   * Catalog operations that talk to the server.
   */
  interface Online {

    /**
     * Counts the item variations that use the unit with the given unitId.
     *
     * @return The count of variations that are using this unit.
     */
    SyncResult<Integer> countVariationsWithAssignedUnit(String unitId, int unitSyncId);

    /**
     * Post all the {@link CatalogConnectV2Object}s to the server.
     * @param objects The {@link CatalogConnectV2Object}s to post to the server
     * @return The posted objects and their id mappings
     */
    SyncResult<BatchUpsertCatalogConnectV2ObjectsResult> batchUpsertCatalogConnectV2Objects(List<CatalogConnectV2Object> objects, String idempotencyKey);

    /**
     * Retrieve a list of {@link CatalogConnectV2Object} from the server
     * @param objectIds The IDs of the CatalogConnectV2Objects to retrieve
     * @return The list of {@link CatalogConnectV2Object}s if the attempt succeeded
     */
    SyncResult<List<CatalogConnectV2Object>> batchRetrieveCatalogConnectV2Objects(List<String> objectIds);

    /**
     * Retrieve a Connect V2 catalog object from the server
     * @param objectId The ID of the CatalogConnectV2Object to retrieve
     * @return The {@link CatalogConnectV2Object} if the attempt succeeded
     */
    SyncResult<CatalogConnectV2Object> retrieveCatalogConnectV2Object(String objectId);

    /**
     * Delete a Connect V2 catalog object from the server
     * @param objectId The ID of the CatalogConnectV2Object to delete
     */
    SyncResult<Void> deleteCatalogConnectV2Object(String objectId);
  }
}
