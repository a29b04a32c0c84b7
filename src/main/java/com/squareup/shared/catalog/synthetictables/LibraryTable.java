/*
 * Keeps one denormalized SQLite table, named by NAME, with a row for each catalog item, category,
 * discount (other than comps), modifier list and ticket group, so these objects can be listed and
 * searched from a single table. applyUpdates takes a batch of changed objects and writes them in a
 * fixed order: image URLs, item rows, the items' variation summary columns, categories, discounts,
 * modifier lists and their option counts, then ticket groups and their template counts. Each later
 * step is an UPDATE keyed on object_id, so it needs the row written by an earlier step.
 * applyDeletes removes rows by object id and recomputes derived counts and prices from the catalog
 * relations. On the first batch of a first update, batch lists are taken as complete, so the
 * existence check and the database counts are skipped.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.api.items.Discount;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.DeletedCatalogObjects;
import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.SqliteCatalogStore;
import com.squareup.shared.catalog.UpdatedCatalogObjects;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemCategory;
import com.squareup.shared.catalog.models.CatalogItemImage;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogRelation;
import com.squareup.shared.catalog.models.CatalogTicketGroup;
import com.squareup.shared.catalog.models.CatalogTicketTemplate;
import com.squareup.shared.catalog.utils.LanguageUtils;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A synthetic table to back the library that includes data from multiple tables across relations:
 * items, item variations, categories, discounts, item modifier lists, item modifier options,
 * item images, ticket groups and ticket templates.
 */
public final class LibraryTable implements SyntheticTable {
    /**
     * Index names used by two of the CREATE INDEX queries; the other three index names are written
     * inline in their queries.
     */
    private static final String IDX_SEARCH_WORDS = "idx_search_words";
    private static final String IDX_COLLATION_SEARCH = "idx_collation_search";
    /**
     * Table name returned by tableName() and substituted for {table} or {library} in every query
     * below.
     */
    static final String NAME = "library";

    /**
     * Column names are package-visible so other classes in this package can read rows by the same
     * names the queries are built from; renaming one changes the schema and every query that uses
     * it.
     */
    static final String COLUMN_CURSOR_ADAPTER_ID = "_id";
    static final String COLUMN_OBJECT_ID = "object_id";
    static final String COLUMN_OBJECT_TYPE = "object_type";
    static final String COLUMN_ITEM_TYPE = "item_type";
    static final String COLUMN_IMAGE_ID = "image_id";
    static final String COLUMN_IMAGE_URL = "image_url";
    static final String COLUMN_NAME = "name";
    /**
     * Despite its name this column holds a count for several types: categories and discounts get a
     * literal 1, modifier lists their option count, ticket groups their template count, and items
     * their variation count.
     */
    static final String COLUMN_VARIATIONS_COUNT = "variations";
    /**
     * For items the price columns hold the single variation's price; for discounts they hold the
     * fixed amount and its currency code.
     */
    static final String COLUMN_PRICE_AMOUNT = "price_amount";
    static final String COLUMN_PRICE_CURRENCY = "price_currency";
    static final String COLUMN_MEASUREMENT_UNIT_TOKEN = "measurement_unit_token";
    static final String COLUMN_DURATION = "duration";
    static final String COLUMN_DISCOUNT_PERCENTAGE = "discount_percentage";
    static final String COLUMN_DISCOUNT_TYPE = "discount_type";
    static final String COLUMN_ABBREVIATION = "abbreviation";
    static final String COLUMN_COLOR = "color";
    static final String COLUMN_DEFAULT_VARIATION_ID = "default_variation";
    /**
     * Normalized name plus search keywords for items, categories, discounts and modifier lists,
     * but the sort text for ticket groups.
     */
    static final String COLUMN_SEARCH_WORDS = "search_words";
    static final String COLUMN_CATEGORY_ID = "category_id";
    static final String COLUMN_ORDINAL = "ordinal";
    static final String COLUMN_NAMING_METHOD = "naming_method";
    static final String COLUMN_AVAILABLE_FOR_PICKUP = "available_for_pickup";
    /**
     * Section index from LanguageUtils.collationSectionIndex(name); it is the leading column of
     * the collation search index.
     */
    static final String COLUMN_COLLATION_SECTION_INDEX = "collation_section_index";
    static final String COLUMN_ECOM_AVAILABLE = "ecom_available";
    static final String COLUMN_MERCHANT_CATALOG_OBJECT_TOKEN = "merchant_catalog_object_token";

    /**
     * Reported through tableVersion().
     */
    private static final long VERSION = 10;

    public LibraryTable() {
    }

    /**
     * The table is created first because each CREATE INDEX refers to it. None of the statements
     * use IF NOT EXISTS, and SQLite rejects CREATE TABLE for a table that already exists, so this
     * runs only against a database without the table.
     */
    @Override
    public void create(SQLDatabase database) {
        database.execSQL(Query.CREATE.getQuery());
        database.execSQL(Query.CREATE_COLLATION_SEARCH_INDEX.getQuery());
        database.execSQL(Query.CREATE_ID_INDEX.getQuery());
        database.execSQL(Query.CREATE_IMAGE_ID_INDEX.getQuery());
        database.execSQL(Query.CREATE_NAME_SEARCH_INDEX.getQuery());
        database.execSQL(Query.CREATE_TYPE_NAME_INDEX.getQuery());
    }

    /**
     * isFirstFullUpdate is true only when both flags are true; the item, variation, modifier
     * option and ticket template steps then trust the batch, inserting items without an existence
     * check and taking counts from list sizes. Each step is skipped when its map is empty. Images
     * come first so rows already pointing at an updated image get its new URL. Items precede
     * variations, modifier lists precede option counts and ticket groups precede template counts,
     * because those later steps only UPDATE rows that must already exist.
     */
    @Override
    public void applyUpdates(SQLDatabase database,
            UpdatedCatalogObjects updatedObjects,
            boolean isFirstUpdate,
            boolean isFirstBatch) {
        boolean isFirstFullUpdate = isFirstUpdate && isFirstBatch;
        if (!updatedObjects.updatedImagesById.isEmpty()) {
            updateLibraryImages(database, updatedObjects.updatedImagesById);
        }
        if (!updatedObjects.updatedItemsById.isEmpty()) {
            updateLibraryItems(database, updatedObjects.updatedItemsById,
                    updatedObjects.updatedImagesById, updatedObjects.updatedVariationsByItemId,
                    isFirstFullUpdate);
        }
        if (!updatedObjects.updatedVariationsByItemId.isEmpty()) {
            updateLibraryItemVariations(database, updatedObjects.updatedVariationsByItemId,
                    isFirstFullUpdate);
        }
        if (!updatedObjects.updatedCategoriesById.isEmpty()) {
            updateLibraryCategories(database, updatedObjects.updatedCategoriesById);
        }
        if (!updatedObjects.updatedDiscountsById.isEmpty()) {
            updateLibraryDiscounts(database, updatedObjects.updatedDiscountsById);
        }
        if (!updatedObjects.updatedItemModifierListsById.isEmpty()) {
            updateLibraryItemModifierLists(database, updatedObjects.updatedItemModifierListsById);
        }
        if (!updatedObjects.updatedItemModifierOptionsByModifierListId.isEmpty()) {
            updateLibraryItemModifierOptions(database,
                    updatedObjects.updatedItemModifierOptionsByModifierListId,
                    isFirstFullUpdate);
        }
        if (!updatedObjects.updatedTicketGroupsById.isEmpty()) {
            updateLibraryTicketGroups(database, updatedObjects.updatedTicketGroupsById);
        }
        if (!updatedObjects.updatedTicketTemplatesByTicketGroupId.isEmpty()) {
            updateLibraryTicketGroupTemplateCounts(database,
                    updatedObjects.updatedTicketTemplatesByTicketGroupId,
                    isFirstFullUpdate);
        }
    }

    /**
     * Removes rows for deleted items, categories, discounts, modifier lists, modifier options and
     * ticket groups, one DELETE per id; an id with no row deletes nothing. Deleted variations and
     * changed ticket templates remove no rows but recompute the parent item's variation columns
     * and the group's template count.
     */
    @Override
    public void applyDeletes(SQLDatabase database, DeletedCatalogObjects deletedObjects) {
        if (!deletedObjects.deletedItemIds.isEmpty()) {
            for (String objectId : deletedObjects.deletedItemIds) {
                delete(database, objectId);
            }
        }
        // Each deleted variation id maps to its item id. Every surviving parent item gets an empty
        // list, which makes updateLibraryItemVariations reread the item's remaining variations
        // from the database. Example: v1 and v2 of item A plus v3 of deleted item B yield one
        // entry, A with an empty list.
        if (!deletedObjects.deletedVariationItemIds.isEmpty()) {
            Map<String, List<CatalogItemVariation>> variationsByItemId = new HashMap<>();
            for (String variationId : deletedObjects.deletedVariationItemIds.keySet()) {
                String itemId = deletedObjects.deletedVariationItemIds.get(variationId);


                // A parent item that is itself deleted has no row left to update.
                if (deletedObjects.deletedItemIds.contains(itemId)) {
                    continue;
                }

                // Several deleted variations can share an item; one entry suffices because the
                // recomputation reads all of the item's remaining variations.
                if (variationsByItemId.containsKey(itemId)) {
                    continue;
                }
                variationsByItemId.put(itemId, Collections.<CatalogItemVariation>emptyList());
            }

            // false makes the counts come from the database; the empty lists carry no variations
            // to count.
            updateLibraryItemVariations(database, variationsByItemId, false);
        }
        if (!deletedObjects.deletedCategoryIds.isEmpty()) {
            for (String objectId : deletedObjects.deletedCategoryIds) {
                delete(database, objectId);
            }
        }
        if (!deletedObjects.deletedDiscountIds.isEmpty()) {
            for (String objectId : deletedObjects.deletedDiscountIds) {
                delete(database, objectId);
            }
        }
        if (!deletedObjects.deletedModifierListIds.isEmpty()) {
            for (String objectId : deletedObjects.deletedModifierListIds) {
                delete(database, objectId);
            }
        }
        if (!deletedObjects.deletedModifierOptionIds.isEmpty()) {
            for (String objectId : deletedObjects.deletedModifierOptionIds) {
                delete(database, objectId);
            }
        }
        if (!deletedObjects.deletedTicketGroupIds.isEmpty()) {
            for (String objectId : deletedObjects.deletedTicketGroupIds) {
                delete(database, objectId);
            }
        }
        // Passing false makes each group's count be reread from the catalog relations rather than
        // taken from the list sizes.
        if (!deletedObjects.updatedTicketTemplateByGroupIds.isEmpty()) {
            updateLibraryTicketGroupTemplateCounts(database,
                    deletedObjects.updatedTicketTemplateByGroupIds,
                    false);
        }
    }

    private void insertItem(SQLDatabase database, CatalogItem item, String imageId,
            String imageUrl) {
        // Insert path: the item's id is bound as the first value of INSERT_ITEM.
        insertOrUpdateItem(database, item, imageId, imageUrl, true /* insert */);
    }

    private void updateItem(SQLDatabase database, CatalogItem item, String imageId,
            String imageUrl) {
        // Update path: the item's id goes into the WHERE clause of UPDATE_ITEM.
        insertOrUpdateItem(database, item, imageId, imageUrl, false /* update */);
    }

    /**
     * Builds one INSERT or UPDATE for an item row from the item's fields plus the image id and URL
     * resolved by the caller, and runs it in its own transaction. It leaves the variation count,
     * price, duration, default variation and measurement unit columns untouched;
     * updateLibraryItemVariations sets those afterwards.
     */
    private void insertOrUpdateItem(SQLDatabase database, CatalogItem item, String imageId,
            String imageUrl, boolean insert) {
        String objectId = item.getId();
        // The object type is stored as the string LibraryCursor maps it to, not the raw type.
        String objectType = LibraryCursor.objectTypeToOrderedLibraryType(item.getType());
        // The item type's numeric value is bound as a string into an INTEGER column.
        String itemType = Integer.toString(item.getItemType().getValue());
        String name = item.getName();
        // Search text is the normalized name followed by the item's search keywords; see
        // buildSearchWordsContent.
        String searchWords = buildSearchWordsContent(name, item.searchKeywords());
        String abbreviation = item.getAbbreviation();
        String color = item.getColor();
        String categoryId = item.getMenuCategoryId();
        // Booleans are stored as 1 or 0 in INTEGER columns, as is ecomAvailable below.
        int availableForPickup = item.isAvailableForPickup() ? 1 : 0;
        // Computed from the name so the collation search index can group rows by section.
        int collationSection = LanguageUtils.collationSectionIndex(name);
        int ecomAvailable = item.isEcomAvailable() ? 1 : 0;
        String merchantCatalogObjectToken = item.getMerchantCatalogObjectToken();

        SQLStatementBuilder cmd;
        // INSERT_ITEM and UPDATE_ITEM list the same thirteen data columns in the same order; only
        // where the object id is bound differs.
        if (insert) {
            cmd = SQLStatementBuilder.forStatement(database, Query.INSERT_ITEM.getQuery());
        } else {
            cmd = SQLStatementBuilder.forStatement(database, Query.UPDATE_ITEM.getQuery());
        }

        // For INSERT the id is the first placeholder, since object_id leads INSERT_ITEM's column
        // list.
        if (insert) {
            cmd.bindString(objectId);
        }

        // These thirteen binds must stay in the column order of both queries; adding a column
        // means changing INSERT_ITEM, UPDATE_ITEM and this chain together.
        cmd.bindString(objectType)
                .bindString(itemType)
                .bindString(name)
                .bindString(searchWords)
                .bindString(imageId)
                .bindString(imageUrl)
                .bindString(abbreviation)
                .bindString(color)
                .bindString(categoryId)
                .bindInt(availableForPickup)
                .bindInt(collationSection)
                .bindInt(ecomAvailable)
                .bindString(merchantCatalogObjectToken);

        // For UPDATE the id fills the WHERE clause, which is the last placeholder.
        if (!insert) {
            cmd.bindString(objectId);
        }


        // The finally block always ends the transaction, and it is marked successful only after
        // execute returns normally.
        database.beginTransaction();
        try {
            cmd.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes a category row with INSERT OR REPLACE. Since object_id is UNIQUE, an existing row
     * with the same id is deleted and a new one inserted, so columns not listed in
     * REPLACE_CATEGORY come back null. variation_count is the literal 1 in the query, not a bound
     * value.
     */
    private void writeCategory(SQLDatabase database, CatalogItemCategory category) {
        String name = category.getName();
        String searchWords = buildSearchWordsContent(name, category.searchKeywords());
        int collationSection = LanguageUtils.collationSectionIndex(name);
        SQLStatementBuilder cmd;
        cmd = SQLStatementBuilder.forStatement(database, Query.REPLACE_CATEGORY.getQuery())
                .bindString(category.getId())
                .bindString(LibraryCursor.objectTypeToOrderedLibraryType(category.getType()))
                .bindString(name)
                .bindString(searchWords)
                .bindInt(category.getOrdinal())
                .bindString(category.getAbbreviation())
                .bindString(category.getColor())
                .bindInt(collationSection);

        database.beginTransaction();
        try {
            cmd.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes a discount row with INSERT OR REPLACE, reusing the price columns for the fixed amount
     * and its currency code. A null Money leaves both null. The discount type's value is read
     * without a null check, so a null type ends in a NullPointerException. Example: amount 500
     * with no percentage binds 500, the currency value and a null percentage.
     */
    private void writeDiscount(SQLDatabase database, CatalogDiscount discount) {
        Money amount = discount.getAmount();
        Long amountAmount = amount == null ? null : amount.amount;
        Integer amountCurrency = amount == null ? null : amount.currency_code.getValue();
        String percentage = discount.getPercentage();
        Discount.DiscountType type = discount.getDiscountType();

        // A fixed discount with neither an amount nor a percentage is stored with a percentage of 0.
        if (type == Discount.DiscountType.FIXED && amountAmount == null && percentage == null) {
            percentage = "0";
        }

        String name = discount.getName();
        String searchWords = buildSearchWordsContent(name, discount.searchKeywords());
        // Bound last, after discount_type, because REPLACE_DISCOUNT puts its literal 1 for
        // variation_count before collation_section_index.
        int collationSection = LanguageUtils.collationSectionIndex(name);
        SQLStatementBuilder cmd;
        cmd = SQLStatementBuilder.forStatement(database, Query.REPLACE_DISCOUNT.getQuery())
                .bindString(discount.getId())
                .bindString(LibraryCursor.objectTypeToOrderedLibraryType(discount.getType()))
                .bindString(name)
                .bindString(searchWords)
                .bindString(discount.getColor())
                .bindLong(amountAmount)
                .bindInt(amountCurrency)
                .bindString(percentage)
                .bindInt(type.getValue())
                .bindInt(collationSection);

        database.beginTransaction();
        try {
            cmd.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes a modifier list row, storing in variation_count the number of modifier options that
     * refer to this list in the catalog relations when this runs. For lists whose options are in
     * the same batch, updateLibraryModifierOptions later overwrites that count.
     */
    private void writeItemModifierList(SQLDatabase database,
            CatalogItemModifierList itemModifierList) {
        String name = itemModifierList.getName();
        int ordinal = itemModifierList.getOrdinal();
        String keywords = buildSearchWordsContent(name, itemModifierList.searchKeywords());
        // Counted from stored relations rather than from the batch, so options written earlier are
        // included.
        int modifierOptionsCount = SqliteCatalogStore.countReferrers(
                database,
                CatalogRelation.REF_MODIFIER_OPTION_MODIFIER_LIST,
                itemModifierList.getId());
        SQLStatementBuilder cmd;
        cmd = SQLStatementBuilder.forStatement(database,
                Query.REPLACE_ITEM_MODIFIER_LIST.getQuery())
                .bindString(itemModifierList.getId())
                .bindString(
                        LibraryCursor.objectTypeToOrderedLibraryType(itemModifierList.getType()))
                .bindString(name)
                .bindString(keywords)
                .bindInt(modifierOptionsCount)
                .bindInt(ordinal);

        database.beginTransaction();
        try {
            cmd.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes a ticket group row with INSERT OR REPLACE: the number of templates referring to the
     * group goes into variation_count, the naming method's numeric value into naming_method and
     * the group's sort text into search_words.
     */
    private void writeTicketGroup(SQLDatabase database, CatalogTicketGroup ticketGroup) {
        int ticketTemplateCount = SqliteCatalogStore.countReferrers(
                database,
                CatalogRelation.REF_TICKET_TEMPLATE_TICKET_GROUP,
                ticketGroup.getId());
        SQLStatementBuilder cmd;
        cmd = SQLStatementBuilder.forStatement(database, Query.REPLACE_TICKET_GROUP.getQuery())
                .bindString(ticketGroup.getId())
                .bindString(LibraryCursor.objectTypeToOrderedLibraryType(ticketGroup.getType()))
                .bindString(ticketGroup.getName())
                .bindInt(ticketTemplateCount)
                .bindInt(ticketGroup.getOrdinal())
                .bindInt(ticketGroup.getNamingMethod().getValue())
                .bindString(ticketGroup.getSortText());

        database.beginTransaction();
        try {
            cmd.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets the URL on every row whose image_id matches, which may be no row or several items
     * sharing one image. Unlike the write methods above, it runs without a transaction of its own.
     */
    private void writeImage(SQLDatabase database, String imageId, String url) {
        SQLStatementBuilder.forStatement(database, Query.WRITE_IMAGE.getQuery())
                .bindString(url)
                .bindString(imageId)
                .execute();
    }

    /**
     * Updates the variation columns of the library row for the given item.
     *
     * @param database              The database in which the library resides
     * @param itemId                The id of the item that should be updated
     * @param variationCount        The number of variations on this item
     * @param priceAmount           The price amount of the representative variation
     * @param priceCurrency         The price currency of the representative variation
     * @param duration              The duration of the representative variation
     * @param defaultVariationId    The id of the default variation
     * @param measurementUnitToken  The measurement_unit_token of the default variation
     */
    private void updateLibraryItemVariations(SQLDatabase database, String itemId,
            long variationCount, Long priceAmount, Integer priceCurrency,
            Long duration, String defaultVariationId, String measurementUnitToken) {
        // Binds follow UPDATE_ITEM_VARIATIONS: six SET values, then the item id for the WHERE
        // clause. When no row has this id the UPDATE changes nothing.
        SQLStatementBuilder.forStatement(database, Query.UPDATE_ITEM_VARIATIONS.getQuery())
                .bindLong(variationCount)
                .bindLong(priceAmount)
                .bindInt(priceCurrency)
                .bindLong(duration)
                .bindString(defaultVariationId)
                .bindString(measurementUnitToken)
                .bindString(itemId)
                .execute();
    }

    /**
     * Stores a modifier list's option count in variation_count; since this is an UPDATE, it only
     * has an effect once the list's row exists.
     */
    private void updateLibraryModifierOptions(SQLDatabase database, String modifierListId,
            long modifierOptionsCount) {
        SQLStatementBuilder.forStatement(database, Query.UPDATE_VARIATION_COUNT.getQuery())
                .bindLong(modifierOptionsCount)
                .bindString(modifierListId)
                .execute();
    }

    /**
     * Uses the same statement as the modifier option count, here storing a ticket group's template
     * count.
     */
    private void updateLibraryTicketGroupTemplateCount(SQLDatabase database, String ticketGroupId,
            long templateCount) {
        SQLStatementBuilder.forStatement(database, Query.UPDATE_VARIATION_COUNT.getQuery())
                .bindLong(templateCount)
                .bindString(ticketGroupId)
                .execute();
    }

    /**
     * Removes the row with this object id; an unknown id deletes nothing.
     */
    private void delete(SQLDatabase database, String id) {
        SQLStatementBuilder.forStatement(database, Query.DELETE.getQuery())
                .bindString(id)
                .execute();
    }

    /**
     * Pushes each updated image's URL onto rows already pointing at it; items in the same batch
     * get their URL through readImageUrlFromCacheOrDb instead.
     */
    private void updateLibraryImages(SQLDatabase database,
            Map<String, CatalogItemImage> imagesById) {
        for (CatalogItemImage image : imagesById.values()) {
            writeImage(database, image.getId(), image.getUrl());
        }
    }

    /**
     * For each item, chooses insert or update: on the first full update every item is inserted
     * without a lookup, otherwise checkItemExists reads the current row. Inserts resolve the image
     * URL from the batch or the stored image. Updates reuse the stored URL while the image id is
     * unchanged, saving that lookup.
     */
    private void updateLibraryItems(SQLDatabase database, Map<String, CatalogItem> itemsById,
            Map<String, CatalogItemImage> imagesById,
            Map<String, List<CatalogItemVariation>> variationsByItemId,
            boolean isFirstFullUpdate) {
        // Newly inserted items that have no variation updates of their own still need their
        // variation columns filled in from the database.
        Map<String, List<CatalogItemVariation>> hypotheticalVariations = new LinkedHashMap<>();
        for (CatalogItem item : itemsById.values()) {
            String itemId = item.getId();
            // Null means insert, either because the first full update skips the lookup or because
            // no row has this id.
            Exists exists = isFirstFullUpdate ? null : checkItemExists(database, itemId);
            if (exists == null) {
                boolean hasImage = item.hasImage();
                String imageId = hasImage ? item.getImageId() : null;
                String imageUrl = hasImage ? readImageUrlFromCacheOrDb(database,
                        imagesById, imageId) : null;

                // Items whose variations are in this batch get their variation columns from
                // applyUpdates' own variation step, so only the others are queued, with an empty
                // list that makes the database be read.
                if (!variationsByItemId.containsKey(itemId)) {
                    hypotheticalVariations.put(itemId, Collections.<CatalogItemVariation>emptyList());
                }
                // The row is inserted before any variation update, which can only change an
                // existing row.
                insertItem(database, item, imageId, imageUrl);
            } else {
                boolean hasImage = item.hasImage();
                String imageId = hasImage ? item.getImageId() : null;
                String imageUrl;
                // Example: a row stored with image img1 and an item still on img1 reuses the
                // stored URL; an item now on img2 has img2 looked up; an item without an image
                // clears both columns. A row stored with a null image id never equals the new id,
                // so its URL is looked up.
                if (!hasImage) {
                    imageUrl = null;
                } else if (imageId.equals(exists.imageId)) {
                    imageUrl = exists.imageUrl;
                } else {
                    imageUrl = readImageUrlFromCacheOrDb(database, imagesById, imageId);
                }
                updateItem(database, item, imageId, imageUrl);
            }
        }

        // Runs after the loop so every queued item already has its row.
        if (!hypotheticalVariations.isEmpty()) {
            updateLibraryItemVariations(database, hypotheticalVariations, isFirstFullUpdate);
        }
    }

    /**
     * Recomputes the variation summary columns for each item in the map. An empty list means the
     * variations are read from the database. A non-empty list is counted directly only on the
     * first full update; otherwise the count comes from the database, which also includes
     * variations stored earlier and absent from this batch. Price, duration, default variation and
     * unit are filled only when the count is exactly one.
     */
    private void updateLibraryItemVariations(SQLDatabase database,
            Map<String, List<CatalogItemVariation>> variationsByItemId, boolean isFirstFullUpdate) {
        for (Map.Entry<String, List<CatalogItemVariation>> entry : variationsByItemId.entrySet()) {
            String itemId = entry.getKey();
            List<CatalogItemVariation> variations = entry.getValue();

            int variationCount;
            if (variations.isEmpty()) {
                /* No variations were given, so read them from the database to get the count.
                   When there is exactly one, it supplies the price and default variation data.
                 */
                List<CatalogItemVariation> referrers = SqliteCatalogStore.findReferrers(
                        database, CatalogRelation.REF_VARIATION_ITEM, Collections.singletonList(itemId));
                // Example: one stored variation gives count 1 and supplies the columns below;
                // three stored give count 3 and the list stays empty, which is never read because
                // all five columns are then set to null.
                variationCount = referrers.size();
                if (variationCount == 1) {
                    variations = referrers;
                }
            } else {
                if (isFirstFullUpdate) {
                    variationCount = variations.size();
                } else {
                    variationCount = SqliteCatalogStore.countReferrers(
                            database, CatalogRelation.REF_VARIATION_ITEM, itemId);
                }
            }
            Long priceAmount;
            Integer priceCurrency;
            Long duration;
            String defaultVariationId;
            String measurementUnitToken;
            // Example: one batch variation on an item that already had another stored gives a
            // database count of 2, so the batch variation's price is not used and all five columns
            // become null.
            if (variationCount == 1) {
                CatalogItemVariation lastAddedVariation = variations.get(0);
                defaultVariationId = lastAddedVariation.getId();
                measurementUnitToken = lastAddedVariation.getCatalogMeasurementUnitToken();
                duration = lastAddedVariation.getDuration();
                // A variable-priced variation has no fixed price, so both price columns are null
                // while its id, duration and measurement unit token are still stored.
                if (lastAddedVariation.isVariablePricing()) {
                    priceAmount = null;
                    priceCurrency = null;
                } else {
                    // The amount and the currency code's numeric value are stored in separate
                    // columns.
                    Money priceMoney = lastAddedVariation.getPrice();
                    priceAmount = priceMoney.amount;
                    priceCurrency = priceMoney.currency_code.getValue();
                }
            } else {
                // With zero or several variations no single variation represents the item, so
                // every derived column is cleared.
                priceAmount = null;
                priceCurrency = null;
                duration = null;
                defaultVariationId = null;
                measurementUnitToken = null;
            }
            updateLibraryItemVariations(database, itemId, variationCount,
                    priceAmount, priceCurrency, duration, defaultVariationId,
                    measurementUnitToken);
        }
    }

    private void updateLibraryCategories(SQLDatabase database,
            Map<String, CatalogItemCategory> categoriesById) {
        for (CatalogItemCategory category : categoriesById.values()) {
            writeCategory(database, category);
        }
    }

    /**
     * Discounts for which isComp() is true are skipped, so no row is written for them.
     */
    private void updateLibraryDiscounts(SQLDatabase database,
            Map<String, CatalogDiscount> discountsById) {
        for (CatalogDiscount discount : discountsById.values()) {
            if (discount.isComp()) {
                continue;
            }
            writeDiscount(database, discount);
        }
    }

    private void updateLibraryItemModifierLists(SQLDatabase database,
            Map<String, CatalogItemModifierList> itemModifierListsById) {
        for (CatalogItemModifierList itemModifierList : itemModifierListsById.values()) {
            writeItemModifierList(database, itemModifierList);
        }
    }

    /**
     * Sets each modifier list's option count: the batch list size on the first full update,
     * otherwise a count of stored options referring to the list. applyUpdates writes modifier
     * lists before this, so rows for lists in the same batch already exist.
     */
    private void updateLibraryItemModifierOptions(SQLDatabase database,
            Map<String, List<CatalogItemModifierOption>> itemModifierOptionsByModifierId,
            boolean isFirstFullUpdate) {
        for (Map.Entry<String, List<CatalogItemModifierOption>> entry : itemModifierOptionsByModifierId.entrySet()) {
            String modifierListId = entry.getKey();
            List<CatalogItemModifierOption> options = entry.getValue();
            int modifierOptionsCount;
            if (isFirstFullUpdate) {
                modifierOptionsCount = options.size();
            } else {
                modifierOptionsCount = SqliteCatalogStore.countReferrers(
                        database, CatalogRelation.REF_MODIFIER_OPTION_MODIFIER_LIST, modifierListId);
            }
            updateLibraryModifierOptions(database, modifierListId, modifierOptionsCount);
        }
    }

    private void updateLibraryTicketGroups(SQLDatabase database,
            Map<String, CatalogTicketGroup> ticketGroupsById) {
        for (CatalogTicketGroup ticketGroup : ticketGroupsById.values()) {
            writeTicketGroup(database, ticketGroup);
        }
    }

    /**
     * Same choice as for modifier options: the list size is kept only on the first full update and
     * is otherwise replaced by a count of referring templates from the catalog relations.
     */
    private void updateLibraryTicketGroupTemplateCounts(SQLDatabase database,
            Map<String, List<CatalogTicketTemplate>> templatesByGroupId, boolean isFirstFullUpdate) {
        for (Map.Entry<String, List<CatalogTicketTemplate>> entry : templatesByGroupId.entrySet()) {
            String ticketGroupId = entry.getKey();

            int ticketTemplateCount = entry.getValue().size();
            if (!isFirstFullUpdate) {
                ticketTemplateCount = SqliteCatalogStore.countReferrers(
                    database, CatalogRelation.REF_TICKET_TEMPLATE_TICKET_GROUP, ticketGroupId);
            }
            
            updateLibraryTicketGroupTemplateCount(database, ticketGroupId,
                    ticketTemplateCount);
        }
    }

    /**
     * Looks first in the batch's updated images, so an image arriving together with its item is
     * found before the store is read; returns null when the image is in neither place.
     */
    private String readImageUrlFromCacheOrDb(SQLDatabase database,
            Map<String, CatalogItemImage> imagesById, String imageId) {
        CatalogItemImage image = imagesById.get(imageId);
        if (image == null) {
            image = SqliteCatalogStore.readByIdOrNull(database, CatalogItemImage.class, imageId);
            if (image == null) {
                return null;
            }
        }
        return image.getUrl();
    }

    /**
     * Joins a normalized name and the keywords with one space. A name that normalizes to null
     * becomes empty, so the text then starts with that space; how the keywords themselves are
     * spaced is up to joinWordsWithLeadingWhitespace.
     */
    private String buildSearchWordsContent(String name, List<String> keywords) {
        String normalizedName = LanguageUtils.normalize(name);
        normalizedName = normalizedName == null ? "" : normalizedName;
        return normalizedName + " " + StringUtils.joinWordsWithLeadingWhitespace(keywords);
    }

    /**
     * @return null if the item doesn't already exist. Otherwise, returns an {@link Exists} with
     * the values of the item that currently exist.
     */
    private Exists checkItemExists(SQLDatabase database, String itemId) {
        // READ_BY_ID_WITH_IMAGE has LIMIT 1, so the count is 0 or 1 and anything but 1 means the
        // row is absent. Columns are read by position in SELECT order: image_id, image_url, name.
        // The finally block closes the cursor on every path, including the early return.
        SQLCursor cursor = database.rawQuery(Query.READ_BY_ID_WITH_IMAGE.getQuery(),
                new String[] {itemId});
        try {
            if (cursor.getCount() != 1) {
                return null;
            }

            cursor.moveToFirst();
            return new Exists(cursor.isNull(0) ? null : cursor.getString(0),
                    cursor.isNull(1) ? null : cursor.getString(1),
                    cursor.getString(2));
        } finally {
            cursor.close();
        }
    }

    @Override
    public String tableName() {
        return NAME;
    }

    /**
     * Returns VERSION.
     */
    @Override
    public long tableVersion() {
        return VERSION;
    }

    /**
     * Each SQL string is built once when the enum loads, by PhraseLite substituting the column
     * constants into named placeholders; each placeholder in a template needs a matching put. The
     * ? placeholders are bound by position, so their order here must match the order of the bind
     * calls in the methods above.
     */
    public enum Query implements HasQuery {
        /**
         * object_id is UNIQUE, which the INSERT OR REPLACE queries rely on to replace a row with
         * the same id. All object types share these columns and leave null the ones they don't
         * write.
         */
        CREATE(
                PhraseLite.from("CREATE TABLE {table} ("
                        + "{object_id} TEXT UNIQUE, "
                        + "{adapter_id} INTEGER PRIMARY_KEY, "
                        + "{object_type} INTEGER, "
                        + "{item_type} INTEGER, "
                        + "{image_id} TEXT, "
                        + "{image_url} TEXT, "
                        + "{name} TEXT, "
                        + "{variation_count} INTEGER, "
                        + "{price_amt} INTEGER, "
                        + "{price_currency} INTEGER, "
                        + "{duration} INTEGER, "
                        + "{discount_percentage} TEXT, "
                        + "{discount_type} INTEGER, "
                        + "{abbrev} TEXT, "
                        + "{color} TEXT, "
                        + "{default_variation_id} TEXT, "
                        + "{search_words} TEXT, "
                        + "{category_id} TEXT, "
                        + "{ordinal} INTEGER, "
                        + "{naming_method} INTEGER, "
                        + "{available_for_pickup} INTEGER, "
                        + "{collation_section_index} INTEGER, "
                        + "{measurement_unit_token} TEXT, "
                        + "{ecom_available} INTEGER, "
                        + "{merchant_catalog_object_token} TEXT"
                        + ")")
                        .put("table", NAME)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .put("adapter_id", COLUMN_CURSOR_ADAPTER_ID)
                        .put("object_type", COLUMN_OBJECT_TYPE)
                        .put("item_type", COLUMN_ITEM_TYPE)
                        .put("image_id", COLUMN_IMAGE_ID)
                        .put("image_url", COLUMN_IMAGE_URL)
                        .put("name", COLUMN_NAME)
                        .put("variation_count", COLUMN_VARIATIONS_COUNT)
                        .put("price_amt", COLUMN_PRICE_AMOUNT)
                        .put("price_currency", COLUMN_PRICE_CURRENCY)
                        .put("duration", COLUMN_DURATION)
                        .put("discount_percentage", COLUMN_DISCOUNT_PERCENTAGE)
                        .put("discount_type", COLUMN_DISCOUNT_TYPE)
                        .put("abbrev", COLUMN_ABBREVIATION)
                        .put("color", COLUMN_COLOR)
                        .put("default_variation_id", COLUMN_DEFAULT_VARIATION_ID)
                        .put("search_words", COLUMN_SEARCH_WORDS)
                        .put("category_id", COLUMN_CATEGORY_ID)
                        .put("ordinal", COLUMN_ORDINAL)
                        .put("naming_method", COLUMN_NAMING_METHOD)
                        .put("available_for_pickup", COLUMN_AVAILABLE_FOR_PICKUP)
                        .put("collation_section_index", COLUMN_COLLATION_SECTION_INDEX)
                        .put("measurement_unit_token", COLUMN_MEASUREMENT_UNIT_TOKEN)
                        .put("ecom_available", COLUMN_ECOM_AVAILABLE)
                        .put("merchant_catalog_object_token", COLUMN_MERCHANT_CATALOG_OBJECT_TOKEN)
                        .format().toString()),
        /**
         * Orders rows by collation section, then by search words ignoring case.
         */
        CREATE_COLLATION_SEARCH_INDEX(
                PhraseLite.from("CREATE INDEX {idx} ON {table} "
                        + "({collation_section_index}, {search_words} COLLATE NOCASE ASC)")
                        .put("idx", IDX_COLLATION_SEARCH)
                        .put("table", NAME)
                        .put("collation_section_index", COLUMN_COLLATION_SECTION_INDEX)
                        .put("search_words", COLUMN_SEARCH_WORDS)
                        .format().toString()),
        /**
         * Supports the DELETE and UPDATE statements, which all match on object_id.
         */
        CREATE_ID_INDEX(
                PhraseLite.from("CREATE INDEX idx_id ON {table} ({object_id})")
                        .put("table", NAME)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .format().toString()),
        /**
         * Supports WRITE_IMAGE, which matches rows by image_id.
         */
        CREATE_IMAGE_ID_INDEX(
                PhraseLite.from("CREATE INDEX idx_image_id ON {table} ({image_id})")
                        .put("table", NAME)
                        .put("image_id", COLUMN_IMAGE_ID)
                        .format().toString()),
        /**
         * Orders search words ignoring case, independent of collation section.
         */
        CREATE_NAME_SEARCH_INDEX(
                PhraseLite.from("CREATE INDEX {idx} ON {table} ("
                        + "{search_words} COLLATE NOCASE ASC)")
                        .put("idx", IDX_SEARCH_WORDS)
                        .put("table", NAME)
                        .put("search_words", COLUMN_SEARCH_WORDS)
                        .format().toString()),
        /**
         * Orders rows by object type, then by name ignoring case.
         */
        CREATE_TYPE_NAME_INDEX(
                PhraseLite.from("CREATE INDEX idx_object_type_name ON {table} "
                        + "({object_type}, {name} COLLATE NOCASE ASC)")
                        .put("table", NAME)
                        .put("object_type", COLUMN_OBJECT_TYPE)
                        .put("name", COLUMN_NAME)
                        .format().toString()),
        DELETE(
                PhraseLite.from("DELETE FROM {table} WHERE {object_id} = ?")
                        .put("table", NAME)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .format().toString()),
        /**
         * Fourteen placeholders: object_id, then the thirteen columns bound in insertOrUpdateItem.
         */
        INSERT_ITEM(
                PhraseLite.from("INSERT INTO {table} ("
                        + "{object_id}, "
                        + "{object_type}, "
                        + "{item_type}, "
                        + "{name}, "
                        + "{search_words}, "
                        + "{image_id}, "
                        + "{image_url}, "
                        + "{abbrev}, "
                        + "{color}, "
                        + "{category_id}, "
                        + "{available_for_pickup}, "
                        + "{collation_section_index}, "
                        + "{ecom_available}, "
                        + "{merchant_catalog_object_token}"
                        + ") "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                        .put("table", NAME)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .put("object_type", COLUMN_OBJECT_TYPE)
                        .put("item_type", COLUMN_ITEM_TYPE)
                        .put("name", COLUMN_NAME)
                        .put("search_words", COLUMN_SEARCH_WORDS)
                        .put("image_id", COLUMN_IMAGE_ID)
                        .put("image_url", COLUMN_IMAGE_URL)
                        .put("abbrev", COLUMN_ABBREVIATION)
                        .put("color", COLUMN_COLOR)
                        .put("category_id", COLUMN_CATEGORY_ID)
                        .put("available_for_pickup", COLUMN_AVAILABLE_FOR_PICKUP)
                        .put("collation_section_index", COLUMN_COLLATION_SECTION_INDEX)
                        .put("ecom_available", COLUMN_ECOM_AVAILABLE)
                        .put("merchant_catalog_object_token", COLUMN_MERCHANT_CATALOG_OBJECT_TOKEN)
                        .format().toString()),
        /**
         * checkItemExists reads these three columns by position, so their order here must not
         * change.
         */
        READ_BY_ID_WITH_IMAGE(
                PhraseLite.from("SELECT {image_id}, {image_url}, {name} "
                        + "FROM {table} "
                        + "WHERE {object_id} = ? "
                        + "LIMIT 1")
                        .put("image_id", COLUMN_IMAGE_ID)
                        .put("image_url", COLUMN_IMAGE_URL)
                        .put("name", COLUMN_NAME)
                        .put("table", NAME)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .format().toString()),
        /**
         * Eight bound placeholders; variation_count gets the literal 1 rather than a bound value.
         */
        REPLACE_CATEGORY(
                PhraseLite.from("INSERT OR REPLACE INTO {table} ("
                        + "{object_id}, "
                        + "{object_type}, "
                        + "{name}, "
                        + "{search_words}, "
                        + "{variation_count}, "
                        + "{ordinal}, "
                        + "{abbreviation}, "
                        + "{color}, "
                        + "{collation_section_index}"
                        + ") "
                        + "VALUES (?, ?, ?, ?, 1, ?, ?, ?, ?)")
                        .put("table", NAME)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .put("object_type", COLUMN_OBJECT_TYPE)
                        .put("name", COLUMN_NAME)
                        .put("search_words", COLUMN_SEARCH_WORDS)
                        .put("variation_count", COLUMN_VARIATIONS_COUNT)
                        .put("ordinal", COLUMN_ORDINAL)
                        .put("abbreviation", COLUMN_ABBREVIATION)
                        .put("color", COLUMN_COLOR)
                        .put("collation_section_index", COLUMN_COLLATION_SECTION_INDEX)
                        .format().toString()),
        /**
         * Ten bound values plus a literal 1 for variation_count, placed just before
         * collation_section_index.
         */
        REPLACE_DISCOUNT(
                PhraseLite.from("INSERT OR REPLACE INTO {table} ("
                        + "{object_id}, "
                        + "{object_type}, "
                        + "{name},"
                        + "{search_words}, "
                        + "{color}, "
                        + "{price_amt}, "
                        + "{price_currency}, "
                        + "{discount_percentage}, "
                        + "{discount_type}, "
                        + "{variation_count}, "
                        + "{collation_section_index}"
                        + ") "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 1, ?)")
                        .put("table", NAME)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .put("object_type", COLUMN_OBJECT_TYPE)
                        .put("name", COLUMN_NAME)
                        .put("search_words", COLUMN_SEARCH_WORDS)
                        .put("color", COLUMN_COLOR)
                        .put("price_amt", COLUMN_PRICE_AMOUNT)
                        .put("price_currency", COLUMN_PRICE_CURRENCY)
                        .put("discount_percentage", COLUMN_DISCOUNT_PERCENTAGE)
                        .put("discount_type", COLUMN_DISCOUNT_TYPE)
                        .put("variation_count", COLUMN_VARIATIONS_COUNT)
                        .put("collation_section_index", COLUMN_COLLATION_SECTION_INDEX)
                        .format().toString()),
        /**
         * Six placeholders in writeItemModifierList's bind order; the option count goes into
         * variation_count.
         */
        REPLACE_ITEM_MODIFIER_LIST(
                PhraseLite.from("INSERT OR REPLACE INTO {table} ("
                        + "{object_id}, "
                        + "{object_type}, "
                        + "{name}, "
                        + "{search_words}, "
                        + "{variation_count}, "
                        + "{ordinal}) "
                        + "VALUES (?, ?, ?, ?, ?, ?)")
                        .put("table", NAME)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .put("object_type", COLUMN_OBJECT_TYPE)
                        .put("name", COLUMN_NAME)
                        .put("search_words", COLUMN_SEARCH_WORDS)
                        .put("variation_count", COLUMN_VARIATIONS_COUNT)
                        .put("ordinal", COLUMN_ORDINAL)
                        .format().toString()),
        /**
         * Seven placeholders in writeTicketGroup's bind order; the ticket group's sort text is
         * stored in search_words.
         */
        REPLACE_TICKET_GROUP(
                PhraseLite.from("INSERT OR REPLACE INTO {table} ("
                        + "{object_id}, "
                        + "{object_type}, "
                        + "{name}, "
                        + "{variation_count}, "
                        + "{ordinal}, "
                        + "{naming_method}, "
                        + "{search_words}"
                        + ") "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?)")
                        .put("table", NAME)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .put("object_type", COLUMN_OBJECT_TYPE)
                        .put("name", COLUMN_NAME)
                        .put("variation_count", COLUMN_VARIATIONS_COUNT)
                        .put("ordinal", COLUMN_ORDINAL)
                        .put("naming_method", COLUMN_NAMING_METHOD)
                        .put("search_words", COLUMN_SEARCH_WORDS)
                        .format().toString()),
        /**
         * Thirteen SET values, then the object id for WHERE, matching the update path of
         * insertOrUpdateItem.
         */
        UPDATE_ITEM(
                PhraseLite.from("UPDATE {table} SET "
                        + "{object_type}=?, "
                        + "{item_type}=?, "
                        + "{name}=?, "
                        + "{search_words}=?, "
                        + "{image_id}=?, "
                        + "{image_url}=?, "
                        + "{abbrev}=?, "
                        + "{color}=?, "
                        + "{category_id}=?, "
                        + "{available_for_pickup}=?, "
                        + "{collation_section_index}=?, "
                        + "{ecom_available}=?, "
                        + "{merchant_catalog_object_token}=? "
                        + "WHERE {object_id} = ?")
                        .put("table", NAME)
                        .put("object_type", COLUMN_OBJECT_TYPE)
                        .put("item_type", COLUMN_ITEM_TYPE)
                        .put("name", COLUMN_NAME)
                        .put("search_words", COLUMN_SEARCH_WORDS)
                        .put("image_id", COLUMN_IMAGE_ID)
                        .put("image_url", COLUMN_IMAGE_URL)
                        .put("abbrev", COLUMN_ABBREVIATION)
                        .put("color", COLUMN_COLOR)
                        .put("category_id", COLUMN_CATEGORY_ID)
                        .put("available_for_pickup", COLUMN_AVAILABLE_FOR_PICKUP)
                        .put("collation_section_index", COLUMN_COLLATION_SECTION_INDEX)
                        .put("ecom_available", COLUMN_ECOM_AVAILABLE)
                        .put("merchant_catalog_object_token", COLUMN_MERCHANT_CATALOG_OBJECT_TOKEN)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .format().toString()),
        /**
         * Six SET values, then the item id; the only statement that writes duration, default
         * variation and measurement unit.
         */
        UPDATE_ITEM_VARIATIONS(
                PhraseLite.from("UPDATE {library} SET "
                        + "{variation_count} = ?, "
                        + "{price_amount} = ?, "
                        + "{price_currency} = ?, "
                        + "{duration} = ?, "
                        + "{default_variation_id} = ?, "
                        + "{measurement_unit_token} = ? "
                        + "WHERE {object_id} = ?")
                        .put("library", NAME)
                        .put("variation_count", COLUMN_VARIATIONS_COUNT)
                        .put("price_amount", COLUMN_PRICE_AMOUNT)
                        .put("price_currency", COLUMN_PRICE_CURRENCY)
                        .put("duration", COLUMN_DURATION)
                        .put("default_variation_id", COLUMN_DEFAULT_VARIATION_ID)
                        .put("measurement_unit_token", COLUMN_MEASUREMENT_UNIT_TOKEN)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .format().toString()),
        /**
         * Shared by modifier option counts and ticket template counts; only the count column
         * changes.
         */
        UPDATE_VARIATION_COUNT(
                PhraseLite.from("UPDATE {library} SET {variation_count} = ? WHERE {object_id} = ?")
                        .put("library", NAME)
                        .put("variation_count", COLUMN_VARIATIONS_COUNT)
                        .put("object_id", COLUMN_OBJECT_ID)
                        .format().toString()),
        /**
         * Matches on image_id rather than object_id, so one statement reaches every row showing
         * that image.
         */
        WRITE_IMAGE(
                PhraseLite.from("UPDATE {library} SET {image_url} = ? WHERE {image_id} = ?")
                        .put("library", NAME)
                        .put("image_url", COLUMN_IMAGE_URL)
                        .put("image_id", COLUMN_IMAGE_ID)
                        .format().toString());

        private final String query;

        Query(String query) {
            this.query = query;
        }

        @Override
        public String getQuery() {
            return query;
        }
    }

    /**
     * Snapshot of an existing item row from checkItemExists; updateLibraryItems compares imageId
     * with the item's current image and reuses imageUrl when they match.
     */
    private static class Exists {
        public final String imageId;
        public final String imageUrl;
        public final String name;

        Exists(String imageId, String imageUrl, String name) {
            this.imageId = imageId;
            this.imageUrl = imageUrl;
            this.name = name;
        }
    }
}
