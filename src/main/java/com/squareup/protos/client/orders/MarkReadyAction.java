/*
 * Holds a single optional string, ready_at, as an immutable Wire message under tag 1. Callers
 * build it through the nested Builder or a constructor, and newBuilder copies a message back into
 * a Builder so it can be edited. The private adapter does the wire work: decode fills a Builder
 * tag by tag and builds the result, and encode writes the field followed by any unknown bytes kept
 * from an earlier decode.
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
 * The action for marking an order as ready.
 */
public final class MarkReadyAction
    extends Message<MarkReadyAction, MarkReadyAction.Builder>
{
    /**
     * One adapter is shared by all instances, and each constructor hands it to the superclass,
     * which uses it to serialize the message.
     */
    public static final ProtoAdapter<MarkReadyAction> ADAPTER = new ProtoAdapter_MarkReadyAction();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_READY_AT = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ready_at;

    public MarkReadyAction(String ready_at) {
        this(ready_at, ByteString.EMPTY);
    }

    /**
     * Unknown fields are kept so that bytes with tags this class does not know survive a decode
     * and re-encode; the one-argument form passes ByteString.EMPTY.
     */
    public MarkReadyAction(String ready_at, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ready_at = ready_at;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ready_at = ready_at;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MarkReadyAction)) return false;
        MarkReadyAction o = (MarkReadyAction) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ready_at, o.ready_at);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed, so a hash
        // that really is 0 is recomputed on each call; unknown fields are hashed too, which
        // matches equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ready_at != null ? ready_at.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ready_at != null) builder.append(", ready_at=").append(ready_at);
        // Each set field adds a leading ", ", and replace swaps those first two characters for the
        // class prefix: ready_at="9:30" gives "MarkReadyAction{ready_at=9:30}", while a null
        // ready_at leaves the builder empty and yields "MarkReadyAction{}".
        return builder.replace(0, 2, "MarkReadyAction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MarkReadyAction, Builder> {
        public String ready_at;

        public Builder() {
        }

        public Builder ready_at(String ready_at) {
            this.ready_at = ready_at;
            return this;
        }

        @Override
        public MarkReadyAction build() {
            return new MarkReadyAction(ready_at, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MarkReadyAction extends ProtoAdapter<MarkReadyAction> {
        public ProtoAdapter_MarkReadyAction() {
            super(FieldEncoding.LENGTH_DELIMITED, MarkReadyAction.class);
        }

        @Override
        public int encodedSize(MarkReadyAction value) {
            int size = 0;
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ready_at);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, MarkReadyAction value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ready_at);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MarkReadyAction decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the
            // earlier value, so the last one wins, and an absent tag leaves ready_at null rather
            // than DEFAULT_READY_AT.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ready_at(ProtoAdapter.STRING.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public MarkReadyAction redact(MarkReadyAction value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; ready_at is copied unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
