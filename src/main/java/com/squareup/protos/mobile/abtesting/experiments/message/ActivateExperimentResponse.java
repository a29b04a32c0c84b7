/*
 * Wraps a single optional Status value as the reply to an experiment activation, in the form of an
 * immutable Wire protobuf message with a Builder and an adapter. The adapter encodes the status
 * under tag 1. It keeps unrecognised tags as unknown-field bytes, and does the same with any
 * status number the Status adapter cannot map, so both survive a round trip.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

import com.squareup.protos.mobile.abtesting.experiments.model.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ActivateExperimentResponse extends Message<ActivateExperimentResponse, ActivateExperimentResponse.Builder> {
    public static final ProtoAdapter<ActivateExperimentResponse> ADAPTER = new ProtoAdapter_ActivateExperimentResponse();
    /**
     * Assigned Status.UNKNOWN in the static block below. build does not apply it, so a response
     * built without a status holds null.
     */
    public static final Status DEFAULT_STATUS;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Status#ADAPTER", tag = 1)
    public final Status status;

    public ActivateExperimentResponse(final Status status) {
        this(status, ByteString.EMPTY);
    }

    public ActivateExperimentResponse(final Status status, final ByteString unknownFields) {
        super(ActivateExperimentResponse.ADAPTER, unknownFields);
        this.status = status;
    }

    @Override
    public Builder newBuilder() {
        final Builder builder2 = new Builder();
        builder2.status = this.status;
        builder2.addUnknownFields(this.unknownFields());
        return builder2;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        else if (!(other instanceof ActivateExperimentResponse)) {
            return false;
        }
        else {
            ActivateExperimentResponse response = (ActivateExperimentResponse)other;
            // Unknown fields count toward equality along with status.
            return this.unknownFields().equals(response.unknownFields()) && Internal.equals(this.status, response.status);
        }
    }

    @Override
    public int hashCode() {
        int n2;
        // Cached in super.hashCode, with 0 meaning not yet computed. The value is u*37+s with a
        // null status counting as 0, so u=2 and s=5 give 79.
        final int hashCode = n2 = super.hashCode;
        if (hashCode == 0) {
            final int n = this.unknownFields().hashCode() * 37;
            int hashCode2;
            if (this.status != null) {
                hashCode2 = this.status.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            n2 = n + hashCode2;
            super.hashCode = n2;
        }
        return n2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.status != null) {
            sb.append(", status=");
            sb.append(this.status);
        }
        // Drops the leading comma and space of the status entry, or gives
        // ActivateExperimentResponse{} when status is null.
        sb.replace(0, 2, "ActivateExperimentResponse{");
        sb.append('}');
        return sb.toString();
    }

    static {
        DEFAULT_STATUS = Status.UNKNOWN;
    }

    /**
     * build passes status straight through, together with the unknown bytes collected by
     * addUnknownFields or addUnknownField.
     */
    public static final class Builder extends Message.Builder<ActivateExperimentResponse, Builder> {
        public Status status;

        public Builder status(final Status status) {
            this.status = status;
            return this;
        }

        @Override
        public ActivateExperimentResponse build() {
            return new ActivateExperimentResponse(this.status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ActivateExperimentResponse extends ProtoAdapter<ActivateExperimentResponse> {
        public ProtoAdapter_ActivateExperimentResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ActivateExperimentResponse.class);
        }

        @Override
        public int encodedSize(final ActivateExperimentResponse value) {
            // Must match encode exactly: the status under tag 1 plus the raw unknown bytes.
            return Status.ADAPTER.encodedSizeWithTag(1, value.status) + value.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final ActivateExperimentResponse value) throws IOException {
            Status.ADAPTER.encodeWithTag(writer, 1, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActivateExperimentResponse decode(final ProtoReader reader) throws IOException {
            final Builder builder = new Builder();
            // The token must be passed to endMessageAndGetUnknownFields after the loop to close
            // this message and collect its unknown bytes.
            final long token = reader.beginMessage();
            while (true) {
                final int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Any tag other than 1 is kept by the reader as an unknown field.
                if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                }
                else {
                    try {
                        builder.status(Status.ADAPTER.decode(reader));
                    }
                    catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // A status number with no matching Status constant is stored back under
                        // tag 1 as a varint unknown field. The status stays null, but re-encoding
                        // still writes the original number.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long)e.value);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ActivateExperimentResponse redact(final ActivateExperimentResponse value) {
            // Keeps the status and only drops the unknown fields, including any unmapped status
            // number saved during decode.
            final Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
