/*
 * Wraps a catalog ObjectWrapper holding an ItemModifierList and reads its name, ordinal and
 * selection type, using defaults for unset fields. The name feeds search keywords and the ordinal
 * feeds sort text. Static helpers apply the same defaults to raw field values, and the factory
 * methods create new lists through the nested Builder. The Builder keeps the list message id and
 * the wrapper object id equal in its id-taking constructors and in setId. updateOrSame rebuilds
 * from this list only when the name or ordinal differs.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemModifierList;
import com.squareup.shared.catalog.Queries;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.StringUtils;

import java.util.List;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

public class CatalogItemModifierList extends CatalogObject<ItemModifierList> implements SupportsSearch{

    /**
     * A null selection type is first replaced by the proto default, then compared with MULTIPLE.
     */
    public static boolean isMultipleSelection(ItemModifierList.SelectionType selectionType) {
        return Wire.get(selectionType, ItemModifierList.DEFAULT_SELECTION_TYPE) == ItemModifierList.SelectionType.MULTIPLE;
    }

    /**
     * Maps a null name to "" so callers never see null.
     */
    public static String name(String name) {
        return Wire.get(name, "");
    }

    public static CatalogItemModifierList create(int ordinal, String name, String id) {
        return new Builder(id)
                .setOrdinal(ordinal)
                .setName(name)
                .build();
    }

    public static CatalogItemModifierList createForTesting(String id, String name, boolean isMultipleSelection) {
        return new Builder(id)
                .setName(name)
                .setSelectionType(
                        isMultipleSelection
                        ? ItemModifierList.SelectionType.MULTIPLE
                        : ItemModifierList.SelectionType.SINGLE)
                .build();
    }

    public static CatalogItemModifierList create(String name) {
        return new Builder().setName(name).build();
    }

    public CatalogItemModifierList(ObjectWrapper backingObject) {
        super(backingObject);
    }

    public CatalogItemModifierList updateOrSame(String name, int ordinal) {
        // name must be non-null because equals is called on it; with the same name and ordinal as
        // stored, this instance itself is returned.
        boolean needsUpdate = !(name.equals(getName()) && ordinal == getOrdinal());
        if (needsUpdate) {
            // The replacement comes from this list's own builder, so it keeps the id and every
            // other field of this list.
            return newBuilder().setName(name).setOrdinal(ordinal).build();
        }
        return this;
    }

    @Override
    public String getSortText() {
        // Sort text depends only on the ordinal, so two lists with equal ordinals sort as equal
        // whatever their names.
        return Queries.fixedLengthOrdinal(getOrdinal());
    }

    @Override
    public String getMerchantCatalogObjectToken() {
        // Null when the list carries no catalog object reference.
        return object().catalog_object_reference == null
                ? null
                : object().catalog_object_reference.catalog_object_token;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }


    public String getName() {
        return name(object().name);
    }

    public int getOrdinal() {
        return Wire.get(object().ordinal, ItemModifierList.DEFAULT_ORDINAL);
    }

    public boolean isMultipleSelection() {
        return isMultipleSelection(object().selection_type);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + "id=" + getId() + ", name=" + getName() + "}";
    }

    @Override
    public List<String> searchKeywords() {
        // Keywords come only from the name; an unset name is passed on as "".
        return StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(getName());
    }

    public static final class Builder implements CatalogModelObject.Builder<CatalogItemModifierList> {
        private final ObjectWrapper.Builder wrapper;
        private final ItemModifierList.Builder itemModifierList;

        public Builder() {
            wrapper = CatalogObjectType.ITEM_MODIFIER_LIST.createWrapper();
            // Copies the wrapper's object id into the message so both carry the same id.
            itemModifierList = new ItemModifierList.Builder().id(wrapper.object_id.id);
        }

        public Builder(String id) {
            wrapper = CatalogObjectType.ITEM_MODIFIER_LIST.createWrapper(id);
            itemModifierList = new ItemModifierList.Builder().id(wrapper.object_id.id);
        }

        public Builder(CatalogItemModifierList from) {
            wrapper = from.getBackingObject().newBuilder();
            // Reads item_modifier_list from the copied wrapper, so the source list must already
            // hold one.
            itemModifierList = wrapper.item_modifier_list.newBuilder();
        }

        public Builder setId(String id) {
            itemModifierList.id(id);
            // Rewrites the wrapper's object id too, keeping it equal to the message id.
            wrapper.object_id(wrapper.object_id.newBuilder().id(id).build());
            return this;
        }

        public Builder setName(String name) {
            itemModifierList.name(name);
            return this;
        }

        public Builder setOrdinal(int ordinal) {
            itemModifierList.ordinal(ordinal);
            return this;
        }

        public Builder setIsConversational(boolean isConversational) {
            itemModifierList.is_conversational(isConversational);
            return this;
        }

        public Builder setSelectionType(ItemModifierList.SelectionType selectionType) {
            itemModifierList.selection_type(selectionType);
            return this;
        }

        @Override
        public CatalogItemModifierList build() {
            // Attaches the current message to the wrapper on each call, so later setter calls show
            // up in a later build.
            return new CatalogItemModifierList(wrapper.item_modifier_list(itemModifierList.build()).build());
        }
    }
}
