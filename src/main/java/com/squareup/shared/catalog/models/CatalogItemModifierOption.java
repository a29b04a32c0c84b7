/*
 * Wraps a catalog ObjectWrapper holding an ItemModifierOption that belongs to a modifier list. It
 * reads the name, price, ordinal and on-by-default flag, using defaults for unset fields, and
 * reports a single relation to its list. Price is converted between the proto form and Money
 * through Dineros, in the Builder's setPrice and in getPrice. Sort text comes from the ordinal
 * alone. The nested Builder keeps the option id and the wrapper object id equal in its id-taking
 * constructors and in setId.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemModifierOption;
import com.squareup.api.items.Type;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.Queries;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.Dineros;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

public final class CatalogItemModifierOption extends CatalogObject<ItemModifierOption> {

    public static CatalogItemModifierOption create(
            String name,
            Money price,
            int ordinal,
            ObjectId modifierListId) {
        // The option id is taken from the no-argument wrapper factory, and modifierListId is
        // stored exactly as passed.
        return new Builder()
                .setName(name)
                .setPrice(price)
                .setOrdinal(ordinal)
                .setModifierListId(modifierListId)
                .build();
    }

    public CatalogItemModifierOption(ObjectWrapper backingObject) {
        super(backingObject);
    }

    @Override
    public String getSortText() {
        return Queries.fixedLengthOrdinal(getOrdinal());
    }

    public Money getPrice() {
        // A null default means an unset price is passed to Dineros.toMoney as null.
        return Dineros.toMoney(Wire.get(object().price, null));
    }

    public boolean isOnByDefault() {
        return Wire.get(object().on_by_default, ItemModifierOption.DEFAULT_ON_BY_DEFAULT);
    }

    @Override
    public String getMerchantCatalogObjectToken() {
        return object().catalog_object_reference == null
                ? null
                : object().catalog_object_reference.catalog_object_token;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public String getName() {
        return Wire.get(object().name, "");
    }

    public int getOrdinal() {
        return Wire.get(object().ordinal, ItemModifierOption.DEFAULT_ORDINAL);
    }

    public String getModifierListId() {
        ItemModifierOption itemModifierOption = object();
        // Returns "" when the list reference or its id is unset.
        return itemModifierOption.modifier_list != null && itemModifierOption.modifier_list.id != null
               ? itemModifierOption.modifier_list.id
                : "";
    }

    @Override
    public Map<CatalogRelation, List<String>> getRelations() {
        // Exactly one relation holding one id, which may be "" when the list reference is unset.
        return Collections.<CatalogRelation, List<String>>singletonMap(CatalogRelation.REF_MODIFIER_OPTION_MODIFIER_LIST, Collections.singletonList(getModifierListId()));
    }

    @Override
    public List<Type> getReferentTypes() {
        return Collections.singletonList(Type.ITEM_MODIFIER_LIST);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + "id=" + getId() + ", name=" + getName() + "}";
    }

    public static final class Builder implements CatalogModelObject.Builder<CatalogItemModifierOption> {
        private final ObjectWrapper.Builder wrapper;
        private final ItemModifierOption.Builder itemModifierOption;

        public Builder() {
            wrapper = CatalogObjectType.ITEM_MODIFIER_OPTION.createWrapper();
            // Copies the wrapper's object id into the message so both carry the same id.
            itemModifierOption = new ItemModifierOption.Builder().id(wrapper.object_id.id);
        }

        public Builder(String id) {
            wrapper = CatalogObjectType.ITEM_MODIFIER_OPTION.createWrapper(id);
            itemModifierOption = new ItemModifierOption.Builder().id(wrapper.object_id.id);
        }

        public Builder(CatalogItemModifierOption from) {
            wrapper = from.getBackingObject().newBuilder();
            // Reads item_modifier_option from the copied wrapper, so the source option must
            // already hold one.
            itemModifierOption = wrapper.item_modifier_option.newBuilder();
        }

        public Builder setId(String id) {
            itemModifierOption.id(id);
            // Rewrites the wrapper's object id too, keeping it equal to the message id.
            wrapper.object_id(wrapper.object_id.newBuilder().id(id).build());
            return this;
        }

        public Builder setName(String name) {
            itemModifierOption.name(name);
            return this;
        }

        public Builder setPrice(Money price) {
            // Converts Money to the proto form before storing it; getPrice reverses the
            // conversion.
            itemModifierOption.price(Dineros.toDineroOrNull(price));
            return this;
        }

        public Builder setOrdinal(int ordinal) {
            itemModifierOption.ordinal(ordinal);
            return this;
        }

        public Builder setModifierListId(ObjectId modifierListId) {
            // The ObjectId is stored as given, with no wrapping by type.
            itemModifierOption.modifier_list(modifierListId);
            return this;
        }

        public Builder setOnByDefault(boolean onByDefault) {
            itemModifierOption.on_by_default(onByDefault);
            return this;
        }

        @Override
        public CatalogItemModifierOption build() {
            // Attaches the current message to the wrapper on each call, so setter calls made
            // before build are included.
            return new CatalogItemModifierOption(wrapper.item_modifier_option(itemModifierOption.build()).build());
        }
    }
}
