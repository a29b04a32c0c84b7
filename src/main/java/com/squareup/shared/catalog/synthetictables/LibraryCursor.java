/*
 * Wraps a SQL cursor over a synthetic library query and turns its current row into a LibraryEntry.
 * The constructor resolves every column index once, and getLibraryEntry reads the row at the
 * cursor's present position, so callers move the cursor (moveToFirst, moveToNext, moveToPosition)
 * before each call. Object types are stored in the query as the string index produced by
 * objectTypeToOrderedLibraryType and decoded back through the same ordered list. All other
 * SQLCursor methods forward unchanged to the wrapped cursor.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.api.items.Discount;
import com.squareup.api.items.Item;
import com.squareup.api.items.TicketGroup;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.sql.SQLCursor;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LibraryCursor implements SQLCursor {

    // This order is important, it scopes to defined ordinality for item library purposes
    private static final List<CatalogObjectType> orderedLibraryTypes = Collections.unmodifiableList(
            Arrays.asList(
                    CatalogObjectType.ITEM_CATEGORY,
                    CatalogObjectType.ITEM,
                    CatalogObjectType.DISCOUNT,
                    CatalogObjectType.ITEM_MODIFIER_LIST,
                    CatalogObjectType.DINING_OPTION,
                    CatalogObjectType.TICKET_GROUP
            ));
    /**
     * Encodes a type as its index in the ordered list, for example ITEM gives "1" and TICKET_GROUP
     * gives "5"; any type outside the list, or null, throws IllegalArgumentException.
     */
    public static String objectTypeToOrderedLibraryType(CatalogObjectType objectType) {
        int index = orderedLibraryTypes.indexOf(objectType);
        if (index == -1) {
            throw new IllegalArgumentException(objectType + " not supported in library.");
        }
        return Integer.toString(index);
    }

    /**
     * The wrapped cursor; the copy constructor shares this same instance, so moving or closing
     * either wrapper affects both.
     */
    private final SQLCursor cursor;
    private final int objectIdColumnIndex;
    private final int objectTypeColumnIndex;
    private final int nameColumnIndex;
    private final int imageIdColumnIndex;
    private final int imageUrlColumnIndex;
    private final int variationsCountColumnIndex;
    private final int priceAmountColumnIndex;
    private final int priceCurrencyColumnIndex;
    private final int durationColumnIndex;
    private final int discountPercentageColumnIndex;
    private final int discountTypeNameColumnIndex;
    private final int abbreviationColumnIndex;
    private final int colorColumnIndex;
    private final int defaultVariationIdColumnIndex;
    private final int itemTypeColumnIndex;
    private final int categoryIdIndex;
    private final int ordinalColumnIndex;
    private final int namingMethodColumnIndex;
    /**
     * Kept as given, possibly null; the two search-filter accessors normalise it.
     */
    private final String searchFilter;
    private final int measurementUnitBlobColumnIndex;
    private final int ecomAvailableIndex;
    private final int merchantCatalogObjectTokenIndex;
    private final int minPriceIndex;
    private final int maxPriceIndex;
    private final int minMaxPriceCurrencyIndex;
    private final int hasVariationWithVariablePricingIndex;

    /**
     * Builds a second wrapper over the same underlying cursor and filter, re-resolving the column
     * indices.
     */
    public LibraryCursor(LibraryCursor delegate) {
        this(delegate.cursor, delegate.searchFilter);
    }
    public LibraryCursor(SQLCursor delegate, String searchFilter) {
        cursor = delegate;
        this.searchFilter = searchFilter;

        // Indices are looked up once here rather than per row; only the ecom, token, min/max
        // currency and measurement blob columns are later checked for -1, so the query must supply
        // the rest for every row.
        objectIdColumnIndex = getColumnIndex("object_id");
        objectTypeColumnIndex = getColumnIndex("object_type");
        nameColumnIndex = getColumnIndex("name");
        imageIdColumnIndex = getColumnIndex("image_id");
        imageUrlColumnIndex = getColumnIndex("image_url");
        variationsCountColumnIndex = getColumnIndex("variations");
        priceAmountColumnIndex = getColumnIndex("price_amount");
        priceCurrencyColumnIndex = getColumnIndex("price_currency");
        durationColumnIndex = getColumnIndex("duration");
        discountPercentageColumnIndex = getColumnIndex("discount_percentage");
        discountTypeNameColumnIndex = getColumnIndex("discount_type");
        abbreviationColumnIndex = getColumnIndex("abbreviation");
        colorColumnIndex = getColumnIndex("color");
        defaultVariationIdColumnIndex = getColumnIndex("default_variation");
        itemTypeColumnIndex = getColumnIndex("item_type");
        categoryIdIndex = getColumnIndex("category_id");
        ordinalColumnIndex = getColumnIndex("ordinal");
        namingMethodColumnIndex = getColumnIndex("naming_method");
        measurementUnitBlobColumnIndex = getColumnIndex("connectv2_object_blob");
        ecomAvailableIndex = getColumnIndex("ecom_available");
        merchantCatalogObjectTokenIndex = getColumnIndex("merchant_catalog_object_token");
        minPriceIndex = getColumnIndex("min_price_amount");
        maxPriceIndex = getColumnIndex("max_price_amount");
        minMaxPriceCurrencyIndex = getColumnIndex("min_max_price_currency");
        hasVariationWithVariablePricingIndex = getColumnIndex("has_variation_with_variable_pricing");
    }

    public LibraryEntry getLibraryEntry() {
        // Reads every shared column for the row whatever its type, then chooses a factory by type
        // below.
        String objectId = getString(objectIdColumnIndex);

        // The column holds the string index from objectTypeToOrderedLibraryType; a non-numeric
        // value throws NumberFormatException and an index past the list throws
        // IndexOutOfBoundsException.
        CatalogObjectType objectType =
                orderedLibraryTypes.get(Integer.parseInt(getString(objectTypeColumnIndex)));

        String name = getString(nameColumnIndex);

        String imageId = getStringOrNull(imageIdColumnIndex);
        String imageUrl = getStringOrNull(imageUrlColumnIndex);
        // A null count becomes -1 and a null ordinal becomes -1, while a null duration becomes 0.
        int variations = isNull(variationsCountColumnIndex) ? -1 : getInt(variationsCountColumnIndex);
        long durationTime = isNull(durationColumnIndex) ? 0 : getLong(durationColumnIndex);
        int ordinal = isNull(ordinalColumnIndex) ? -1 : getInt(ordinalColumnIndex);
        String categoryId = getStringOrNull(categoryIdIndex);

        Money price = null;
        // The currency column is read only when an amount is present, so a row with no price
        // yields a null Money rather than failing on a missing currency.
        Long priceAmount = isNull(priceAmountColumnIndex) ? null : getLong(priceAmountColumnIndex);
        if (priceAmount != null) {
            Integer currencyCode = getInt(priceCurrencyColumnIndex);
            price = new Money.Builder()
                    .amount(priceAmount)
                    .currency_code(PreconditionUtils.nonNull(CurrencyCode.fromValue(currencyCode), "currencyCode"))
                    .build();
        }

        String percentage = getStringOrNull(discountPercentageColumnIndex);
        // A null discount type falls back to FIXED.
        Discount.DiscountType discountType = isNull(discountTypeNameColumnIndex) ? Discount.DiscountType.FIXED
                : Discount.DiscountType.fromValue(getInt(discountTypeNameColumnIndex));

        String abbreviation = getStringOrNull(abbreviationColumnIndex);
        String color = getStringOrNull(colorColumnIndex);

        String defaultVariationId = getStringOrNull(defaultVariationIdColumnIndex);

        // A null naming method falls back to the ticket group's default method.
        TicketGroup.NamingMethod namingMethod = isNull(namingMethodColumnIndex)
                ? TicketGroup.DEFAULT_NAMING_METHOD
                : TicketGroup.NamingMethod.fromValue(getInt(namingMethodColumnIndex));

        // Decoded for every row, though only the item branch uses it.
        CatalogMeasurementUnit catalogMeasurementUnit = getCatalogMeasurementUnitOrNull();

        // Each branch passes only the fields its factory takes; the remaining values read above
        // are ignored for that type.
        if (objectType == CatalogObjectType.DISCOUNT) {
            return LibraryEntry
                    .forDiscount(objectId, name, percentage, price, color, discountType);
        } else if (objectType == CatalogObjectType.ITEM_CATEGORY) {
            return LibraryEntry.forCategory(objectId, name, abbreviation, color);
        } else if (objectType == CatalogObjectType.ITEM_MODIFIER_LIST) {
            return LibraryEntry.forModifierList(objectId, name, variations, ordinal);
        } else if (objectType == CatalogObjectType.TICKET_GROUP) {
            return LibraryEntry.forTicketGroup(objectId, name, variations, ordinal, namingMethod);
        } else {
            Item.Type itemType =
                    isNull(itemTypeColumnIndex) ? null : Item.Type.fromValue(getInt(itemTypeColumnIndex));
            boolean ecomAvailable = false;
            // The ecom flag stays false when the column is absent or null; any non-zero value
            // counts as true.
            if (ecomAvailableIndex != -1 && !isNull(ecomAvailableIndex)) {
                ecomAvailable = getInt(ecomAvailableIndex) != 0;
            }
            String merchantCatalogObjectToken = null;
            // An absent token column leaves the token null, the same as a null value.
            if (merchantCatalogObjectTokenIndex != -1) {
                merchantCatalogObjectToken = getStringOrNull(merchantCatalogObjectTokenIndex);
            }

            Money minPrice = null;
            Money maxPrice = null;
            boolean hasVariationWithVariablePricing = false;
            // The presence of the min/max currency column switches on all three of min price, max
            // price and the variable-pricing flag, which are then read without null checks.
            if (minMaxPriceCurrencyIndex != -1) {
                int currencyCode = getInt(minMaxPriceCurrencyIndex);
                long minPriceAmount = getLong(minPriceIndex);
                long maxPriceAmount = getLong(maxPriceIndex);
                // Min and max share one currency code, for example code and amounts 100 and 500
                // give two Money values of that currency.
                minPrice = new Money.Builder()
                        .amount(minPriceAmount)
                        .currency_code(PreconditionUtils.nonNull(CurrencyCode.fromValue(currencyCode), "currencyCode"))
                        .build();
                maxPrice = new Money.Builder()
                        .amount(maxPriceAmount)
                        .currency_code(PreconditionUtils.nonNull(CurrencyCode.fromValue(currencyCode), "currencyCode"))
                        .build();
                // Any non-zero value marks the item as having a variable-priced variation.
                hasVariationWithVariablePricing = getInt(hasVariationWithVariablePricingIndex) != 0;
            }

            return LibraryEntry.forItem(objectId, name,
                    imageId, imageUrl, price, variations, durationTime, defaultVariationId, abbreviation, color,
                    itemType, categoryId, catalogMeasurementUnit, ecomAvailable, merchantCatalogObjectToken,
                    minPrice, maxPrice, hasVariationWithVariablePricing);
        }
    }

    /**
     * Returns the search filter this cursor was created with, or an empty string if there was none.
     */
    public String getSearchFilter() {
        return StringUtils.nullToEmpty(searchFilter);
    }

    /**
     * Tests the raw filter with isBlank, whereas getSearchFilter maps null to an empty string.
     */
    public boolean hasSearchFilter() {
        return !StringUtils.isBlank(searchFilter);
    }

    /* Delegates below */
    @Override public boolean moveToFirst() {
        return cursor.moveToFirst();
    }

    @Override public boolean moveToNext() {
        return cursor.moveToNext();
    }

    @Override public boolean moveToPosition(int position) {
        return cursor.moveToPosition(position);
    }

    @Override public int getCount() {
        return cursor.getCount();
    }

    @Override public boolean isNull(int columnIndex) {
        return cursor.isNull(columnIndex);
    }

    @Override public String getString(int columnIndex) {
        return cursor.getString(columnIndex);
    }

    @Override public long getLong(int columnIndex) {
        return cursor.getLong(columnIndex);
    }

    @Override public int getInt(int columnIndex) {
        return cursor.getInt(columnIndex);
    }

    @Override public byte[] getBlob(int columnIndex) {
        return cursor.getBlob(columnIndex);
    }

    @Override public int getColumnIndex(String name) {
        return cursor.getColumnIndex(name);
    }

    @Override public int getPosition() {
        return cursor.getPosition();
    }

    @Override public void close() {
        cursor.close();
    }

    @Override public boolean isClosed() {
        return cursor.isClosed();
    }

    /**
     * Returns the wrapped cursor's merged result directly, which is not a LibraryCursor.
     */
    @Override public SQLCursor mergeWithCursors(SQLCursor... cursors) {
        return cursor.mergeWithCursors(cursors);
    }

    /**
     * Checks isNull first so a SQL NULL comes back as Java null rather than whatever getString
     * yields for it.
     */
    private String getStringOrNull(int index) {
        return isNull(index) ? null : getString(index);
    }

    private CatalogMeasurementUnit getCatalogMeasurementUnitOrNull() {
        // Returns null when the blob column is absent, null, or yields no bytes, so rows without a
        // measurement unit are not an error.
        if (measurementUnitBlobColumnIndex == -1 || isNull(measurementUnitBlobColumnIndex)) {
            return null;
        }
        byte[] catalogObjectRawBytes = getBlob(measurementUnitBlobColumnIndex);
        if (catalogObjectRawBytes == null) {
            return null;
        }

        try {
            // Decodes the bytes as a Wire CatalogObject and wraps it; a decoding IOException is
            // rethrown unchecked.
            return new CatalogMeasurementUnit(CatalogObject.ADAPTER.decode(catalogObjectRawBytes));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
