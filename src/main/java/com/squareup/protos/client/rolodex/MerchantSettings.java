/*
 * Holds one optional boolean merchant setting as an immutable Wire protobuf message with a single
 * field, tag 1. The Builder gathers the value, and build() passes it with any retained unknown
 * bytes to the full constructor. ProtoAdapter_MerchantSettings writes the flag and the unknown
 * bytes, and reads them back through the Builder. The Merchant message embeds this type under its
 * own tag 5 and redacts it through this adapter.
 */
package com.squareup.protos.client.rolodex;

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
 * The settings for a merchant.
 */
public final class MerchantSettings extends Message<MerchantSettings, MerchantSettings.Builder> {
  public static final ProtoAdapter<MerchantSettings> ADAPTER = new ProtoAdapter_MerchantSettings();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied automatically. A value built without setting the flag holds null,
   * not false.
   */
  public static final Boolean DEFAULT_ENABLE_AUTOMATIC_CONTACT_CREATION = false;

  /**
   * Whether customer contacts are created automatically for this account.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_automatic_contact_creation;

  public MerchantSettings(Boolean enable_automatic_contact_creation) {
    // Convenience constructor that stores no unknown fields.
    this(enable_automatic_contact_creation, ByteString.EMPTY);
  }

  public MerchantSettings(Boolean enable_automatic_contact_creation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enable_automatic_contact_creation = enable_automatic_contact_creation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable_automatic_contact_creation = enable_automatic_contact_creation;
    // Copying the unknown fields keeps tags this class does not know when a decoded value is
    // rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantSettings)) return false;
    MerchantSettings o = (MerchantSettings) other;
    // Unknown bytes take part in equality, and null and false are different values here.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enable_automatic_contact_creation, o.enable_automatic_contact_creation);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. With unknown-field
    // hash u and the flag set to true, the result is u*37 + 1231; with null it is u*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enable_automatic_contact_creation != null ? enable_automatic_contact_creation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enable_automatic_contact_creation != null) builder.append(", enable_automatic_contact_creation=").append(enable_automatic_contact_creation);
    // The replace swaps the leading ", " for the class name. With the flag null the result is
    // "MerchantSettings{}".
    return builder.replace(0, 2, "MerchantSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MerchantSettings, Builder> {
    public Boolean enable_automatic_contact_creation;

    public Builder() {
    }

    /**
     * Whether customer contacts are created automatically for this account.
     */
    public Builder enable_automatic_contact_creation(Boolean enable_automatic_contact_creation) {
      this.enable_automatic_contact_creation = enable_automatic_contact_creation;
      return this;
    }

    @Override
    public MerchantSettings build() {
      return new MerchantSettings(enable_automatic_contact_creation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MerchantSettings extends ProtoAdapter<MerchantSettings> {
    public ProtoAdapter_MerchantSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantSettings.class);
    }

    @Override
    public int encodedSize(MerchantSettings value) {
      // A set flag costs 2 bytes, one for the key and one for the value. A null flag costs
      // nothing, so an empty value encodes only its unknown bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_automatic_contact_creation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantSettings value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_automatic_contact_creation);
      // The unknown bytes are written after the known field, in the same order that encodedSize()
      // counts.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 overwrites the earlier value through the setter. The loop ends when
      // nextTag() returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enable_automatic_contact_creation(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // The unknown fields must be added before build(), because build() reads them through
      // buildUnknownFields().
      return builder.build();
    }

    @Override
    public MerchantSettings redact(MerchantSettings value) {
      Builder builder = value.newBuilder();
      // The flag is kept as is. Only the unknown bytes are removed, which is also what happens
      // when Merchant redacts its nested settings.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
