/*
 * Wraps a catalog ObjectWrapper holding an ItemItemModifierListMembership, which links one item to
 * one modifier list. It exposes the two referenced ids, the enabled flag and the override
 * settings, and each reader substitutes the proto default when a field is unset. The constructor
 * scans the option overrides once and caches whether any of them is on by default.
 * isAdvancedModifierEnabled combines that cached flag with the min/max limits and the
 * hidden-from-customer setting. The nested Builder edits copies of the wrapper and of the
 * membership message, and joins them only in build(), whose new instance recomputes the cached
 * flag.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemItemModifierListMembership;
import com.squareup.api.items.ItemItemModifierOptionOverrideMapFieldEntry;
import com.squareup.api.items.ItemModifierOptionOverride;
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
 * Bridges a {@link CatalogItem} to a {@link CatalogItemModifierList}.
 */
public final class CatalogItemItemModifierListMembership extends
        CatalogObject<ItemItemModifierListMembership> {
    /**
     * Set only by the constructor; true when at least one option override has a non-null value
     * whose on_by_default resolves to true.
     */
    private final boolean hasOptionOverrideOnByDefault;

    @Override
    public Map<CatalogRelation, List<String>> getRelations() {
        // Each relation holds exactly one id, and an unset reference gives "" rather than null, so
        // neither list contains null.
        Map<CatalogRelation, List<String>> relations = new HashMap<>();
        relations.put(CatalogRelation.REF_LIST_MEMBERSHIP_ITEM, Collections.singletonList(getItemId()));
        relations.put(CatalogRelation.REF_LIST_MEMBERSHIP_LIST, Collections.singletonList(getModifierListId()));
        // Wrapped as unmodifiable so callers cannot alter the returned relations.
        return Collections.unmodifiableMap(relations);
    }

    @Override
    public List<Type> getReferentTypes() {
        return Arrays.asList(Type.ITEM, Type.ITEM_MODIFIER_LIST);
    }

    public String getModifierListId() {
        ItemItemModifierListMembership itemModifierListMembership = object();
        // Returns "" when either the reference or its id is unset, so callers always get a
        // non-null string.
        return itemModifierListMembership.modifier_list != null && itemModifierListMembership.modifier_list.id != null
               ? itemModifierListMembership.modifier_list.id
                : "";
    }

    public String getItemId() {
        ItemItemModifierListMembership itemModifierListMembership = object();
        return itemModifierListMembership.item != null && itemModifierListMembership.item.id != null
               ? itemModifierListMembership.item.id
                : "";
    }

    public ItemModifierOverride getItemModifierOverride() {
        // Each argument comes from a getter that falls back to the proto default, so an empty
        // membership yields an empty override list, the default limits and not hidden.
        return new ItemModifierOverride(getModifierOptionOverrides(), getMinSelectedModifiers(),
                getMaxSelectedModifiers(), shouldHideFromCustomer());
    }

    /**
     * @return true if this membership is enabled, false otherwise.
     */
    public boolean isEnabled() {
        // Wire.get returns the proto default when the field is null (unset).
        return Wire.get(object().enabled, ItemItemModifierListMembership.DEFAULT_ENABLED);
    }

    /**
     * @return true if this membership has an advanced modifier, false otherwise.
     * An advanced modifier is a modifier that has option overrides on by default, sets minimum
     * or maximum number of selected modifiers, or should be hidden from the customer.
     */
    public boolean isAdvancedModifierEnabled() {
        // Example: with no on-by-default override, both limits equal to their defaults and not
        // hidden, this is false; setting max_selected_modifiers to any other value makes it true.
        return hasOptionOverrideOnByDefault ||
                getMaxSelectedModifiers() != ItemItemModifierListMembership.DEFAULT_MAX_SELECTED_MODIFIERS ||
                getMinSelectedModifiers() != ItemItemModifierListMembership.DEFAULT_MIN_SELECTED_MODIFIERS ||
                shouldHideFromCustomer();
    }

    private List<ItemItemModifierOptionOverrideMapFieldEntry> getModifierOptionOverrides() {
        // An unset overrides field gives an empty list, so the constructor loop does not run.
        return Wire.get(object().item_modifier_option_overrides, Collections.emptyList());
    }

    private int getMaxSelectedModifiers() {
        return Wire.get(object().max_selected_modifiers, ItemItemModifierListMembership.DEFAULT_MAX_SELECTED_MODIFIERS);
    }

    private int getMinSelectedModifiers() {
        return Wire.get(object().min_selected_modifiers, ItemItemModifierListMembership.DEFAULT_MIN_SELECTED_MODIFIERS);
    }

    private boolean shouldHideFromCustomer() {
        return Wire.get(object().hidden_from_customer, ItemItemModifierListMembership.DEFAULT_HIDDEN_FROM_CUSTOMER);
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Builds immutable instances of {@link CatalogItemItemModifierListMembership}.
     */
    public static final class Builder implements CatalogModelObject.Builder<CatalogItemItemModifierListMembership> {
        private final ObjectWrapper.Builder wrapper;
        private final ItemItemModifierListMembership.Builder itemItemModifierListMembership;

        public Builder(String itemId, String modifierId) {
            // Sets both references at once, so the built membership links the given item and
            // modifier list.
            wrapper = CatalogObjectType.ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP.createWrapper();
            itemItemModifierListMembership = new ItemItemModifierListMembership.Builder()
                    .item(CatalogObjectType.ITEM.wrapId(itemId))
                    .modifier_list(CatalogObjectType.ITEM_MODIFIER_LIST.wrapId(modifierId));
        }
        public Builder(String id) {
            wrapper = CatalogObjectType.ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP.createWrapper(id);
            // Only the wrapper carries the id here; the item and list references stay unset until
            // setItemId and setModifierId are called, and the id getters return "" meanwhile.
            itemItemModifierListMembership = new ItemItemModifierListMembership.Builder();
        }
        public Builder(CatalogItemItemModifierListMembership from) {
            // Starts from builders of the existing wrapper and message, so every field not changed
            // by a setter carries over.
            wrapper = from.getBackingObject().newBuilder();
            itemItemModifierListMembership = from.object().newBuilder();
        }
        public Builder setEnabled(boolean enabled) {
            itemItemModifierListMembership.enabled(enabled);
            return this;
        }
        public Builder setItemId(String itemId) {
            itemItemModifierListMembership.item(CatalogObjectType.ITEM.wrapId(itemId));
            return this;
        }
        public Builder setModifierId(String modifierId) {
            itemItemModifierListMembership.modifier_list(CatalogObjectType.ITEM_MODIFIER_LIST.wrapId(modifierId));
            return this;
        }
        @Override public CatalogItemItemModifierListMembership build() {
            // The message is attached to the wrapper only here, so all setter calls made before
            // build are included.
            wrapper.item_item_modifier_list_membership(itemItemModifierListMembership.build());
            return new CatalogItemItemModifierListMembership(wrapper.build());
        }
    }

    protected CatalogItemItemModifierListMembership(ObjectWrapper backingObject) {
        super(backingObject);

        boolean hasOptionOverrideOnByDefault = false;
        // When hasObjectExtension() is false the overrides are never read and the flag stays
        // false.
        if (hasObjectExtension()) {
            for (ItemItemModifierOptionOverrideMapFieldEntry fieldEntry : getModifierOptionOverrides()) {
                // Entries with a null value are skipped, and an unset on_by_default falls back to
                // the proto default; the loop stops at the first match.
                if (fieldEntry.value != null
                        && Wire.get(fieldEntry.value.on_by_default, ItemModifierOptionOverride.DEFAULT_ON_BY_DEFAULT)) {
                    hasOptionOverrideOnByDefault = true;
                    break;
                }
            }
        }
        this.hasOptionOverrideOnByDefault = hasOptionOverrideOnByDefault;
    }
}
