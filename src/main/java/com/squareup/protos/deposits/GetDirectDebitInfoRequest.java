/*
 * Defines a Wire protocol buffer request message with two optional strings, unit_token at tag 1
 * and idempotence_key at tag 2, and an optional nested CountrySpecificDetail at tag 3. The message
 * is immutable: Builder gathers values, build() constructs the message, and newBuilder starts a
 * builder from an existing message. ProtoAdapter_GetDirectDebitInfoRequest sizes, writes, reads
 * and redacts it, and it hands tag 3 to CountrySpecificDetail.ADAPTER. Unknown tags read during
 * decode are kept and written back after the known fields.
 */
package com.squareup.protos.deposits;

import com.squareup.protos.bank_accounts.CountrySpecificDetail;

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
 * Request to get direct debit info.
 */
public final class GetDirectDebitInfoRequest extends Message<GetDirectDebitInfoRequest, GetDirectDebitInfoRequest.Builder> {
  public static final ProtoAdapter<GetDirectDebitInfoRequest> ADAPTER = new ProtoAdapter_GetDirectDebitInfoRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_IDEMPOTENCE_KEY = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_key;

  /**
   * Nested message field whose bytes are produced and parsed by CountrySpecificDetail.ADAPTER; it
   * stays null when tag 3 is absent.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.bank_accounts.CountrySpecificDetail#ADAPTER"
  )
  public final CountrySpecificDetail country_specific_detail;

  public GetDirectDebitInfoRequest(String unit_token, String idempotence_key,
      CountrySpecificDetail country_specific_detail) {
    this(unit_token, idempotence_key, country_specific_detail, ByteString.EMPTY);
  }

  /**
   * Any of the three fields may be null, no check is made here, and the nested detail object is
   * stored as given.
   */
  public GetDirectDebitInfoRequest(String unit_token, String idempotence_key,
      CountrySpecificDetail country_specific_detail, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.idempotence_key = idempotence_key;
    this.country_specific_detail = country_specific_detail;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.idempotence_key = idempotence_key;
    // The builder shares the same CountrySpecificDetail reference, and redact replaces that
    // reference on the builder rather than changing the object.
    builder.country_specific_detail = country_specific_detail;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDirectDebitInfoRequest)) return false;
    GetDirectDebitInfoRequest o = (GetDirectDebitInfoRequest) other;
    // Unknown bytes count toward equality alongside the three fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(idempotence_key, o.idempotence_key)
        && Internal.equals(country_specific_detail, o.country_specific_detail);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. A null field adds 0
    // before the next multiply by 37, so a request with only unit_token set hashes to
    // unknownFields().hashCode()*37^3 + unit_token.hashCode()*37^2.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (idempotence_key != null ? idempotence_key.hashCode() : 0);
      result = result * 37 + (country_specific_detail != null ? country_specific_detail.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (idempotence_key != null) builder.append(", idempotence_key=").append(idempotence_key);
    if (country_specific_detail != null) builder.append(", country_specific_detail=").append(country_specific_detail);
    // Present fields are joined with a leading comma and space, and the first two characters are
    // replaced by the class prefix; with no field set, the output is GetDirectDebitInfoRequest{}.
    return builder.replace(0, 2, "GetDirectDebitInfoRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDirectDebitInfoRequest, Builder> {
    public String unit_token;

    public String idempotence_key;

    public CountrySpecificDetail country_specific_detail;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder idempotence_key(String idempotence_key) {
      this.idempotence_key = idempotence_key;
      return this;
    }

    public Builder country_specific_detail(CountrySpecificDetail country_specific_detail) {
      this.country_specific_detail = country_specific_detail;
      return this;
    }

    @Override
    public GetDirectDebitInfoRequest build() {
      return new GetDirectDebitInfoRequest(unit_token, idempotence_key, country_specific_detail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDirectDebitInfoRequest extends ProtoAdapter<GetDirectDebitInfoRequest> {
    public ProtoAdapter_GetDirectDebitInfoRequest() {
      // Length-delimited, so an enclosing message writes this one with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, GetDirectDebitInfoRequest.class);
    }

    @Override
    public int encodedSize(GetDirectDebitInfoRequest value) {
      // Must count exactly what encode writes, with the same tags, and the nested detail is sized
      // by its own adapter, length prefix included.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotence_key)
          + CountrySpecificDetail.ADAPTER.encodedSizeWithTag(3, value.country_specific_detail)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDirectDebitInfoRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotence_key);
      CountrySpecificDetail.ADAPTER.encodeWithTag(writer, 3, value.country_specific_detail);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDirectDebitInfoRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of the bounds set by beginMessage. A
      // repeated tag overwrites the earlier value, so for tag 3 only the last nested detail read
      // is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.idempotence_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.country_specific_detail(CountrySpecificDetail.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and returned by
            // endMessageAndGetUnknownFields with the same token.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetDirectDebitInfoRequest redact(GetDirectDebitInfoRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested detail goes through redaction, and only when it is present, because
      // neither string is marked as redacted. The unknown fields at this level are dropped next.
      if (builder.country_specific_detail != null) builder.country_specific_detail = CountrySpecificDetail.ADAPTER.redact(builder.country_specific_detail);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
