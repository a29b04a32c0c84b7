/*
 * Reads the library synthetic table and its joined lookup tables through prebuilt SQL, and returns
 * rows as LibraryCursor objects or as count maps. onRegistered must run before any read, since
 * every read gets a readable database from the stored DatabaseHelper. Each read takes a constant
 * SQL string from the nested Query enum. It swaps the runtime tokens (%item_types%, %object_types%
 * and the word-predicate tokens) for placeholder groups or LIKE clauses, builds the positional
 * parameters in the same order, and runs rawQuery. Search terms are normalized, escaped with '^'
 * as the LIKE escape character, split into words and AND-ed as word-prefix predicates.
 * Variation-name searches also need the optional variation table passed to the constructor.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.api.items.Item;
import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.Queries;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.shared.catalog.utils.LanguageUtils;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.sql.DatabaseHelper;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A SyntheticTableReader for the library table, used for the library read requests.
 */
public class LibraryTableReader implements SyntheticTableReader {
  /**
   * Package-private alias names for the computed columns of the ecom item query built in
   * getEcomItemsQueryBuilder; the SQL takes its alias names from these constants.
   */
  static final String ALIAS_COLUMN_MIN_PRICE_AMOUNT = "min_price_amount";
  static final String ALIAS_COLUMN_MAX_PRICE_AMOUNT = "max_price_amount";
  static final String ALIAS_COLUMN_MIN_MAX_PRICE_CURRENCY = "min_max_price_currency";
  // True if the variations in the item has variable priced variation.
  static final String ALIAS_COLUMN_HAS_VARIATION_WITH_VARIABLE_PRICING =
      "has_variation_with_variable_pricing";

  /**
   * Tables this reader depends on, returned by sourceTables(). It holds the variation lookup and
   * library tables, plus the sku-name/item-name table only when one was given.
   * checkItemVariationSkuNameItemNameTable scans this list before it allows variation-name
   * searches.
   */
  private final List<SyntheticTable> sourceTables;
  /**
   * Literal tokens left inside some Query strings and replaced at run time by generated LIKE
   * clauses. They use percent signs rather than braces, so PhraseLite formatting of the enum
   * constants leaves them in place. The variation token is replaced only when variation names are
   * searched.
   */
  private static final String VARIATION_WORD_PREDICATES = "%variation_word_predicates%";
  private static final String WORD_PREDICATES = "%word_predicates%";

  /**
   * Shared column list that the read queries begin with, so library cursors see the same leading
   * columns in the same order. PhraseLite fills the braces with real column names; for example
   * {variation_count} becomes variations. The string ends in a space so FROM or a comma can follow
   * directly.
   */
  private static final String READ_ALL_SUBJECT_SELECT_STATEMENT = PhraseLite.from(
      "SELECT {adapter_id}, {id}, {object_type}, {item_type}, {name}, {image_id}, {image_url}, "
          + "{variation_count}, {price_amt}, {price_cur}, {duration}, {discount_percentage}, "
          + "{discount_type}, {abbrev}, {color}, {default_variation}, {search_words}, "
          + "{category_id}, {ordinal}, {naming_method} ")
      .put("adapter_id", "_id")
      .put("id", "object_id")
      .put("object_type", "object_type")
      .put("item_type", "item_type")
      .put("name", "name")
      .put("image_id", "image_id")
      .put("image_url", "image_url")
      .put("variation_count", "variations")
      .put("price_amt", "price_amount")
      .put("price_cur", "price_currency")
      .put("duration", "duration")
      .put("discount_percentage", "discount_percentage")
      .put("discount_type", "discount_type")
      .put("abbrev", "abbreviation")
      .put("color", "color")
      .put("default_variation", "default_variation")
      .put("search_words", "search_words")
      .put("category_id", "category_id")
      .put("ordinal", "ordinal")
      .put("naming_method", "naming_method")
      .format().toString();

  /**
   * Plain select from the library table, used by the category, discount, modifier list and ticket
   * group reads, which need no unit blob.
   */
  private static final String READ_ALL_SUBJECT =
      PhraseLite.from(READ_ALL_SUBJECT_SELECT_STATEMENT + "FROM {table} ")
          .put("table", "library")
          .format().toString();

  /**
   * Same columns plus the measurement unit blob as one extra trailing column. The LEFT OUTER JOIN
   * keeps library rows that have no matching unit object and leaves the blob null for them; an
   * inner join would drop those rows.
   */
  private static final String READ_ALL_SUBJECT_INCLUDE_UNIT =
      PhraseLite.from(READ_ALL_SUBJECT_SELECT_STATEMENT + ", {measurement_unit_blob} "
              + "FROM {table} LEFT OUTER JOIN {connect_objects_table} "
              + "ON {table}.{measurement_unit_token} = {connect_objects_table}.{measurement_unit_id} ")
          .put("table", "library")
          .put("measurement_unit_blob", "connectv2_object_blob")
          .put("connect_objects_table", "connectv2_objects")
          .put("measurement_unit_token", "measurement_unit_token")
          .put("measurement_unit_id", "connectv2_object_id")
          .format().toString();

  /**
   * Set by onRegistered and null before it. Every read dereferences it, so a read before
   * registration throws NullPointerException.
   */
  private DatabaseHelper helper;

  public LibraryTableReader(ItemVariationLookupTable itemVariationLookupTable,
                            LibraryTable libraryTable,
                            ItemVariationSkuNameItemNameTable itemVariationSkuNameItemNameTable) {
    // The variation lookup and library tables are always listed, and the third table is optional.
    // If it is null, any search with includingVariationNames true fails with
    // IllegalArgumentException.
    sourceTables = itemVariationSkuNameItemNameTable == null
        ? Arrays.asList(itemVariationLookupTable, libraryTable)
        : Arrays.asList(itemVariationLookupTable, libraryTable, itemVariationSkuNameItemNameTable);
  }

  @Override
  public void onRegistered(DatabaseHelper helper) {
    this.helper = helper;
  }

  @Override
  public List<SyntheticTable> sourceTables() {
    return sourceTables;
  }

  /**
   * Runs the combined category, discount and item query, where only items are filtered by
   * itemTypes. Rows come back ordered by object type, then by search words case-insensitively. The
   * caller owns the returned cursor and must close it.
   */
  public LibraryCursor readAllCategoryDiscountItemOrderByType(List<Item.Type> itemTypes) {
    final SQLDatabase database = helper.getReadableDatabase();
    return new LibraryCursor(Queries.rawQueryWithItemTypes(
        database,
        Query.READ_ALL_CATEGORY_DISCOUNT_ITEM_ORDER_BY_TYPE.getQuery(),
        itemTypes), "");
  }

  /**
   * Return all non-empty categories and a boolean representing if there is any category.
   */
  public CategoriesAndEmpty readAllUsedCategoriesAndEmpty(List<Item.Type> itemTypes) {
    // Records whether the first query came back empty. The finally block also uses it to decide
    // whether that cursor is closed here or handed to the caller.
    boolean isEmptyCategories = false;
    LibraryCursor allCategoryDiscountItemCursor = null;
    try {
      allCategoryDiscountItemCursor = readAllCategoryDiscountItemOrderByType(itemTypes);
      // Read all category, discount, item order by type.
      if (allCategoryDiscountItemCursor.getCount() == 0) {
        isEmptyCategories = true;
      }
      // If there is no item, we return all discount and item order by type.
      LibraryCursor categories = isEmptyCategories
          ? new LibraryCursor(allCategoryDiscountItemCursor, "")
          : readAllNonEmptyCategories(itemTypes);
      return new CategoriesAndEmpty(categories, isEmptyCategories);
    } finally {
      // When the first query was empty, its cursor is wrapped and returned, so it must stay open
      // and the caller owns it. Otherwise only its count was needed: a fresh non-empty-categories
      // cursor is returned, and the first cursor is closed here even if that second query throws.
      if (allCategoryDiscountItemCursor != null && !isEmptyCategories) {
        allCategoryDiscountItemCursor.close();
      }
    }
  }

  /**
   * Dispatches on the proto object type. Only ITEM uses itemTypes; the other supported types read
   * every row of their type, and any other type throws IllegalArgumentException. MENU_CATEGORY is
   * served by readAllCategories.
   */
  public LibraryCursor readAllObjectsOfTypeFromLibraryTable(
      CatalogObjectType ofType, List<Item.Type> itemTypes) {
    switch (ofType.getProtoObjectType()) {
      case ITEM:
        return readItemsWithTypes(itemTypes);
      case MENU_CATEGORY:
        return readAllCategories();
      case DISCOUNT:
        return readAllDiscounts();
      case ITEM_MODIFIER_LIST:
        return readAllModifierLists();
      default:
        throw new IllegalArgumentException("Object type " + ofType.toString() + " is not supported");
    }
  }

  /**
   * Reads all ecom items that are ecom available or not.
   * <p>
   * The result excludes items that do not meet the following conditions:
   * 1. Missing a merchant catalog object token,
   * 2. Name longer than 255 characters,
   * 3. More than 120 variations,
   * 4. Any variation is missing a price,
   * 5. Any variation does not have a currency code,
   * 6. More than one variation has the same name.
   * @param isEcomAvailable if true, this will read all ecom items that are ecom available.
   *                        Otherwise, it will read all ecom items that are not ecom available.
   */
  public LibraryCursor readAllEcomItems(boolean isEcomAvailable, String filterText) {
    final SQLDatabase database = helper.getReadableDatabase();
    String query;
    String[] params;
    // The ecom_available column is compared with the string 1 or 0, which binds to the first
    // placeholder of the ecom query.
    String isEcomAvailableStr = Integer.toString(isEcomAvailable ? 1 : 0);
    if (filterText != null && !filterText.isEmpty()) {
      // Null or empty filter text selects the unfiltered query. Otherwise the text is normalized,
      // its LIKE metacharacters are escaped with '^', and '%' is appended so the text matches
      // names starting with it. For example, escaping turns 50%_off into 50^%^_off, and the bound
      // pattern is 50^%^_off% if normalization leaves the text unchanged.
      String filterTextStr = escapeString(LanguageUtils.normalize(filterText)) + '%';
      query = Query.SEARCH_ALL_ECOM_ITEMS.getQuery();
      // Order matters: the ecom flag fills the ecom_available placeholder, which comes before the
      // name LIKE placeholder added by the search predicate.
      params = new String[]{isEcomAvailableStr, filterTextStr};
    } else {
      query = Query.READ_ALL_ECOM_ITEMS.getQuery();
      params = new String[]{isEcomAvailableStr};
    }

    // The original, unnormalized filterText, which may be null, is handed to the cursor.
    return new LibraryCursor(database.rawQuery(query, params), filterText);
  }

  /**
   * Reads every category with non-null search words, ordered by collation section index and then
   * search words, with no item type filter.
   */
  public LibraryCursor readAllCategories() {
    final SQLDatabase database = helper.getReadableDatabase();
    return new LibraryCursor(database.rawQuery(Query.READ_ALL_CATEGORIES.getQuery(), null), "");
  }

  /**
   * Returns only categories that at least one named item of the given types points to through
   * category_id. READ_ALL_NONEMPTY_CATEGORIES shows how repeated categories are collapsed.
   */
  public LibraryCursor readAllNonEmptyCategories(List<Item.Type> itemTypes) {
    final SQLDatabase database = helper.getReadableDatabase();
    return new LibraryCursor(Queries.rawQueryWithItemTypes(
        database,
        Query.READ_ALL_NONEMPTY_CATEGORIES.getQuery(),
        itemTypes),
        "");
  }

  /**
   * Discounts with non-null search words, sorted by collation section index and then search words,
   * like categories.
   */
  public LibraryCursor readAllDiscounts() {
    final SQLDatabase database = helper.getReadableDatabase();
    return new LibraryCursor(database.rawQuery(Query.READ_ALL_DISCOUNTS.getQuery(), null), "");
  }

  /**
   * Shorthand for readItemsWithTypes with the single APPOINTMENTS_SERVICE item type;
   * readAllGiftCards does the same for GIFT_CARD.
   */
  public LibraryCursor readAllServices() {
    return readItemsWithTypes(Collections.singletonList(Item.Type.APPOINTMENTS_SERVICE));
  }

  public LibraryCursor readAllGiftCards() {
    return readItemsWithTypes(Collections.singletonList(Item.Type.GIFT_CARD));
  }

  /**
   * Reads items whose available_for_pickup equals 1, across every item type, since this query has
   * no item type clause.
   */
  public LibraryCursor readAllItemsAvailableForPickup() {
    final SQLDatabase database = helper.getReadableDatabase();
    return new LibraryCursor(database.rawQuery(
        Query.READ_ALL_ITEMS_AVAILABLE_FOR_PICKUP.getQuery(), null), "");
  }

  public LibraryCursor readAllModifierLists() {
    final SQLDatabase database = helper.getReadableDatabase();
    return new LibraryCursor(database.rawQuery(Query.READ_ALL_MODIFIER_LISTS.getQuery(), null), "");
  }

  /**
   * Ticket groups are ordered by search words alone, unlike most reads here, which sort by
   * collation section index first.
   */
  public LibraryCursor readAllTicketGroups() {
    final SQLDatabase database = helper.getReadableDatabase();
    return new LibraryCursor(
        database.rawQuery(Query.READ_ALL_TICKET_GROUPS.getQuery(), null), "");
  }

  /**
   * Reads items only, restricted to itemTypes and ordered by collation section index, then search
   * words. The cursor includes the measurement unit blob column.
   */
  public LibraryCursor readItemsWithTypes(List<Item.Type> itemTypes) {
    final SQLDatabase database = helper.getReadableDatabase();
    return new LibraryCursor(Queries.rawQueryWithItemTypes(
        database,
        Query.READ_ALL_ITEMS_WITH_TYPES.getQuery(),
        itemTypes), "");
  }

  public LibraryCursor readObjectsWithTypes(
      Set<CatalogObjectType> objectTypes, Set<Item.Type> itemTypes) {
    // Items are matched only through the item type clause, because
    // rawQueryWithObjectTypesAndItemTypes drops ITEM from the object type list. Asking for ITEM
    // with no item types could therefore never return an item, so it is rejected up front. Without
    // ITEM, null or empty itemTypes are allowed.
    if (objectTypes.contains(CatalogObjectType.ITEM) && (itemTypes == null || itemTypes.isEmpty())) {
      throw new IllegalArgumentException("No item types provided for ITEM query.");
    }
    final SQLDatabase database = helper.getReadableDatabase();
    return new LibraryCursor(
        rawQueryWithObjectTypesAndItemTypes(
            database, Query.READ_OBJECTS_WITH_TYPES.getQuery(), objectTypes, itemTypes), "");
  }

  /**
   * Returns the item count for every non-empty category.
   */
  public Map<String, Integer> countCatalogItemsForAllNonEmptyCategory(List<Item.Type> itemTypes) {
    final SQLDatabase database = helper.getReadableDatabase();
    // LinkedHashMap keeps the keys in the order the rows arrive. The query groups by category_id
    // with no ORDER BY, and items with a null category_id would form one group keyed by null.
    Map<String, Integer> count = new LinkedHashMap<>();
    SQLCursor cursor = null;
    try {
      cursor = Queries.rawQueryWithItemTypes(
          database, Query.COUNT_ITEMS_FOR_ALL_NON_EMPTY_CATEGORIES.getQuery(), itemTypes);
      // Column 0 is the category id and column 1 is its count(*), matching the SELECT order of
      // COUNT_ITEMS_FOR_ALL_NON_EMPTY_CATEGORIES.
      while (cursor.moveToNext()) {
        String categoryId = cursor.getString(0);
        int itemCount = cursor.getInt(1);
        count.put(categoryId, itemCount);
      }
    } finally {
      // Closes the cursor even if reading throws; the cursor stays null when the query itself
      // fails.
      if (cursor != null) {
        cursor.close();
      }
    }
    return count;
  }

  /**
   * The category id is passed after itemTypes to Queries.rawQueryWithItemTypes and binds to the
   * category_id placeholder of FIND_ITEMS_FOR_CATEGORY. Items with null search words are excluded.
   */
  public LibraryCursor findCatalogItemsForCategoryId(String categoryId, List<Item.Type> itemTypes) {
    final SQLDatabase database = helper.getReadableDatabase();
    final SQLCursor sqlCursor = Queries.rawQueryWithItemTypes(
        database, Query.FIND_ITEMS_FOR_CATEGORY.getQuery(), itemTypes, categoryId);
    return new LibraryCursor(sqlCursor, "");
  }

  /**
   * Returns the count of given catalog object types for each collation section index.
   */
  public Map<Integer, Integer> countCatalogObjectsForCollationSectionIndex(
      Set<CatalogObjectType> objectTypes, Set<Item.Type> itemTypes) {
    final SQLDatabase database = helper.getReadableDatabase();
    Map<Integer, Integer> counts = new LinkedHashMap<>();

    SQLCursor cursor = null;
    try {
      // The raw cursor is wrapped in a LibraryCursor, but only its first two columns are read: the
      // collation section index and its count. The query orders by section index, so the map is
      // filled in ascending index order.
      LibraryCursor libraryCursor = new LibraryCursor(
          rawQueryWithObjectTypesAndItemTypes(database,
              Query.COUNT_OBJECTS_FOR_COLLATION_SECTION_INDEX.getQuery(), objectTypes, itemTypes),
          "");

      cursor = libraryCursor;
      while (cursor.moveToNext()) {
        int collationSectionIndex = cursor.getInt(0);
        int count = cursor.getInt(1);
        counts.put(collationSectionIndex, count);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return counts;
  }

  /**
   * Returns the item count for a category, for each collation section index.
   */
  public Map<Integer, Integer> countCatalogItemsForCollationSectionIndexForCategoryId(
      String menuCategoryId, List<Item.Type> itemTypes) {
    final SQLDatabase database = helper.getReadableDatabase();
    Map<Integer, Integer> counts = new LinkedHashMap<>();

    SQLCursor cursor = null;
    try {
      // The category id binds to the category_id placeholder. Counts cover only items in that
      // category that have non-null search words and one of the given item types, grouped and
      // ordered by collation section index.
      cursor = Queries.rawQueryWithItemTypes(
          database, Query.COUNT_ITEMS_IN_CATEGORY_FOR_COLLATION_SECTION_INDEX.getQuery(),
          itemTypes, menuCategoryId);

      while (cursor.moveToNext()) {
        int collationSectionIndex = cursor.getInt(0);
        int count = cursor.getInt(1);
        counts.put(collationSectionIndex, count);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return counts;
  }

  /**
   * Returns the count of Items and Discounts that partially match the provided search term, for
   * each collation section index.
   *
   * <p>This is useful for populating the index for a collections view, and determining which items
   * and discounts to include on each page when paginating through the results of a search.
   */
  public Map<Integer, Integer> countCatalogItemsAndDiscountsForCollectionSectionIndex(
      String searchTerm, List<Item.Type> itemTypes) {
    final SQLDatabase database = helper.getReadableDatabase();

    // The term is normalized once and used twice. Escaped with a trailing '%', it becomes a prefix
    // pattern for the sku and gtin columns. Split into words, it becomes the search-words
    // predicates.
    final String normalizedSearchTerm = LanguageUtils.normalize(searchTerm);
    final String escapedSearchStringForSortedName = escapeString(normalizedSearchTerm) + '%';

    Map<Integer, Integer> counts = new LinkedHashMap<>();
    SQLCursor libraryCursor = null;
    try {
      // The two prefix patterns fill the sku and gtin placeholders, which come before the word
      // predicates in the query. includingVariationNames is false because this count query has no
      // variation token. For example, if normalization and special-character removal leave the
      // term ab c as is, sku and gtin get 'ab c%' and the words get '% ab%' and '% c%'.
      libraryCursor = rawWordPredicateQueryWithItemTypes(database,
          Query.COUNT_ITEMS_AND_DISCOUNTS_FOR_SEARCH_TERM_FOR_COLLATION_SECTION_INDEX.getQuery(),
          normalizedSearchTerm, /* includingVariationNames= */ false, itemTypes,
          escapedSearchStringForSortedName, escapedSearchStringForSortedName);

      while (libraryCursor.moveToNext()) {
        int collationSectionIndex = libraryCursor.getInt(0);
        int count = libraryCursor.getInt(1);
        counts.put(collationSectionIndex, count);
      }
    } finally {
      if (libraryCursor != null) {
        libraryCursor.close();
      }
    }

    return counts;
  }

  public LibraryCursor wordPrefixSearchForItemsOrDiscountsByName(
      String searchTerm, List<Item.Type> itemTypes, boolean includingVariationNames) {
    // Fails fast, before any database access, when variation names are requested but the variation
    // table was not supplied.
    checkItemVariationSkuNameItemNameTable(includingVariationNames);
    final SQLDatabase database = helper.getReadableDatabase();
    String normalizedSearchTerm = LanguageUtils.normalize(searchTerm);
    String escapedSearchStringForSortedName = escapeString(normalizedSearchTerm) + '%';
    String objectTypeItem = LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM);
    String objectTypeDiscount = LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.DISCOUNT);
    // Positional values in query order: the two object type values for the object_type checks,
    // then the sku and gtin prefix patterns.
    String[] params = {objectTypeItem, objectTypeDiscount,
        escapedSearchStringForSortedName, escapedSearchStringForSortedName};
    if (includingVariationNames) {
      // The variation-name query has no sku or gtin placeholders, so only the two object type
      // values are kept. Keeping all four would shift every later binding.
      params = Arrays.copyOfRange(params, 0, 2);
    }

    // In both queries, rows with a null item_type pass the item type clause, while rows with a
    // non-null item_type must be in itemTypes.
    SQLCursor libraryCursor = rawWordPredicateQueryWithItemTypes(
        database,
        includingVariationNames
            ? Query.WORD_PREFIX_SEARCH_BY_NAME_AND_VARIATION_NAME_FOR_ITEMS_OR_DISCOUNTS
            .getQuery()
            : Query.WORD_PREFIX_SEARCH_BY_NAME_FOR_ITEMS_OR_DISCOUNTS.getQuery(),
        normalizedSearchTerm, includingVariationNames, itemTypes,
        params);

    // The raw searchTerm, not the normalized one, goes to the cursor.
    return new LibraryCursor(libraryCursor, searchTerm);
  }

  public LibraryCursor wordPrefixSearchByNameAndTypes(
      String searchTerm, CatalogObjectType ofType, List<Item.Type> itemTypes,
      boolean includingVariationNames) {
    // A null type is rejected with IllegalArgumentException rather than treated as all types.
    if (ofType == null) {
      throw new IllegalArgumentException(
          "Object type cannot be null. Use searchByName instead.");
    }
    checkItemVariationSkuNameItemNameTable(includingVariationNames);

    final SQLDatabase database = helper.getReadableDatabase();
    final SQLCursor libraryCursor;
    final String normalizedSearchTerm = LanguageUtils.normalize(searchTerm);
    final String escapedSearchStringForSortedName = escapeString(normalizedSearchTerm) + '%';
    // Items use the sku/gtin query or the variation-name query, both with item type filtering. The
    // ordered object type value fills the first placeholder; the sku and gtin patterns follow it
    // only for the non-variation query.
    if (ofType == CatalogObjectType.ITEM) {
      String orderedLibraryType = LibraryCursor.objectTypeToOrderedLibraryType(ofType);
      Query query;
      if (includingVariationNames) {
        query = Query.WORD_PREFIX_SEARCH_BY_NAME_AND_VARIATION_NAME_WITH_ITEM_TYPE;
      } else {
        query = Query.WORD_PREFIX_SEARCH_BY_NAME_WITH_ITEM_TYPE;
      }
      libraryCursor = includingVariationNames
          ? rawWordPredicateQueryWithItemTypes(database, query.getQuery(), normalizedSearchTerm,
          /* includingVariationNames= */ true, itemTypes, orderedLibraryType)
          : rawWordPredicateQueryWithItemTypes(database, query.getQuery(), normalizedSearchTerm,
              /* includingVariationNames= */ false, itemTypes, orderedLibraryType,
          escapedSearchStringForSortedName, escapedSearchStringForSortedName);
    } else {
      // Non-item types use a query with no item type clause and no sku join. The object type fills
      // the single leading placeholder and the word patterns follow, matching the order in the
      // SQL, where object_type comes before WORD_PREDICATES.
      String[] firstParams = {LibraryCursor.objectTypeToOrderedLibraryType(ofType)};
      // Objects other than items have no item types, so they are searched by name only.
      WordPrefixPredicate searchNamePredicate =
          wordPrefixPredicateForSearchName(normalizedSearchTerm);
      String[] secondParams = searchNamePredicate.params.toArray(new String[0]);
      String[] params = mergeParams(firstParams, secondParams);
      // The WORD_PREDICATES token is swapped for the generated LIKE clauses. This query has no
      // %item_types% token, so no item type parameters are built.
      String finalQuery =
          Query.WORD_PREFIX_SEARCH_BY_NAME_WITH_OBJECT_TYPE
              .getQuery().replace(WORD_PREDICATES, searchNamePredicate.query);
      libraryCursor = database.rawQuery(finalQuery, params);
    }

    return new LibraryCursor(libraryCursor, searchTerm);
  }

  public LibraryCursor wordPrefixSearchForItemsInCategory(
      String menuCategoryId, String searchTerm, List<Item.Type> itemTypes,
      boolean includingVariationNames) {
    checkItemVariationSkuNameItemNameTable(includingVariationNames);
    final SQLDatabase database = helper.getReadableDatabase();
    String normalizedSearchTerm = LanguageUtils.normalize(searchTerm);
    String escapedSearchStringForSortedName = escapeString(normalizedSearchTerm) + '%';

    Query query;
    if (includingVariationNames) {
      query = Query.WORD_PREFIX_SEARCH_FOR_ITEMS_BY_NAME_AND_VARIATION_NAME_IN_CATEGORY;
    } else {
      query = Query.WORD_PREFIX_SEARCH_FOR_ITEMS_BY_NAME_IN_CATEGORY;
    }

    final SQLCursor libraryCursor;
    // The category id binds first. For the non-variation query the sku and gtin prefix patterns
    // follow, and then come the word patterns that rawWordPredicateQueryWithItemTypes appends.
    if (includingVariationNames) {
      libraryCursor = rawWordPredicateQueryWithItemTypes(database, query.getQuery(),
          normalizedSearchTerm, /* includingVariationNames= */ true, itemTypes, menuCategoryId);
    } else {
      libraryCursor = rawWordPredicateQueryWithItemTypes(database, query.getQuery(),
          normalizedSearchTerm, /* includingVariationNames= */ false, itemTypes, menuCategoryId,
          escapedSearchStringForSortedName, escapedSearchStringForSortedName);
    }

    return new LibraryCursor(libraryCursor, searchTerm);
  }

  private static SQLCursor rawQueryWithObjectTypesAndItemTypes(
      SQLDatabase db, String query, Set<CatalogObjectType> objectTypes, Set<Item.Type> itemTypes) {
    // Changes the type of objectTypes to LinkedHashSet in order to have explicit contractual
    // guarantee on iteration order.
    LinkedHashSet<CatalogObjectType> linkedHashSetObjectTypes = new LinkedHashSet<>(objectTypes);
    // A null itemTypes is treated as empty so the sizing and loop below do not throw.
    if (itemTypes == null) {
      itemTypes = Collections.emptySet();
    }
    // Items are matched through the item type clause of the query, so ITEM is removed from
    // linkedHashSetObjectTypes.
    linkedHashSetObjectTypes.remove(CatalogObjectType.ITEM);
    // ITEM is removed from the copy, so the caller's set is never changed. The %object_types% and
    // %item_types% groups are sized to the remaining object types and to the item types. The
    // params array below is filled in that same order: object type values first, then item type
    // numbers.
    query = query.replace("%object_types%",
        Queries.groupPlaceholder(linkedHashSetObjectTypes.size()));
    query = query.replace("%item_types%", Queries.groupPlaceholder(itemTypes.size()));

    // Example: objectTypes {DISCOUNT, ITEM} with itemTypes {REGULAR} leaves one object type and
    // one item type. The params are the ordered library type of DISCOUNT followed by the numeric
    // value of REGULAR as a string.
    String[] params = new String[linkedHashSetObjectTypes.size() + itemTypes.size()];
    int i = 0;
    for (CatalogObjectType objectType : linkedHashSetObjectTypes) {
      params[i] = LibraryCursor.objectTypeToOrderedLibraryType(objectType);
      i++;
    }

    for (Item.Type itemType : itemTypes) {
      // Item types bind as the decimal string of their proto value.
      params[i] = Integer.toString(itemType.getValue());
      i++;
    }

    return db.rawQuery(query, params);
  }

  /**
   * Executes a raw query against the given SQLDatabase with:
   * - the item type placeholders for the given |itemTypes|, combined with |params|.
   * - a WORD_PREDICATES token replaced by the word predicates for the given |searchFilter|.
   * - iff includingVariationNames is set, a VARIATION_WORD_PREDICATES token replaced by the word
   *   predicates for the search within ItemVariationSkuNameItemNameTable.
   */
  private SQLCursor rawWordPredicateQueryWithItemTypes(SQLDatabase db,
                                                       String query,
                                                       String searchFilter,
                                                       boolean includingVariationNames,
                                                       List<Item.Type> itemTypes,
                                                       String... params) {
    // Parameter order follows the order of tokens in the SQL. Caller params (object types,
    // category id, sku and gtin patterns) come first, then the search-words patterns, then the
    // variation-name patterns.
    WordPrefixPredicate searchNamePredicate = wordPrefixPredicateForSearchName(searchFilter);
    String finalQuery = query.replace(WORD_PREDICATES, searchNamePredicate.query);
    String[] escapedParams = mergeParams(params, searchNamePredicate.params.toArray(new String[0]));
    if (includingVariationNames) {
      WordPrefixPredicate variationNamePredicate = wordPrefixPredicateForVariationName(searchFilter);
      // Only the variation queries contain VARIATION_WORD_PREDICATES, and it is replaced only when
      // the flag is true. Callers must pair the flag with the matching query.
      finalQuery = finalQuery.replace(VARIATION_WORD_PREDICATES, variationNamePredicate.query);
      escapedParams = mergeParams(escapedParams,
          variationNamePredicate.params.toArray(new String[0]));
    }

    // Queries.buildParamsWithItemTypes merges the item type values with the search params, and the
    // %item_types% token is sized to itemTypes. Since itemTypes.size() is read, itemTypes must not
    // be null.
    String[] finalParams = Queries.buildParamsWithItemTypes(itemTypes, escapedParams);
    finalQuery = finalQuery.replace("%item_types%",
        Queries.groupPlaceholder(itemTypes.size()));

    return db.rawQuery(finalQuery, finalParams);
  }

  /**
   * Returns a WordPrefixPredicate for the normalized SEARCH_WORDS column of the library table.
   */
  private WordPrefixPredicate wordPrefixPredicateForSearchName(String searchFilter) {
    return wordPrefixPredicateForNormalizedString(searchFilter, "search_words");
  }

  /**
   * Returns a WordPrefixPredicate for the normalized VARIATION_SEARCH_WORDS column of the
   * ItemVariationSkuNameItemName table.
   */
  private WordPrefixPredicate wordPrefixPredicateForVariationName(String searchFilter) {
    return wordPrefixPredicateForNormalizedString(
        searchFilter, "variation_search_words");
  }

  private WordPrefixPredicate wordPrefixPredicateForNormalizedString(
      String searchString, String columnName) {
    // Special characters are stripped and the rest is split on whitespace into words. Every word
    // becomes its own LIKE clause, and all clauses are AND-ed, so a row must match every word.
    List<String> words =
        StringUtils.splitByWhiteSpace(StringUtils.removeSpecialCharacters(searchString));
    // An empty or all-symbol term still yields one clause, with the pattern '% %'. This keeps the
    // query's predicate valid and its parameter count in step with its placeholders.
    if (words.isEmpty()) {
      words.add("");
    }

    StringBuilder constructedQuery = new StringBuilder();
    List<String> params = new ArrayList<>();
    for (int i = 0; i < words.size(); i++) {
      String rawWord = words.get(i);
      // Each word is escaped so any '^', '_' or '%' it still contains matches literally under
      // ESCAPE '^'.
      String preparedWord = escapeString(rawWord);

      // The text ends up looking like "(field LIKE ? ESCAPE '^' )"
      final String filterStatement = PhraseLite.from("({column_name} LIKE ? ESCAPE '^' )")
          .put("column_name", columnName)
          .format().toString();

      // The leading '% ' makes the word match only right after a space in the column, that is, at
      // the start of a space-separated word, and the trailing '%' makes it a prefix match.
      // Example: red shirt gives two clauses with the params '% red%' and '% shirt%'.
      params.add("% " + preparedWord + '%');

      // Append "AND" to all but the first statement
      if (i != 0) {
        constructedQuery.append(" AND ");
      }
      constructedQuery.append(filterStatement);
    }
    return new WordPrefixPredicate(constructedQuery.toString(), params);
  }

  /**
   * Pairs a generated SQL fragment with its parameters, one parameter per placeholder, in the
   * order the placeholders appear in the fragment.
   */
  private static final class WordPrefixPredicate {
    private final String query;
    private final List<String> params;
    WordPrefixPredicate(String query, List<String> params) {
      this.query = query;
      this.params = params;
    }
  }

  /**
   * The variation queries join a variation search table, which is present only when the
   * constructor received the optional ItemVariationSkuNameItemNameTable. This check turns a
   * missing table into IllegalArgumentException before any SQL runs. A false flag always passes.
   */
  private void checkItemVariationSkuNameItemNameTable(boolean includingVariationNames) {
    if (!includingVariationNames) {
      return;
    }
    boolean found = false;
    for (SyntheticTable table : sourceTables) {
      if (table instanceof ItemVariationSkuNameItemNameTable) {
        found = true;
        break;
      }
    }
    if (!found) {
      throw new IllegalArgumentException(
          "ItemVariationSkuNameItemNameTable is required when includingVariationNames is true");
    }
  }

  /**
   * Escapes LIKE metacharacters for queries that declare ESCAPE '^': the escape character itself
   * is doubled, and '_' and '%' are prefixed with '^'. Example: 50%_a^b becomes 50^%^_a^^b. A null
   * argument throws NullPointerException.
   */
  private static String escapeString(String original) {
    StringBuilder builder = new StringBuilder();
    for (char currentChar : original.toCharArray()) {
      if (currentChar == '^') {
        builder.append("^^");
      } else if (currentChar == '_') {
        builder.append("^_");
      } else if (currentChar == '%') {
        builder.append("^%");
      } else {
        builder.append(currentChar);
      }
    }
    return builder.toString();
  }

  /**
   * Concatenates two parameter arrays, first then second, keeping their order, which positional
   * binding depends on. Neither array may be null.
   */
  private static String[] mergeParams(String[] first, String[] second) {
    String[] result = new String[first.length + second.length];

    int accumulator = 0;
    for (String param : first) {
      result[accumulator] = param;
      accumulator++;
    }
    for (String param : second) {
      result[accumulator] = param;
      accumulator++;
    }
    return result;
  }

  /**
   * Each constant builds its SQL once, when the enum is initialized. PhraseLite fills the brace
   * keys with column, table and object type values. Tokens written with percent signs
   * (%item_types%, %object_types% and the word-predicate tokens) survive that step and are
   * replaced on each call by the reader methods.
   */
  public enum Query implements HasQuery {
    /**
     * Counts named items of the given types per category_id. The GROUP BY has no ORDER BY, so row
     * order is left to the database.
     */
    COUNT_ITEMS_FOR_ALL_NON_EMPTY_CATEGORIES(
        PhraseLite.from(
                "SELECT {category_id}, count(*) FROM {table} "
                + "WHERE {name} IS NOT NULL "
                + "AND {object_type} = '{item}' "
                + "AND {item_type} IN (%item_types%) "
                + "GROUP BY {category_id}")
            .put("table", "library")
            .put("category_id", "category_id")
            .put("name", "name")
            .put("object_type", "object_type")
            .put("item_type", "item_type")
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .format()
            .toString()
    ),

    /**
     * Non-item object types match by object_type alone; items must also have an item type in the
     * list. The result has one row per collation section index, in ascending order.
     */
    COUNT_OBJECTS_FOR_COLLATION_SECTION_INDEX(
        PhraseLite.from("SELECT {collation_section_index}, count(*) "
            + "FROM {table} WHERE "
            + "{object_type} IN (%object_types%) "
            + "OR (   {object_type} = '{item}' "
            + "AND    {item_type} IN (%item_types%)"
            + "    )"
            + "GROUP BY {collation_section_index} ORDER BY {collation_section_index}")
            .put("collation_section_index", "collation_section_index")
            .put("table", "library")
            .put("object_type", "object_type")
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .put("item_type", "item_type")
            .format()
            .toString()
    ),

    COUNT_ITEMS_IN_CATEGORY_FOR_COLLATION_SECTION_INDEX(
        PhraseLite.from("SELECT {collation_section_index}, count(*) FROM {table} WHERE "
            + "{category_id} = ? "
            + "AND {search_words} IS NOT NULL "
            + "AND {object_type} = '{item}' "
            + "AND {item_type} IN (%item_types%) "
            + "GROUP BY {collation_section_index} ORDER BY {collation_section_index}")
            .put("collation_section_index", "collation_section_index")
            .put("table", "library")
            .put("category_id", "category_id")
            .put("search_words", "search_words")
            .put("object_type", "object_type")
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .put("item_type", "item_type")
            .format()
            .toString()
    ),

    /**
     * The left join to variation_lookup yields one row per variation. count(DISTINCT object_id)
     * therefore counts each item or discount once per section, even when several of its variations
     * match. In the SQL the placeholders run: sku pattern, gtin pattern, word patterns, then the
     * item type group.
     */
    COUNT_ITEMS_AND_DISCOUNTS_FOR_SEARCH_TERM_FOR_COLLATION_SECTION_INDEX(
        PhraseLite.from("SELECT {collation_section_index}, count(DISTINCT object_id) FROM {table} "
            + "LEFT OUTER JOIN {sku_table} ON {library_item_id} = {item_id} WHERE "
            + "     ({sku} LIKE ? ESCAPE '^' COLLATE NOCASE"
            + "      OR {gtin} LIKE ?"
            + "      OR ((" + WORD_PREDICATES + "))) "
            + "     AND ({object_type} = {discount}"
            + "           OR ({object_type} = '{item}' AND {item_type} IN (%item_types%))) "
            + "GROUP BY {collation_section_index} ORDER BY {collation_section_index}")
            .put("collation_section_index", "collation_section_index")
            .put("table", "library")
            .put("sku_table", "variation_lookup")
            .put("library_item_id", "object_id")
            .put("item_id", "item_id")
            .put("sku", "sku")
            .put("gtin", "gtin")
            .put("object_type", "object_type")
            .put("discount", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.DISCOUNT))
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .put("item_type", "item_type")
            .format()
            .toString()
    ),

    /**
     * Items of one category with the unit blob, ordered by collation section index, then search
     * words case-insensitively. The category id is the first placeholder, before the item type
     * group.
     */
    FIND_ITEMS_FOR_CATEGORY(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
                    "WHERE {category_id} = ? "
                    + "AND {search_words} IS NOT NULL "
                    + "AND {object_type} = '{item}' "
                    + "AND {item_type} IN (%item_types%) "
                    + "ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE ASC")
                    .put("search_words", "search_words")
                    .put("category_id", "category_id")
                    .put("object_type", "object_type")
                    .put("item_type", "item_type")
                    .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
                    .put("collation_section_index", "collation_section_index")
                    .format()
                    .toString()
    ),

    /**
     * Returns discounts, categories and items of the given types in one cursor, ordered by
     * object_type and then search words, so rows of the same type stay together.
     */
    READ_ALL_CATEGORY_DISCOUNT_ITEM_ORDER_BY_TYPE(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
            "WHERE {search_words} IS NOT NULL "
            + "AND ({object_type} = '{discount}' "
            + "OR ({object_type} = '{item}' AND {item_type} IN (%item_types%)) "
            + "OR {object_type} = '{category}') "
            + "ORDER BY {object_type}, {search_words} COLLATE NOCASE ASC")
            .put("search_words", "search_words")
            .put("object_type", "object_type")
            .put("discount", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.DISCOUNT))
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .put("category", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM_CATEGORY))
            .put("item_type", "item_type")
            .format()
            .toString()
    ),

    READ_ALL_CATEGORIES(PhraseLite.from(READ_ALL_SUBJECT +
        "WHERE {search_words} IS NOT NULL "
            + "AND {object_type} = '{category}' "
            + "ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE ASC")
        .put("search_words", "search_words")
        .put("object_type", "object_type")
        .put("category", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM_CATEGORY))
        .put("collation_section_index", "collation_section_index")
        .format()
        .toString()
    ),

    /**
     * The inner select lists the category_id of every named item of the given types. Joining it to
     * category rows repeats a category once per such item, and GROUP BY object_id collapses the
     * repeats. Each used category therefore appears once, and unused ones do not appear.
     */
    READ_ALL_NONEMPTY_CATEGORIES(
        PhraseLite.from(READ_ALL_SUBJECT_SELECT_STATEMENT + "FROM "
                + "(SELECT * FROM {table} WHERE {object_type} = '{category}') "
                + "JOIN (SELECT {category_id} as itemCategoryId "
                + "      FROM {table} "
                + "      WHERE {object_type} = '{item}' AND {name} IS NOT NULL "
                + "      AND {item_type} IN (%item_types%)) "
                + "ON {id} = itemCategoryId "
                + "GROUP BY {id} ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE ASC")
            .put("category", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM_CATEGORY))
            .put("category_id", "category_id")
            .put("id", "object_id")
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .put("item_type", "item_type")
            .put("name", "name")
            .put("object_type", "object_type")
            .put("collation_section_index", "collation_section_index")
            .put("search_words", "search_words")
            .put("table", "library")
            .format()
            .toString()),


    READ_ALL_DISCOUNTS(PhraseLite.from(READ_ALL_SUBJECT +
        "WHERE {search_words} IS NOT NULL "
            + "AND {object_type} = '{discount}' "
            + "ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE ASC")
        .put("search_words", "search_words")
        .put("object_type", "object_type")
        .put("discount", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.DISCOUNT))
        .put("collation_section_index", "collation_section_index")
        .format()
        .toString()
    ),

    READ_ALL_ITEMS_WITH_TYPES(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
        "WHERE {search_words} IS NOT NULL "
            + "AND {object_type} = '{item}' "
            + "AND {item_type} IN (%item_types%) "
            + "ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE ASC")
        .put("search_words", "search_words")
        .put("object_type", "object_type")
        .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
        .put("item_type", "item_type")
        .put("collation_section_index", "collation_section_index")
        .format()
        .toString()
    ),

    READ_ALL_ITEMS_AVAILABLE_FOR_PICKUP(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
            "WHERE {search_words} IS NOT NULL "
            + "AND {object_type} = '{item}' "
            + "AND {available_for_pickup} = 1 "
            + "ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE ASC")
            .put("search_words", "search_words")
            .put("object_type", "object_type")
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .put("available_for_pickup", "available_for_pickup")
            .put("collation_section_index", "collation_section_index")
            .format()
            .toString()
    ),

    /**
     * Modifier lists are kept when they have a name (search words are not required) and are sorted
     * by ordinal first, then search words.
     */
    READ_ALL_MODIFIER_LISTS(PhraseLite.from(READ_ALL_SUBJECT +
        "WHERE {name} IS NOT NULL "
            + "AND {object_type} = '{item_modifier_list}' "
            + "ORDER BY {ordinal}, {search_words} COLLATE NOCASE ASC")
        .put("name", "name")
        .put("ordinal", "ordinal")
        .put("search_words", "search_words")
        .put("object_type", "object_type")
        .put("item_modifier_list",
            LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM_MODIFIER_LIST))
        .format()
        .toString()
    ),

    READ_ALL_TICKET_GROUPS(PhraseLite.from(READ_ALL_SUBJECT +
        "WHERE {name} IS NOT NULL "
            + "AND {object_type} = '{ticket_group}' "
            + "ORDER BY {search_words} COLLATE NOCASE ASC")
        .put("name", "name")
        .put("object_type", "object_type")
        .put("ticket_group", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.TICKET_GROUP))
        .put("search_words", "search_words")
        .format()
        .toString()
    ),

    /**
     * The object type group comes before the item type group, matching the parameter order built
     * in rawQueryWithObjectTypesAndItemTypes.
     */
    READ_OBJECTS_WITH_TYPES(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
            "WHERE {object_type} IN (%object_types%) "
            + "OR (   {object_type} = {item} "
            + "AND    {item_type} IN (%item_types%)"
            + "    )"
            + "ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE ASC")
            .put("object_type", "object_type")
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .put("item_type", "item_type")
            .put("collation_section_index", "collation_section_index")
            .put("search_words", "search_words")
            .format()
            .toString()
    ),

    /**
     * The join can produce several variation-search rows per object, and GROUP BY object_id
     * collapses them so each object appears once. A row passes if either all the name words or all
     * the variation words match. A null item_type also passes the item type clause.
     */
    WORD_PREFIX_SEARCH_BY_NAME_AND_VARIATION_NAME_FOR_ITEMS_OR_DISCOUNTS(
        PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
                "LEFT OUTER JOIN {sku_name_item_name_table} ON {library_item_id} = {item_id} "
                + "WHERE ({object_type} = ? OR {object_type} = ?) "
                + "AND ("
                + "      ((" + WORD_PREDICATES + "))"
                + "      OR ((" + VARIATION_WORD_PREDICATES + "))"
                + " ) "
                + "AND (      {item_type} IS NULL "
                + "   OR      ({item_type} IN (%item_types%))) "
                + "GROUP BY {library_item_id} ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE")
            .put("search_words", "search_words")
            .put("sku_name_item_name_table", "word_predicate_variation_search")
            .put("library_item_id", "object_id")
            .put("item_id", "item_id")
            .put("object_type", "object_type")
            .put("item_type", "item_type")
            .put("collation_section_index", "collation_section_index")
            .format()
            .toString()),
    /**
     * Same shape, joined to the sku lookup instead. An object is selected by a case-insensitive
     * sku prefix with '^' escapes, by a gtin match, or by matching all name words.
     */
    WORD_PREFIX_SEARCH_BY_NAME_FOR_ITEMS_OR_DISCOUNTS(
        PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
                "LEFT OUTER JOIN {sku_table} ON {library_item_id} = {item_id} "
                + "WHERE ({object_type} = ? OR {object_type} = ?) "
                + "AND ({sku} LIKE ? ESCAPE '^' COLLATE NOCASE "
                + "    OR {gtin} LIKE ? "
                + "     OR ((" + WORD_PREDICATES + "))) "
                + "AND (     {item_type} IS NULL "
                + "   OR      ({item_type} IN (%item_types%))) "
                + "GROUP BY {library_item_id} ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE")
            .put("search_words", "search_words")
            .put("sku_table", "variation_lookup")
            .put("library_item_id", "object_id")
            .put("item_id", "item_id")
            .put("sku", "sku")
            .put("gtin", "gtin")
            .put("object_type", "object_type")
            .put("item_type", "item_type")
            .put("collation_section_index", "collation_section_index")
            .format()
            .toString()),

    /**
     * Items only: the object type value is the first placeholder, name words or variation-name
     * words must all match, and results are grouped per object.
     */
    WORD_PREFIX_SEARCH_BY_NAME_AND_VARIATION_NAME_WITH_ITEM_TYPE(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
            "LEFT OUTER JOIN {sku_name_item_name_table} ON {library_item_id} = {item_id} "
            + "WHERE      {object_type} = ? "
            + "     AND ("
            + "          ((" + WORD_PREDICATES + "))"
            + "          OR ((" + VARIATION_WORD_PREDICATES + "))"
            + "      ) "
            + "     AND {item_type} IN (%item_types%) "
            + "GROUP BY {library_item_id} ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE")
            .put("search_words", "search_words")
            .put("sku_name_item_name_table", "word_predicate_variation_search")
            .put("library_item_id", "object_id")
            .put("item_id", "item_id")
            .put("object_type", "object_type")
            .put("item_type", "item_type")
            .put("collation_section_index", "collation_section_index")
            .format()
            .toString()
    ),

    WORD_PREFIX_SEARCH_BY_NAME_WITH_ITEM_TYPE(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
            "LEFT OUTER JOIN {sku_table} ON {library_item_id} = {item_id} "
            + "WHERE      {object_type} = ? "
            + "     AND ({sku} LIKE ? ESCAPE '^' COLLATE NOCASE "
            + "    OR {gtin} LIKE ? "
            + "     OR ((" + WORD_PREDICATES + "))) "
            + "     AND {item_type} IN (%item_types%) "
            + "GROUP BY {library_item_id} ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE")
            .put("search_words", "search_words")
            .put("sku_table", "variation_lookup")
            .put("library_item_id", "object_id")
            .put("item_id", "item_id")
            .put("sku", "sku")
            .put("gtin", "gtin")
            .put("object_type", "object_type")
            .put("item_type", "item_type")
            .put("collation_section_index", "collation_section_index")
            .format()
            .toString()
    ),

    /**
     * Used for non-item types. There is no variation join and no item type clause; the word
     * predicates are the only search condition.
     */
    WORD_PREFIX_SEARCH_BY_NAME_WITH_OBJECT_TYPE(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
            "WHERE {object_type} = ? "
            + "AND (" + WORD_PREDICATES + ") "
            + "ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE ASC"
        )
            .put("search_words", "search_words")
            .put("object_type", "object_type")
            .put("collation_section_index", "collation_section_index")
            .format()
            .toString()
    ),

    /**
     * Category searches bind the category id first, then the sku and gtin patterns, then the word
     * patterns, with the item type group last, following the placeholder order in this SQL.
     */
    WORD_PREFIX_SEARCH_FOR_ITEMS_BY_NAME_IN_CATEGORY(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
            "LEFT OUTER JOIN {sku_table} ON {library_item_id} = {item_id} "
            + "WHERE      {category_id} = ? "
            + "     AND ({sku} LIKE ? ESCAPE '^' COLLATE NOCASE "
            + "     OR {gtin} LIKE ? "
            + "     OR ((" + WORD_PREDICATES + "))) "
            + "     AND {object_type} = '{item}' "
            + "     AND {item_type} IN (%item_types%) "
            + "GROUP BY {library_item_id} ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE")
            .put("sku_table", "variation_lookup")
            .put("library_item_id", "object_id")
            .put("item_id", "item_id")
            .put("sku", "sku")
            .put("gtin", "gtin")
            .put("search_words", "search_words")
            .put("category_id", "category_id")
            .put("object_type", "object_type")
            .put("item_type", "item_type")
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .put("collation_section_index", "collation_section_index")
            .format()
            .toString()),

    WORD_PREFIX_SEARCH_FOR_ITEMS_BY_NAME_AND_VARIATION_NAME_IN_CATEGORY(PhraseLite.from(READ_ALL_SUBJECT_INCLUDE_UNIT +
            "LEFT OUTER JOIN {sku_name_item_name_table} ON {library_item_id} = {item_id} "
            + "WHERE      {category_id} = ? "
            + "     AND ("
            + "         ((" + WORD_PREDICATES + "))"
            + "          OR ((" + VARIATION_WORD_PREDICATES + "))"
            + "      ) "
            + "     AND {object_type} = '{item}' "
            + "     AND {item_type} IN (%item_types%) "
            + "GROUP BY {library_item_id} ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE")
            .put("sku_name_item_name_table", "word_predicate_variation_search")
            .put("library_item_id", "object_id")
            .put("item_id", "item_id")
            .put("search_words", "search_words")
            .put("category_id", "category_id")
            .put("object_type", "object_type")
            .put("item_type", "item_type")
            .put("item", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
            .put("collation_section_index", "collation_section_index")
            .format()
            .toString()),

    /**
     * The unfiltered ecom read leaves the search predicate empty, so its only placeholder is
     * ecom_available.
     */
    READ_ALL_ECOM_ITEMS(getEcomItemsQueryBuilder()
        .put("search_predicate", "")
        .format().toString()
    ),

    /**
     * The search variant adds a case-insensitive name prefix LIKE with '^' as the escape
     * character, bound after ecom_available.
     */
    SEARCH_ALL_ECOM_ITEMS(
        getEcomItemsQueryBuilder()
            .put("search_predicate", "AND (name LIKE ? ESCAPE '^' COLLATE NOCASE)")
            .format()
            .toString()
    );

    /**
     * The finished SQL, which may still hold percent tokens that callers replace on each call.
     */
    private final String query;

    Query(String query) {
      this.query = query;
    }

    @Override
    public String getQuery() {
      return query;
    }

    /**
     * Builds the shared ecom item query. It keeps only regular items that have a merchant token, a
     * name of at most 255 characters, at most 120 variations and the requested ecom flag.
     * Variations are left-joined and grouped per item. HAVING then drops items with a duplicate
     * variation name, and items where the minimum price, maximum price or price currency comes out
     * null.
     */
    private static PhraseLite getEcomItemsQueryBuilder() {
      // has_dup_variation_name compares COUNT(DISTINCT name) with COUNT(name): names a, a, b give
      // 2 against 3, so the item is dropped. The variable-pricing alias compares the count of
      // non-null prices with the variations column: 2 priced variations out of 3 gives true. MIN
      // and MAX are null only when no joined price is non-null, and MAX picks one currency per
      // item.
      return PhraseLite.from(READ_ALL_SUBJECT_SELECT_STATEMENT + ", {measurement_unit_blob}, "
          + "MIN({variation_table}.{variation_price_amount}) as {min_price_amount}, "
          + "MAX({variation_table}.{variation_price_amount}) as {max_price_amount}, "
          + "MAX({variation_table}.{variation_price_currency}) as {min_max_price_currency}, "
          + "(COUNT({variation_table}.{variation_price_amount}) != {variations}) "
          + "  as {has_variation_with_variable_pricing}, "
          + "(COUNT(DISTINCT {variation_table}.{variation_name}) != "
          + "  COUNT({variation_table}.{variation_name})) as has_dup_variation_name, "
          + "{merchant_catalog_object_token}, {ecom_available} "
          + "FROM {table} "
          + "LEFT OUTER JOIN {connect_objects_table} ON {table}.{measurement_unit_token} = {connect_objects_table}.{measurement_unit_id} "
          + "LEFT OUTER JOIN {variation_table} ON {table}.{object_id} = {variation_table}.{item_id} "
          + "WHERE {search_words} IS NOT NULL "
          + "AND {object_type} = '{object_type_value}' "
          + "AND {item_type} = '{item_type_value}' "
          + "AND {merchant_catalog_object_token} IS NOT NULL "
          + "AND LENGTH({name}) <= 255 "
          + "AND {variations} <= 120 "
          + "AND {ecom_available} = ? "
          + "{search_predicate} "
          + "GROUP BY {table}.{object_id} "
          + "  HAVING has_dup_variation_name = 0 "
          + "  AND {min_price_amount} IS NOT NULL "
          + "  AND {max_price_amount} IS NOT NULL "
          + "  AND {min_max_price_currency} IS NOT NULL "
          + "ORDER BY {collation_section_index}, {search_words} COLLATE NOCASE ASC")
          .put("table", "library").put("variation_table", "variation_lookup")
          .put("variation_price_amount", "variation_price_amount")
          .put("variation_price_currency", "variation_price_currency")
          .put("variation_name", "variation_name")
          .put("has_variation_with_variable_pricing", ALIAS_COLUMN_HAS_VARIATION_WITH_VARIABLE_PRICING)
          .put("min_max_price_currency", ALIAS_COLUMN_MIN_MAX_PRICE_CURRENCY)
          .put("measurement_unit_blob", "connectv2_object_blob")
          .put("connect_objects_table", "connectv2_objects")
          .put("measurement_unit_token", "measurement_unit_token")
          .put("measurement_unit_id", "connectv2_object_id")
          .put("search_words", "search_words")
          .put("object_type", "object_type")
          .put("object_type_value", LibraryCursor.objectTypeToOrderedLibraryType(CatalogObjectType.ITEM))
          .put("object_id", "object_id")
          .put("item_id", "item_id")
          .put("item_type", "item_type")
          .put("item_type_value", Integer.toString(Item.Type.REGULAR.getValue()))
          .put("collation_section_index", "collation_section_index")
          .put("min_price_amount", ALIAS_COLUMN_MIN_PRICE_AMOUNT)
          .put("max_price_amount", ALIAS_COLUMN_MAX_PRICE_AMOUNT)
          .put("name", "name")
          .put("variations", "variations")
          .put("ecom_available", "ecom_available")
          .put("merchant_catalog_object_token", "merchant_catalog_object_token");
    }
  }
}
