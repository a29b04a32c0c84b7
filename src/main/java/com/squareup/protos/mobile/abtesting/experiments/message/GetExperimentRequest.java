/*
 * Carries an experiment name and a user token as an immutable Wire protobuf message asking for one
 * experiment. Callers either fill the nested Builder and call build or go through the adapter. The
 * adapter writes the name under tag 1 and the token under tag 2; when decoding, it sets them from
 * those tags and keeps any other tag as unknown-field bytes. redact copies the message, passes the
 * token through the Token adapter's redact and drops the unknown fields.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

import com.squareup.protos.mobile.abtesting.experiments.model.Token;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetExperimentRequest extends Message<GetExperimentRequest, GetExperimentRequest.Builder> {
    public static final ProtoAdapter<GetExperimentRequest> ADAPTER = new ProtoAdapter_GetExperimentRequest();
    public static final String DEFAULT_EXPERIMENT_NAME = "";
    private static final long serialVersionUID = 0;
    /**
     * Both fields may be null, as neither the constructors nor build check them. Tags 1 and 2 must
     * match the ones used in the adapter below.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String experiment_name;
    @WireField(adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Token#ADAPTER", tag = 2)
    public final Token user_token;

    /**
     * Delegates with ByteString.EMPTY for messages carrying no unknown fields.
     */
    public GetExperimentRequest(final String experiment_name, final Token user_token) {
        this(experiment_name, user_token, ByteString.EMPTY);
    }

    public GetExperimentRequest(final String experiment_name, final Token user_token, final ByteString unknownFields) {
        super(GetExperimentRequest.ADAPTER, unknownFields);
        this.experiment_name = experiment_name;
        this.user_token = user_token;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown bytes into a new builder, so editing the builder
        // leaves this message unchanged.
        final Builder builder2 = new Builder();
        builder2.experiment_name = this.experiment_name;
        builder2.user_token = this.user_token;
        builder2.addUnknownFields(this.unknownFields());
        return builder2;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        else if (!(other instanceof GetExperimentRequest)) {
            return false;
        }
        else {
            GetExperimentRequest request = (GetExperimentRequest)other;
            // Unrecognised bytes are part of equality, so requests with matching fields that were
            // decoded from different bytes can compare unequal.
            return this.unknownFields().equals(request.unknownFields()) && Internal.equals(this.experiment_name, request.experiment_name) && Internal.equals(this.user_token, request.user_token);
        }
    }

    @Override
    public int hashCode() {
        int n2;
        // A 0 in super.hashCode means not yet computed, so a real hash of 0 is recomputed on each
        // call.
        final int hashCode = n2 = super.hashCode;
        if (hashCode == 0) {
            int hashCode2 = (this.unknownFields().hashCode() * 37 + ((this.experiment_name != null) ? this.experiment_name.hashCode() : 0)) * 37;
            int n3;
            if (this.user_token != null) {
                n3 = this.user_token.hashCode();
            }
            else {
                n3 = 0;
            }
            // The result is (u*37+e)*37+t with nulls counting as 0; u=1, e=2, t=3 gives 39*37+3 =
            // 1446.
            n2 = hashCode2 + n3;
            super.hashCode = n2;
        }
        return n2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.experiment_name != null) {
            sb.append(", experiment_name=");
            sb.append(this.experiment_name);
        }
        if (this.user_token != null) {
            sb.append(", user_token=");
            sb.append(this.user_token);
        }
        // Swaps the leading comma and space for the class name and brace; with both fields null
        // the output is GetExperimentRequest{}.
        sb.replace(0, 2, "GetExperimentRequest{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * build does no checks and simply passes both fields and the collected unknown bytes to the
     * constructor.
     */
    public static final class Builder extends Message.Builder<GetExperimentRequest, Builder> {
        public String experiment_name;
        public Token user_token;

        public Builder experiment_name(final String experiment_name) {
            this.experiment_name = experiment_name;
            return this;
        }

        public Builder user_token(final Token user_token) {
            this.user_token = user_token;
            return this;
        }

        @Override
        public GetExperimentRequest build() {
            return new GetExperimentRequest(this.experiment_name, this.user_token, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetExperimentRequest extends ProtoAdapter<GetExperimentRequest> {
        public ProtoAdapter_GetExperimentRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetExperimentRequest.class);
        }

        @Override
        public int encodedSize(final GetExperimentRequest value) {
            // Must equal the bytes encode writes, meaning tags 1 and 2 plus the unknown bytes, or
            // an enclosing message gets a wrong length prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.experiment_name) + Token.ADAPTER.encodedSizeWithTag(2, value.user_token) + value.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final GetExperimentRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experiment_name);
            Token.ADAPTER.encodeWithTag(writer, 2, value.user_token);
            // Unknown bytes go last, so tags this class does not know survive a decode and
            // re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetExperimentRequest decode(final ProtoReader reader) throws IOException {
            final Builder builder = new Builder();
            // The token from beginMessage must reach endMessageAndGetUnknownFields after the loop;
            // that call ends the message and returns the bytes of skipped tags.
            final long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message. A repeated tag replaces the earlier value, so
                // the last one wins.
                final int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1: {
                        builder.experiment_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.user_token(Token.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are skipped here but kept by the reader for the
                        // unknown-field bytes.
                        reader.readUnknownField(nextTag);
                        break;
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public GetExperimentRequest redact(final GetExperimentRequest value) {
            // Edits a copy from newBuilder; experiment_name is kept as it is and only the token is
            // redacted.
            final Builder builder = value.newBuilder();
            if (builder.user_token != null) {
                builder.user_token = Token.ADAPTER.redact(builder.user_token);
            }
            // The redacted copy carries no unknown fields, so encoding it writes only tags 1 and
            // 2.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
