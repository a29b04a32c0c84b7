/*
 * Holds an immutable protobuf message with an optional string id (tag 1) and an optional release
 * flag (tag 2), plus any wire fields it does not recognise. Instances come from the constructors
 * or the nested Builder, and newBuilder copies a message back into a builder so it can be edited.
 * The nested adapter converts between messages and bytes: encodedSize and encode walk the fields
 * in tag order and then append the saved unknown bytes, while decode fills a Builder tag by tag.
 * Equality and hashing cover the unknown bytes too, so equal fields with different extra data are
 * not equal.
 */
package com.squareup.orders.model;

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
 * A lock for updating an order, which can be released on update.
 */
public final class OrderLockForUpdate extends Message<OrderLockForUpdate, OrderLockForUpdate.Builder> {
  public static final ProtoAdapter<OrderLockForUpdate> ADAPTER = new ProtoAdapter_OrderLockForUpdate();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final Boolean DEFAULT_RELEASE_ON_UPDATE = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Indicates whether to release the lock upon update.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean release_on_update;

  public OrderLockForUpdate(String id, Boolean release_on_update) {
    this(id, release_on_update, ByteString.EMPTY);
  }

  /**
   * Both fields may be null, and a null field counts as absent: Wire's encodeWithTag and
   * encodedSizeWithTag skip null values, so the field is left out when encoding.
   */
  public OrderLockForUpdate(String id, Boolean release_on_update, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.release_on_update = release_on_update;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.release_on_update = release_on_update;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderLockForUpdate)) return false;
    OrderLockForUpdate o = (OrderLockForUpdate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(release_on_update, o.release_on_update);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // message whose hash really comes out as 0 is computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (release_on_update != null ? release_on_update.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (release_on_update != null) builder.append(", release_on_update=").append(release_on_update);
    // Each present field adds a leading comma and space, and replace swaps those first two
    // characters for the class name. With both fields null the builder is empty, replace clamps
    // its end to zero, and the result is OrderLockForUpdate{}.
    return builder.replace(0, 2, "OrderLockForUpdate{").append('}').toString();
  }

  private static final class ProtoAdapter_OrderLockForUpdate extends ProtoAdapter<OrderLockForUpdate> {
    public ProtoAdapter_OrderLockForUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderLockForUpdate.class);
    }

    @Override
    public int encodedSize(OrderLockForUpdate value) {
      // Must agree byte for byte with encode: the same adapters and tags, plus the raw length of
      // the kept unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.release_on_update)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderLockForUpdate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.release_on_update);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderLockForUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Unknown tags are read into the reader's
      // buffer so that endMessageAndGetUnknownFields can return them for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.release_on_update(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderLockForUpdate redact(OrderLockForUpdate value) {
      // Redaction keeps both declared fields and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<OrderLockForUpdate, Builder> {
    public String id;

    public Boolean release_on_update;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder release_on_update(Boolean release_on_update) {
      this.release_on_update = release_on_update;
      return this;
    }

    @Override
    public OrderLockForUpdate build() {
      // Fields that were never set stay null, so readers must treat null as absent.
      return new OrderLockForUpdate(id, release_on_update, super.buildUnknownFields());
    }
  }
}
