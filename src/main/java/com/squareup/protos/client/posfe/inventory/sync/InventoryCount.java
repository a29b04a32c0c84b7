/*
 * Immutable protobuf message for one inventory count. It holds a state enum, an int64 count, a
 * nested product identifier, a type enum, an int64 update time, and any unknown fields kept from
 * the wire. Instances come from the constructors or the nested Builder, and newBuilder copies
 * every field back out so a changed copy can be built. The private adapter sizes and encodes tags
 * 1 to 5 in order, followed by the raw unknown bytes. It decodes by looping over tags into a
 * Builder, so enum numbers this code does not recognize survive a decode and re-encode round trip.
 */
package com.squareup.protos.client.posfe.inventory.sync;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class InventoryCount extends Message<InventoryCount, InventoryCount.Builder> {
  public static final ProtoAdapter<InventoryCount> ADAPTER = new ProtoAdapter_InventoryCount();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults. A field that is not set stays null, and encoding
   * writes nothing for it.
   */
  public static final InventoryState DEFAULT_STATE = InventoryState.DO_NOT_USE_STATE;

  public static final Long DEFAULT_CURRENT_COUNT = 0L;

  public static final InventoryType DEFAULT_INVENTORY_TYPE = InventoryType.DO_NOT_USE_INVENTORY_TYPE;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryState#ADAPTER"
  )
  public final InventoryState state;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long current_count;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryProductIdentifier#ADAPTER"
  )
  public final InventoryProductIdentifier product_identifier;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryType#ADAPTER"
  )
  public final InventoryType inventory_type;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updated_at;

  /**
   * Convenience form for building from scratch: it starts with no unknown fields, so nothing from
   * an earlier decode is carried over.
   */
  public InventoryCount(InventoryState state, Long current_count,
      InventoryProductIdentifier product_identifier, InventoryType inventory_type, Long updated_at) {
    this(state, current_count, product_identifier, inventory_type, updated_at, ByteString.EMPTY);
  }

  public InventoryCount(InventoryState state, Long current_count,
      InventoryProductIdentifier product_identifier, InventoryType inventory_type, Long updated_at,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes, which equals, hashCode, toString and
    // encode read back later.
    super(ADAPTER, unknownFields);
    this.state = state;
    this.current_count = current_count;
    this.product_identifier = product_identifier;
    this.inventory_type = inventory_type;
    this.updated_at = updated_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state = state;
    builder.current_count = current_count;
    builder.product_identifier = product_identifier;
    builder.inventory_type = inventory_type;
    builder.updated_at = updated_at;
    // Copying the unknown fields lets a decode, modify and build cycle keep tags this class does
    // not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InventoryCount)) return false;
    InventoryCount o = (InventoryCount) other;
    // Unknown fields take part in equality, so two counts with the same known fields but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(state, o.state)
        && Internal.equals(current_count, o.current_count)
        && Internal.equals(product_identifier, o.product_identifier)
        && Internal.equals(inventory_type, o.inventory_type)
        && Internal.equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means "not yet computed". Each step
    // multiplies the running value by 37 and adds the field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (current_count != null ? current_count.hashCode() : 0);
      result = result * 37 + (product_identifier != null ? product_identifier.hashCode() : 0);
      result = result * 37 + (inventory_type != null ? inventory_type.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (state != null) builder.append(", state=").append(state);
    if (current_count != null) builder.append(", current_count=").append(current_count);
    if (product_identifier != null) builder.append(", product_identifier=").append(product_identifier);
    if (inventory_type != null) builder.append(", inventory_type=").append(inventory_type);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // Every present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. For example, with only current_count=5 set, ",
    // current_count=5" becomes "InventoryCount{current_count=5}". With no fields set, the end
    // index is clamped to the empty length and the result is "InventoryCount{}".
    return builder.replace(0, 2, "InventoryCount{").append('}').toString();
  }

  /**
   * Mutable builder with public fields and chaining setters. It does no validation, so any mix of
   * null and non-null fields builds.
   */
  public static final class Builder extends Message.Builder<InventoryCount, Builder> {
    public InventoryState state;

    public Long current_count;

    public InventoryProductIdentifier product_identifier;

    public InventoryType inventory_type;

    public Long updated_at;

    public Builder() {
    }

    public Builder state(InventoryState state) {
      this.state = state;
      return this;
    }

    public Builder current_count(Long current_count) {
      this.current_count = current_count;
      return this;
    }

    public Builder product_identifier(InventoryProductIdentifier product_identifier) {
      this.product_identifier = product_identifier;
      return this;
    }

    public Builder inventory_type(InventoryType inventory_type) {
      this.inventory_type = inventory_type;
      return this;
    }

    public Builder updated_at(Long updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    @Override
    public InventoryCount build() {
      // buildUnknownFields returns the bytes gathered through addUnknownField and
      // addUnknownFields, including the enum numbers the decoder could not map.
      return new InventoryCount(state, current_count, product_identifier, inventory_type, updated_at, super.buildUnknownFields());
    }
  }

  /**
   * The message is LENGTH_DELIMITED because it is written as a length-prefixed value when nested
   * in another message.
   */
  private static final class ProtoAdapter_InventoryCount extends ProtoAdapter<InventoryCount> {
    public ProtoAdapter_InventoryCount() {
      super(FieldEncoding.LENGTH_DELIMITED, InventoryCount.class);
    }

    @Override
    public int encodedSize(InventoryCount value) {
      // The size must match exactly what encode writes, because a parent message uses this size as
      // the length prefix. Null fields add 0.
      return InventoryState.ADAPTER.encodedSizeWithTag(1, value.state)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.current_count)
          + InventoryProductIdentifier.ADAPTER.encodedSizeWithTag(3, value.product_identifier)
          + InventoryType.ADAPTER.encodedSizeWithTag(4, value.inventory_type)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.updated_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InventoryCount value) throws IOException {
      InventoryState.ADAPTER.encodeWithTag(writer, 1, value.state);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_count);
      InventoryProductIdentifier.ADAPTER.encodeWithTag(writer, 3, value.product_identifier);
      InventoryType.ADAPTER.encodeWithTag(writer, 4, value.inventory_type);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.updated_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InventoryCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields once the
      // loop ends.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes run out.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.state(InventoryState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A state number missing from InventoryState leaves state null and keeps the raw
              // number as an unknown varint under tag 1. For example, a wire value of 7 becomes an
              // unknown field (1, VARINT, 7), so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag repeats, each setter call overwrites the last one, so the final occurrence
          // wins.
          case 2: builder.current_count(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.product_identifier(InventoryProductIdentifier.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.inventory_type(InventoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.updated_at(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Skipped tags are recorded by the reader and come back in the call to
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InventoryCount redact(InventoryCount value) {
      Builder builder = value.newBuilder();
      // Redaction keeps this message's own fields, passes the nested identifier through its own
      // redact, and drops every unknown field.
      if (builder.product_identifier != null) builder.product_identifier = InventoryProductIdentifier.ADAPTER.redact(builder.product_identifier);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
