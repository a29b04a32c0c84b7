/*
 * Defines an immutable protocol-buffer response that echoes a connection id and transaction id and
 * carries an Error enum (tag 3) and a Status enum (tag 4), plus unrecognised wire fields. The tags
 * differ from the request, where status is tag 3, so the two must not share tag assumptions.
 * Messages come from the constructors or the Builder and go through the nested adapter, which
 * writes tags 1 to 4 followed by the kept unknown bytes. On decode, both enum fields keep
 * out-of-range numbers as unknown fields rather than failing.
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

public final class SetTransactionStatusResponse extends Message<SetTransactionStatusResponse, SetTransactionStatusResponse.Builder> {
    /**
     * Shared codec for this type. The constructor passes it to the superclass so inherited
     * encoding methods use it.
     */
    public static final ProtoAdapter<SetTransactionStatusResponse> ADAPTER = new ProtoAdapter_SetTransactionStatusResponse();

    /**
     * Proto2 defaults, which nothing here applies. An absent field stays null.
     */
    public static final String DEFAULT_CONNECTION_ID = "";

    public static final Error DEFAULT_ERROR;

    public static final Status DEFAULT_STATUS;

    public static final String DEFAULT_TRANSACTION_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String connection_id;

    /**
     * Tag 3 here, the tag the request uses for status.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.protos.client.felica.Error#ADAPTER"
    )
    public final Error error;

    /**
     * Tag 4. A wire number outside Status is kept as an unknown field instead of being set here.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.felica.Status#ADAPTER"
    )
    public final Status status;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String transaction_id;

    public SetTransactionStatusResponse(String connection_id, String transaction_id, Error error, Status status) {
        // Starts with no unknown bytes, for responses built in code.
        this(connection_id, transaction_id, error, status, ByteString.EMPTY);
    }

    public SetTransactionStatusResponse(String connection_id, String transaction_id, Error error, Status status, ByteString unknownFields) {
        // Fields are stored without null checks, so each may be null.
        super(ADAPTER, unknownFields);
        this.connection_id = connection_id;
        this.transaction_id = transaction_id;
        this.error = error;
        this.status = status;
    }

    /**
     * The copy includes unknown bytes, so an untouched builder rebuilds an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.connection_id = this.connection_id;
        builder.transaction_id = this.transaction_id;
        builder.error = this.error;
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetTransactionStatusResponse)) {
            return false;
        }
        SetTransactionStatusResponse o = (SetTransactionStatusResponse) other;
        // Unknown bytes are compared as well, so messages differing only there are unequal. Field
        // comparisons are null-aware.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.connection_id, o.connection_id) && Internal.equals(this.transaction_id, o.transaction_id) && Internal.equals(this.error, o.error) && Internal.equals(this.status, o.status)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // Memoised in the inherited hashCode field, with 0 meaning not yet computed. A true hash
        // of 0 is just recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // Add a field hash (0 for null), multiply by 37, and leave the last field
            // unmultiplied. If the unknown bytes hash to h and all four fields are null, the
            // result is h*37^4, with int wraparound.
            result = unknownFields().hashCode() * 37;
            result = (result + (this.connection_id != null ? this.connection_id.hashCode() : 0)) * 37;
            result = (result + (this.transaction_id != null ? this.transaction_id.hashCode() : 0)) * 37;
            result = (result + (this.error != null ? this.error.hashCode() : 0)) * 37;
            if (this.status != null) {
                i = this.status.hashCode();
            }
            result += i;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Every present field adds a ", " separator, and the replace swaps the first one for the
        // class prefix. With nothing set, the output is SetTransactionStatusResponse{} because
        // replace clamps to the empty length.
        StringBuilder builder = new StringBuilder();
        if (this.connection_id != null) {
            builder.append(", connection_id=").append(Internal.sanitize(this.connection_id));
        }
        if (this.transaction_id != null) {
            builder.append(", transaction_id=").append(Internal.sanitize(this.transaction_id));
        }
        if (this.error != null) {
            builder.append(", error=").append(this.error);
        }
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        return builder.replace(0, 2, "SetTransactionStatusResponse{").append('}').toString();
    }

    static {
        DEFAULT_ERROR = Error.DO_NOT_USE;
        DEFAULT_STATUS = Status.DEFAULT_DO_NOT_USE;
    }

    private static final class ProtoAdapter_SetTransactionStatusResponse extends ProtoAdapter<SetTransactionStatusResponse> {
        public ProtoAdapter_SetTransactionStatusResponse() {
            // Length-delimited, as every nested message is. The other arguments record the type
            // URL, proto2 syntax and source proto path.
            super(FieldEncoding.LENGTH_DELIMITED, SetTransactionStatusResponse.class, "type.googleapis.com/squareup.client.felica.SetTransactionStatusResponse", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
        }

        public int encodedSize(SetTransactionStatusResponse value) {
            // Absent fields contribute 0. The total must equal what encode writes, so both change
            // together.
            return (((ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id)) + Error.ADAPTER.encodedSizeWithTag(3, value.error)) + Status.ADAPTER.encodedSizeWithTag(4, value.status)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetTransactionStatusResponse value) throws IOException {
            // Tags are written in order 1 to 4, skipping nulls, with the unknown bytes last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
            Error.ADAPTER.encodeWithTag(writer, 3, value.error);
            Status.ADAPTER.encodeWithTag(writer, 4, value.status);
            writer.writeBytes(value.unknownFields());
        }

        public void encode(ReverseProtoWriter writer, SetTransactionStatusResponse value) throws IOException {
            // The reverse writer prepends, so calls run from the last tag back to the first. That
            // produces the same byte order as the forward encode.
            writer.writeBytes(value.unknownFields());
            Status.ADAPTER.encodeWithTag(writer, 4, value.status);
            Error.ADAPTER.encodeWithTag(writer, 3, value.error);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
        }

        public SetTransactionStatusResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Token for endMessageAndGetUnknownFields after the loop, which returns the skipped
            // fields.
            long token = reader.beginMessage();
            while (true) {
                // -1 ends this message only.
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
                        // An out-of-range error number throws from the enum adapter. It is kept as
                        // varint unknown tag 3, and error keeps any earlier value (null if none).
                        try {
                            builder.error(Error.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 4:
                        // Same handling for status under tag 4. For example, 9 on the wire leaves
                        // status unset and keeps 9 as unknown tag 4.
                        try {
                            builder.status(Status.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e2) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e2.value));
                            break;
                        }
                    default:
                        // Unrecognised tags are skipped but recorded by the reader for the unknown
                        // bytes returned after the loop.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            // build does not validate, so any tag that never appeared leaves its field null.
            return builder.build();
        }

        /**
         * Strips only the unknown bytes and keeps every named field as is, since none is marked
         * for redaction.
         */
        public SetTransactionStatusResponse redact(SetTransactionStatusResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable form with public fields and chainable setters. Unset fields become null in the built
     * response.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SetTransactionStatusResponse, Builder> {
        public String connection_id;

        public Error error;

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

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        public SetTransactionStatusResponse build() {
            // Passes on the unknown bytes gathered from decode or copied by newBuilder.
            return new SetTransactionStatusResponse(this.connection_id, this.transaction_id, this.error, this.status, super.buildUnknownFields());
        }
    }
}
