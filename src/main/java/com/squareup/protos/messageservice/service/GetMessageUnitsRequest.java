/*
 * Holds an immutable request with a placement id, a result limit, a Locale and an offset, along
 * with a Builder for assembling it and a nested adapter that sizes, encodes, decodes and redacts
 * it. Decoding reads tags into a fresh Builder and then calls build(), which passes the collected
 * unknown fields to the full constructor. newBuilder() reverses this by copying every field and
 * the unknown fields back out. The constructors, Builder and decoder never substitute the DEFAULT_
 * constants, so a field that was never set reads as null.
 */
package com.squareup.protos.messageservice.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetMessageUnitsRequest extends Message<GetMessageUnitsRequest, GetMessageUnitsRequest.Builder> {
  public static final ProtoAdapter<GetMessageUnitsRequest> ADAPTER = new ProtoAdapter_GetMessageUnitsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PLACEMENT_ID = "";

  /**
   * The constructors, Builder and decoder never apply this value, so a request built without a
   * limit holds null here, not 1.
   */
  public static final Integer DEFAULT_LIMIT = 1;

  public static final Locale DEFAULT_LOCALE = Locale.DEFAULT_DO_NOT_USE;

  public static final Integer DEFAULT_OFFSET = 0;

  /**
   * Each tag number here must match its case in decode and its calls in encode and encodedSize;
   * changing only one of them breaks round-tripping.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String placement_id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.messageservice.service.Locale#ADAPTER"
  )
  public final Locale locale;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer offset;

  public GetMessageUnitsRequest(String placement_id, Integer limit, Locale locale, Integer offset) {
    this(placement_id, limit, locale, offset, ByteString.EMPTY);
  }

  /**
   * Keeping the unknown fields lets bytes from unrecognized tags survive a decode followed by an
   * encode.
   */
  public GetMessageUnitsRequest(String placement_id, Integer limit, Locale locale, Integer offset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placement_id = placement_id;
    this.limit = limit;
    this.locale = locale;
    this.offset = offset;
  }

  /**
   * All four field types are reference values, so the builder receives the same objects; the
   * unknown fields are carried over so that rebuilding keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placement_id = placement_id;
    builder.limit = limit;
    builder.locale = locale;
    builder.offset = offset;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMessageUnitsRequest)) return false;
    GetMessageUnitsRequest o = (GetMessageUnitsRequest) other;
    // Unknown fields are part of equality, so two requests that differ only in unrecognized tags
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placement_id, o.placement_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(locale, o.locale)
        && Internal.equals(offset, o.offset);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // hash that really comes out as 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placement_id != null ? placement_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placement_id != null) builder.append(", placement_id=").append(placement_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (locale != null) builder.append(", locale=").append(locale);
    if (offset != null) builder.append(", offset=").append(offset);
    // Every present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // ", " for the class prefix, so a request with only limit 5 prints
    // GetMessageUnitsRequest{limit=5}. With all fields null the buffer is empty, the end index is
    // clamped to 0, and the output is GetMessageUnitsRequest{}.
    return builder.replace(0, 2, "GetMessageUnitsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMessageUnitsRequest, Builder> {
    public String placement_id;

    public Integer limit;

    public Locale locale;

    public Integer offset;

    public Builder() {
    }

    public Builder placement_id(String placement_id) {
      this.placement_id = placement_id;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder locale(Locale locale) {
      this.locale = locale;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    @Override
    public GetMessageUnitsRequest build() {
      // No field is validated here, so any combination of nulls produces a valid message.
      return new GetMessageUnitsRequest(placement_id, limit, locale, offset, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMessageUnitsRequest extends ProtoAdapter<GetMessageUnitsRequest> {
    public ProtoAdapter_GetMessageUnitsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMessageUnitsRequest.class);
    }

    @Override
    public int encodedSize(GetMessageUnitsRequest value) {
      // This must equal the number of bytes encode writes; a null field contributes 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.placement_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.limit)
          + Locale.ADAPTER.encodedSizeWithTag(3, value.locale)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.offset)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMessageUnitsRequest value) throws IOException {
      // Fields are written in tag order, followed by the raw unknown-field bytes exactly as they
      // were stored.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit);
      Locale.ADAPTER.encodeWithTag(writer, 3, value.locale);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.offset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMessageUnitsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placement_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          // A locale number that Locale.fromValue does not know, such as 12, throws
          // EnumConstantNotFoundException. It is then kept as a varint unknown field under tag 3,
          // so encoding writes it back while locale itself stays null.
          case 3: {
            try {
              builder.locale(Locale.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // A skipped tag is recorded by the reader and returned later by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed here to close the same message and collect its
      // unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No field of this message is redacted; redaction only drops the unknown fields.
     */
    @Override
    public GetMessageUnitsRequest redact(GetMessageUnitsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
