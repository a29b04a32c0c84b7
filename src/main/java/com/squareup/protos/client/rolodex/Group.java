/*
 * Describes a group of contacts as a protocol buffer message with nine optional fields: three
 * strings, two enums, two 64-bit counts, a repeated list of Filter messages and a boolean. Values
 * flow from the Builder, or from the adapter's decode loop that fills a Builder tag by tag, into
 * the constructor, which takes an immutable copy of the filter list; newBuilder reverses this with
 * a mutable copy. The adapter writes fields in tag order followed by any unknown bytes. Its decode
 * turns enum numbers it cannot map into unknown varint fields instead of failing, and redaction
 * redacts each Filter and drops the unknown bytes.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Group extends Message<Group, Group.Builder> {
    public static final ProtoAdapter<Group> ADAPTER = new ProtoAdapter_Group();

    /**
     * Like the other DEFAULT_ values, this is not applied by the constructors or decode here, and
     * an absent group_type stays null.
     */
    public static final GroupType DEFAULT_GROUP_TYPE = GroupType.MANUAL_GROUP;

    public static final AudienceType DEFAULT_AUDIENCE_TYPE = AudienceType.NONE;

    public static final Long DEFAULT_NUM_MANUAL_CONTACTS = 0L;

    public static final Long DEFAULT_NUM_CUSTOMERS = 0L;

    public static final Boolean DEFAULT_HAS_ADVANCED_FILTERS = false;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GROUP_TOKEN = "";

    public static final String DEFAULT_MERCHANT_TOKEN = "";

    public static final String DEFAULT_DISPLAY_NAME = "";

    /**
     * Token to uniquely identify the group resource
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_token;

    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String merchant_token;

    /**
     * The name of the group as displayed to merchant
     */
    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String display_name;

    /**
     * The type of group
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.rolodex.GroupType#ADAPTER"
    )
    public final GroupType group_type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.protos.client.rolodex.AudienceType#ADAPTER"
    )
    public final AudienceType audience_type;

    /**
     * Number of manual contacts in the group
     */
    @WireField(
            tag = 6,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long num_manual_contacts;

    @WireField(
            tag = 7,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long num_customers;

    /**
     * The filters that define the group
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.protos.client.rolodex.Filter#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Filter> filters;

    @WireField(
            tag = 9,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_advanced_filters;

    public Group(String group_token, String merchant_token, String display_name, GroupType group_type, AudienceType audience_type, Long num_manual_contacts, Long num_customers, List<Filter> filters, Boolean has_advanced_filters) {
        this(group_token, merchant_token, display_name, group_type, audience_type, num_manual_contacts, num_customers, filters, has_advanced_filters, ByteString.EMPTY);
    }

    public Group(String group_token, String merchant_token, String display_name, GroupType group_type, AudienceType audience_type, Long num_manual_contacts, Long num_customers, List<Filter> filters, Boolean has_advanced_filters, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_token = group_token;
        this.merchant_token = merchant_token;
        this.display_name = display_name;
        this.group_type = group_type;
        this.audience_type = audience_type;
        this.num_manual_contacts = num_manual_contacts;
        this.num_customers = num_customers;
        // Wire's immutableCopyOf stores an unmodifiable copy, so later edits to the Builder's list
        // or the caller's list do not reach this message; equals, hashCode and toString rely on
        // this and use filters without a null check.
        this.filters = Internal.immutableCopyOf("filters", filters);
        this.has_advanced_filters = has_advanced_filters;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_token = group_token;
        builder.merchant_token = merchant_token;
        builder.display_name = display_name;
        builder.group_type = group_type;
        builder.audience_type = audience_type;
        builder.num_manual_contacts = num_manual_contacts;
        builder.num_customers = num_customers;
        // copyOf gives the Builder a mutable copy, so changes to builder.filters, such as those
        // redact makes through redactElements, leave this message's list unchanged.
        builder.filters = Internal.copyOf(filters);
        builder.has_advanced_filters = has_advanced_filters;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Group)) return false;
        Group o = (Group) other;
        // Unknown bytes and every field take part, so messages that differ only in unrecognized
        // fields are unequal, and filter lists compare element by element in order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(group_token, o.group_token)
                && Internal.equals(merchant_token, o.merchant_token)
                && Internal.equals(display_name, o.display_name)
                && Internal.equals(group_type, o.group_type)
                && Internal.equals(audience_type, o.audience_type)
                && Internal.equals(num_manual_contacts, o.num_manual_contacts)
                && Internal.equals(num_customers, o.num_customers)
                && filters.equals(o.filters)
                && Internal.equals(has_advanced_filters, o.has_advanced_filters);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_token != null ? group_token.hashCode() : 0);
            result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
            result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
            result = result * 37 + (group_type != null ? group_type.hashCode() : 0);
            result = result * 37 + (audience_type != null ? audience_type.hashCode() : 0);
            result = result * 37 + (num_manual_contacts != null ? num_manual_contacts.hashCode() : 0);
            result = result * 37 + (num_customers != null ? num_customers.hashCode() : 0);
            // The filter list is never null here, so its List hashCode is folded in directly; an
            // empty list contributes the List hash of 1.
            result = result * 37 + filters.hashCode();
            result = result * 37 + (has_advanced_filters != null ? has_advanced_filters.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (group_token != null) builder.append(", group_token=").append(group_token);
        if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
        if (display_name != null) builder.append(", display_name=").append(display_name);
        if (group_type != null) builder.append(", group_type=").append(group_type);
        if (audience_type != null) builder.append(", audience_type=").append(audience_type);
        if (num_manual_contacts != null) builder.append(", num_manual_contacts=").append(num_manual_contacts);
        if (num_customers != null) builder.append(", num_customers=").append(num_customers);
        // An empty filter list is left out, and each other field prints only when it is non-null,
        // so a Group with display_name "VIP" and nothing else prints Group{display_name=VIP}.
        if (!filters.isEmpty()) builder.append(", filters=").append(filters);
        if (has_advanced_filters != null) builder.append(", has_advanced_filters=").append(has_advanced_filters);
        return builder.replace(0, 2, "Group{").append('}').toString();
    }

    private static final class ProtoAdapter_Group extends ProtoAdapter<Group> {
        public ProtoAdapter_Group() {
            super(FieldEncoding.LENGTH_DELIMITED, Group.class);
        }

        public int encodedSize(Group value) {
            // Each term is 0 for a null value or an empty list, so only set fields count;
            // num_customers = 300 adds 3 bytes, one key byte for tag 7 and two varint bytes, while
            // a negative INT64 takes ten varint bytes plus the key.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_name)
                    + GroupType.ADAPTER.encodedSizeWithTag(4, value.group_type)
                    + AudienceType.ADAPTER.encodedSizeWithTag(5, value.audience_type)
                    + ProtoAdapter.INT64.encodedSizeWithTag(6, value.num_manual_contacts)
                    + ProtoAdapter.INT64.encodedSizeWithTag(7, value.num_customers)
                    + Filter.ADAPTER.asRepeated().encodedSizeWithTag(8, value.filters)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.has_advanced_filters)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Group value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name);
            GroupType.ADAPTER.encodeWithTag(writer, 4, value.group_type);
            AudienceType.ADAPTER.encodeWithTag(writer, 5, value.audience_type);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.num_manual_contacts);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.num_customers);
            // asRepeated writes each Filter as its own tag 8 entry in list order, matching decode,
            // which appends them one at a time.
            Filter.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.filters);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.has_advanced_filters);
            writer.writeBytes(value.unknownFields());
        }

        public Group decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The try sits inside the loop, so a bad enum number affects only its own tag and
            // decoding goes on with the next field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                try {
                    switch (tag) {
                        case 1: builder.group_token(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
                        // If the number read for tag 4 or 5 has no GroupType or AudienceType
                        // constant, the enum adapter throws EnumConstantNotFoundException and the
                        // Builder field is left unset.
                        case 4: builder.group_type(GroupType.ADAPTER.decode(reader)); break;
                        case 5: builder.audience_type(AudienceType.ADAPTER.decode(reader)); break;
                        case 6: builder.num_manual_contacts(ProtoAdapter.INT64.decode(reader)); break;
                        case 7: builder.num_customers(ProtoAdapter.INT64.decode(reader)); break;
                        // Each tag 8 occurrence adds one Filter to the list the Builder
                        // constructor created, so repeated entries build up in wire order, whereas
                        // a repeated scalar tag overwrites and keeps the last value.
                        case 8: builder.filters.add(Filter.ADAPTER.decode(reader)); break;
                        case 9: builder.has_advanced_filters(ProtoAdapter.BOOL.decode(reader)); break;
                        default: {
                            reader.readUnknownField(tag);
                        }
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // The raw enum number is kept as an unknown varint field under its own tag, so
                    // re-encoding writes it back although no constant matches; an unrecognized
                    // group_type 7, for example, becomes unknown field 4 with value 7.
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            }
            // Adds the bytes of tags read through readUnknownField to those kept from unmatched
            // enum values, so encode writes back both kinds.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public Group redact(Group value) {
            Builder builder = value.newBuilder();
            // Redacts every Filter in the Builder's copied list in place, leaving the original
            // message's list untouched; the string, enum, count and boolean fields have no
            // redaction and are kept.
            Internal.redactElements(builder.filters, Filter.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and can be assigned directly, as newBuilder and decode do, which
     * bypasses the null-element check in filters(List).
     */
    public static final class Builder extends Message.Builder<Group, Builder> {
        public String group_token;

        public String merchant_token;

        public String display_name;

        public GroupType group_type;

        public AudienceType audience_type;

        public Long num_manual_contacts;

        public Long num_customers;

        public List<Filter> filters;

        public Boolean has_advanced_filters;

        public Builder() {
            // Starts with an empty mutable list rather than null, so decode can add to it directly
            // and build always has a list to copy.
            filters = Internal.newMutableList();
        }

        /**
         * Token to uniquely identify the group resource
         */
        public Builder group_token(String group_token) {
            this.group_token = group_token;
            return this;
        }

        public Builder merchant_token(String merchant_token) {
            this.merchant_token = merchant_token;
            return this;
        }

        /**
         * The name of the group as displayed to merchant
         */
        public Builder display_name(String display_name) {
            this.display_name = display_name;
            return this;
        }

        /**
         * The type of group
         */
        public Builder group_type(GroupType group_type) {
            this.group_type = group_type;
            return this;
        }

        public Builder audience_type(AudienceType audience_type) {
            this.audience_type = audience_type;
            return this;
        }

        /**
         * Number of manual contacts in the group
         */
        public Builder num_manual_contacts(Long num_manual_contacts) {
            this.num_manual_contacts = num_manual_contacts;
            return this;
        }

        public Builder num_customers(Long num_customers) {
            this.num_customers = num_customers;
            return this;
        }

        /**
         * The filters that define the group
         */
        public Builder filters(List<Filter> filters) {
            // Rejects a list that holds a null element; the list itself is stored without copying,
            // so changes the caller makes to it before build() still show up in the built Group.
            Internal.checkElementsNotNull(filters);
            this.filters = filters;
            return this;
        }

        public Builder has_advanced_filters(Boolean has_advanced_filters) {
            this.has_advanced_filters = has_advanced_filters;
            return this;
        }

        public Group build() {
            // The constructor copies filters into an immutable list, so this Builder can be
            // changed and reused after build() without affecting the Group it returned.
            return new Group(group_token, merchant_token, display_name, group_type, audience_type, num_manual_contacts, num_customers, filters, has_advanced_filters, super.buildUnknownFields());
        }
    }
}
