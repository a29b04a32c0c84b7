/*
 * Holds a request for bank branches, keyed by a Country enum and a bank identifier string, as an
 * immutable Wire protobuf message. A change goes through newBuilder, which copies both fields and
 * any unknown fields into a mutable Builder; build then makes a fresh message. The nested adapter
 * sizes, writes, reads and redacts the wire form. It writes tag 1, then tag 2, then the unknown
 * bytes kept from an earlier decode.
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

public final class GetBankBranchesRequest extends Message<GetBankBranchesRequest, GetBankBranchesRequest.Builder> {
  public static final ProtoAdapter<GetBankBranchesRequest> ADAPTER = new ProtoAdapter_GetBankBranchesRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies this value, so a request decoded without tag 1 keeps
   * country_code null.
   */
  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  public static final String DEFAULT_BANK_IDENTIFIER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_identifier;

  /**
   * Starts with no unknown fields; the three-argument form is what build and decode use to carry
   * them forward.
   */
  public GetBankBranchesRequest(Country country_code, String bank_identifier) {
    this(country_code, bank_identifier, ByteString.EMPTY);
  }

  public GetBankBranchesRequest(Country country_code, String bank_identifier, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_code = country_code;
    this.bank_identifier = bank_identifier;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.country_code = country_code;
    builder.bank_identifier = bank_identifier;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBankBranchesRequest)) return false;
    GetBankBranchesRequest o = (GetBankBranchesRequest) other;
    // Unknown fields count toward equality, so two requests with the same known fields but
    // different unread extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(bank_identifier, o.bank_identifier);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that is itself 0 is recomputed on every call. Example: unknown-field hash h, country
    // hash c and a null identifier give (h*37 + c)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (bank_identifier != null ? bank_identifier.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (bank_identifier != null) builder.append(", bank_identifier=").append(bank_identifier);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class prefix. With no fields set the builder is empty, replace clamps its
    // end to 0, and the result is GetBankBranchesRequest{}.
    return builder.replace(0, 2, "GetBankBranchesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBankBranchesRequest, Builder> {
    public Country country_code;

    public String bank_identifier;

    public Builder() {
    }

    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    public Builder bank_identifier(String bank_identifier) {
      this.bank_identifier = bank_identifier;
      return this;
    }

    @Override
    public GetBankBranchesRequest build() {
      return new GetBankBranchesRequest(country_code, bank_identifier, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBankBranchesRequest extends ProtoAdapter<GetBankBranchesRequest> {
    public ProtoAdapter_GetBankBranchesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBankBranchesRequest.class);
    }

    @Override
    public int encodedSize(GetBankBranchesRequest value) {
      // A null field sizes to 0 here and is skipped by encode, so the sum matches exactly the
      // bytes encode writes.
      return Country.ADAPTER.encodedSizeWithTag(1, value.country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bank_identifier)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBankBranchesRequest value) throws IOException {
      Country.ADAPTER.encodeWithTag(writer, 1, value.country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bank_identifier);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBankBranchesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching Country constant is stored as an unknown varint
              // under tag 1, so re-encoding still carries it rather than losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.bank_identifier(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are buffered by the reader and handed back by
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBankBranchesRequest redact(GetBankBranchesRequest value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
