/*
 * Carries three optional strings, shipped_at, tracking_number and carrier, as an immutable Wire
 * message under tags 1 to 3. Callers set them on the Builder and call build, or use the
 * constructors directly, and newBuilder reverses this so a copy can be edited. The private adapter
 * reads tags into a Builder and builds the result, and it writes the fields in tag order followed
 * by the unknown bytes it kept. encodedSize and encode must therefore list the same fields with
 * the same tags, or the size will not match the written bytes.
 */
package com.squareup.protos.client.orders;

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
 * The action for marking an order as shipped.
 */
public final class MarkShippedAction
    extends Message<MarkShippedAction, MarkShippedAction.Builder>
{
    public static final ProtoAdapter<MarkShippedAction> ADAPTER = new ProtoAdapter_MarkShippedAction();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructors nor decode apply these defaults, so any of the three fields left
     * unset stays null.
     */
    public static final String DEFAULT_SHIPPED_AT = "";

    public static final String DEFAULT_TRACKING_NUMBER = "";

    public static final String DEFAULT_CARRIER = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shipped_at;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tracking_number;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String carrier;

    public MarkShippedAction(String shipped_at, String tracking_number, String carrier) {
        this(shipped_at, tracking_number, carrier, ByteString.EMPTY);
    }

    /**
     * Each value is stored as given, null included. A null field is skipped by encode, toString
     * and the size count, and it matches only null in equals.
     */
    public MarkShippedAction(String shipped_at, String tracking_number, String carrier, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.shipped_at = shipped_at;
        this.tracking_number = tracking_number;
        this.carrier = carrier;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.shipped_at = shipped_at;
        builder.tracking_number = tracking_number;
        builder.carrier = carrier;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MarkShippedAction)) return false;
        MarkShippedAction o = (MarkShippedAction) other;
        // Unknown fields take part in equality, so two actions with the same three strings but
        // different unrecognised bytes are unequal; Internal.equals lets null match null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(shipped_at, o.shipped_at)
                && Internal.equals(tracking_number, o.tracking_number)
                && Internal.equals(carrier, o.carrier);
    }

    @Override
    public int hashCode() {
        // The cached hash is computed lazily, and 0 is the sentinel for not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field's hash, with a null field
            // adding 0, so field order matters: starting hash u and field hashes a, b, c give
            // ((u*37+a)*37+b)*37+c.
            result = result * 37 + (shipped_at != null ? shipped_at.hashCode() : 0);
            result = result * 37 + (tracking_number != null ? tracking_number.hashCode() : 0);
            result = result * 37 + (carrier != null ? carrier.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (shipped_at != null) builder.append(", shipped_at=").append(shipped_at);
        if (tracking_number != null) builder.append(", tracking_number=").append(tracking_number);
        if (carrier != null) builder.append(", carrier=").append(carrier);
        // Only non-null fields are printed, each after ", ", and the first ", " is replaced by the
        // prefix: with only tracking_number="T1" set the result is
        // "MarkShippedAction{tracking_number=T1}".
        return builder.replace(0, 2, "MarkShippedAction{").append('}').toString();
    }

    /**
     * The Builder is mutable and not tied to the message it came from. Its setters return this for
     * chaining and accept null to clear a field.
     */
    public static final class Builder extends Message.Builder<MarkShippedAction, Builder> {
        public String shipped_at;

        public String tracking_number;

        public String carrier;

        public Builder() {
        }

        public Builder shipped_at(String shipped_at) {
            this.shipped_at = shipped_at;
            return this;
        }

        public Builder tracking_number(String tracking_number) {
            this.tracking_number = tracking_number;
            return this;
        }

        public Builder carrier(String carrier) {
            this.carrier = carrier;
            return this;
        }

        @Override
        public MarkShippedAction build() {
            // build does not check any field, so all three may be null in the result.
            return new MarkShippedAction(shipped_at, tracking_number, carrier, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MarkShippedAction extends ProtoAdapter<MarkShippedAction> {
        public ProtoAdapter_MarkShippedAction() {
            super(FieldEncoding.LENGTH_DELIMITED, MarkShippedAction.class);
        }

        @Override
        public int encodedSize(MarkShippedAction value) {
            int size = 0;
            // encodedSizeWithTag counts the tag, the length prefix and the UTF-8 bytes, and it
            // returns 0 for a null field, so this sum equals what encode writes.
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.shipped_at);
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tracking_number);
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.carrier);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, MarkShippedAction value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shipped_at);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tracking_number);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.carrier);
            // Unknown fields go last as raw bytes that already carry their own tags and lengths.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MarkShippedAction decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags arrive in wire order, not necessarily 1, 2, 3. A repeated tag overwrites the
            // earlier value, and any other tag is read and kept as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.shipped_at(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.tracking_number(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.carrier(ProtoAdapter.STRING.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            // The token from beginMessage has to be passed back here to close this message's
            // bounds; the bytes it returns become the built message's unknown fields.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public MarkShippedAction redact(MarkShippedAction value) {
            Builder builder = value.newBuilder();
            // Redaction drops the unknown fields only; all three strings are copied unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
