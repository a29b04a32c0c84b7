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

/**
 * Represents a Catalog object that describes attributes of an Catalog Item that should be composed
 * of multiple Catalog Object of type ITEM_OPTION_VALUE object, each corresponding to a specific
 * option set of the Item.
 */
public final class CatalogItemOption extends Message<CatalogItemOption, CatalogItemOption.Builder> {
  /**
   * Shared codec for this message, used for encoding, decoding, sizing and redaction.
   */
  public static final ProtoAdapter<CatalogItemOption> ADAPTER = new ProtoAdapter_CatalogItemOption();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are never filled in automatically. Fields left unset read as null, not as
   * these constants.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DISPLAY_NAME = "";

  /**
   * Internal option description specified by the seller. Defaults to `""`, if no description is
   * set.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  /**
   * Optional. Whether this option should include color/colorCode metadata.
   */
  public static final Boolean DEFAULT_SHOW_COLORS = false;

  /**
   * Output only. Optional. The number of item variations that reference this item option.
   */
  public static final Long DEFAULT_ITEM_COUNT = 0L;

  /**
   * Required. The unique name of the option, such as Color or Size. This option is used to
   * reference the option from ItemOption objects in ITEM_VARIATION objects. Names are required for
   * item options and item variations.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String name;

  /**
   * Optional. The optional display name of the option as seen by buyers, such as color. If set,
   * the `display_name` is shown to buyers instead of the required `name`.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String display_name;

  /**
   * Internal option description specified by the seller. Defaults to `""`, if no description is
   * set.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String description;

  /**
   * Optional. Whether this option should include color/colorCode metadata.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
  )
  public final Boolean show_colors;

  /**
   * Required.
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<CatalogObject> values;

  /**
   * Output only. Optional. The number of item variations that reference this item option.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
      tag = 6
  )
  public final Long item_count;

  /**
   * Convenience form with no unknown fields, for values built directly in code.
   */
  public CatalogItemOption(String name, String display_name, String description,
      Boolean show_colors, List<CatalogObject> values, Long item_count) {
    this(name, display_name, description, show_colors, values, item_count, ByteString.EMPTY);
  }

  /**
   * values is stored as an immutable copy, so the caller's list can change afterwards without
   * affecting this message.
   */
  public CatalogItemOption(String name, String display_name, String description,
      Boolean show_colors, List<CatalogObject> values, Long item_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.display_name = display_name;
    this.description = description;
    this.show_colors = show_colors;
    this.values = Internal.immutableCopyOf("values", values);
    this.item_count = item_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.display_name = display_name;
    builder.description = description;
    builder.show_colors = show_colors;
    // Mutable copy, so the builder can add to or remove from values without touching this message.
    builder.values = Internal.copyOf(values);
    builder.item_count = item_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemOption)) return false;
    CatalogItemOption o = (CatalogItemOption) other;
    // Unknown fields are part of equality, and values compares element by element in order, so the
    // same objects in a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(description, o.description)
        && Internal.equals(show_colors, o.show_colors)
        && values.equals(o.values)
        && Internal.equals(item_count, o.item_count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 used as "not yet computed". A true hash of
    // 0 is simply recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (show_colors != null ? show_colors.hashCode() : 0);
      result = result * 37 + values.hashCode();
      result = result * 37 + (item_count != null ? item_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field starts with ", ". The replace below removes the first separator by
    // putting the type name in its place.
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (display_name != null) builder.append(", display_name=").append(display_name);
    if (description != null) builder.append(", description=").append(description);
    if (show_colors != null) builder.append(", show_colors=").append(show_colors);
    if (!values.isEmpty()) builder.append(", values=").append(values);
    if (item_count != null) builder.append(", item_count=").append(item_count);
    return builder.replace(0, 2, "CatalogItemOption{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogItemOption, Builder> {
    public String name;

    public String display_name;

    public String description;

    public Boolean show_colors;

    public List<CatalogObject> values;

    public Long item_count;

    public Builder() {
      // Starts empty and mutable so that decode can append values directly.
      values = Internal.newMutableList();
    }

    /**
     * Required. The unique name of the option, such as Color or Size. This option is used to
     * reference the option from ItemOption objects in ITEM_VARIATION objects. Names are required for
     * item options and item variations.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Optional. The optional display name of the option as seen by buyers, such as color. If set,
     * the `display_name` is shown to buyers instead of the required `name`.
     */
    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    /**
     * Internal option description specified by the seller. Defaults to `""`, if no description is
     * set.
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Optional. Whether this option should include color/colorCode metadata.
     */
    public Builder show_colors(Boolean show_colors) {
      this.show_colors = show_colors;
      return this;
    }

    /**
     * Required.
     */
    public Builder values(List<CatalogObject> values) {
      // Rejects null elements but keeps a reference to the caller's list. Changes to that list up
      // to build() are picked up.
      Internal.checkElementsNotNull(values);
      this.values = values;
      return this;
    }

    /**
     * Output only. Optional. The number of item variations that reference this item option.
     */
    public Builder item_count(Long item_count) {
      this.item_count = item_count;
      return this;
    }

    @Override
    public CatalogItemOption build() {
      return new CatalogItemOption(name, display_name, description, show_colors, values, item_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogItemOption extends ProtoAdapter<CatalogItemOption> {
    public ProtoAdapter_CatalogItemOption() {
      // Length-delimited, because as a nested message it is framed by a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemOption.class);
    }

    @Override
    public int encodedSize(CatalogItemOption value) {
      // Must match encode byte for byte, since enclosing messages write this number as the length
      // prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.show_colors)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(5, value.values)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.item_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemOption value) throws IOException {
      // Written in tag order with the unknown bytes last, so data from unknown fields survives a
      // round trip.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_colors);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.values);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.item_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogItemOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may come in any order. A repeated scalar keeps its last value, while every tag 5
      // appends one more CatalogObject.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.show_colors(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.values.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 6: builder.item_count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unknown tag is skipped here and gathered by endMessageAndGetUnknownFields after
            // the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItemOption redact(CatalogItemOption value) {
      // Only the nested CatalogObject values are redacted. Names, description and counts pass
      // through unchanged, and unknown fields are removed.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.values, CatalogObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
