/*
 * Defines an immutable Wire protobuf message for a vendor, with a name, token, address, contact
 * name, email, phone number and account number, and the adapter that serializes it. A Builder
 * gathers values, and build() freezes them into final fields. ProtoAdapter_Vendor writes tags 1 to
 * 7 followed by any retained unknown bytes, and decodes tag by tag back into a Builder. Five
 * fields are annotated redacted=true (address, contact name, email, phone number and account
 * number); toString shows only their names, and redact removes them together with the unknown
 * bytes, leaving name and token.
 */
package com.squareup.protos.client.retail.inventory;

import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Fields carry no defaults at runtime: an unset field is null, and null fields are neither encoded
 * nor printed.
 */
public final class Vendor extends Message<Vendor, Vendor.Builder> {
    /**
     * Shared codec handed to the Message superclass, which uses it for serialization of every
     * Vendor.
     */
    public static final ProtoAdapter<Vendor> ADAPTER = new ProtoAdapter_Vendor();
    public static final String DEFAULT_ACCOUNT_NUMBER = "";
    public static final String DEFAULT_CONTACT_NAME = "";
    public static final String DEFAULT_EMAIL = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PHONE_NUMBER = "";
    public static final String DEFAULT_TOKEN = "";
    private static final long serialVersionUID = 0;
    /**
     * Redacted, like four other fields here: masked in toString and nulled by
     * ProtoAdapter_Vendor.redact.
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            redacted = true,
            tag = 7
    )
    public final String account_number;
    @WireField(
            adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
            redacted = true,
            tag = 3
    )
    public final GlobalAddress address;
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            redacted = true,
            tag = 4
    )
    public final String contact_name;
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            redacted = true,
            tag = 5
    )
    public final String email;
    /**
     * One of the two fields, with token, that stay visible in toString and survive redact.
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String name;
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            redacted = true,
            tag = 6
    )
    public final String phone_number;
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String token;

    /**
     * Delegates with ByteString.EMPTY, so a vendor created this way carries no unrecognised tags.
     */
    public Vendor(String name2, String token2, GlobalAddress address2, String contact_name2, String email2, String phone_number2, String account_number2) {
        this(name2, token2, address2, contact_name2, email2, phone_number2, account_number2, ByteString.EMPTY);
    }

    /**
     * Field order here (name, token, address, contact, email, phone, account) follows tag order 1
     * to 7 and is the order build() passes values in.
     */
    public Vendor(String name2, String token2, GlobalAddress address2, String contact_name2, String email2, String phone_number2, String account_number2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name2;
        this.token = token2;
        this.address = address2;
        this.contact_name = contact_name2;
        this.email = email2;
        this.phone_number = phone_number2;
        this.account_number = account_number2;
    }

    /**
     * Copies all seven fields and the unknown bytes, so that toBuilder-then-build round trips to
     * an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.token = this.token;
        builder.address = this.address;
        builder.contact_name = this.contact_name;
        builder.email = this.email;
        builder.phone_number = this.phone_number;
        builder.account_number = this.account_number;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof Vendor)) {
            return false;
        }
        Vendor o = (Vendor) other;
        // All seven fields plus the unknown bytes must match; Internal.equals treats two nulls as
        // equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.name, o.name) && Internal.equals(this.token, o.token) && Internal.equals(this.address, o.address) && Internal.equals(this.contact_name, o.contact_name) && Internal.equals(this.email, o.email) && Internal.equals(this.phone_number, o.phone_number) && Internal.equals(this.account_number, o.account_number)) {
            z = true;
        }
        return z;
    }

    /**
     * The value is cached in the inherited hashCode slot, with 0 meaning "uncomputed", so a vendor
     * whose hash works out to 0 recomputes it on each call.
     */
    public int hashCode() {
        int cachedHashCode = this.hashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        // Starts from the unknown-field hash and, for each field in tag order, multiplies by 37
        // and adds that field's hash, or 0 for null. Overflow wraps silently.
        int result = unknownFields().hashCode();
        int result2 = (result * 37) + (this.name != null ? this.name.hashCode() : 0);
        int result3 = (result2 * 37) + (this.token != null ? this.token.hashCode() : 0);
        int result4 = (result3 * 37) + (this.address != null ? this.address.hashCode() : 0);
        int result5 = (result4 * 37) + (this.contact_name != null ? this.contact_name.hashCode() : 0);
        int result6 = (result5 * 37) + (this.email != null ? this.email.hashCode() : 0);
        int result7 = (result6 * 37) + (this.phone_number != null ? this.phone_number.hashCode() : 0);
        int result8 = (result7 * 37) + (this.account_number != null ? this.account_number.hashCode() : 0);
        this.hashCode = result8;
        return result8;
    }

    /**
     * Builds ", key=value" pieces for present fields only, then rewrites the leading separator.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.name != null) {
            builder.append(", name=");
            builder.append(this.name);
        }
        if (this.token != null) {
            builder.append(", token=");
            builder.append(this.token);
        }
        // Redacted fields print a placeholder instead of their value, so contact and account
        // details stay out of logs.
        if (this.address != null) {
            builder.append(", address=██");
        }
        if (this.contact_name != null) {
            builder.append(", contact_name=██");
        }
        if (this.email != null) {
            builder.append(", email=██");
        }
        if (this.phone_number != null) {
            builder.append(", phone_number=██");
        }
        if (this.account_number != null) {
            builder.append(", account_number=██");
        }
        // With only token "t" set, the buffer ", token=t" becomes "Vendor{token=t}". With no
        // fields set, the empty buffer becomes "Vendor{}", because replace clamps its end index to
        // the length.
        StringBuilder replace = builder.replace(0, 2, "Vendor{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * LENGTH_DELIMITED is the wire type used when a Vendor is embedded as a field of another
     * message.
     */
    private static final class ProtoAdapter_Vendor extends ProtoAdapter<Vendor> {
        public ProtoAdapter_Vendor() {
            super(FieldEncoding.LENGTH_DELIMITED, Vendor.class);
        }

        /**
         * Has to total exactly what encode writes, because Wire relies on it for length prefixes.
         * Null fields add 0.
         */
        public int encodedSize(Vendor value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.token) + GlobalAddress.ADAPTER.encodedSizeWithTag(3, value.address) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.contact_name) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.email) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.phone_number) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.account_number) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 7 in ascending order, and null values produce no bytes.
         */
        public void encode(ProtoWriter writer, Vendor value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
            GlobalAddress.ADAPTER.encodeWithTag(writer, 3, value.address);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contact_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone_number);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.account_number);
            // Unknown bytes from an earlier decode are replayed verbatim at the end, so
            // unrecognised data is preserved through a decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops over tags until the reader reports the end. Each known tag overwrites its builder
         * field, so a duplicated tag keeps its last value.
         */
        public Vendor decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int nextTag2 = nextTag;
                // -1 marks the end of this message. The reader hands back every unknown field
                // collected since beginMessage, keyed by the token returned there.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                switch (nextTag2) {
                    case 1:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.address(GlobalAddress.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.contact_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.email(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.phone_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.account_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Tags outside 1 to 7 are consumed and retained by the reader rather than
                    // discarded, and end up in unknownFields.
                    default:
                        reader.readUnknownField(nextTag2);
                        break;
                }
            }
        }

        /**
         * Keeps only name and token. The address is removed whole instead of being passed through
         * GlobalAddress's own redaction.
         */
        public Vendor redact(Vendor value) {
            Builder builder = value.newBuilder();
            builder.address = null;
            builder.contact_name = null;
            builder.email = null;
            builder.phone_number = null;
            builder.account_number = null;
            // Unknown bytes are dropped as well, since their contents cannot be known to be free
            // of the redacted data.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public mutable fields can be set directly, as newBuilder and redact do, or through the
     * chaining setters below.
     */
    public static final class Builder extends Message.Builder<Vendor, Builder> {
        public String account_number;
        public GlobalAddress address;
        public String contact_name;
        public String email;
        public String name;
        public String phone_number;
        public String token;

        public Builder name(String name2) {
            this.name = name2;
            return this;
        }

        public Builder token(String token2) {
            this.token = token2;
            return this;
        }

        public Builder address(GlobalAddress address2) {
            this.address = address2;
            return this;
        }

        public Builder contact_name(String contact_name2) {
            this.contact_name = contact_name2;
            return this;
        }

        public Builder email(String email2) {
            this.email = email2;
            return this;
        }

        public Builder phone_number(String phone_number2) {
            this.phone_number = phone_number2;
            return this;
        }

        public Builder account_number(String account_number2) {
            this.account_number = account_number2;
            return this;
        }

        /**
         * Passes the fields as they stand, so any left null are simply absent in the message and
         * on the wire.
         */
        public Vendor build() {
            return new Vendor(this.name, this.token, this.address, this.contact_name, this.email, this.phone_number, this.account_number, super.buildUnknownFields());
        }
    }
}
