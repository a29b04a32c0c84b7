/*
 * Asks for the Underwriting of one country, carried as the single enum field country_code with tag
 * 1. The adapter decodes that field through Country.ADAPTER, and a number that names no known
 * Country is not lost: it is kept as an unknown varint field under the same tag, so encode writes
 * it back. Builder, newBuilder, equality and hashing follow the usual message pattern, with
 * unknown fields counted in equality.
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
 * A request to fetch the necessary {@code Underwriting}.
 */
public final class FetchRequest extends Message<FetchRequest, FetchRequest.Builder> {
  public static final ProtoAdapter<FetchRequest> ADAPTER = new ProtoAdapter_FetchRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The default is US, but the constructors keep null when no country is given and nothing here
   * substitutes the default, so readers of a decoded request have to apply it themselves.
   */
  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  /**
   * The country for which to fetch underwriting information.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  public FetchRequest(Country country_code) {
    this(country_code, ByteString.EMPTY);
  }

  public FetchRequest(Country country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enum values are immutable singletons, so storing the reference directly keeps the message
    // immutable.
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
    if (!(other instanceof FetchRequest)) return false;
    FetchRequest o = (FetchRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null country contributes 0, the same as an empty unknown-field set, so the hash starts
      // from the unknown bytes alone.
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country_code != null) builder.append(", country_code=").append(country_code);
    return builder.replace(0, 2, "FetchRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FetchRequest, Builder> {
    public Country country_code;

    public Builder() {
    }

    /**
     * The country for which to fetch underwriting information.
     */
    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public FetchRequest build() {
      return new FetchRequest(country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FetchRequest extends ProtoAdapter<FetchRequest> {
    public ProtoAdapter_FetchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, FetchRequest.class);
    }

    @Override
    public int encodedSize(FetchRequest value) {
      // Country.ADAPTER sizes the enum as a tagged varint, and the unknown fields add their raw
      // byte length, which includes any unrecognised country kept by decode.
      return Country.ADAPTER.encodedSizeWithTag(1, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FetchRequest value) throws IOException {
      Country.ADAPTER.encodeWithTag(writer, 1, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FetchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Country.ADAPTER throws EnumConstantNotFoundException when the number on the wire
              // has no matching Country constant.
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, a country number 9999 that Country lacks becomes an unknown varint
              // field with tag 1 and value 9999; country_code stays null, or keeps a value read
              // earlier, and encode re-emits the number among the unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Joins the unknown fields read by the default branch with any unrecognised country already
      // added above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FetchRequest redact(FetchRequest value) {
      Builder builder = value.newBuilder();
      // Dropping unknown fields here also drops an unrecognised country number saved there,
      // leaving only a known country_code.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
