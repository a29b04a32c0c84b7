/*
 * Defines an immutable protocol-buffer request carrying a connection id, transaction id, status,
 * miryo transaction id and client id, along with any wire fields it does not recognise. Messages
 * are made through the constructors or the Builder, and newBuilder copies every value back out for
 * edits. The nested adapter converts messages to bytes and back. Its encoders write tags 1 to 5
 * and then the kept unknown bytes, and its decoder accepts tags in any order into a Builder.
 * equals and hashCode cover the five fields plus the unknown bytes, while toString lists only the
 * non-null named fields.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetTransactionStatusRequest extends Message<SetTransactionStatusRequest, SetTransactionStatusRequest.Builder> {
    /**
     * Single shared codec for this type. The constructor passes it to the Message superclass so
     * the inherited encoding methods reach it.
     */
    public static final ProtoAdapter<SetTransactionStatusRequest> ADAPTER = new ProtoAdapter_SetTransactionStatusRequest();

    /**
     * Proto2 default values. Neither the constructor nor decode substitutes them, so a field
     * missing from the wire stays null and readers must apply the default themselves.
     */
    public static final String DEFAULT_CLIENT_ID = "";

    public static final String DEFAULT_CONNECTION_ID = "";

    public static final String DEFAULT_MIRYO_TRANSACTION_ID = "";

    /**
     * Left blank here and assigned exactly once in the static block further down.
     */
    public static final Status DEFAULT_STATUS;

    public static final String DEFAULT_TRANSACTION_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Declared first but carries tag 5. Wire order follows tag numbers, not declaration order, so
     * encode writes this field last.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_id;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String connection_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String miryo_transaction_id;

    /**
     * Tag 3 enum, null when absent. A wire number with no matching constant never lands here;
     * decode keeps it among the unknown fields instead.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.protos.client.felica.Status#ADAPTER"
    )
    public final Status status;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String transaction_id;

    public SetTransactionStatusRequest(String connection_id, String transaction_id, Status status, String miryo_transaction_id, String client_id) {
        // Form for messages built in code, which start with no unknown bytes.
        this(connection_id, transaction_id, status, miryo_transaction_id, client_id, ByteString.EMPTY);
    }

    public SetTransactionStatusRequest(String connection_id, String transaction_id, Status status, String miryo_transaction_id, String client_id, ByteString unknownFields) {
        // No null checks are made, so any of the five fields may be null. The superclass keeps the
        // adapter and unknown bytes.
        super(ADAPTER, unknownFields);
        this.connection_id = connection_id;
        this.transaction_id = transaction_id;
        this.status = status;
        this.miryo_transaction_id = miryo_transaction_id;
        this.client_id = client_id;
    }

    /**
     * Unknown bytes are copied too, so building an untouched builder yields a message equal to
     * this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.connection_id = this.connection_id;
        builder.transaction_id = this.transaction_id;
        builder.status = this.status;
        builder.miryo_transaction_id = this.miryo_transaction_id;
        builder.client_id = this.client_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetTransactionStatusRequest)) {
            return false;
        }
        SetTransactionStatusRequest o = (SetTransactionStatusRequest) other;
        // Unknown bytes take part, so two messages with the same named fields but different
        // unknown bytes are unequal. Each field comparison is null-aware.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.connection_id, o.connection_id) && Internal.equals(this.transaction_id, o.transaction_id) && Internal.equals(this.status, o.status) && Internal.equals(this.miryo_transaction_id, o.miryo_transaction_id) && Internal.equals(this.client_id, o.client_id)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // The result is cached in the inherited hashCode field, with 0 meaning not computed yet. A
        // hash that truly comes out 0 is simply recomputed on every call, which gives the same
        // answer because all fields are final.
        int result = this.hashCode;
        if (result == 0) {
            // Each step adds one field's hash (0 for null) and multiplies by 37; the last field is
            // added without a multiply. With unknown-byte hash h and all five fields null, the
            // result is h*37^5, with int wraparound.
            result = unknownFields().hashCode() * 37;
            result = (result + (this.connection_id != null ? this.connection_id.hashCode() : 0)) * 37;
            result = (result + (this.transaction_id != null ? this.transaction_id.hashCode() : 0)) * 37;
            result = (result + (this.status != null ? this.status.hashCode() : 0)) * 37;
            result = (result + (this.miryo_transaction_id != null ? this.miryo_transaction_id.hashCode() : 0)) * 37;
            if (this.client_id != null) {
                i = this.client_id.hashCode();
            }
            result += i;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Each present field is appended after a leading ", ", and the final replace turns the
        // first two characters into the class prefix. If connection_id is "c1" and nothing else is
        // set, the output is SetTransactionStatusRequest{connection_id=c1}. If nothing is set, the
        // buffer is empty, replace clamps its end to length 0, and the output is
        // SetTransactionStatusRequest{}.
        StringBuilder builder = new StringBuilder();
        if (this.connection_id != null) {
            builder.append(", connection_id=").append(Internal.sanitize(this.connection_id));
        }
        if (this.transaction_id != null) {
            builder.append(", transaction_id=").append(Internal.sanitize(this.transaction_id));
        }
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        if (this.miryo_transaction_id != null) {
            builder.append(", miryo_transaction_id=").append(Internal.sanitize(this.miryo_transaction_id));
        }
        if (this.client_id != null) {
            builder.append(", client_id=").append(Internal.sanitize(this.client_id));
        }
        return builder.replace(0, 2, "SetTransactionStatusRequest{").append('}').toString();
    }

    static {
        DEFAULT_STATUS = Status.DEFAULT_DO_NOT_USE;
    }

    private static final class ProtoAdapter_SetTransactionStatusRequest extends ProtoAdapter<SetTransactionStatusRequest> {
        public ProtoAdapter_SetTransactionStatusRequest() {
            // The encoding is length-delimited because a nested message is written with a length
            // prefix. The other arguments give the type URL, proto2 syntax and source proto path.
            super(FieldEncoding.LENGTH_DELIMITED, SetTransactionStatusRequest.class, "type.googleapis.com/squareup.client.felica.SetTransactionStatusRequest", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
        }

        public int encodedSize(SetTransactionStatusRequest value) {
            // Null fields add nothing in Wire, and unknown bytes count at their raw length. This
            // total must match what encode writes, so adding a field means updating both.
            return ((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id)) + Status.ADAPTER.encodedSizeWithTag(3, value.status)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.miryo_transaction_id)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetTransactionStatusRequest value) throws IOException {
            // Fields go out in tag order 1 to 5; null ones are skipped. The preserved unknown
            // bytes are appended after them.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
            Status.ADAPTER.encodeWithTag(writer, 3, value.status);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.miryo_transaction_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id);
            writer.writeBytes(value.unknownFields());
        }

        public void encode(ReverseProtoWriter writer, SetTransactionStatusRequest value) throws IOException {
            // The reverse writer fills its buffer from the end, so the calls run backwards. The
            // final bytes match the forward encode: tags 1 to 5, then unknown bytes. Any
            // reordering has to be mirrored in both encoders.
            writer.writeBytes(value.unknownFields());
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.miryo_transaction_id);
            Status.ADAPTER.encodeWithTag(writer, 3, value.status);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
        }

        public SetTransactionStatusRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessageAndGetUnknownFields after the loop. That
            // call closes this message and returns the fields skipped along the way.
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message, not of the whole stream.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.connection_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.transaction_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // A number with no Status constant makes the enum adapter throw with the
                        // raw value, which is stored as a varint unknown field under tag 3 so
                        // re-encoding keeps it. For example, 7 on the wire leaves status at any
                        // earlier value (null if none) and keeps 7 as unknown tag 3. If a tag
                        // repeats, the last occurrence wins.
                        try {
                            builder.status(Status.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 4:
                        builder.miryo_transaction_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.client_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are skipped here, but the reader remembers them for
                        // endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            // build performs no checks, so tags that never appeared come out as null fields.
            return builder.build();
        }

        /**
         * Only the unknown bytes are dropped. Every named field is copied unchanged because none
         * is marked for redaction.
         */
        public SetTransactionStatusRequest redact(SetTransactionStatusRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart with public fields and chainable setters. Any field left unset becomes
     * null in the built message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SetTransactionStatusRequest, Builder> {
        public String client_id;

        public String connection_id;

        public String miryo_transaction_id;

        public Status status;

        public String transaction_id;

        public Builder connection_id(String connection_id) {
            this.connection_id = connection_id;
            return this;
        }

        public Builder transaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
            return this;
        }

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        public Builder miryo_transaction_id(String miryo_transaction_id) {
            this.miryo_transaction_id = miryo_transaction_id;
            return this;
        }

        public Builder client_id(String client_id) {
            this.client_id = client_id;
            return this;
        }

        public SetTransactionStatusRequest build() {
            // buildUnknownFields returns the bytes gathered by addUnknownField(s), whether they
            // came from decode or from newBuilder.
            return new SetTransactionStatusRequest(this.connection_id, this.transaction_id, this.status, this.miryo_transaction_id, this.client_id, super.buildUnknownFields());
        }
    }
}
