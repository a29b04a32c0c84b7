/*
 * Protobuf message naming a product by a string token and a product type enum. Both fields are
 * optional and stay null when absent. The adapter writes token as tag 1 and type as tag 2,
 * followed by the unknown bytes. When decoding, a type number that InventoryProductType cannot map
 * is kept as an unknown varint instead of being lost. Redaction keeps both known fields and
 * removes only the unknown bytes.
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

public final class InventoryProductIdentifier extends Message<InventoryProductIdentifier, InventoryProductIdentifier.Builder> {
  public static final ProtoAdapter<InventoryProductIdentifier> ADAPTER = new ProtoAdapter_InventoryProductIdentifier();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default. An unset token stays null, not "".
   */
  public static final String DEFAULT_TOKEN = "";

  public static final InventoryProductType DEFAULT_TYPE = InventoryProductType.DO_NOT_USE_PRODUCT_TYPE;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryProductType#ADAPTER"
  )
  public final InventoryProductType type;

  public InventoryProductIdentifier(String token, InventoryProductType type) {
    this(token, type, ByteString.EMPTY);
  }

  public InventoryProductIdentifier(String token, InventoryProductType type, ByteString unknownFields) {
    // The base class stores the unknown bytes that equals, hashCode and encode read back later.
    super(ADAPTER, unknownFields);
    this.token = token;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InventoryProductIdentifier)) return false;
    InventoryProductIdentifier o = (InventoryProductIdentifier) other;
    // Unknown fields take part in equality, so the same token and type with different unknown
    // bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 to mean "not yet computed". Each step computes result * 37 plus the
    // field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (type != null) builder.append(", type=").append(type);
    // The token is printed as it is. When neither field is set, the clamped replace yields
    // "InventoryProductIdentifier{}".
    return builder.replace(0, 2, "InventoryProductIdentifier{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InventoryProductIdentifier, Builder> {
    public String token;

    public InventoryProductType type;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder type(InventoryProductType type) {
      this.type = type;
      return this;
    }

    @Override
    public InventoryProductIdentifier build() {
      return new InventoryProductIdentifier(token, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InventoryProductIdentifier extends ProtoAdapter<InventoryProductIdentifier> {
    public ProtoAdapter_InventoryProductIdentifier() {
      super(FieldEncoding.LENGTH_DELIMITED, InventoryProductIdentifier.class);
    }

    @Override
    public int encodedSize(InventoryProductIdentifier value) {
      // The size must match encode byte for byte, because an enclosing InventoryCount uses it as
      // this message's length prefix. Null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + InventoryProductType.ADAPTER.encodedSizeWithTag(2, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InventoryProductIdentifier value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      InventoryProductType.ADAPTER.encodeWithTag(writer, 2, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InventoryProductIdentifier decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The local token is the reader's bookkeeping value from beginMessage and has nothing to do
      // with the product token field on tag 1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(InventoryProductType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped type number leaves type null and is stored as an unknown varint under
              // tag 2. For example, a wire value of 9 becomes the unknown field (2, VARINT, 9) and
              // is written back on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 and 2 are kept by the reader and returned to the Builder after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InventoryProductIdentifier redact(InventoryProductIdentifier value) {
      // Redaction copies token and type unchanged and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
