/*
 * Carries a refund id, a GeoLocation and a Country code as an immutable protobuf message with a
 * Builder and a nested adapter. decode reads tags into a Builder and builds; encode writes tags 1
 * to 3 and then any saved unknown bytes, and newBuilder turns a message back into an editable
 * Builder. A country number the Country enum does not know is not lost: it is stored as an unknown
 * varint under tag 3. redact clears only the location and the unknown fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.common.countries.Country;
import com.squareup.protos.common.location.GeoLocation;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class AddedDataForTerminalRefund extends Message<AddedDataForTerminalRefund, AddedDataForTerminalRefund.Builder> {
  /**
   * Codec shared by every instance and handed to the Message superclass.
   */
  public static final ProtoAdapter<AddedDataForTerminalRefund> ADAPTER = new ProtoAdapter_AddedDataForTerminalRefund();

  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REFUND_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refund_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.location.GeoLocation#ADAPTER"
  )
  public final GeoLocation from;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  public AddedDataForTerminalRefund(String refund_id, GeoLocation from, Country country_code) {
    this(refund_id, from, country_code, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, so any of them may be null when unset; unknownFields keeps unread
   * tags for re-encoding.
   */
  public AddedDataForTerminalRefund(String refund_id, GeoLocation from, Country country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refund_id = refund_id;
    this.from = from;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.refund_id = this.refund_id;
    builder.from = this.from;
    builder.country_code = this.country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddedDataForTerminalRefund)) return false;
    AddedDataForTerminalRefund o = (AddedDataForTerminalRefund) other;
    // Compares unknown fields too, so two refunds with the same visible fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(refund_id, o.refund_id)
        && Internal.equals(from, o.from)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached hash of zero is treated as not yet computed, so a real zero hash is recomputed on
    // each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (refund_id != null ? refund_id.hashCode() : 0);
      result = result * 37 + (from != null ? from.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (refund_id != null) builder.append(", refund_id=").append(refund_id);
    if (from != null) builder.append(", from=").append(from);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // Replaces the leading ", " of the first set field with the class prefix: with only refund_id
    // set to r1 the result is "AddedDataForTerminalRefund{refund_id=r1}".
    return builder.replace(0, 2, "AddedDataForTerminalRefund{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddedDataForTerminalRefund, Builder> {
    public String refund_id;

    public GeoLocation from;

    public Country country_code;

    public Builder() {
    }

    public Builder refund_id(String refund_id) {
      this.refund_id = refund_id;
      return this;
    }

    public Builder from(GeoLocation from) {
      this.from = from;
      return this;
    }

    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public AddedDataForTerminalRefund build() {
      // Builds with whatever fields were set; unset ones stay null.
      return new AddedDataForTerminalRefund(refund_id, from, country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddedDataForTerminalRefund extends ProtoAdapter<AddedDataForTerminalRefund> {
    public ProtoAdapter_AddedDataForTerminalRefund() {
      super(FieldEncoding.LENGTH_DELIMITED, AddedDataForTerminalRefund.class);
    }

    @Override
    public int encodedSize(AddedDataForTerminalRefund value) {
      // Must sum the same pieces encode writes, so a length prefix matches the bytes that follow.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.refund_id)
          + GeoLocation.ADAPTER.encodedSizeWithTag(2, value.from)
          + Country.ADAPTER.encodedSizeWithTag(3, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddedDataForTerminalRefund value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.refund_id);
      GeoLocation.ADAPTER.encodeWithTag(writer, 2, value.from);
      Country.ADAPTER.encodeWithTag(writer, 3, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddedDataForTerminalRefund decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // If a tag repeats, each read overwrites the earlier value and the last one wins.
            builder.refund_id(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            builder.from(GeoLocation.ADAPTER.decode(reader));
            break;
          case 3:
            // If the number is not a known Country the adapter throws; the number is then kept as
            // a varint unknown field under tag 3 and country_code stays null, so re-encoding
            // writes it back under tag 3 after the known fields.
            try {
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          default: {
            // Skips this field's bytes; they are gathered by endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddedDataForTerminalRefund redact(AddedDataForTerminalRefund value) {
      Builder builder = value.newBuilder();
      // Only the location is redacted; refund_id and country_code pass through unchanged, and the
      // unknown fields are dropped next.
      if (builder.from != null) builder.from = GeoLocation.ADAPTER.redact(builder.from);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
