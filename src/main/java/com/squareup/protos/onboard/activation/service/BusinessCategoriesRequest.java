/*
 * Immutable protobuf message carrying an optional country and an optional language, with a builder
 * and a Wire adapter for the binary form. Instances come from the constructors, from
 * Builder.build, or from the adapter's decode, which fills a Builder tag by tag. newBuilder copies
 * a message back into a builder so it can be edited. The adapter's encodedSize and encode must
 * cover the same fields: tag 1, then tag 2, then any retained unknown bytes. Fields absent on the
 * wire stay null, and the DEFAULT_ constants are not applied by any code here.
 */
package com.squareup.protos.onboard.activation.service;

import com.squareup.protos.common.countries.Country;
import com.squareup.protos.common.languages.Language;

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
 * Request message for business categories
 */
public final class BusinessCategoriesRequest extends Message<BusinessCategoriesRequest, BusinessCategoriesRequest.Builder> {
  /**
   * Every instance passes this adapter to the superclass, and it is used wherever this message is
   * encoded or decoded.
   */
  public static final ProtoAdapter<BusinessCategoriesRequest> ADAPTER = new ProtoAdapter_BusinessCategoriesRequest();

  private static final long serialVersionUID = 0L;

  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  public static final Language DEFAULT_LANGUAGE_CODE = Language.EN;

  /**
   * default - Country.US
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  /**
   * default - Language.EN
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.languages.Language#ADAPTER"
  )
  public final Language language_code;

  /**
   * Convenience constructor for a message that carries no unknown fields.
   */
  public BusinessCategoriesRequest(Country country_code, Language language_code) {
    this(country_code, language_code, ByteString.EMPTY);
  }

  public BusinessCategoriesRequest(Country country_code, Language language_code,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_code = country_code;
    this.language_code = language_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.country_code = country_code;
    builder.language_code = language_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BusinessCategoriesRequest)) return false;
    BusinessCategoriesRequest o = (BusinessCategoriesRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(language_code, o.language_code);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 is therefore recomputed on every call. The fields are final, so
    // the cache never goes stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (language_code != null) builder.append(", language_code=").append(language_code);
    // Each present field is appended with a leading comma and space, and replace swaps those first
    // two characters for the type name. For example, country_code US alone gives
    // BusinessCategoriesRequest{country_code=US}. With neither field set the buffer is empty,
    // replace clamps its end to length 0, and the result is BusinessCategoriesRequest{}.
    return builder.replace(0, 2, "BusinessCategoriesRequest{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields. Nothing is validated, and either field may be left
   * null.
   */
  public static final class Builder extends Message.Builder<BusinessCategoriesRequest, Builder> {
    public Country country_code;

    public Language language_code;

    public Builder() {
    }

    /**
     * default - Country.US
     */
    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    /**
     * default - Language.EN
     */
    public Builder language_code(Language language_code) {
      this.language_code = language_code;
      return this;
    }

    @Override
    public BusinessCategoriesRequest build() {
      // Unknown fields collected through addUnknownFields are attached here, so they survive a
      // decode, build and encode round trip.
      return new BusinessCategoriesRequest(country_code, language_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BusinessCategoriesRequest extends ProtoAdapter<BusinessCategoriesRequest> {
    public ProtoAdapter_BusinessCategoriesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BusinessCategoriesRequest.class);
    }

    @Override
    public int encodedSize(BusinessCategoriesRequest value) {
      // Must count exactly what encode writes. A null field adds nothing, because the Wire
      // adapters skip null values.
      return Country.ADAPTER.encodedSizeWithTag(1, value.country_code)
          + Language.ADAPTER.encodedSizeWithTag(2, value.language_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BusinessCategoriesRequest value) throws IOException {
      Country.ADAPTER.encodeWithTag(writer, 1, value.country_code);
      Language.ADAPTER.encodeWithTag(writer, 2, value.language_code);
      // Unknown fields are appended after the known ones, so their original position among the
      // tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BusinessCategoriesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a raw varint unknown field
              // instead of failing the decode. Re-encoding then still emits it under the same tag.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.language_code(Language.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any tag other than 1 or 2 is buffered by the reader and collected by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BusinessCategoriesRequest redact(BusinessCategoriesRequest value) {
      // Neither field is handled specially here, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
