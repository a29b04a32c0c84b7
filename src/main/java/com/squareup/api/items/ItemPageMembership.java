/*
 * Records where an item sits on a page and converts that record to and from protobuf bytes through
 * Wire. The record holds the item and page references, a position, a row and column, and a width
 * and height. Every field is optional and stays null when absent, and nothing here checks that
 * row, column, width or height are in range or agree with position. Instances are immutable and
 * change through newBuilder(), the Builder setters and build(). The nested adapter sizes, encodes
 * and decodes, hands the two ObjectId references to ObjectId.ADAPTER, and redacts those nested
 * messages as well as the unknown fields.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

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
 * Places an item on a page of the grid: its position and its size in cells. Tags numbered in order.
 */
public final class ItemPageMembership extends Message<ItemPageMembership, ItemPageMembership.Builder> {
  public static final ProtoAdapter<ItemPageMembership> ADAPTER = new ProtoAdapter_ItemPageMembership();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies these defaults. A missing tag yields null, so code that reads
   * position or the sizes must handle null itself.
   */
  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_POSITION = 0;

  public static final Integer DEFAULT_ROW = 0;

  public static final Integer DEFAULT_COLUMN = 0;

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * item and page are nested messages, encoded by ObjectId's own adapter rather than as scalars.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId item;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId page;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer row;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer column;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  public ItemPageMembership(String id, ObjectId item, ObjectId page, Integer position, Integer row, Integer column, Integer width, Integer height) {
    this(id, item, page, position, row, column, width, height, ByteString.EMPTY);
  }

  /**
   * Values are stored as passed, and no field is checked or defaulted here.
   */
  public ItemPageMembership(String id, ObjectId item, ObjectId page, Integer position, Integer row, Integer column, Integer width, Integer height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.item = item;
    this.page = page;
    this.position = position;
    this.row = row;
    this.column = column;
    this.width = width;
    this.height = height;
  }

  @Override
  public Builder newBuilder() {
    // The builder receives the same ObjectId references as this message, not new ones.
    Builder builder = new Builder();
    builder.id = id;
    builder.item = item;
    builder.page = page;
    builder.position = position;
    builder.row = row;
    builder.column = column;
    builder.width = width;
    builder.height = height;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemPageMembership)) return false;
    ItemPageMembership o = (ItemPageMembership) other;
    // Nested ObjectIds are compared through their own equals, and the unknown bytes are compared
    // as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(item, o.item)
        && Internal.equals(page, o.page)
        && Internal.equals(position, o.position)
        && Internal.equals(row, o.row)
        && Internal.equals(column, o.column)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded in declaration order, and each step multiplies the running value by 37.
      // A null field adds 0, so a null width and a width of 0 hash alike, even though equals tells
      // them apart.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (item != null ? item.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (row != null ? row.hashCode() : 0);
      result = result * 37 + (column != null ? column.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are printed. For example, row 2 and column 3 alone give
    // "ItemPageMembership{row=2, column=3}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (item != null) builder.append(", item=").append(item);
    if (page != null) builder.append(", page=").append(page);
    if (position != null) builder.append(", position=").append(position);
    if (row != null) builder.append(", row=").append(row);
    if (column != null) builder.append(", column=").append(column);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    return builder.replace(0, 2, "ItemPageMembership{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemPageMembership extends ProtoAdapter<ItemPageMembership> {
    public ProtoAdapter_ItemPageMembership() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemPageMembership.class);
    }

    @Override
    public int encodedSize(ItemPageMembership value) {
      // Each INT32 field costs a one-byte key plus its varint, so width 2 at tag 7 takes 2 bytes.
      // Under protobuf's int32 encoding a negative value takes a 10-byte varint, making 11. The
      // ObjectId terms include their own key and length prefix.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ObjectId.ADAPTER.encodedSizeWithTag(2, value.item)
          + ObjectId.ADAPTER.encodedSizeWithTag(3, value.page)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.position)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.row)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.column)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.width)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.height)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemPageMembership value) throws IOException {
      // Fields are written in tag order, 1 to 8, followed by the retained unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ObjectId.ADAPTER.encodeWithTag(writer, 2, value.item);
      ObjectId.ADAPTER.encodeWithTag(writer, 3, value.page);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.position);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.row);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.column);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.height);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemPageMembership decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each nested ObjectId is decoded in full by its adapter, which consumes its
      // length-delimited bytes before the loop reads the next tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 2 or tag 3 appears twice, the later ObjectId replaces the earlier one rather
          // than being merged with it.
          case 2: builder.item(ObjectId.ADAPTER.decode(reader)); break;
          case 3: builder.page(ObjectId.ADAPTER.decode(reader)); break;
          case 4: builder.position(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.row(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.column(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemPageMembership redact(ItemPageMembership value) {
      Builder builder = value.newBuilder();
      // The null checks are needed because a message may lack item or page. References that are
      // present are replaced by their redacted form, while id and the integer fields pass through
      // unchanged.
      if (builder.item != null) builder.item = ObjectId.ADAPTER.redact(builder.item);
      if (builder.page != null) builder.page = ObjectId.ADAPTER.redact(builder.page);
      // The unknown bytes are discarded too, so the redacted copy re-encodes only tags 1 to 8.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable holder for the same eight fields, with no synchronisation. The public fields may be
   * set directly or through the chaining setters, and build() may be called more than once.
   */
  public static final class Builder extends Message.Builder<ItemPageMembership, Builder> {
    public String id;

    public ObjectId item;

    public ObjectId page;

    public Integer position;

    public Integer row;

    public Integer column;

    public Integer width;

    public Integer height;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder item(ObjectId item) {
      this.item = item;
      return this;
    }

    public Builder page(ObjectId page) {
      this.page = page;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    public Builder row(Integer row) {
      this.row = row;
      return this;
    }

    public Builder column(Integer column) {
      this.column = column;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    @Override
    public ItemPageMembership build() {
      // The arguments follow the constructor's order, so adding a field means updating this call,
      // the constructor and newBuilder() together.
      return new ItemPageMembership(id, item, page, position, row, column, width, height, super.buildUnknownFields());
    }
  }
}
