/*
 * Holds one page as an immutable protobuf message: an id, an index, a name, a layout enum and an
 * attached tag object id. The wire tag numbers do not follow declaration order: id is tag 3,
 * page_index is 1, name is 2, layout is 4 and tag is 5. encodedSize, encode and decode all key off
 * those numbers, so they must agree with the WireField annotations. Construction, newBuilder,
 * equality, hashing and the text form follow the same pattern as the other messages, with null
 * meaning absent. An unrecognized layout number is kept as an unknown field rather than lost.
 */
package com.squareup.api.items;

import java.io.IOException;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Page extends Message<Page, Page.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Page> ADAPTER = new ProtoAdapter_Page();

  public static final String DEFAULT_ID = "";

  /**
   * None of these defaults are substituted by the constructor, builder or decoder; absent fields
   * stay null.
   */
  public static final Integer DEFAULT_PAGE_INDEX = 0;

  public static final String DEFAULT_NAME = "";

  public static final PageLayout DEFAULT_LAYOUT = PageLayout.UNKNOWN_PAGE_LAYOUT;

  /**
   * The page's id.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The page's index.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer page_index;

  /**
   * The page's name.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The page's layout.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.PageLayout#ADAPTER"
  )
  public final PageLayout layout;

  /**
   * The tag attached to the page.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId tag;

  public Page(String id, Integer page_index, String name, PageLayout layout, ObjectId tag) {
    this(id, page_index, name, layout, tag, ByteString.EMPTY);
  }

  /**
   * Unknown bytes go to the superclass and come back through unknownFields() for equality,
   * hashing, encoding and newBuilder.
   */
  public Page(String id, Integer page_index, String name, PageLayout layout, ObjectId tag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.page_index = page_index;
    this.name = name;
    this.layout = layout;
    this.tag = tag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.page_index = page_index;
    builder.name = name;
    builder.layout = layout;
    builder.tag = tag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Page)) return false;
    Page o = (Page) other;
    // Unknown bytes count toward equality, and Internal.equals compares nullable fields, with two
    // nulls counting as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(page_index, o.page_index)
        && Internal.equals(name, o.name)
        && Internal.equals(layout, o.layout)
        && Internal.equals(tag, o.tag);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed; each present field folds in as result*37+hash,
    // and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (page_index != null ? page_index.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (layout != null ? layout.hashCode() : 0);
      result = result * 37 + (tag != null ? tag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (page_index != null) builder.append(", page_index=").append(page_index);
    if (name != null) builder.append(", name=").append(name);
    if (layout != null) builder.append(", layout=").append(layout);
    if (tag != null) builder.append(", tag=").append(tag);
    // Every appended field starts with ", ", so replacing the first two characters yields for
    // example "Page{page_index=2}" when only the index is set, or "Page{}" when nothing is.
    return builder.replace(0, 2, "Page{").append('}').toString();
  }

  private static final class ProtoAdapter_Page extends ProtoAdapter<Page> {
    public ProtoAdapter_Page() {
      super(FieldEncoding.LENGTH_DELIMITED, Page.class);
    }

    @Override
    public int encodedSize(Page value) {
      int size = 0;
      // Each size term uses the same tag number and null test as the matching write in encode, so
      // that the length prefix of an enclosing message matches the bytes written.
      if (value.id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.id);
      if (value.page_index != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.page_index);
      if (value.name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
      if (value.layout != null) size += PageLayout.ADAPTER.encodedSizeWithTag(4, value.layout);
      if (value.tag != null) size += ObjectId.ADAPTER.encodedSizeWithTag(5, value.tag);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Page value) throws IOException {
      // Fields go out in declaration order, which writes tag 3 before tags 1 and 2; decode matches
      // by tag number, not position, so the order does not matter to it.
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
      if (value.page_index != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page_index);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.layout != null) PageLayout.ADAPTER.encodeWithTag(writer, 4, value.layout);
      if (value.tag != null) ObjectId.ADAPTER.encodeWithTag(writer, 5, value.tag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Page decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Here tag is the wire field number read from the stream, not the message's tag field, which
      // arrives under number 5.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 1: builder.page_index(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              // A layout number PageLayout does not know is caught and stored as a varint under
              // tag 4 in the unknown fields, so layout stays null or keeps its earlier value and
              // the number is written back on re-encoding.
              builder.layout(PageLayout.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.tag(ObjectId.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Page redact(Page value) {
      Builder builder = value.newBuilder();
      // Only the nested tag object is redacted; id, index, name and layout are kept, and the
      // unrecognized bytes are dropped below.
      if (builder.tag != null) builder.tag = ObjectId.ADAPTER.redact(builder.tag);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unvalidated field holder; setters return the builder for chaining, and build accepts
   * any combination of nulls.
   */
  public static final class Builder extends Message.Builder<Page, Builder> {
    public String id;

    public Integer page_index;

    public String name;

    public PageLayout layout;

    public ObjectId tag;

    public Builder() {
    }

    /**
     * The page's id.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The page's index.
     */
    public Builder page_index(Integer page_index) {
      this.page_index = page_index;
      return this;
    }

    /**
     * The page's name.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The page's layout.
     */
    public Builder layout(PageLayout layout) {
      this.layout = layout;
      return this;
    }

    /**
     * The tag attached to the page.
     */
    public Builder tag(ObjectId tag) {
      this.tag = tag;
      return this;
    }

    @Override
    public Page build() {
      // Unknown fields gathered by decode or copied by newBuilder are attached to the new page
      // here.
      return new Page(id, page_index, name, layout, tag, super.buildUnknownFields());
    }
  }
}
