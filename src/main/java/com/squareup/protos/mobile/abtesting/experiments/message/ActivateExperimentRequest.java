/*
 * Holds a request that names an experiment and a variant for a user token and user attributes, as
 * an immutable Wire protobuf message. Values are set on the nested Builder and turned into a
 * message by build. The nested adapter turns messages into protobuf bytes and back, and keeps any
 * field tags it does not recognise as unknown-field bytes, so they survive a decode and re-encode.
 * hashCode caches its result in the inherited hashCode field. redact returns a copy in which the
 * token and attributes have gone through their own adapters' redact and the unknown fields are
 * dropped.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

import com.squareup.protos.mobile.abtesting.experiments.model.Token;
import com.squareup.protos.mobile.abtesting.experiments.model.UserAttributes;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ActivateExperimentRequest extends Message<ActivateExperimentRequest, ActivateExperimentRequest.Builder> {
    /**
     * Shared adapter passed to super by the constructors and used for encoding; it is declared
     * first among the statics, so it is set before any instance is built.
     */
    public static final ProtoAdapter<ActivateExperimentRequest> ADAPTER = new ProtoAdapter_ActivateExperimentRequest();
    public static final String DEFAULT_EXPERIMENT_NAME = "";
    public static final String DEFAULT_VARIANT_NAME = "";
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 to 4 on these fields must match the tags used in encodedSize, encode and decode
     * below. All four may be null, since neither the constructors nor build check them.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String experiment_name;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String variant_name;
    @WireField(adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Token#ADAPTER", tag = 3)
    public final Token user_token;
    @WireField(adapter = "com.squareup.protos.mobile.abtesting.experiments.model.UserAttributes#ADAPTER", tag = 4)
    public final UserAttributes user_attributes;

    /**
     * Convenience constructor for messages with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public ActivateExperimentRequest(final String experiment_name, final String variant_name, final Token user_token, final UserAttributes user_attributes) {
        this(experiment_name, variant_name, user_token, user_attributes, ByteString.EMPTY);
    }

    /**
     * Stores the given values as they are. unknownFields holds the raw bytes of unrecognised tags;
     * equals compares them and encode writes them back.
     */
    public ActivateExperimentRequest(final String experiment_name, final String variant_name, final Token user_token, final UserAttributes user_attributes, final ByteString unknownFields) {
        super(ActivateExperimentRequest.ADAPTER, unknownFields);
        this.experiment_name = experiment_name;
        this.variant_name = variant_name;
        this.user_token = user_token;
        this.user_attributes = user_attributes;
    }

    @Override
    public Builder newBuilder() {
        final Builder builder2 = new Builder();
        builder2.experiment_name = this.experiment_name;
        builder2.variant_name = this.variant_name;
        builder2.user_token = this.user_token;
        builder2.user_attributes = this.user_attributes;
        builder2.addUnknownFields(this.unknownFields());
        return builder2;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        else if (!(other instanceof ActivateExperimentRequest)) {
            return false;
        }
        else {
            ActivateExperimentRequest request = (ActivateExperimentRequest)other;
            // Unknown fields take part in equality, so two messages with matching known fields but
            // different unrecognised bytes are not equal.
            return this.unknownFields().equals(request.unknownFields()) && Internal.equals(this.experiment_name, request.experiment_name) && Internal.equals(this.variant_name, request.variant_name) && Internal.equals(this.user_token, request.user_token) && Internal.equals(this.user_attributes, request.user_attributes);
        }
    }

    @Override
    public int hashCode() {
        int n2;
        // super.hashCode caches the result, with 0 meaning not yet computed, so a message whose
        // hash really is 0 recomputes it on every call.
        int hashCode = (n2 = super.hashCode);
        if (hashCode == 0) {
            n2 = (this.unknownFields().hashCode() * 37 + ((this.experiment_name != null) ? this.experiment_name.hashCode() : 0)) * 37;
            int hashCode2;
            if (this.variant_name != null) {
                hashCode2 = this.variant_name.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            int n3;
            if (this.user_token != null) {
                n3 = this.user_token.hashCode();
            }
            else {
                n3 = 0;
            }
            // Together these steps give (((u*37+e)*37+v)*37+t)*37+a, with null fields counting as
            // 0; for u=1, e=2, v=3, t=4, a=5 that is 1979727.
            hashCode = ((n2 + hashCode2) * 37 + n3) * 37;
            if (this.user_attributes != null) {
                n2 = this.user_attributes.hashCode();
            }
            else {
                n2 = 0;
            }
            n2 += hashCode;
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
        if (this.variant_name != null) {
            sb.append(", variant_name=");
            sb.append(this.variant_name);
        }
        if (this.user_token != null) {
            sb.append(", user_token=");
            sb.append(this.user_token);
        }
        if (this.user_attributes != null) {
            sb.append(", user_attributes=");
            sb.append(this.user_attributes);
        }
        // Each present field was appended with a leading comma and space. Replacing the first two
        // characters swaps them for the class name and brace, and when every field is null the
        // empty builder still yields ActivateExperimentRequest{}.
        sb.replace(0, 2, "ActivateExperimentRequest{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Its public mutable fields let the adapter's redact reassign them directly. build performs no
     * checks, so unset fields stay null.
     */
    public static final class Builder extends Message.Builder<ActivateExperimentRequest, Builder> {
        public String experiment_name;
        public String variant_name;
        public Token user_token;
        public UserAttributes user_attributes;

        public Builder experiment_name(final String experiment_name) {
            this.experiment_name = experiment_name;
            return this;
        }

        public Builder variant_name(final String variant_name) {
            this.variant_name = variant_name;
            return this;
        }

        public Builder user_token(final Token user_token) {
            this.user_token = user_token;
            return this;
        }

        public Builder user_attributes(final UserAttributes user_attributes) {
            this.user_attributes = user_attributes;
            return this;
        }

        @Override
        public ActivateExperimentRequest build() {
            // buildUnknownFields collects whatever addUnknownFields gathered, for example from
            // decode or newBuilder.
            return new ActivateExperimentRequest(this.experiment_name, this.variant_name, this.user_token, this.user_attributes, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ActivateExperimentRequest extends ProtoAdapter<ActivateExperimentRequest> {
        public ProtoAdapter_ActivateExperimentRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ActivateExperimentRequest.class);
        }

        @Override
        public int encodedSize(final ActivateExperimentRequest value) {
            // Must add up exactly to what encode writes: the same four fields by tag plus the raw
            // unknown bytes. Changing one method without the other gives a wrong length prefix
            // when this message is nested in another.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.experiment_name) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.variant_name) + Token.ADAPTER.encodedSizeWithTag(3, value.user_token) + UserAttributes.ADAPTER.encodedSizeWithTag(4, value.user_attributes) + value.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final ActivateExperimentRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experiment_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variant_name);
            Token.ADAPTER.encodeWithTag(writer, 3, value.user_token);
            UserAttributes.ADAPTER.encodeWithTag(writer, 4, value.user_attributes);
            // Unknown fields are written after the known ones, so a decoded message re-encodes
            // with its unrecognised tags kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActivateExperimentRequest decode(final ProtoReader reader) throws IOException {
            final Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessageAndGetUnknownFields once the
            // loop ends; that call closes this message and returns the unknown bytes it read.
            final long token = reader.beginMessage();

            // nextTag returns -1 at the end of this message. A tag seen twice overwrites the
            // earlier value through the builder setter, so the last one wins.
            for (int nextTag = reader.nextTag(); nextTag != -1; nextTag = reader.nextTag()) {
                switch (nextTag) {
                    case 1: {
                        builder.experiment_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.variant_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.user_token(Token.ADAPTER.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.user_attributes(UserAttributes.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are skipped here but kept by the reader, which returns
                        // them with the other unknown fields.
                        reader.readUnknownField(nextTag);
                        break;
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ActivateExperimentRequest redact(final ActivateExperimentRequest value) {
            // Works on a copy made by newBuilder, so the original message is not changed; the two
            // string fields are carried over unchanged.
            final Builder builder = value.newBuilder();
            if (builder.user_token != null) {
                builder.user_token = Token.ADAPTER.redact(builder.user_token);
            }
            if (builder.user_attributes != null) {
                builder.user_attributes = UserAttributes.ADAPTER.redact(builder.user_attributes);
            }
            // The redacted copy carries no unknown fields, so encoding it writes only the four
            // known tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
