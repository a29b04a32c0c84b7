/*
 * Defines an immutable protobuf request message carrying three optional strings (token, locale and
 * target_token), with a Builder and a Wire adapter. Decoding reads tags into the Builder, and
 * build() passes them to the full constructor; newBuilder() copies an instance back into a Builder
 * for modification. Unset fields stay null rather than taking the empty-string defaults, and
 * unrecognized tags are kept in unknownFields so they survive re-encoding.
 */
package com.squareup.protos.client.irf;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetFormRequest extends Message<GetFormRequest, GetFormRequest.Builder> {
  public static final ProtoAdapter<GetFormRequest> ADAPTER = new ProtoAdapter_GetFormRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or the Builder. A field never set is null,
   * and null fields are left out of the encoded bytes.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_LOCALE = "";

  public static final String DEFAULT_TARGET_TOKEN = "";

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String locale;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String target_token;

  public GetFormRequest(String token, String locale, String target_token) {
    this(token, locale, target_token, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw encoded tag/value bytes, which encode() appends verbatim after the
   * known fields.
   */
  public GetFormRequest(String token, String locale, String target_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.locale = locale;
    this.target_token = target_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.locale = locale;
    builder.target_token = target_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFormRequest)) return false;
    GetFormRequest o = (GetFormRequest) other;
    // Unknown fields count toward equality. Internal.equals considers two nulls equal and a null
    // unequal to any non-null value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(locale, o.locale)
        && Internal.equals(target_token, o.target_token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; a hash that works
    // out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      result = result * 37 + (target_token != null ? target_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (locale != null) builder.append(", locale=").append(locale);
    if (target_token != null) builder.append(", target_token=").append(target_token);
    // Replacing the first two characters drops the leading ", "; with all three fields null the
    // result is "GetFormRequest{}".
    return builder.replace(0, 2, "GetFormRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFormRequest, Builder> {
    public String token;

    public String locale;

    public String target_token;

    /**
     * Every field starts null and stays null unless its setter is called.
     */
    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      return this;
    }

    public Builder target_token(String target_token) {
      this.target_token = target_token;
      return this;
    }

    @Override
    public GetFormRequest build() {
      return new GetFormRequest(token, locale, target_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFormRequest extends ProtoAdapter<GetFormRequest> {
    public ProtoAdapter_GetFormRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFormRequest.class);
    }

    @Override
    public int encodedSize(GetFormRequest value) {
      // Must match the bytes encode() writes. Each null string contributes 0, so a request with no
      // fields set encodes to just its unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.locale)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFormRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.locale);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFormRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's marker for the message bounds and is unrelated to the
      // token field read in case 1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.target_token(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are buffered by the reader and attached to the builder after the
          // loop ends, so they are re-emitted on encode.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetFormRequest redact(GetFormRequest value) {
      // With no nested messages and no redacted fields, redaction only removes unknown fields;
      // token, locale and target_token are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
