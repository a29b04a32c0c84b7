/*
 * Holds one favorites-list entry as an immutable Wire message of three optional fields: a string
 * id, a nested ObjectId and an int32 ordinal. Values are gathered in the Builder and frozen by
 * build. The private adapter turns instances into protocol-buffer bytes and back, keeping bytes
 * for unrecognised tags in unknownFields so they survive a read-then-write round trip.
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
 * The place of an object in the favorites list. Tags numbered in order.
 */
public final class FavoritesListPosition extends Message<FavoritesListPosition, FavoritesListPosition.Builder> {
  public static final ProtoAdapter<FavoritesListPosition> ADAPTER = new ProtoAdapter_FavoritesListPosition();

  private static final long serialVersionUID = 0L;

  /**
   * The shown code never applies these defaults: decode and build leave an absent field null
   * rather than filling in an empty id or ordinal 0.
   */
  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId favorite_object;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  public FavoritesListPosition(String id, ObjectId favorite_object, Integer ordinal) {
    this(id, favorite_object, ordinal, ByteString.EMPTY);
  }

  public FavoritesListPosition(String id, ObjectId favorite_object, Integer ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.favorite_object = favorite_object;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.favorite_object = favorite_object;
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes take part in equality, so two positions with the same id, object and
   * ordinal differ if only one was decoded with an extra tag.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FavoritesListPosition)) return false;
    FavoritesListPosition o = (FavoritesListPosition) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(favorite_object, o.favorite_object)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (favorite_object != null ? favorite_object.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", " and the first two characters are then replaced by
    // the class name, so id "a" alone gives FavoritesListPosition{id=a}, and no fields gives
    // FavoritesListPosition{}.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (favorite_object != null) builder.append(", favorite_object=").append(favorite_object);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    return builder.replace(0, 2, "FavoritesListPosition{").append('}').toString();
  }

  private static final class ProtoAdapter_FavoritesListPosition extends ProtoAdapter<FavoritesListPosition> {
    public ProtoAdapter_FavoritesListPosition() {
      super(FieldEncoding.LENGTH_DELIMITED, FavoritesListPosition.class);
    }

    @Override
    public int encodedSize(FavoritesListPosition value) {
      // Must stay in step with encode, using the same tags, adapters and unknown bytes, because
      // Wire uses this size as the length prefix when the message is nested in another.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ObjectId.ADAPTER.encodedSizeWithTag(2, value.favorite_object)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FavoritesListPosition value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ObjectId.ADAPTER.encodeWithTag(writer, 2, value.favorite_object);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FavoritesListPosition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; a repeated tag overwrites
      // the earlier value, and any unrecognised tag is kept through readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.favorite_object(ObjectId.ADAPTER.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FavoritesListPosition redact(FavoritesListPosition value) {
      // Works on a copy made by newBuilder, so the original is unchanged; only the nested ObjectId
      // is passed to its own redact, and all unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.favorite_object != null) builder.favorite_object = ObjectId.ADAPTER.redact(builder.favorite_object);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FavoritesListPosition, Builder> {
    public String id;

    public ObjectId favorite_object;

    public Integer ordinal;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder favorite_object(ObjectId favorite_object) {
      this.favorite_object = favorite_object;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public FavoritesListPosition build() {
      return new FavoritesListPosition(id, favorite_object, ordinal, super.buildUnknownFields());
    }
  }
}
