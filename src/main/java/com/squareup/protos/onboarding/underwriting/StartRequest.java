/*
 * Carries the single country code that starts an underwriting request, as an immutable protobuf
 * message with a Builder and a codec. Decoding fills a Builder and builds at the end. A country
 * number that Country does not know is kept as an unknown field rather than rejected, and unknown
 * fields are written back on encode. equals and hashCode cover both the country and the unknown
 * bytes.
 */
package com.squareup.protos.onboarding.underwriting;

import com.squareup.protos.common.countries.Country;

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
 * A request to start the underwriting process.
 */
public final class StartRequest extends Message<StartRequest, StartRequest.Builder> {

  public static final ProtoAdapter<StartRequest> ADAPTER = new ProtoAdapter_StartRequest();

  private static final long serialVersionUID = 0L;

  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  public StartRequest(Country country_code) {
    // Builds a request with no unknown fields; a null country stays null.
    this(country_code, ByteString.EMPTY);
  }

  public StartRequest(Country country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.country_code = country_code;
    // Unknown fields are handed over so a rebuilt request still encodes the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartRequest)) return false;
    StartRequest o = (StartRequest) other;
    // Two requests for the same country are unequal if only one of them carries unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash starts from the unknown bytes and folds in the country with multiplier 37,
      // counting null as 0.
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // With no country set the result is "StartRequest{}", because replace clamps its range on an
    // empty builder.
    return builder.replace(0, 2, "StartRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartRequest, Builder> {

    public Country country_code;

    public Builder() {
    }

    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public StartRequest build() {
      return new StartRequest(country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartRequest extends ProtoAdapter<StartRequest> {
    public ProtoAdapter_StartRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, StartRequest.class);
    }

    @Override
    public int encodedSize(StartRequest value) {
      // This is the sum of exactly what encode writes: the tagged country plus the raw unknown
      // bytes.
      return Country.ADAPTER.encodedSizeWithTag(1, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartRequest value) throws IOException {
      Country.ADAPTER.encodeWithTag(writer, 1, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised country number is stored as a varint under tag 1, so it
              // round-trips instead of failing the decode; country_code stays null unless another
              // tag 1 entry decodes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the fields skipped in the loop, using the token from beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartRequest redact(StartRequest value) {
      Builder builder = value.newBuilder();
      // The country code is kept and only unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
