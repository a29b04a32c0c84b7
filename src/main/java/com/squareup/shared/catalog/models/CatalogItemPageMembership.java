package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemPageMembership;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * Bridges a {@link CatalogPage} to a tile object placed on it.
 */
public final class CatalogItemPageMembership extends CatalogObject<ItemPageMembership> {

    /**
     * Builds the {@link CatalogRelation} from a page membership to a tile of the given {@link Type}.
     *
     * @param referentType The referent's {@link Type}.
     * @return The {@link CatalogRelation} for the given {@link Type}.
     */
    public static CatalogRelation buildTileRelation(Type referentType) {
        return CatalogRelation.catalogRelation(Type.ITEM_PAGE_MEMBERSHIP, referentType);
    }

    public CatalogItemPageMembership(ObjectWrapper backingObject) {
        super(backingObject);
    }

    /**
     * Returns the raw field, which can be null; use getPosition for a value with a default.
     */
    public Integer getRow() {
        return object().row;
    }

    public Integer getColumn() {
        return object().column;
    }

    /**
     * Treats position as a row-major index. For example, position 7 with 3 columns gives column 1.
     */
    public int getColumnIndex(int columnCount) {
        return getPosition() % columnCount;
    }

    /**
     * Integer division: position 7 with 3 columns gives row 2. columnCount must be non-zero.
     */
    public int getRowIndex(int columnCount) {
        return getPosition() / columnCount;
    }

    public int getPosition() {
        return Wire.get(object().position, ItemPageMembership.DEFAULT_POSITION);
    }

    public int getHeight() {
        return Wire.get(object().height, ItemPageMembership.DEFAULT_HEIGHT);
    }

    public int getWidth() {
        return Wire.get(object().width, ItemPageMembership.DEFAULT_WIDTH);
    }

    /**
     * Returns "" rather than null when the page reference or its id is missing.
     */
    public String getPageId() {
        return object().page == null ? "" : Wire.get(object().page.id, "");
    }

    /**
     * Returns null when the tile reference or its type is absent.
     */
    public Type getTileObjectType() {
        return object().item == null || object().item.type == null ? null : object().item.type.type;
    }

    public String getTileObjectStringId() {
        return object().item == null ? "" : Wire.get(object().item.id, "");
    }

    @Override public Map<CatalogRelation, List<String>> getRelations() {
        Map<CatalogRelation, List<String>> relations = new HashMap<>();
        // Unlike the getters above, this reads page and item without null checks, so both
        // references must be set.
        relations.put(CatalogRelation.REF_PAGE_MEMBERSHIP_PAGE, Collections.singletonList(object().page.id));
        relations.put(refTile(), Collections.singletonList(object().item.id));
        return Collections.unmodifiableMap(relations);
    }

    @Override public List<Type> getReferentTypes() {
        // The second referent type is the tile's own type, so it changes with what the tile holds.
        return Arrays.asList(Type.PAGE, object().item.type.type);
    }

    /**
     * Builds the tile {@link CatalogRelation} with the tile {@link Type}.
     *
     * @return The tile {@link CatalogRelation}.
     */
    private CatalogRelation refTile() {
        // The relation depends on the tile's type, so tiles of different types produce different
        // relations.
        return buildTileRelation(object().item.type.type);
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Builds immutable instances of {@link CatalogItemPageMembership}.
     */
    public static final class Builder implements CatalogModelObject.Builder<CatalogItemPageMembership> {
        private final ObjectWrapper.Builder wrapper;
        private final ItemPageMembership.Builder itemPageMembership;

        /**
         * Constructs a {@link CatalogItemPageMembership} builder with ids of the page and the tile object.
         *
         * @param pageId The id of the page of this membership.
         * @param entityId The id of the tile object of this membership.
         */
        public Builder(String pageId, String entityId) {
            // The page and tile references are set here; they have no public setters.
            wrapper = CatalogObjectType.ITEM_PAGE_MEMBERSHIP.createWrapper();
            itemPageMembership = new ItemPageMembership.Builder().id(wrapper.object_id.id);
            setPageId(pageId);
            setItemId(entityId);
        }
        public Builder(CatalogItemPageMembership from) {
            wrapper = from.getBackingObject().newBuilder();
            itemPageMembership = wrapper.item_page_membership.newBuilder();
        }
        public Builder setRow(int row) {
            itemPageMembership.row(row);
            return this;
        }
        public Builder setColumn(int column) {
            itemPageMembership.column(column);
            return this;
        }
        /**
         * Sets the position of this tile within the page.
         *
         * @param position int
         * @return Builder
         */
        public Builder setPosition(int position) {
            itemPageMembership.position(position);
            return this;
        }

        public Builder setWidth(int width) {
            itemPageMembership.width(width);
            return this;
        }
        public Builder setHeight(int height) {
            itemPageMembership.height(height);
            return this;
        }
        @Override
        public CatalogItemPageMembership build() {
            wrapper.item_page_membership(itemPageMembership.build());
            return new CatalogItemPageMembership(wrapper.build());
        }

        private Builder setPageId(String pageId) {
            itemPageMembership.page(CatalogObjectType.PAGE.wrapId(pageId));
            return this;
        }
        private Builder setItemId(String itemId) {
            // The tile id is always wrapped as an ITEM reference, whatever the tile's actual type.
            itemPageMembership.item(CatalogObjectType.ITEM.wrapId(itemId));
            return this;
        }
    }

    /**
     * The inverse of getRowIndex and getColumnIndex: column 1, row 2, 3 columns gives 2*3+1 = 7.
     */
    public static int coordinatesToPosition(int column, int row, int columnCount) {
        return row * columnCount + column;
    }
}
