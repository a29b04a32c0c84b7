/*
 * Wraps a single optional string, best_available, under proto tag 1 as an immutable Wire message,
 * with a Builder and a private adapter for encoding, decoding and redaction. Unrecognised tags
 * read during decode are kept as unknown fields and written back after tag 1 on encode. A null
 * best_available means the tag is absent. populateDefaults leaves the message unchanged, and
 * overlay copies the string from another instance only when it is set there.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class ProductIntent extends AndroidMessage<ProductIntent, ProductIntent.Builder> implements PopulatesDefaults<ProductIntent>, OverlaysMessage<ProductIntent> {
    public static final ProtoAdapter<ProductIntent> ADAPTER = new ProtoAdapter_ProductIntent();
    public static final Parcelable.Creator<ProductIntent> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final String DEFAULT_BEST_AVAILABLE = "";
    private static final long serialVersionUID = 0;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String best_available;

    public static final class Builder extends Message.Builder<ProductIntent, Builder> {
        public String best_available;

        public Builder best_available(String value) {
            this.best_available = value;
            return this;
        }

        public ProductIntent build() {
            // Passes the builder's unknown fields along, so a decoded message can re-encode tags
            // it did not recognise.
            return new ProductIntent(this.best_available, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProductIntent extends ProtoAdapter<ProductIntent> {
        public ProtoAdapter_ProductIntent() {
            super(FieldEncoding.LENGTH_DELIMITED, ProductIntent.class);
        }

        public int encodedSize(ProductIntent value) {
            // A null best_available adds 0 bytes and encode writes nothing for it, which keeps the
            // size and the written bytes in step.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.best_available) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ProductIntent value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.best_available);
            writer.writeBytes(value.unknownFields());
        }

        public ProductIntent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message. Any tag other than 1 is buffered as unknown,
                // and a repeated tag 1 overwrites the earlier string.
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    reader.readUnknownField(tag);
                } else {
                    builder.best_available(ProtoAdapter.STRING.decode(reader));
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public ProductIntent redact(ProductIntent value) {
            // Only unknown fields are cleared and best_available is kept as it is, so the redacted
            // copy differs from the input only when unrecognised bytes were present.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public ProductIntent(String best_available) {
        this(best_available, ByteString.EMPTY);
    }

    public ProductIntent(String best_available, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.best_available = best_available;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.best_available = this.best_available;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ProductIntent)) {
            return false;
        }
        ProductIntent o = (ProductIntent) other;
        // Unknown fields count toward equality, so messages with equal strings but different
        // unrecognised bytes compare unequal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.best_available, o.best_available);
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. The value is
        // unknownFields().hashCode()*37 plus the string's hash, or plus 0 when the string is
        // absent.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        result = unknownFields().hashCode() * 37;
        String str = this.best_available;
        if (str != null) {
            i = str.hashCode();
        }
        this.hashCode = result + i;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.best_available != null) {
            builder.append(", best_available=").append(this.best_available);
        }
        // The leading ", " of the first appended entry is replaced by the prefix; with no string
        // set the result is ProductIntent{}.
        return builder.replace(0, 2, "ProductIntent{").append('}').toString();
    }

    /**
     * There are no nested messages to fill in, so the same instance is returned.
     */
    public ProductIntent populateDefaults() {
        return this;
    }

    /**
     * An empty string in other is non-null and so still replaces this value; only null leaves it
     * in place. Unknown fields come from this, and other must not be null.
     */
    public ProductIntent overlay(ProductIntent other) {
        Builder builder = null;
        if (other.best_available != null) {
            builder = requireBuilder(null).best_available(other.best_available);
        }
        return builder == null ? this : builder.build();
    }

    /**
     * Creates the builder only on first use, so overlay can return this when other sets nothing.
     */
    private Builder requireBuilder(Builder builder) {
        return builder == null ? newBuilder() : builder;
    }
}
