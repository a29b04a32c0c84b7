package com.squareup.shared.catalog.synthetictables;

import com.squareup.api.items.Item;
import com.squareup.api.items.ItemVariation;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.Queries;
import com.squareup.shared.catalog.utils.ChainComparison;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.sql.DatabaseHelper;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The reader interface for {@link ItemVariationLookupTable}
 */
public class ItemVariationLookupTableReader implements SyntheticTableReader {
  /**
   * Set only by onRegistered; every lookup reads the database through it, so calling
   * getInfoForIdentifier before registration fails on a null helper.
   */
  private DatabaseHelper helper;
  private final List<SyntheticTable> sourceTables;

  /**
   * Placeholders for the price and item type of variations that come from the item being edited
   * rather than from the database.
   */
  private static Money PRICE_NOT_AVAILABLE;
  /**
   * Never assigned in this class, so both placeholders stay null and in-item matches carry no
   * price and no item type.
   */
  private static Item.Type ITEM_TYPE_NOT_AVAILABLE;

  /**
   * A constructor that takes {@link SyntheticTable} objects. This reader uses ItemVariationLookupTable
   * to get the variation_lookup table and LibraryTable to filter on item type.
   */
  public ItemVariationLookupTableReader(ItemVariationLookupTable itemVariationLookupTable,
      LibraryTable libraryTable) {
    // The lookup query joins both tables, so both are reported as sources; the order here is the
    // order returned by sourceTables.
    this.sourceTables = Arrays.asList(itemVariationLookupTable, libraryTable);
  }

  @Override public void onRegistered(DatabaseHelper db) {
    this.helper = db;
  }

  @Override public List<SyntheticTable> sourceTables() {
    return sourceTables;
  }

  /**
   * This method can take in variable sizes and various kinds of {@link IdentifierType}.
   *
   * It should either return the GTIN on a variation that matches the provided identifier or the SKU
   * that matches the provided identifier.
   */
  public List<IdentifierLookupInfo> getInfoForIdentifier(String identifier,
      Set<IdentifierType> identifierTypes, List<Item.Type> itemTypes) {

    if (identifier == null) {
      throw new IllegalArgumentException("Identifier may not be null");
    }

    // The identifier type is checked after the database is opened but before any query runs, so an
    // empty or unknown set throws without touching the cursor.
    final SQLDatabase db = helper.getReadableDatabase();

    QueryType queryType = determineQueryType(identifierTypes);
    assertValidQueryType(queryType);

    // Both placeholders get the same value: the first is compared to the SKU without case, the
    // second to the GTIN exactly.
    String[] args = { identifier, identifier };
    SQLCursor cursor = Queries.rawQueryWithItemTypes(db,
        Query.LOOKUP_ITEM_FOR_GTIN_AND_SKU.getQuery(), itemTypes, args);

    try {
      List<IdentifierLookupInfo> infos = new ArrayList<IdentifierLookupInfo>();
      while (cursor.moveToNext()) {
        String gtin = cursor.getString(0);
        String sku = cursor.getString(1);
        String itemId = cursor.getString(2);
        String variationId = cursor.getString(3);
        String itemName = cursor.getString(4);
        String variationName = cursor.getString(5);
        // A null price leaves variationPrice null; the currency column is read only when an amount
        // exists.
        Long priceAmount = cursor.isNull(6) ? null : cursor.getLong(6);
        Money variationPrice = null;

        if (priceAmount != null) {
          // An unknown currency code throws here rather than producing a Money without currency.
          Integer currencyCodeInt = cursor.getInt(7);
          variationPrice = new Money.Builder()
              .amount(priceAmount)
              .currency_code(PreconditionUtils.nonNull(CurrencyCode.fromValue(currencyCodeInt),
                  "currencyCode"))
              .build();
        }

        Item.Type itemType = Item.Type.fromValue(cursor.getInt(8));
        int variationOrdinal = cursor.getInt(9);
        // The variations column holds the item's variation count, so a value of exactly 1 marks
        // the only variation of its item.
        boolean isSingleVariation = (cursor.getInt(10) == 1) ? true : false;

        // The SQL matches on either column, so single-type lookups filter rows again here; a row
        // that matched only on the other column is dropped.
        if (queryType == QueryType.GTIN_ONLY) {
          if (Objects.equals(gtin, identifier)) {
            infos.add(new IdentifierLookupInfo(IdentifierType.GTIN, gtin, itemId, variationId,
                itemName, variationName, variationPrice, itemType, variationOrdinal,
                isSingleVariation));
          }
        } else if (queryType == QueryType.SKU_ONLY) {
          // Lowercasing mirrors the COLLATE NOCASE in the query. A row that matched only by GTIN
          // may have a null SKU, and such a row is skipped here.
          if (sku != null && Objects.equals(sku.toLowerCase(), identifier.toLowerCase())) {
            infos.add(new IdentifierLookupInfo(IdentifierType.SKU, sku, itemId, variationId,
                itemName, variationName, variationPrice, itemType, variationOrdinal,
                isSingleVariation));
          }
        } else {
          // otherwise our query has to be GTIN_AND_SKU
          // The identifier is treated as a GTIN if it matches the GTIN, otherwise as a SKU.
          IdentifierType idType = Objects.equals(gtin, identifier)
              ? IdentifierType.GTIN
              : IdentifierType.SKU;

          // Unlike the single-type branches, this stores the searched identifier, not the column
          // value, so a SKU that matched without case is reported in the caller's spelling.
          infos.add(new IdentifierLookupInfo(idType, identifier, itemId, variationId, itemName,
              variationName, variationPrice, itemType, variationOrdinal, isSingleVariation));
        }
      }
      // Sorting by type, item name, item ID, ordinal, variation name and variation ID gives a
      // stable order independent of row order.
      Collections.sort(infos);
      return infos;
    } finally {
      cursor.close();
    }
  }

  /**
   * Only a set of exactly one or two elements yields a query; since IdentifierType has two values,
   * size 2 means both. Empty sets give NONE.
   */
  private QueryType determineQueryType(Set<IdentifierType> identifierTypes) {
    QueryType queryType;
    if (identifierTypes.size() == 2) {
      queryType = QueryType.GTIN_AND_SKU;
    } else if (identifierTypes.size() == 1) {
      if (identifierTypes.contains(IdentifierType.SKU)) {
        queryType = QueryType.SKU_ONLY;
      } else if (identifierTypes.contains(IdentifierType.GTIN)) {
        queryType = QueryType.GTIN_ONLY;
      } else {
        queryType = QueryType.NONE;
      }
    } else {
      queryType = QueryType.NONE;
    }

    return queryType;
  }

  private void assertValidQueryType(QueryType queryType) {
    if (queryType == QueryType.NONE) {
      throw new IllegalStateException("Query is of type NONE. Cannot query without identifier.");
    }
  }

  /**
   * We look for duplicates among the variations of the item being edited and also among the
   * variations stored in the database, and combine the results. Database matches that belong to the
   * same item are ignored.
   */
  public DuplicateIdentifierInfo findDuplicateIdentifierInfoForNormalizedIdentifier(
      String normalizedIdentifier, IdentifierType identifierType, String itemId, String itemName,
      List<Item.Type> supportedItemTypes, Map<String, String> allVariationNamesByIdsInItem,
      Map<String, String> allVariationNormalizedIdentifiersByIdsInItem) {
    DuplicateIdentifierInfo duplicateIdentifierInfo = new DuplicateIdentifierInfo();
    duplicateIdentifierInfo.identifierType = identifierType;
    Set<IdentifierType> identifierTypes = new HashSet<>();
    identifierTypes.add(identifierType);

    // A blank identifier cannot be a duplicate, so the result has no entries and no database
    // lookup is made.
    if (StringUtils.isBlank(normalizedIdentifier)) return duplicateIdentifierInfo;

    // We check all variations in this given item.
    for (String variationIdFromItem : allVariationNamesByIdsInItem.keySet()) {
      // We rebuild the IdentifierLookupInfo here on the fly.
      String variationNameFromItem = allVariationNamesByIdsInItem.get(variationIdFromItem);
      String normalizedVariationIdentifierFromItem =
          allVariationNormalizedIdentifiersByIdsInItem.get(variationIdFromItem);

      IdentifierLookupInfo identifierLookupInfo;
      switch (identifierType) {
        case SKU:
          // Each in-item variation whose identifier equals the searched one is recorded, including
          // the variation that holds it, so one other match brings the list to two.
          if (Objects.equals(normalizedVariationIdentifierFromItem, normalizedIdentifier)) {
            identifierLookupInfo =
                new IdentifierLookupInfo(IdentifierType.SKU, normalizedIdentifier, itemId,
                    variationIdFromItem, itemName, variationNameFromItem, PRICE_NOT_AVAILABLE,
                    ITEM_TYPE_NOT_AVAILABLE, ItemVariation.DEFAULT_ORDINAL,
                    allVariationNamesByIdsInItem.size() == 1);
            // The key is the variation's own identifier, which equals normalizedIdentifier here,
            // so in-item and database matches share one list.
            duplicateIdentifierInfo.addIdentifierLookupInfo(normalizedVariationIdentifierFromItem,
                identifierLookupInfo);
          }
          break;
        case GTIN:
          if (Objects.equals(normalizedIdentifier, normalizedVariationIdentifierFromItem)) {
            identifierLookupInfo =
                new IdentifierLookupInfo(IdentifierType.GTIN, normalizedIdentifier, itemId,
                    variationIdFromItem, itemName, variationNameFromItem, PRICE_NOT_AVAILABLE,
                    ITEM_TYPE_NOT_AVAILABLE, ItemVariation.DEFAULT_ORDINAL,
                    allVariationNamesByIdsInItem.size() == 1);
            duplicateIdentifierInfo.addIdentifierLookupInfo(normalizedVariationIdentifierFromItem,
                identifierLookupInfo);
          }
          break;
      }
    }

    // We also check the database for conflicts with other items.
    List<IdentifierLookupInfo> identifierLookupInfos =
        getInfoForIdentifier(normalizedIdentifier, identifierTypes, supportedItemTypes);
    for (IdentifierLookupInfo info : identifierLookupInfos) {
      // We don't count matches in the same item.
      if (!Objects.equals(info.itemId, itemId)) {
        duplicateIdentifierInfo.addIdentifierLookupInfo(normalizedIdentifier, info);
      }
    }

    return duplicateIdentifierInfo;
  }

  /**
   * This iterates over all distinct normalized identifiers of the item's variations and looks for
   * duplicates of each.
   */
  public DuplicateIdentifierInfo findDuplicateIdentifierInfoForItem(String itemId,
      IdentifierType identifierType, String itemName, List<Item.Type> supportedItemTypes,
      Map<String, String> allVariationNamesByIdsInItem,
      Map<String, String> allVariationNormalizedIdentifiersByIdsInItem) {

    DuplicateIdentifierInfo duplicateIdentifierInfo = new DuplicateIdentifierInfo();
    duplicateIdentifierInfo.identifierType = identifierType;

    // We look for each normalized identifier (from either GTIN or SKU depending on the type) and see
    // if it is duplicated in the library and/or in the item's variations. Each distinct identifier
    // is looked up only once.
    Set<String> normalizedVariationIdentifiers = new HashSet<>(allVariationNormalizedIdentifiersByIdsInItem.values());
    for (String normalizedVariationIdentifier : normalizedVariationIdentifiers) {
      duplicateIdentifierInfo.merge(
          findDuplicateIdentifierInfoForNormalizedIdentifier(normalizedVariationIdentifier,
              identifierType, itemId, itemName, supportedItemTypes, allVariationNamesByIdsInItem,
              allVariationNormalizedIdentifiersByIdsInItem));
    }

    return duplicateIdentifierInfo;
  }

  private enum QueryType {
    SKU_ONLY, GTIN_ONLY, GTIN_AND_SKU, NONE;
  }

  public enum IdentifierType {
    SKU, GTIN;
  }

  /**
   * The data that is derived for a given unique variation for matching. These can be made for either
   * an already saved variation or one that is in the process of being saved.
   */
  public static class IdentifierLookupInfo implements Comparable<IdentifierLookupInfo> {
    public final IdentifierType identifierType;
    public final String identifier;
    public final String itemId;
    public final String variationId;
    public final String itemName;
    public final String variationName;
    public final Money variationPrice;
    public final Item.Type type;
    public final int variationOrdinal;
    public final boolean isSingleVariation;

    public IdentifierLookupInfo(IdentifierType identifierType, String identifier, String itemId,
        String variationId, String itemName, String variationName, Money variationPrice,
        Item.Type type, int variationOrdinal, boolean isSingleVariation) {
      this.identifierType = identifierType;
      this.identifier = identifier;
      this.itemId = itemId;
      this.variationId = variationId;
      this.itemName = itemName;
      this.variationName = variationName;
      this.variationPrice = variationPrice;
      this.type = type;
      this.variationOrdinal = variationOrdinal;
      this.isSingleVariation = isSingleVariation;
    }

    /**
     * Nulls in these fields go to ChainComparison as they are, and the order is what
     * getInfoForIdentifier sorts by.
     */
    @Override public int compareTo(IdentifierLookupInfo another) {
      return ChainComparison.start().compare(identifierType, another.identifierType)
          .compare(itemName, another.itemName)
          .compare(itemId, another.itemId)
          .compare(variationOrdinal, another.variationOrdinal)
          .compare(variationName, another.variationName)
          .compare(variationId, another.variationId)
          .result();
    }
  }

  public static class DuplicateIdentifierInfo {
    public IdentifierType identifierType;
    // A _linked_ hashmap keeps the iteration order consistent with insertion order.
    private final Map<String, List<IdentifierLookupInfo>> identifierLookupInfosByNormalizedIdentifiers =
        new LinkedHashMap<>();

    private void addIdentifierLookupInfo(final String identifier, IdentifierLookupInfo info) {
      if (!identifierLookupInfosByNormalizedIdentifiers.containsKey(identifier)) {
        identifierLookupInfosByNormalizedIdentifiers.put(identifier,
            new ArrayList<IdentifierLookupInfo>());
      }
      identifierLookupInfosByNormalizedIdentifiers.get(identifier).add(info);
    }

    /**
     * The key set is checked in full before putAll, so a conflict leaves this object unchanged.
     */
    private void merge(DuplicateIdentifierInfo other) {
      // The merged infos must not share any identifier.
      for (String identifier : other.identifierLookupInfosByNormalizedIdentifiers.keySet()) {
        if (identifierLookupInfosByNormalizedIdentifiers.containsKey(identifier)) {
          throw new IllegalStateException(
              identifierType.name() + " " + identifier + " exists in both " + this + " and "
                  + other);
        }
      }
      // Since there's no overlap, all entries can be put at once.
      identifierLookupInfosByNormalizedIdentifiers.putAll(
          other.identifierLookupInfosByNormalizedIdentifiers);
    }

    public List<String> getAllDuplicateNormalizedIdentifiers() {
      List<String> duplicates = new ArrayList<>();

      // A list of two or more means the identifier appears on more than one variation, counting
      // both the item being edited and the database.
      for (String normalizedIdentifier : identifierLookupInfosByNormalizedIdentifiers.keySet()) {
        if (identifierLookupInfosByNormalizedIdentifiers.get(normalizedIdentifier).size() >= 2) {
          duplicates.add(normalizedIdentifier);
        }
      }

      return duplicates;
    }

    /**
     * Groups the matches for one identifier by item, keeping first-seen order; an unknown
     * identifier gives an empty map.
     */
    public Map<String, List<IdentifierLookupInfo>> getIdentifierLookupInfosByItemIdsForNormalizedIdentifier(
        String normalizedIdentifier) {
      // Same as identifierLookupInfosByNormalizedIdentifiers, a LinkedHashMap preserves the order.
      Map<String, List<IdentifierLookupInfo>> idLookupInfoByItemId = new LinkedHashMap<>();

      List<IdentifierLookupInfo> duplicateIdentifierLookupInfos =
          identifierLookupInfosByNormalizedIdentifiers.get(normalizedIdentifier);

      if (duplicateIdentifierLookupInfos != null) {
        for (IdentifierLookupInfo info : duplicateIdentifierLookupInfos) {
          if (!idLookupInfoByItemId.containsKey(info.itemId)) {
            idLookupInfoByItemId.put(info.itemId, new ArrayList<IdentifierLookupInfo>());
          }
          idLookupInfoByItemId.get(info.itemId).add(info);
        }
      }

      return idLookupInfoByItemId;
    }
  }

  public enum Query implements HasQuery {
    LOOKUP_ITEM_FOR_GTIN_AND_SKU(PhraseLite.from("SELECT {gtin}, {sku}, {item_id}, {variation_id}, "
        + "{item_name}, {variation_name}, {price_amt}, {price_currency}, {item_type}, "
        + "{variation_ordinal}, {variation_count} FROM {gtin_and_sku_name} JOIN {library_name} ON "
        + "{library_item_id} = {item_id} WHERE ({sku} = ? COLLATE NOCASE or {gtin} = ?) and "
        + "{item_type} IN (%item_types%)").put("gtin_and_sku_name", "variation_lookup")
        .put("library_name", "library")
        .put("gtin", "gtin")
        .put("sku", "sku")
        .put("item_id", "item_id")
        .put("variation_id", "variation_id")
        .put("item_name", "name")
        .put("variation_name", "variation_name")
        .put("price_amt", "variation_price_amount")
        .put("price_currency", "variation_price_currency")
        .put("item_type", "item_type")
        .put("variation_ordinal", "variation_ordinal")
        .put("variation_count", "variations")
        .put("library_item_id", "object_id")
        .format()
        .toString()),

    ;

    private final String query;

    Query(String query) {
      this.query = query;
    }

    @Override public String getQuery() {
      return query;
    }
  }
}
