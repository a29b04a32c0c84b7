/*
 * Holds one frequently bought item as an immutable protobuf message of seven optional fields, and
 * converts it to and from the wire format. The nested adapter writes each set field under its tag,
 * 2 to 8, and reads them back into a Builder. Tags it does not recognise are kept as unknown
 * fields, so they survive a decode-then-encode round trip. Builder collects values and build()
 * hands them to the full constructor. Because the message fields are final, newBuilder() goes the
 * other way so a copy can be edited.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.common.RGBAColor;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class FrequentItem extends Message<FrequentItem, FrequentItem.Builder> {
  /**
   * Single shared adapter: both constructors pass it to the superclass, so every instance encodes
   * and decodes through it.
   */
  public static final ProtoAdapter<FrequentItem> ADAPTER = new ProtoAdapter_FrequentItem();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or by build(), so an absent field stays
   * null rather than taking these values.
   */
  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final Double DEFAULT_PURCHASE_COUNT = 0.0d;

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_CATEGORY_NAME = "";

  public static final Integer DEFAULT_TRANSACTION_COUNT = 0;

  public static final String DEFAULT_ABBREVIATION = "";

  /**
   * The display name of the item.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  /**
   * The purchase count of the item.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double purchase_count;

  /**
   * The image URL of the item.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * The color of the item.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.RGBAColor#ADAPTER"
  )
  public final RGBAColor color;

  /**
   * The name of the category that the item belongs to, if applicable.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category_name;

  /**
   * The number of transactions that contain this item.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer transaction_count;

  /**
   * The item's abbreviation.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String abbreviation;

  /**
   * Convenience form for values assembled in code, with no unknown fields attached.
   */
  public FrequentItem(String display_name, Double purchase_count, String image_url,
      RGBAColor color, String category_name, Integer transaction_count, String abbreviation) {
    this(display_name, purchase_count, image_url, color, category_name, transaction_count, abbreviation, ByteString.EMPTY);
  }

  public FrequentItem(String display_name, Double purchase_count, String image_url,
      RGBAColor color, String category_name, Integer transaction_count, String abbreviation,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.display_name = display_name;
    this.purchase_count = purchase_count;
    this.image_url = image_url;
    this.color = color;
    this.category_name = category_name;
    this.transaction_count = transaction_count;
    this.abbreviation = abbreviation;
  }

  /**
   * Copies every field reference and the unknown fields into a fresh Builder. Changing the builder
   * and calling build() yields a new message and leaves this one untouched.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.display_name = display_name;
    builder.purchase_count = purchase_count;
    builder.image_url = image_url;
    builder.color = color;
    builder.category_name = category_name;
    builder.transaction_count = transaction_count;
    builder.abbreviation = abbreviation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FrequentItem)) return false;
    FrequentItem o = (FrequentItem) other;
    // Unknown fields take part in equality, so two items with identical known fields but different
    // unrecognised tags from decoding are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(purchase_count, o.purchase_count)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(color, o.color)
        && Internal.equals(category_name, o.category_name)
        && Internal.equals(transaction_count, o.transaction_count)
        && Internal.equals(abbreviation, o.abbreviation);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really works out to 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, with null counting as 0. Field order therefore
    // matters: swapping two string fields' values changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (purchase_count != null ? purchase_count.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (category_name != null ? category_name.hashCode() : 0);
      result = result * 37 + (transaction_count != null ? transaction_count.hashCode() : 0);
      result = result * 37 + (abbreviation != null ? abbreviation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (display_name != null) builder.append(", display_name=").append(display_name);
    if (purchase_count != null) builder.append(", purchase_count=").append(purchase_count);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (color != null) builder.append(", color=").append(color);
    if (category_name != null) builder.append(", category_name=").append(category_name);
    if (transaction_count != null) builder.append(", transaction_count=").append(transaction_count);
    if (abbreviation != null) builder.append(", abbreviation=").append(abbreviation);
    // Only non-null fields were appended, each prefixed with ", ", and replace(0, 2, ...) swaps
    // the first prefix for the class name. With only display_name "Tea" this gives
    // FrequentItem{display_name=Tea}. With nothing set the builder is empty, the replaced range
    // shrinks to nothing, and the result is FrequentItem{}.
    return builder.replace(0, 2, "FrequentItem{").append('}').toString();
  }

  private static final class ProtoAdapter_FrequentItem extends ProtoAdapter<FrequentItem> {
    ProtoAdapter_FrequentItem() {
      super(FieldEncoding.LENGTH_DELIMITED, FrequentItem.class);
    }

    @Override
    public int encodedSize(FrequentItem value) {
      // Sum of each field's tagged size plus the raw unknown bytes. It must count exactly the
      // bytes encode writes, in the same fields, so any field added to one must be added to the
      // other.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.purchase_count)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_url)
          + RGBAColor.ADAPTER.encodedSizeWithTag(5, value.color)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.category_name)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.transaction_count)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.abbreviation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FrequentItem value) throws IOException {
      // Fields go out in tag order, and the adapters skip null values, so an unset field costs no
      // bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.purchase_count);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_url);
      RGBAColor.ADAPTER.encodeWithTag(writer, 5, value.color);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category_name);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.transaction_count);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.abbreviation);
      // Unknown fields captured during decode are written back unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FrequentItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessageAndGetUnknownFields bracket the loop; nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value through the setter, so the last
          // occurrence wins. For color (tag 5) the later nested message replaces the earlier one
          // rather than being merged into it.
          case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.purchase_count(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.color(RGBAColor.ADAPTER.decode(reader)); break;
          case 6: builder.category_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.transaction_count(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.abbreviation(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read past and recorded, so it is emitted again on encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FrequentItem redact(FrequentItem value) {
      // Works on a copy so the input is not altered. Only the nested color is redacted, through
      // its own adapter; the string and number fields are kept as they are, and unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      if (builder.color != null) builder.color = RGBAColor.ADAPTER.redact(builder.color);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FrequentItem, Builder> {
    /**
     * Builder fields are public and mutable so newBuilder can assign them directly. build()
     * performs no validation, so any combination, including all null, is accepted.
     */
    public String display_name;

    public Double purchase_count;

    public String image_url;

    public RGBAColor color;

    public String category_name;

    public Integer transaction_count;

    public String abbreviation;

    public Builder() {
    }

    /**
     * The display name of the item.
     */
    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    /**
     * The purchase count of the item.
     */
    public Builder purchase_count(Double purchase_count) {
      this.purchase_count = purchase_count;
      return this;
    }

    /**
     * The image URL of the item.
     */
    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    /**
     * The color of the item.
     */
    public Builder color(RGBAColor color) {
      this.color = color;
      return this;
    }

    /**
     * The name of the category that the item belongs to, if applicable.
     */
    public Builder category_name(String category_name) {
      this.category_name = category_name;
      return this;
    }

    /**
     * The number of transactions that contain this item.
     */
    public Builder transaction_count(Integer transaction_count) {
      this.transaction_count = transaction_count;
      return this;
    }

    /**
     * The item's abbreviation.
     */
    public Builder abbreviation(String abbreviation) {
      this.abbreviation = abbreviation;
      return this;
    }

    @Override
    public FrequentItem build() {
      // Passes the unknown fields gathered through addUnknownFields into the full constructor.
      return new FrequentItem(display_name, purchase_count, image_url, color, category_name, transaction_count, abbreviation, super.buildUnknownFields());
    }
  }
}
