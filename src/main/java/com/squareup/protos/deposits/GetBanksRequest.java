/*
 * Holds a request for the bank list of one country as an immutable Wire message with a single
 * Country enum field. newBuilder copies the country and unknown fields into a Builder, and build
 * makes a new message from them. The nested adapter writes tag 1 and then any kept unknown bytes,
 * and decoding reverses that, so an encode followed by a decode round-trips the message.
 */
package com.squareup.protos.deposits;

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

public final class GetBanksRequest extends Message<GetBanksRequest, GetBanksRequest.Builder> {
  public static final ProtoAdapter<GetBanksRequest> ADAPTER = new ProtoAdapter_GetBanksRequest();

  private static final long serialVersionUID = 0L;

  /**
   * build and decode never fill this in, so a request without tag 1 has a null country_code.
   */
  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  public GetBanksRequest(Country country_code) {
    this(country_code, ByteString.EMPTY);
  }

  public GetBanksRequest(Country country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.country_code = country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBanksRequest)) return false;
    GetBanksRequest o = (GetBanksRequest) other;
    // Equality covers the unknown fields as well as the country, so extra unread tags make
    // otherwise matching requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 as "not computed". Example: unknown-field hash h and a null country
    // give h*37 + 0, so an empty request hashes to 37 times the hash of empty unknown fields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // With a country set the text is GetBanksRequest{country_code=...}; with none, replacing the
    // first two characters of the empty builder still yields GetBanksRequest{}.
    return builder.replace(0, 2, "GetBanksRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBanksRequest, Builder> {
    public Country country_code;

    public Builder() {
    }

    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public GetBanksRequest build() {
      return new GetBanksRequest(country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBanksRequest extends ProtoAdapter<GetBanksRequest> {
    public ProtoAdapter_GetBanksRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBanksRequest.class);
    }

    @Override
    public int encodedSize(GetBanksRequest value) {
      // A null country sizes to 0 and is not written by encode, so the size is then only the
      // unknown-field bytes.
      return Country.ADAPTER.encodedSizeWithTag(1, value.country_code) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBanksRequest value) throws IOException {
      Country.ADAPTER.encodeWithTag(writer, 1, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBanksRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that Country does not define is kept as an unknown varint under tag
              // 1 instead of failing the decode, so it is written out again on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Every other tag is read and buffered as an unknown field, then attached to the
            // builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBanksRequest redact(GetBanksRequest value) {
      Builder builder = value.newBuilder();
      // The country is kept because it is not marked redacted; only unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
