package com.squareup.server.account.status.features;

import android.os.Parcelable;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Top-level message. Of its members, only the nested Catalog message is shown here.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * ADAPTER must be declared before CREATOR. Static fields initialize in order, and CREATOR
     * reads ADAPTER, so reordering them would hand newCreator a null adapter.
     */
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();
    
    public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Every flag is an optional Boolean, and null means the field was not set. The DEFAULT_
     * constants are applied only through populateDefaults. Adding a field means updating the
     * constructor, newBuilder, equals, hashCode, toString, populateDefaults and overlay together.
     */
    public static final class Catalog extends AndroidMessage<Catalog, Catalog.Builder> implements PopulatesDefaults<Catalog>, OverlaysMessage<Catalog> {
        /**
         * Declared before CREATOR for the same static-initialization-order reason as the outer
         * ADAPTER.
         */
        public static final ProtoAdapter<Catalog> ADAPTER = new ProtoAdapter_Catalog();
        
        private static final long serialVersionUID = 0L;
        
        public static final Parcelable.Creator<Catalog> CREATOR = AndroidMessage.newCreator(ADAPTER);

        public static final Boolean DEFAULT_SHOULD_DISALLOW_ITEMSFE_INVENTORY_API = false;

        /**
         * Each default below is assigned from the one before it, so they all resolve to the value
         * at the head of the chain, which is false. Changing the first constant changes every
         * later default unless the chain is broken.
         */
        public static final Boolean DEFAULT_PURGE_CATALOG_AFTER_SIGNOUT = DEFAULT_SHOULD_DISALLOW_ITEMSFE_INVENTORY_API;

        public static final Boolean DEFAULT_X2_PERFORM_BACKGROUND_SYNC_AFTER_TRANSACTION = DEFAULT_PURGE_CATALOG_AFTER_SIGNOUT;

        public static final Boolean DEFAULT_DUPLICATE_SKU_ITEMS_APPLET = DEFAULT_X2_PERFORM_BACKGROUND_SYNC_AFTER_TRANSACTION;

        public static final Boolean DEFAULT_LIMIT_VARIATIONS_PER_ITEM = DEFAULT_DUPLICATE_SKU_ITEMS_APPLET;

        public static final Boolean DEFAULT_ENABLE_ITEM_OPTIONS_ANDROID = DEFAULT_LIMIT_VARIATIONS_PER_ITEM;

        public static final Boolean DEFAULT_ITEM_OPTIONS_EDIT = DEFAULT_ENABLE_ITEM_OPTIONS_ANDROID;

        public static final Boolean DEFAULT_ENABLE_ITEM_OPTIONS = DEFAULT_ITEM_OPTIONS_EDIT;

        public static final Boolean DEFAULT_ITEM_OPTIONS_GLOBAL_EDIT = DEFAULT_ENABLE_ITEM_OPTIONS;

        public static final Boolean DEFAULT_CI_RELEASE1_CONVERSIONS_SELL_BY = DEFAULT_ITEM_OPTIONS_GLOBAL_EDIT;

        public static final Boolean DEFAULT_CI_RELEASE1_POS_SYNC = DEFAULT_CI_RELEASE1_CONVERSIONS_SELL_BY;

        public static final Boolean DEFAULT_CI_RELEASE1_POS_READ_ONLY = DEFAULT_CI_RELEASE1_POS_SYNC;

        public static final Boolean DEFAULT_SYNC_CONNECT_CATEGORY = DEFAULT_CI_RELEASE1_POS_READ_ONLY;

        /**
         * The tag number is what identifies the field in encoded data, not the Java name. Changing
         * a tag stops existing encoded messages from decoding into this field.
         */
        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
        )
        public final Boolean should_disallow_itemsfe_inventory_api;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
        )
        public final Boolean purge_catalog_after_signout;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 5
        )
        public final Boolean x2_perform_background_sync_after_transaction;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 7
        )
        public final Boolean duplicate_sku_items_applet;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 12
        )
        public final Boolean limit_variations_per_item;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 14
        )
        public final Boolean enable_item_options_android;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 15
        )
        public final Boolean item_options_edit;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 17
        )
        public final Boolean enable_item_options;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 18
        )
        public final Boolean item_options_global_edit;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 19
        )
        public final Boolean ci_release1_conversions_sell_by;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 20
        )
        public final Boolean ci_release1_pos_sync;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 21
        )
        public final Boolean ci_release1_pos_read_only;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 22
        )
        public final Boolean sync_connect_category;

        /**
         * Convenience constructor for messages built without carried-over unknown fields.
         */
        public Catalog(Boolean should_disallow_itemsfe_inventory_api, Boolean purge_catalog_after_signout, Boolean x2_perform_background_sync_after_transaction, Boolean duplicate_sku_items_applet, Boolean limit_variations_per_item, Boolean enable_item_options_android, Boolean item_options_edit, Boolean enable_item_options, Boolean item_options_global_edit, Boolean ci_release1_conversions_sell_by, Boolean ci_release1_pos_sync, Boolean ci_release1_pos_read_only, Boolean sync_connect_category) {
            this(should_disallow_itemsfe_inventory_api, purge_catalog_after_signout, x2_perform_background_sync_after_transaction, duplicate_sku_items_applet, limit_variations_per_item, enable_item_options_android, item_options_edit, enable_item_options, item_options_global_edit, ci_release1_conversions_sell_by, ci_release1_pos_sync, ci_release1_pos_read_only, sync_connect_category, ByteString.EMPTY);
        }

        /**
         * Arguments are positional and all Boolean, so swapping two of them still compiles but
         * silently exchanges their values.
         */
        public Catalog(Boolean should_disallow_itemsfe_inventory_api, Boolean purge_catalog_after_signout, Boolean x2_perform_background_sync_after_transaction, Boolean duplicate_sku_items_applet, Boolean limit_variations_per_item, Boolean enable_item_options_android, Boolean item_options_edit, Boolean enable_item_options, Boolean item_options_global_edit, Boolean ci_release1_conversions_sell_by, Boolean ci_release1_pos_sync, Boolean ci_release1_pos_read_only, Boolean sync_connect_category, ByteString unknownFields) {
            // Storing unknownFields lets tags this class does not declare survive a decode and
            // re-encode round trip.
            super(ADAPTER, unknownFields);
            this.should_disallow_itemsfe_inventory_api = should_disallow_itemsfe_inventory_api;
            this.purge_catalog_after_signout = purge_catalog_after_signout;
            this.x2_perform_background_sync_after_transaction = x2_perform_background_sync_after_transaction;
            this.duplicate_sku_items_applet = duplicate_sku_items_applet;
            this.limit_variations_per_item = limit_variations_per_item;
            this.enable_item_options_android = enable_item_options_android;
            this.item_options_edit = item_options_edit;
            this.enable_item_options = enable_item_options;
            this.item_options_global_edit = item_options_global_edit;
            this.ci_release1_conversions_sell_by = ci_release1_conversions_sell_by;
            this.ci_release1_pos_sync = ci_release1_pos_sync;
            this.ci_release1_pos_read_only = ci_release1_pos_read_only;
            this.sync_connect_category = sync_connect_category;
        }

        @Override
        public Builder newBuilder() {
            // Copies every declared field so a rebuilt message starts identical to this one.
            Builder builder = new Builder();
            builder.should_disallow_itemsfe_inventory_api = should_disallow_itemsfe_inventory_api;
            builder.purge_catalog_after_signout = purge_catalog_after_signout;
            builder.x2_perform_background_sync_after_transaction = x2_perform_background_sync_after_transaction;
            builder.duplicate_sku_items_applet = duplicate_sku_items_applet;
            builder.limit_variations_per_item = limit_variations_per_item;
            builder.enable_item_options_android = enable_item_options_android;
            builder.item_options_edit = item_options_edit;
            builder.enable_item_options = enable_item_options;
            builder.item_options_global_edit = item_options_global_edit;
            builder.ci_release1_conversions_sell_by = ci_release1_conversions_sell_by;
            builder.ci_release1_pos_sync = ci_release1_pos_sync;
            builder.ci_release1_pos_read_only = ci_release1_pos_read_only;
            builder.sync_connect_category = sync_connect_category;
            // Without this, unknown tags read off the wire would be lost whenever the message is
            // rebuilt through its builder.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Catalog)) return false;
            Catalog o = (Catalog) other;
            // Unknown fields take part in equality, so two messages with the same declared flags
            // but different unknown tags are not equal. The Internal.equals comparisons count a
            // field left unset on both sides as equal.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(should_disallow_itemsfe_inventory_api, o.should_disallow_itemsfe_inventory_api)
                    && Internal.equals(purge_catalog_after_signout, o.purge_catalog_after_signout)
                    && Internal.equals(x2_perform_background_sync_after_transaction, o.x2_perform_background_sync_after_transaction)
                    && Internal.equals(duplicate_sku_items_applet, o.duplicate_sku_items_applet)
                    && Internal.equals(limit_variations_per_item, o.limit_variations_per_item)
                    && Internal.equals(enable_item_options_android, o.enable_item_options_android)
                    && Internal.equals(item_options_edit, o.item_options_edit)
                    && Internal.equals(enable_item_options, o.enable_item_options)
                    && Internal.equals(item_options_global_edit, o.item_options_global_edit)
                    && Internal.equals(ci_release1_conversions_sell_by, o.ci_release1_conversions_sell_by)
                    && Internal.equals(ci_release1_pos_sync, o.ci_release1_pos_sync)
                    && Internal.equals(ci_release1_pos_read_only, o.ci_release1_pos_read_only)
                    && Internal.equals(sync_connect_category, o.sync_connect_category);
        }

        @Override
        public int hashCode() {
            // The hashCode field caches the result, and 0 means "not yet computed". A message
            // whose hash really comes out as 0 is recomputed on each call, but it still returns
            // the same value.
            int result = hashCode;
            if (result == 0) {
                // Each step multiplies by 37 before adding the next field, so field order affects
                // the result. Int overflow wraps silently. An unset field adds 0, while a set one
                // adds Boolean's hash: 1231 for true, 1237 for false.
                result = unknownFields().hashCode();
                result = result * 37 + (should_disallow_itemsfe_inventory_api != null ? should_disallow_itemsfe_inventory_api.hashCode() : 0);
                result = result * 37 + (purge_catalog_after_signout != null ? purge_catalog_after_signout.hashCode() : 0);
                result = result * 37 + (x2_perform_background_sync_after_transaction != null ? x2_perform_background_sync_after_transaction.hashCode() : 0);
                result = result * 37 + (duplicate_sku_items_applet != null ? duplicate_sku_items_applet.hashCode() : 0);
                result = result * 37 + (limit_variations_per_item != null ? limit_variations_per_item.hashCode() : 0);
                result = result * 37 + (enable_item_options_android != null ? enable_item_options_android.hashCode() : 0);
                result = result * 37 + (item_options_edit != null ? item_options_edit.hashCode() : 0);
                result = result * 37 + (enable_item_options != null ? enable_item_options.hashCode() : 0);
                result = result * 37 + (item_options_global_edit != null ? item_options_global_edit.hashCode() : 0);
                result = result * 37 + (ci_release1_conversions_sell_by != null ? ci_release1_conversions_sell_by.hashCode() : 0);
                result = result * 37 + (ci_release1_pos_sync != null ? ci_release1_pos_sync.hashCode() : 0);
                result = result * 37 + (ci_release1_pos_read_only != null ? ci_release1_pos_read_only.hashCode() : 0);
                result = result * 37 + (sync_connect_category != null ? sync_connect_category.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Only set fields are printed, and each is prefixed with ", ".
            if (should_disallow_itemsfe_inventory_api != null) builder.append(", should_disallow_itemsfe_inventory_api=").append(should_disallow_itemsfe_inventory_api);
            if (purge_catalog_after_signout != null) builder.append(", purge_catalog_after_signout=").append(purge_catalog_after_signout);
            if (x2_perform_background_sync_after_transaction != null) builder.append(", x2_perform_background_sync_after_transaction=").append(x2_perform_background_sync_after_transaction);
            if (duplicate_sku_items_applet != null) builder.append(", duplicate_sku_items_applet=").append(duplicate_sku_items_applet);
            if (limit_variations_per_item != null) builder.append(", limit_variations_per_item=").append(limit_variations_per_item);
            if (enable_item_options_android != null) builder.append(", enable_item_options_android=").append(enable_item_options_android);
            if (item_options_edit != null) builder.append(", item_options_edit=").append(item_options_edit);
            if (enable_item_options != null) builder.append(", enable_item_options=").append(enable_item_options);
            if (item_options_global_edit != null) builder.append(", item_options_global_edit=").append(item_options_global_edit);
            if (ci_release1_conversions_sell_by != null) builder.append(", ci_release1_conversions_sell_by=").append(ci_release1_conversions_sell_by);
            if (ci_release1_pos_sync != null) builder.append(", ci_release1_pos_sync=").append(ci_release1_pos_sync);
            if (ci_release1_pos_read_only != null) builder.append(", ci_release1_pos_read_only=").append(ci_release1_pos_read_only);
            if (sync_connect_category != null) builder.append(", sync_connect_category=").append(sync_connect_category);
            // This swaps the leading ", " for the class prefix. With only
            // purge_catalog_after_signout set to true, the result is
            // "Catalog{purge_catalog_after_signout=true}". With no field set, the buffer is empty
            // and replace still succeeds, giving "Catalog{}".
            return builder.replace(0, 2, "Catalog{").append('}').toString();
        }

        @Override
        public Catalog populateDefaults() {
            Builder builder = null;
            // The builder is created on the first null field and then reused by every later line,
            // so all defaults land in one rebuilt message.
            if (should_disallow_itemsfe_inventory_api == null) builder = requireBuilder(builder).should_disallow_itemsfe_inventory_api(DEFAULT_SHOULD_DISALLOW_ITEMSFE_INVENTORY_API);
            if (purge_catalog_after_signout == null) builder = requireBuilder(builder).purge_catalog_after_signout(DEFAULT_PURGE_CATALOG_AFTER_SIGNOUT);
            if (x2_perform_background_sync_after_transaction == null) builder = requireBuilder(builder).x2_perform_background_sync_after_transaction(DEFAULT_X2_PERFORM_BACKGROUND_SYNC_AFTER_TRANSACTION);
            if (duplicate_sku_items_applet == null) builder = requireBuilder(builder).duplicate_sku_items_applet(DEFAULT_DUPLICATE_SKU_ITEMS_APPLET);
            if (limit_variations_per_item == null) builder = requireBuilder(builder).limit_variations_per_item(DEFAULT_LIMIT_VARIATIONS_PER_ITEM);
            if (enable_item_options_android == null) builder = requireBuilder(builder).enable_item_options_android(DEFAULT_ENABLE_ITEM_OPTIONS_ANDROID);
            if (item_options_edit == null) builder = requireBuilder(builder).item_options_edit(DEFAULT_ITEM_OPTIONS_EDIT);
            if (enable_item_options == null) builder = requireBuilder(builder).enable_item_options(DEFAULT_ENABLE_ITEM_OPTIONS);
            if (item_options_global_edit == null) builder = requireBuilder(builder).item_options_global_edit(DEFAULT_ITEM_OPTIONS_GLOBAL_EDIT);
            if (ci_release1_conversions_sell_by == null) builder = requireBuilder(builder).ci_release1_conversions_sell_by(DEFAULT_CI_RELEASE1_CONVERSIONS_SELL_BY);
            if (ci_release1_pos_sync == null) builder = requireBuilder(builder).ci_release1_pos_sync(DEFAULT_CI_RELEASE1_POS_SYNC);
            if (ci_release1_pos_read_only == null) builder = requireBuilder(builder).ci_release1_pos_read_only(DEFAULT_CI_RELEASE1_POS_READ_ONLY);
            if (sync_connect_category == null) builder = requireBuilder(builder).sync_connect_category(DEFAULT_SYNC_CONNECT_CATEGORY);
            return builder == null ? this : builder.build();
        }

        @Override
        public Catalog overlay(Catalog overlay) {
            Builder builder = null;
            // Only non-null values are copied, so an overlay can never clear a field back to
            // unset.
            if (overlay.should_disallow_itemsfe_inventory_api != null) builder = requireBuilder(builder).should_disallow_itemsfe_inventory_api(overlay.should_disallow_itemsfe_inventory_api);
            if (overlay.purge_catalog_after_signout != null) builder = requireBuilder(builder).purge_catalog_after_signout(overlay.purge_catalog_after_signout);
            if (overlay.x2_perform_background_sync_after_transaction != null) builder = requireBuilder(builder).x2_perform_background_sync_after_transaction(overlay.x2_perform_background_sync_after_transaction);
            if (overlay.duplicate_sku_items_applet != null) builder = requireBuilder(builder).duplicate_sku_items_applet(overlay.duplicate_sku_items_applet);
            if (overlay.limit_variations_per_item != null) builder = requireBuilder(builder).limit_variations_per_item(overlay.limit_variations_per_item);
            if (overlay.enable_item_options_android != null) builder = requireBuilder(builder).enable_item_options_android(overlay.enable_item_options_android);
            if (overlay.item_options_edit != null) builder = requireBuilder(builder).item_options_edit(overlay.item_options_edit);
            if (overlay.enable_item_options != null) builder = requireBuilder(builder).enable_item_options(overlay.enable_item_options);
            if (overlay.item_options_global_edit != null) builder = requireBuilder(builder).item_options_global_edit(overlay.item_options_global_edit);
            if (overlay.ci_release1_conversions_sell_by != null) builder = requireBuilder(builder).ci_release1_conversions_sell_by(overlay.ci_release1_conversions_sell_by);
            if (overlay.ci_release1_pos_sync != null) builder = requireBuilder(builder).ci_release1_pos_sync(overlay.ci_release1_pos_sync);
            if (overlay.ci_release1_pos_read_only != null) builder = requireBuilder(builder).ci_release1_pos_read_only(overlay.ci_release1_pos_read_only);
            if (overlay.sync_connect_category != null) builder = requireBuilder(builder).sync_connect_category(overlay.sync_connect_category);
            return builder == null ? this : builder.build();
        }

        // Creates the builder only once a field actually needs changing, so an unchanged message is returned as is.
        private Builder requireBuilder(Builder builder) {
            return builder == null ? newBuilder() : builder;
        }
    }
}
