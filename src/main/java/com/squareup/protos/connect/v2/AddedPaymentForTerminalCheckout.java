/*
 * Holds an immutable protocol-buffer message for a payment added to a terminal checkout: a
 * required payment id, an optional geographic location, an optional country enum and an optional
 * location id. The nested adapter converts between the message and its wire form. encode and
 * encodedSize walk the same four tags in order, decode reads tags into a Builder, and redact drops
 * unknown fields and redacts the nested location. Decode only produces instances through
 * Builder.build(), which refuses a missing payment_id. Tag numbers and adapters in the field
 * annotations must match the adapter code.
 */
package com.squareup.protos.connect.v2;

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

public final class AddedPaymentForTerminalCheckout extends Message<AddedPaymentForTerminalCheckout, AddedPaymentForTerminalCheckout.Builder> {
  /**
   * Single shared codec; every constructor hands it to the superclass so generic serialization
   * finds this message's encoder and decoder.
   */
  public static final ProtoAdapter<AddedPaymentForTerminalCheckout> ADAPTER = new ProtoAdapter_AddedPaymentForTerminalCheckout();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAYMENT_ID = "";

  /**
   * Declared default only: neither the builder nor decode fills it in, so an absent country stays
   * null rather than becoming US.
   */
  public static final com.squareup.protos.common.countries.Country DEFAULT_PAYMENT_FROM_COUNTRY_CODE = com.squareup.protos.common.countries.Country.US;

  public static final String DEFAULT_LOCATION_ID = "";

  /**
   * Required field: build() throws when it is null, which is why equals and hashCode dereference
   * it without a null check.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String payment_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.location.GeoLocation#ADAPTER"
  )
  public final GeoLocation from;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final com.squareup.protos.common.countries.Country payment_from_country_code;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  public AddedPaymentForTerminalCheckout(String payment_id, GeoLocation from, com.squareup.protos.common.countries.Country payment_from_country_code, String location_id) {
    // Convenience form that keeps no unknown fields.
    this(payment_id, from, payment_from_country_code, location_id, ByteString.EMPTY);
  }

  public AddedPaymentForTerminalCheckout(String payment_id, GeoLocation from, com.squareup.protos.common.countries.Country payment_from_country_code, String location_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.payment_id = payment_id;
    this.from = from;
    this.payment_from_country_code = payment_from_country_code;
    this.location_id = location_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.payment_id = payment_id;
    builder.from = from;
    builder.payment_from_country_code = payment_from_country_code;
    builder.location_id = location_id;
    // Carries unknown fields over, so a rebuilt message still re-encodes bytes this class did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddedPaymentForTerminalCheckout)) return false;
    AddedPaymentForTerminalCheckout o = (AddedPaymentForTerminalCheckout) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && payment_id.equals(o.payment_id)
        && Internal.equals(from, o.from)
        && Internal.equals(payment_from_country_code, o.payment_from_country_code)
        && Internal.equals(location_id, o.location_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a lazily filled superclass field where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; with
      // unknown-field hash 0, payment_id hash 5 and the rest null, the steps give 5, 185, 6845,
      // 253265.
      result = result * 37 + payment_id.hashCode();
      result = result * 37 + (from != null ? from.hashCode() : 0);
      result = result * 37 + (payment_from_country_code != null ? payment_from_country_code.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every fragment starts with ", "; the final replace swaps those two leading characters for
    // the class prefix, so payment_id "p1" alone yields
    // AddedPaymentForTerminalCheckout{payment_id=p1}.
    builder.append(", payment_id=").append(payment_id);
    if (from != null) builder.append(", from=").append(from);
    if (payment_from_country_code != null) builder.append(", payment_from_country_code=").append(payment_from_country_code);
    if (location_id != null) builder.append(", location_id=").append(location_id);
    return builder.replace(0, 2, "AddedPaymentForTerminalCheckout{").append('}').toString();
  }

  private static final class ProtoAdapter_AddedPaymentForTerminalCheckout extends ProtoAdapter<AddedPaymentForTerminalCheckout> {
    public ProtoAdapter_AddedPaymentForTerminalCheckout() {
      super(FieldEncoding.LENGTH_DELIMITED, AddedPaymentForTerminalCheckout.class);
    }

    @Override
    public int encodedSize(AddedPaymentForTerminalCheckout value) {
      // Must count exactly what encode writes; a null optional field contributes no bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)
          + GeoLocation.ADAPTER.encodedSizeWithTag(2, value.from)
          + com.squareup.protos.common.countries.Country.ADAPTER.encodedSizeWithTag(3, value.payment_from_country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.location_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddedPaymentForTerminalCheckout value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id);
      GeoLocation.ADAPTER.encodeWithTag(writer, 2, value.from);
      com.squareup.protos.common.countries.Country.ADAPTER.encodeWithTag(writer, 3, value.payment_from_country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location_id);
      // Unknown fields go after the known tags, preserving them across a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddedPaymentForTerminalCheckout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop; tags may arrive in any
      // order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.payment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.from(GeoLocation.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.payment_from_country_code(com.squareup.protos.common.countries.Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no Country constant is kept as a raw varint unknown field
              // instead of failing, so it survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips an unrecognised tag; the reader keeps it for endMessageAndGetUnknownFields
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // Throws if the input carried no tag 1, since payment_id is required.
      return builder.build();
    }

    @Override
    public AddedPaymentForTerminalCheckout redact(AddedPaymentForTerminalCheckout value) {
      Builder builder = value.newBuilder();
      // Only the nested location is redacted; the string and enum fields are copied unchanged.
      if (builder.from != null) builder.from = GeoLocation.ADAPTER.redact(builder.from);
      // Unknown fields are removed entirely from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddedPaymentForTerminalCheckout, Builder> {
    public String payment_id;

    public GeoLocation from;

    public com.squareup.protos.common.countries.Country payment_from_country_code;

    public String location_id;

    public Builder() {
    }

    public Builder payment_id(String payment_id) {
      this.payment_id = payment_id;
      return this;
    }

    public Builder from(GeoLocation from) {
      this.from = from;
      return this;
    }

    public Builder payment_from_country_code(com.squareup.protos.common.countries.Country payment_from_country_code) {
      this.payment_from_country_code = payment_from_country_code;
      return this;
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    @Override
    public AddedPaymentForTerminalCheckout build() {
      // The setters do no validation; this is the only place the required field is checked.
      if (payment_id == null) {
        throw Internal.missingRequiredFields(payment_id, "payment_id");
      }
      return new AddedPaymentForTerminalCheckout(payment_id, from, payment_from_country_code, location_id, super.buildUnknownFields());
    }
  }
}
