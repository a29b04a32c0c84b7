/*
 * Holds one product's inventory state as an immutable protobuf message: a product identifier, an
 * inventory type, a tracking state and two 64-bit numbers under tags 1 to 5. Builder collects
 * field values and build() turns them into an instance. The nested adapter reads and writes the
 * wire format, filling a Builder while decoding and calling build() at the end. Bytes for tags it
 * does not know travel with each instance as unknown fields, so re-encoding writes them back out.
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

public final class InventoryProductState extends Message<InventoryProductState, InventoryProductState.Builder> {
  public static final ProtoAdapter<InventoryProductState> ADAPTER = new ProtoAdapter_InventoryProductState();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are never applied by the constructors or by decode; a field missing
   * from the input stays null, so callers must handle null themselves.
   */
  public static final InventoryType DEFAULT_INVENTORY_TYPE = InventoryType.DO_NOT_USE_INVENTORY_TYPE;

  public static final InventoryTrackingState DEFAULT_TRACKING_STATE = InventoryTrackingState.DO_NOT_USE_TRACKING_STATE;

  public static final Long DEFAULT_VALID_UNTIL = 0L;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryProductIdentifier#ADAPTER"
  )
  public final InventoryProductIdentifier product_identifier;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryType#ADAPTER"
  )
  public final InventoryType inventory_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryTrackingState#ADAPTER"
  )
  public final InventoryTrackingState tracking_state;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long valid_until;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updated_at;

  /**
   * Used when building by hand; it records no unknown fields.
   */
  public InventoryProductState(InventoryProductIdentifier product_identifier, InventoryType inventory_type, InventoryTrackingState tracking_state, Long valid_until, Long updated_at) {
    this(product_identifier, inventory_type, tracking_state, valid_until, updated_at, ByteString.EMPTY);
  }

  public InventoryProductState(InventoryProductIdentifier product_identifier, InventoryType inventory_type, InventoryTrackingState tracking_state, Long valid_until, Long updated_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifier = product_identifier;
    this.inventory_type = inventory_type;
    this.tracking_state = tracking_state;
    this.valid_until = valid_until;
    this.updated_at = updated_at;
  }

  @Override
  public Builder newBuilder() {
    // The unknown fields are copied into the builder too, so a decode, edit and re-encode cycle
    // keeps tags this class does not know.
    Builder builder = new Builder();
    builder.product_identifier = product_identifier;
    builder.inventory_type = inventory_type;
    builder.tracking_state = tracking_state;
    builder.valid_until = valid_until;
    builder.updated_at = updated_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InventoryProductState)) return false;
    InventoryProductState o = (InventoryProductState) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifier, o.product_identifier)
        && Internal.equals(inventory_type, o.inventory_type)
        && Internal.equals(tracking_state, o.tracking_state)
        && Internal.equals(valid_until, o.valid_until)
        && Internal.equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call; this is harmless, because the
    // fields are final and the result does not change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null, so two
      // messages holding the same values in different fields give different hashes.
      result = result * 37 + (product_identifier != null ? product_identifier.hashCode() : 0);
      result = result * 37 + (inventory_type != null ? inventory_type.hashCode() : 0);
      result = result * 37 + (tracking_state != null ? tracking_state.hashCode() : 0);
      result = result * 37 + (valid_until != null ? valid_until.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifier != null) builder.append(", product_identifier=").append(product_identifier);
    if (inventory_type != null) builder.append(", inventory_type=").append(inventory_type);
    if (tracking_state != null) builder.append(", tracking_state=").append(tracking_state);
    if (valid_until != null) builder.append(", valid_until=").append(valid_until);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // Each set field adds a leading ", " and replace(0, 2, ...) swaps the first one for the class
    // name. With no fields set the buffer is empty, and replace shortens the end index to 0,
    // giving "InventoryProductState{}".
    return builder.replace(0, 2, "InventoryProductState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InventoryProductState, Builder> {
    public InventoryProductIdentifier product_identifier;

    public InventoryType inventory_type;

    public InventoryTrackingState tracking_state;

    public Long valid_until;

    public Long updated_at;

    public Builder() {
    }

    public Builder product_identifier(InventoryProductIdentifier product_identifier) {
      this.product_identifier = product_identifier;
      return this;
    }

    public Builder inventory_type(InventoryType inventory_type) {
      this.inventory_type = inventory_type;
      return this;
    }

    public Builder tracking_state(InventoryTrackingState tracking_state) {
      this.tracking_state = tracking_state;
      return this;
    }

    public Builder valid_until(Long valid_until) {
      this.valid_until = valid_until;
      return this;
    }

    public Builder updated_at(Long updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    @Override
    public InventoryProductState build() {
      // buildUnknownFields gathers the unknown bytes that addUnknownField and addUnknownFields
      // collected.
      return new InventoryProductState(product_identifier, inventory_type, tracking_state, valid_until, updated_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InventoryProductState extends ProtoAdapter<InventoryProductState> {
    public ProtoAdapter_InventoryProductState() {
      super(FieldEncoding.LENGTH_DELIMITED, InventoryProductState.class);
    }

    @Override
    public int encodedSize(InventoryProductState value) {
      // This sum must match the bytes that encode writes, field by field, because writing a
      // length-delimited message depends on it. A change to one method needs the same change in
      // the other.
      return InventoryProductIdentifier.ADAPTER.encodedSizeWithTag(1, value.product_identifier)
          + InventoryType.ADAPTER.encodedSizeWithTag(2, value.inventory_type)
          + InventoryTrackingState.ADAPTER.encodedSizeWithTag(3, value.tracking_state)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.valid_until)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.updated_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InventoryProductState value) throws IOException {
      InventoryProductIdentifier.ADAPTER.encodeWithTag(writer, 1, value.product_identifier);
      InventoryType.ADAPTER.encodeWithTag(writer, 2, value.inventory_type);
      InventoryTrackingState.ADAPTER.encodeWithTag(writer, 3, value.tracking_state);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.valid_until);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.updated_at);
      // Unknown fields are written last, after the known tags, as the raw bytes they were kept in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InventoryProductState decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessageAndGetUnknownFields once the loop ends,
      // which closes this message and returns the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_identifier(InventoryProductIdentifier.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.inventory_type(InventoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // If the number on the wire matches no InventoryType constant, the enum adapter
              // throws. The raw number is then kept as an unknown varint under the same tag, so it
              // survives a re-encode and inventory_type stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.tracking_state(InventoryTrackingState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.valid_until(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.updated_at(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any other tag is read and stored by the reader, and it comes back from
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InventoryProductState redact(InventoryProductState value) {
      Builder builder = value.newBuilder();
      // Only the nested identifier is passed through its own adapter's redact; the enums and the
      // two numbers are kept as they are, and the unknown fields are dropped.
      if (builder.product_identifier != null) builder.product_identifier = InventoryProductIdentifier.ADAPTER.redact(builder.product_identifier);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
