/*
 * Holds two optional strings, name under tag 1 and formatted_address under tag 2, and converts
 * them through ADAPTER. Encoding writes name, then formatted_address, then any kept unknown bytes.
 * Decoding reads the tags in whatever order they arrive into a Builder and builds at the end of
 * the message. Redaction keeps both strings as they are and removes only the unknown bytes.
 */
package com.squareup.protos.client.invoice;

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
 * The address an invoice's goods ship to: the recipient's name and the address formatted for display.
 */
public final class ShippingAddress extends Message<ShippingAddress, ShippingAddress.Builder> {
  /**
   * The adapter is shared by all instances and given to the Message base class. Every byte
   * conversion of an address goes through it.
   */
  public static final ProtoAdapter<ShippingAddress> ADAPTER = new ProtoAdapter_ShippingAddress();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String name;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String formatted_address;

  public ShippingAddress(String name, String formatted_address) {
    // Builds an address with no unknown fields. Decoding and Builder.build() use the
    // three-argument form.
    this(name, formatted_address, ByteString.EMPTY);
  }

  public ShippingAddress(String name, String formatted_address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.formatted_address = formatted_address;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    // Both strings are copied along with the unknown bytes, so build() on this Builder without
    // changes gives an equal address.
    builder.formatted_address = formatted_address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShippingAddress)) return false;
    ShippingAddress o = (ShippingAddress) other;
    // The unknown bytes, name and formatted_address must all match. Internal.equals counts two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(formatted_address, o.formatted_address);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's inherited field, where 0 means not yet computed. Example:
    // unknown hash u, name hash n and address hash f give (u*37+n)*37+f, and a null string adds 0
    // at its step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (formatted_address != null ? formatted_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (formatted_address != null) builder.append(", formatted_address=").append(formatted_address);
    // Only non-null fields are listed. With only name set the output is
    // "ShippingAddress{name=...}". With neither set it is "ShippingAddress{}", because replace
    // clamps on the empty buffer.
    return builder.replace(0, 2, "ShippingAddress{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ShippingAddress, Builder> {
    public String name;

    public String formatted_address;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder formatted_address(String formatted_address) {
      this.formatted_address = formatted_address;
      return this;
    }

    @Override
    public ShippingAddress build() {
      // Neither string is checked, so an address with both fields null builds fine.
      return new ShippingAddress(name, formatted_address, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShippingAddress extends ProtoAdapter<ShippingAddress> {
    public ProtoAdapter_ShippingAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, ShippingAddress.class);
    }

    @Override
    public int encodedSize(ShippingAddress value) {
      // Must equal the bytes encode writes. A null string adds 0, and a present one adds its tag,
      // length prefix and UTF-8 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.formatted_address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShippingAddress value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.formatted_address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShippingAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token lets the reader close this message at the end and return only the unknown bytes
      // skipped inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value through the setter, so the last string
          // read for each tag is kept.
          case 2: builder.formatted_address(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is held by the reader and added to the address after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ShippingAddress redact(ShippingAddress value) {
      Builder builder = value.newBuilder();
      // No field is passed through a redacting adapter here, so name and formatted_address appear
      // in the redacted copy unchanged. Only the unknown bytes are removed, and the original
      // address is not modified.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
