/*
 * An immutable protobuf message describing a set of products, with its builder and the wire
 * adapter that converts it to and from bytes. Callers fill a Builder and call build(), which
 * passes everything to the full constructor. The adapter's decode fills a Builder one tag at a
 * time and builds it the same way. encode and encodedSize walk the fields in the same tag order, 1
 * to 9, and then append any unknown fields that were kept from decoding. redact starts from
 * newBuilder, so it keeps every scalar field and changes only the two lists and the unknown
 * fields.
 */
package com.squareup.api.items;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ProductSet extends Message<ProductSet, ProductSet.Builder> {
  /**
   * The single adapter instance used by the superclass constructor and by other messages that
   * embed this one.
   */
  public static final ProtoAdapter<ProductSet> ADAPTER = new ProtoAdapter_ProductSet();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors, builder or decoder shown here, so
   * any field that was never set stays null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_QUANTITY_EXACT = 0;

  public static final Integer DEFAULT_QUANTITY_MIN = 0;

  public static final Integer DEFAULT_QUANTITY_MAX = 0;

  public static final Boolean DEFAULT_ALL_PRODUCTS = false;

  public static final Boolean DEFAULT_CUSTOM_AMOUNTS = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The two repeated fields below are never null once a message is built, because the constructor
   * always stores a list for them. An empty list means the field is absent.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectId> products_any;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectId> products_all;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer quantity_exact;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer quantity_min;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer quantity_max;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean all_products;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean custom_amounts;

  public ProductSet(String id, String name, List<ObjectId> products_any,
      List<ObjectId> products_all, Integer quantity_exact, Integer quantity_min,
      Integer quantity_max, Boolean all_products, Boolean custom_amounts) {
    // Used when there are no unknown fields to carry, as with hand-built messages.
    this(id, name, products_any, products_all, quantity_exact, quantity_min, quantity_max, all_products, custom_amounts, ByteString.EMPTY);
  }

  public ProductSet(String id, String name, List<ObjectId> products_any,
      List<ObjectId> products_all, Integer quantity_exact, Integer quantity_min,
      Integer quantity_max, Boolean all_products, Boolean custom_amounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    // Stores the lists through Internal.immutableCopyOf, so later changes to a builder's list do
    // not reach the built message.
    this.products_any = Internal.immutableCopyOf("products_any", products_any);
    this.products_all = Internal.immutableCopyOf("products_all", products_all);
    this.quantity_exact = quantity_exact;
    this.quantity_min = quantity_min;
    this.quantity_max = quantity_max;
    this.all_products = all_products;
    this.custom_amounts = custom_amounts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    // Gives the builder its own mutable copies, so editing the builder's lists cannot alter this
    // immutable message.
    builder.products_any = Internal.copyOf(products_any);
    builder.products_all = Internal.copyOf(products_all);
    builder.quantity_exact = quantity_exact;
    builder.quantity_min = quantity_min;
    builder.quantity_max = quantity_max;
    builder.all_products = all_products;
    builder.custom_amounts = custom_amounts;
    // Carries forward fields that were unknown when decoded, so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductSet)) return false;
    ProductSet o = (ProductSet) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are not equal. Nullable scalars go through Internal.equals, while the
    // lists are never null and are compared directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && products_any.equals(o.products_any)
        && products_all.equals(o.products_all)
        && Internal.equals(quantity_exact, o.quantity_exact)
        && Internal.equals(quantity_min, o.quantity_min)
        && Internal.equals(quantity_max, o.quantity_max)
        && Internal.equals(all_products, o.all_products)
        && Internal.equals(custom_amounts, o.custom_amounts);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the inherited hashCode field, where 0 means "not yet computed". A
    // message whose real hash is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 + fieldHash, with 0 for a null field. For example,
      // a previous result of 2 followed by a null id gives 74.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + products_any.hashCode();
      result = result * 37 + products_all.hashCode();
      result = result * 37 + (quantity_exact != null ? quantity_exact.hashCode() : 0);
      result = result * 37 + (quantity_min != null ? quantity_min.hashCode() : 0);
      result = result * 37 + (quantity_max != null ? quantity_max.hashCode() : 0);
      result = result * 37 + (all_products != null ? all_products.hashCode() : 0);
      result = result * 37 + (custom_amounts != null ? custom_amounts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ". Null scalars and empty lists are
    // skipped.
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (!products_any.isEmpty()) builder.append(", products_any=").append(products_any);
    if (!products_all.isEmpty()) builder.append(", products_all=").append(products_all);
    if (quantity_exact != null) builder.append(", quantity_exact=").append(quantity_exact);
    if (quantity_min != null) builder.append(", quantity_min=").append(quantity_min);
    if (quantity_max != null) builder.append(", quantity_max=").append(quantity_max);
    if (all_products != null) builder.append(", all_products=").append(all_products);
    if (custom_amounts != null) builder.append(", custom_amounts=").append(custom_amounts);
    // Replaces the first ", " with the opening brace text. With only id "a" set, ", id=a" becomes
    // "ProductSet{id=a}". With nothing set, the buffer is empty, replace clamps its end to the
    // length, and the result is "ProductSet{}".
    return builder.replace(0, 2, "ProductSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductSet, Builder> {
    public String id;

    public String name;

    public List<ObjectId> products_any;

    public List<ObjectId> products_all;

    public Integer quantity_exact;

    public Integer quantity_min;

    public Integer quantity_max;

    public Boolean all_products;

    public Boolean custom_amounts;

    /**
     * The lists start out empty and mutable, so decode can add to them directly without calling
     * the setters.
     */
    public Builder() {
      products_any = Internal.newMutableList();
      products_all = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder products_any(List<ObjectId> products_any) {
      // Rejects lists that contain null elements. The caller's list itself is stored, not copied,
      // until build() copies it.
      Internal.checkElementsNotNull(products_any);
      this.products_any = products_any;
      return this;
    }

    public Builder products_all(List<ObjectId> products_all) {
      Internal.checkElementsNotNull(products_all);
      this.products_all = products_all;
      return this;
    }

    public Builder quantity_exact(Integer quantity_exact) {
      this.quantity_exact = quantity_exact;
      return this;
    }

    public Builder quantity_min(Integer quantity_min) {
      this.quantity_min = quantity_min;
      return this;
    }

    public Builder quantity_max(Integer quantity_max) {
      this.quantity_max = quantity_max;
      return this;
    }

    public Builder all_products(Boolean all_products) {
      this.all_products = all_products;
      return this;
    }

    public Builder custom_amounts(Boolean custom_amounts) {
      this.custom_amounts = custom_amounts;
      return this;
    }

    @Override
    public ProductSet build() {
      // Builds from whatever the fields hold now, plus any unknown fields added through
      // addUnknownFields, so the builder can be reused and built again.
      return new ProductSet(id, name, products_any, products_all, quantity_exact, quantity_min, quantity_max, all_products, custom_amounts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductSet extends ProtoAdapter<ProductSet> {
    public ProtoAdapter_ProductSet() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductSet.class);
    }

    @Override
    public int encodedSize(ProductSet value) {
      // Must stay in step with encode, field for field, because the writer relies on this size for
      // length-delimited framing. A null scalar or empty list adds nothing, and unknown fields add
      // their raw byte count.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ObjectId.ADAPTER.asRepeated().encodedSizeWithTag(3, value.products_any)
          + ObjectId.ADAPTER.asRepeated().encodedSizeWithTag(4, value.products_all)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.quantity_exact)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.quantity_min)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.quantity_max)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.all_products)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.custom_amounts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductSet value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ObjectId.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.products_any);
      ObjectId.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.products_all);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.quantity_exact);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.quantity_min);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.quantity_max);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.all_products);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.custom_amounts);
      // Unknown fields are written back as the raw bytes kept from decoding, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields below, which
      // closes this message's scope and returns the unknown tags it collected.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append one ObjectId per occurrence, so elements spread across the stream
          // accumulate in order. Scalar tags instead overwrite, so the last value seen wins.
          case 3: builder.products_any.add(ObjectId.ADAPTER.decode(reader)); break;
          case 4: builder.products_all.add(ObjectId.ADAPTER.decode(reader)); break;
          case 5: builder.quantity_exact(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.quantity_min(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.quantity_max(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.all_products(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.custom_amounts(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags outside 1 to 9 are not dropped: the reader keeps them, and they come back as
            // unknown fields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProductSet redact(ProductSet value) {
      Builder builder = value.newBuilder();
      // Only the ObjectId elements are redacted, each through its own adapter. The scalar fields
      // here pass through unchanged.
      Internal.redactElements(builder.products_any, ObjectId.ADAPTER);
      Internal.redactElements(builder.products_all, ObjectId.ADAPTER);
      // Redacted copies never keep unknown fields, since their contents can't be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
