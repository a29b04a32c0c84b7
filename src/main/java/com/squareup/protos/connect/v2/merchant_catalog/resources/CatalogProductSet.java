/*
 * Holds an immutable protobuf message describing a set of products by a name, by two product id
 * lists, by exact, minimum and maximum quantities, and by two boolean flags. Data enters either
 * through Builder, whose chained setters end in build, or through the nested adapter's decode,
 * which fills a Builder tag by tag. encode and encodedSize walk the same eight tags in order and
 * then append unrecognized bytes kept from decoding. newBuilder turns a message back into an
 * editable Builder, and redact uses that round trip to drop unknown fields.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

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

public final class CatalogProductSet extends Message<CatalogProductSet, CatalogProductSet.Builder> {
    /**
     * One adapter serves every instance; it is handed to the superclass constructor so each
     * message can serialize itself.
     */
    public static final ProtoAdapter<CatalogProductSet> ADAPTER = new ProtoAdapter_CatalogProductSet();

    private static final long serialVersionUID = 0L;

    /**
     * Default values for the optional fields; the constructors store null for an unset field
     * instead of substituting these, so code that wants the default must apply it itself.
     */
    public static final String DEFAULT_NAME = "";

    public static final Long DEFAULT_QUANTITY_EXACT = 0L;

    public static final Long DEFAULT_QUANTITY_MIN = 0L;

    public static final Long DEFAULT_QUANTITY_MAX = 0L;

    public static final Boolean DEFAULT_ALL_PRODUCTS = false;

    public static final Boolean DEFAULT_MATCH_CUSTOM_AMOUNTS = false;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String name;

    /**
     * Each occurrence of tag 2 on the wire adds one element, in the order read; tag 3 fills
     * product_ids_all the same way.
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<String> product_ids_any;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<String> product_ids_all;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
            tag = 4
    )
    public final Long quantity_exact;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
            tag = 5
    )
    public final Long quantity_min;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
            tag = 6
    )
    public final Long quantity_max;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 7
    )
    public final Boolean all_products;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 8
    )
    public final Boolean match_custom_amounts;

    public CatalogProductSet(String name, List<String> product_ids_any, List<String> product_ids_all,
            Long quantity_exact, Long quantity_min, Long quantity_max, Boolean all_products,
            Boolean match_custom_amounts) {
        // Used for messages built from scratch: with no decoded input there are no unknown fields,
        // so ByteString.EMPTY is passed.
        this(name, product_ids_any, product_ids_all, quantity_exact, quantity_min, quantity_max, all_products, match_custom_amounts, ByteString.EMPTY);
    }

    public CatalogProductSet(String name, List<String> product_ids_any, List<String> product_ids_all,
            Long quantity_exact, Long quantity_min, Long quantity_max, Boolean all_products,
            Boolean match_custom_amounts, ByteString unknownFields) {
        // The adapter and unknown bytes go to the superclass first; they back the unknownFields()
        // value that equals, hashCode and encode all use.
        super(ADAPTER, unknownFields);
        this.name = name;
        // The lists are stored as unmodifiable copies, so later changes to the caller's or a
        // Builder's list do not reach this message.
        this.product_ids_any = Internal.immutableCopyOf("product_ids_any", product_ids_any);
        this.product_ids_all = Internal.immutableCopyOf("product_ids_all", product_ids_all);
        this.quantity_exact = quantity_exact;
        this.quantity_min = quantity_min;
        this.quantity_max = quantity_max;
        this.all_products = all_products;
        this.match_custom_amounts = match_custom_amounts;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        // The Builder gets mutable copies, so adding ids to it leaves this message's lists
        // untouched.
        builder.product_ids_any = Internal.copyOf(this.product_ids_any);
        builder.product_ids_all = Internal.copyOf(this.product_ids_all);
        builder.quantity_exact = quantity_exact;
        builder.quantity_min = quantity_min;
        builder.quantity_max = quantity_max;
        builder.all_products = all_products;
        builder.match_custom_amounts = match_custom_amounts;
        // Carrying the unknown fields over lets a round trip through newBuilder and build
        // re-encode bytes this class did not recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CatalogProductSet)) return false;
        CatalogProductSet o = (CatalogProductSet) other;
        // Unknown fields are compared too, so two messages with identical known fields but
        // different unrecognized bytes are not equal. The list fields are compared without null
        // checks, relying on the constructor having set them.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && product_ids_any.equals(o.product_ids_any)
                && product_ids_all.equals(o.product_ids_all)
                && Internal.equals(quantity_exact, o.quantity_exact)
                && Internal.equals(quantity_min, o.quantity_min)
                && Internal.equals(quantity_max, o.quantity_max)
                && Internal.equals(all_products, o.all_products)
                && Internal.equals(match_custom_amounts, o.match_custom_amounts);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call, which still gives the same
        // answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0; for example, a running 5 followed by a null name gives 5 * 37 +
            // 0 = 185.
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + product_ids_any.hashCode();
            result = result * 37 + product_ids_all.hashCode();
            result = result * 37 + (quantity_exact != null ? quantity_exact.hashCode() : 0);
            result = result * 37 + (quantity_min != null ? quantity_min.hashCode() : 0);
            result = result * 37 + (quantity_max != null ? quantity_max.hashCode() : 0);
            result = result * 37 + (all_products != null ? all_products.hashCode() : 0);
            result = result * 37 + (match_custom_amounts != null ? match_custom_amounts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", while unset fields and empty lists
        // are skipped.
        if (name != null) builder.append(", name=").append(name);
        if (!product_ids_any.isEmpty()) builder.append(", product_ids_any=").append(product_ids_any);
        if (!product_ids_all.isEmpty()) builder.append(", product_ids_all=").append(product_ids_all);
        if (quantity_exact != null) builder.append(", quantity_exact=").append(quantity_exact);
        if (quantity_min != null) builder.append(", quantity_min=").append(quantity_min);
        if (quantity_max != null) builder.append(", quantity_max=").append(quantity_max);
        if (all_products != null) builder.append(", all_products=").append(all_products);
        if (match_custom_amounts != null) builder.append(", match_custom_amounts=").append(match_custom_amounts);
        // replace(0, 2, ...) swaps the first ", " for the class prefix, so ", name=x" becomes
        // "CatalogProductSet{name=x}". With nothing appended the buffer is empty, the end index is
        // clamped to 0, and the result is "CatalogProductSet{}".
        return builder.replace(0, 2, "CatalogProductSet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CatalogProductSet, Builder> {
        public String name;

        public List<String> product_ids_any;

        public List<String> product_ids_all;

        public Long quantity_exact;

        public Long quantity_min;

        public Long quantity_max;

        public Boolean all_products;

        public Boolean match_custom_amounts;

        public Builder() {
            // Lists start empty and mutable so decode can call add on them directly for each
            // repeated tag it reads.
            product_ids_any = Internal.newMutableList();
            product_ids_all = Internal.newMutableList();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder product_ids_any(List<String> product_ids_any) {
            // The list is checked for null elements before being kept; the caller's list itself is
            // held by reference, not copied, until build makes the immutable copy.
            Internal.checkElementsNotNull(product_ids_any);
            this.product_ids_any = product_ids_any;
            return this;
        }

        public Builder product_ids_all(List<String> product_ids_all) {
            Internal.checkElementsNotNull(product_ids_all);
            this.product_ids_all = product_ids_all;
            return this;
        }

        public Builder quantity_exact(Long quantity_exact) {
            this.quantity_exact = quantity_exact;
            return this;
        }

        public Builder quantity_min(Long quantity_min) {
            this.quantity_min = quantity_min;
            return this;
        }

        public Builder quantity_max(Long quantity_max) {
            this.quantity_max = quantity_max;
            return this;
        }

        public Builder all_products(Boolean all_products) {
            this.all_products = all_products;
            return this;
        }

        public Builder match_custom_amounts(Boolean match_custom_amounts) {
            this.match_custom_amounts = match_custom_amounts;
            return this;
        }

        @Override
        public CatalogProductSet build() {
            // Each call creates a new message from the current builder state, so the same Builder
            // can be built again after further changes; buildUnknownFields supplies any
            // unrecognized bytes gathered so far.
            return new CatalogProductSet(name, product_ids_any, product_ids_all, quantity_exact, quantity_min, quantity_max, all_products, match_custom_amounts, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CatalogProductSet extends ProtoAdapter<CatalogProductSet> {
        public ProtoAdapter_CatalogProductSet() {
            // LENGTH_DELIMITED marks that this message is written as a length-prefixed block of
            // bytes when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, CatalogProductSet.class);
        }

        @Override
        public int encodedSize(CatalogProductSet value) {
            // Must total exactly the bytes encode writes, using the same adapters and tags plus
            // the raw unknown-field bytes; a mismatch would give an enclosing message a wrong
            // length prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.product_ids_any)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.product_ids_all)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.quantity_exact)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.quantity_min)
                    + ProtoAdapter.INT64.encodedSizeWithTag(6, value.quantity_max)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.all_products)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.match_custom_amounts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CatalogProductSet value) throws IOException {
            // Fields are written in ascending tag order, each repeated entry as its own tagged
            // string, and unknown bytes are appended last exactly as they were kept.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.product_ids_any);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.product_ids_all);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.quantity_exact);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.quantity_min);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.quantity_max);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.all_products);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.match_custom_amounts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CatalogProductSet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
            // below, which closes this message and returns the unknown fields gathered since.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Tags may arrive in any order and may
            // repeat, so a repeated scalar such as tag 4 keeps its last value while tags 2 and 3
            // accumulate every value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.product_ids_any.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.product_ids_all.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.quantity_exact(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.quantity_min(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.quantity_max(ProtoAdapter.INT64.decode(reader)); break;
                    case 7: builder.all_products(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.match_custom_amounts(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read through the reader rather than skipped
                        // silently, so they come back from endMessageAndGetUnknownFields and
                        // survive re-encoding.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public CatalogProductSet redact(CatalogProductSet value) {
            // Redaction here only strips unknown fields, since no known field is passed through a
            // redacting adapter; the message passed in is left unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
