/*
 * Holds one image membership as an immutable protobuf message: an id, an image object id, the item
 * or item variation it applies to, and an ordinal position. It also holds the Wire adapter that
 * sizes, writes, reads and redacts such messages. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder one tag at a time. newBuilder
 * copies the fields back into a Builder so a changed copy can be built. A null field is absent on
 * the wire, and bytes under tags the adapter does not know are kept as unknownFields so they
 * survive a decode and encode round trip.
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

public final class ObjectImageMembership extends Message<ObjectImageMembership, ObjectImageMembership.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single adapter for this type; every constructor passes it to the Message superclass, which
   * uses it to serialize the instance.
   */
  public static final ProtoAdapter<ObjectImageMembership> ADAPTER = new ProtoAdapter_ObjectImageMembership();

  /**
   * Neither the constructors, the builder nor the decoder substitute these defaults; an unset or
   * absent field stays null.
   */
  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * Identifier for this image membership
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Optional : The item that the image is applied to.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId item;

  /**
   * Optional : The item variation that the image is applied to.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId item_variation;

  /**
   * Optional : The image of this membership.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId image;

  /**
   * Relative position of the image amongst the images on the item.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  public ObjectImageMembership(String id, ObjectId item, ObjectId item_variation, ObjectId image, Integer ordinal) {
    // Builds a message that carries no unrecognized wire bytes.
    this(id, item, item_variation, image, ordinal, ByteString.EMPTY);
  }

  public ObjectImageMembership(String id, ObjectId item, ObjectId item_variation, ObjectId image, Integer ordinal, ByteString unknownFields) {
    // The superclass keeps the unknown bytes, which unknownFields() returns to equals, hashCode,
    // encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.item = item;
    this.item_variation = item_variation;
    this.image = image;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.item = item;
    builder.item_variation = item_variation;
    builder.image = image;
    builder.ordinal = ordinal;
    // Carrying the unknown bytes into the builder means a message rebuilt after an edit still
    // re-emits fields this class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ObjectImageMembership)) return false;
    ObjectImageMembership o = (ObjectImageMembership) other;
    // Unknown bytes take part in equality, so two messages with the same five fields but different
    // unrecognized data are not equal; Internal.equals compares the nullable fields, with two
    // nulls counting as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(item, o.item)
        && Internal.equals(item_variation, o.item_variation)
        && Internal.equals(image, o.image)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // The cached hashCode field in Message starts at 0, and 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call; for example, with unknown-field hash
    // h, id "a" (hash 97) and the other fields null, the result is (((h*37+97)*37)*37)*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (item != null ? item.hashCode() : 0);
      result = result * 37 + (item_variation != null ? item_variation.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (item != null) builder.append(", item=").append(item);
    if (item_variation != null) builder.append(", item_variation=").append(item_variation);
    if (image != null) builder.append(", image=").append(image);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // Each present field appends ", name=value", so the first two characters are always a spare ",
    // " or nothing; with only ordinal 3 set, ", ordinal=3" becomes
    // "ObjectImageMembership{ordinal=3}", and with every field null the result is
    // "ObjectImageMembership{}".
    return builder.replace(0, 2, "ObjectImageMembership{").append('}').toString();
  }

  private static final class ProtoAdapter_ObjectImageMembership extends ProtoAdapter<ObjectImageMembership> {
    public ProtoAdapter_ObjectImageMembership() {
      // LENGTH_DELIMITED means that when this message is nested it is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ObjectImageMembership.class);
    }

    @Override
    public int encodedSize(ObjectImageMembership value) {
      // The size must equal exactly what encode writes, so each field is counted under the same
      // null test and tag number as in encode, plus the raw unknown bytes.
      int size = 0;
      if (value.id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      if (value.item != null) size += ObjectId.ADAPTER.encodedSizeWithTag(2, value.item);
      if (value.item_variation != null) size += ObjectId.ADAPTER.encodedSizeWithTag(3, value.item_variation);
      if (value.image != null) size += ObjectId.ADAPTER.encodedSizeWithTag(4, value.image);
      if (value.ordinal != null) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.ordinal);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ObjectImageMembership value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.item != null) ObjectId.ADAPTER.encodeWithTag(writer, 2, value.item);
      if (value.item_variation != null) ObjectId.ADAPTER.encodeWithTag(writer, 3, value.item_variation);
      if (value.image != null) ObjectId.ADAPTER.encodeWithTag(writer, 4, value.image);
      if (value.ordinal != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ordinal);
      // Unknown bytes already contain their own tags, so they are appended as-is after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ObjectImageMembership decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds; nextTag returns -1 once those
      // bounds are reached, and the same token must go to endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular field that appears more than once, each setter call overwrites the
          // last, so the last value read wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.item(ObjectId.ADAPTER.decode(reader)); break;
          case 3: builder.item_variation(ObjectId.ADAPTER.decode(reader)); break;
          case 4: builder.image(ObjectId.ADAPTER.decode(reader)); break;
          case 5: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Skipped fields are collected by the reader and handed back when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ObjectImageMembership redact(ObjectImageMembership value) {
      Builder builder = value.newBuilder();
      // Only the three nested object ids are passed through their own redaction; id and ordinal
      // are copied unchanged.
      if (builder.item != null) builder.item = ObjectId.ADAPTER.redact(builder.item);
      if (builder.item_variation != null) builder.item_variation = ObjectId.ADAPTER.redact(builder.item_variation);
      if (builder.image != null) builder.image = ObjectId.ADAPTER.redact(builder.image);
      // Redacted output drops all unrecognized bytes, since their content cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unvalidated holder for the fields; public fields and fluent setters both work, and
   * build accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<ObjectImageMembership, Builder> {
    public String id;

    public ObjectId item;

    public ObjectId item_variation;

    public ObjectId image;

    public Integer ordinal;

    public Builder() {
    }

    /**
     * Identifier for this image membership
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Optional : The item that the image is applied to.
     */
    public Builder item(ObjectId item) {
      this.item = item;
      return this;
    }

    /**
     * Optional : The item variation that the image is applied to.
     */
    public Builder item_variation(ObjectId item_variation) {
      this.item_variation = item_variation;
      return this;
    }

    /**
     * Optional : The image of this membership.
     */
    public Builder image(ObjectId image) {
      this.image = image;
      return this;
    }

    /**
     * Relative position of the image amongst the images on the item.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public ObjectImageMembership build() {
      // buildUnknownFields gathers the bytes added through addUnknownFields, such as those
      // collected by decode or copied by newBuilder.
      return new ObjectImageMembership(id, item, item_variation, image, ordinal, super.buildUnknownFields());
    }
  }
}
