/*
 * Protobuf message for one inventory entry: a deleted flag plus a choice of either an
 * InventoryCount or an InventoryProductState. The constructor rejects both being set, and each of
 * the two Builder setters clears the other. Because of this, decoding input that carries both tag
 * 2 and tag 3 keeps only whichever came later. The adapter encodes tags 1 to 3 followed by the
 * unknown bytes, and redaction recurses into whichever nested message is present.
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

public final class InventoryObject extends Message<InventoryObject, InventoryObject.Builder> {
  public static final ProtoAdapter<InventoryObject> ADAPTER = new ProtoAdapter_InventoryObject();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default, so deleted stays null unless set.
   */
  public static final Boolean DEFAULT_DELETED = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean deleted;

  /**
   * Either this field is present or product_state.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryCount#ADAPTER"
  )
  public final InventoryCount count;

  /**
   * Either this field is present or count.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryProductState#ADAPTER"
  )
  public final InventoryProductState product_state;

  public InventoryObject(Boolean deleted, InventoryCount count,
      InventoryProductState product_state) {
    this(deleted, count, product_state, ByteString.EMPTY);
  }

  public InventoryObject(Boolean deleted, InventoryCount count,
      InventoryProductState product_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts the non-null arguments, so having neither count nor product_state is
    // allowed. Assigning both Builder fields directly skips the setters' clearing and fails here
    // at build.
    if (Internal.countNonNull(count, product_state) > 1) {
      throw new IllegalArgumentException(
          "at most one of count, product_state may be non-null");
    }
    this.deleted = deleted;
    this.count = count;
    this.product_state = product_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.deleted = deleted;
    builder.count = count;
    builder.product_state = product_state;
    // Keeping the unknown fields lets a modified copy re-encode tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InventoryObject)) return false;
    InventoryObject o = (InventoryObject) other;
    // Unknown fields take part in equality, so the same known fields with different unknown bytes
    // compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(deleted, o.deleted)
        && Internal.equals(count, o.count)
        && Internal.equals(product_state, o.product_state);
  }

  @Override
  public int hashCode() {
    // The hash is cached after first use, and 0 means "not computed". Each step folds in the next
    // field as result * 37 + hash, with 0 standing for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deleted != null ? deleted.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (product_state != null ? product_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deleted != null) builder.append(", deleted=").append(deleted);
    if (count != null) builder.append(", count=").append(count);
    if (product_state != null) builder.append(", product_state=").append(product_state);
    // Each present field adds a leading ", " and the first one is replaced by the class name. With
    // only deleted=true set, the result is "InventoryObject{deleted=true}", and with nothing set
    // it is "InventoryObject{}".
    return builder.replace(0, 2, "InventoryObject{").append('}').toString();
  }

  /**
   * The public fields can be assigned directly, which bypasses the clearing in the setters. The
   * constructor check is then the only guard.
   */
  public static final class Builder extends Message.Builder<InventoryObject, Builder> {
    public Boolean deleted;

    public InventoryCount count;

    public InventoryProductState product_state;

    public Builder() {
    }

    public Builder deleted(Boolean deleted) {
      this.deleted = deleted;
      return this;
    }

    /**
     * Either this field is present or product_state.
     */
    public Builder count(InventoryCount count) {
      this.count = count;
      // Clearing product_state keeps the two choices exclusive. Calling count(null) therefore
      // leaves both fields null.
      this.product_state = null;
      return this;
    }

    /**
     * Either this field is present or count.
     */
    public Builder product_state(InventoryProductState product_state) {
      this.product_state = product_state;
      // The mirror of count: setting product_state drops any count, and passing null clears both.
      this.count = null;
      return this;
    }

    @Override
    public InventoryObject build() {
      return new InventoryObject(deleted, count, product_state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InventoryObject extends ProtoAdapter<InventoryObject> {
    public ProtoAdapter_InventoryObject() {
      super(FieldEncoding.LENGTH_DELIMITED, InventoryObject.class);
    }

    @Override
    public int encodedSize(InventoryObject value) {
      // Null parts add 0, so at most one of the two choice fields contributes to the size.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.deleted)
          + InventoryCount.ADAPTER.encodedSizeWithTag(2, value.count)
          + InventoryProductState.ADAPTER.encodedSizeWithTag(3, value.product_state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InventoryObject value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.deleted);
      InventoryCount.ADAPTER.encodeWithTag(writer, 2, value.count);
      InventoryProductState.ADAPTER.encodeWithTag(writer, 3, value.product_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InventoryObject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.deleted(ProtoAdapter.BOOL.decode(reader)); break;
          // Decoding goes through the clearing setters, so input with tag 2 then tag 3 ends with
          // product_state set and count null, and build never throws here.
          case 2: builder.count(InventoryCount.ADAPTER.decode(reader)); break;
          case 3: builder.product_state(InventoryProductState.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InventoryObject redact(InventoryObject value) {
      Builder builder = value.newBuilder();
      // Each non-null nested message goes through its own adapter's redact. The deleted flag is
      // kept as is, and the unknown fields are then dropped.
      if (builder.count != null) builder.count = InventoryCount.ADAPTER.redact(builder.count);
      if (builder.product_state != null) builder.product_state = InventoryProductState.ADAPTER.redact(builder.product_state);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
