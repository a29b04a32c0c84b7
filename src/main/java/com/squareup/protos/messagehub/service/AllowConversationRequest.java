/*
 * Holds three optional strings, a unit token, a language code and a country code, at tags 1 to 3,
 * together with any unrecognised bytes read from the wire. Callers fill a Builder and call build,
 * or ADAPTER.decode does the same from a ProtoReader. ADAPTER.encode writes the present strings in
 * tag order and then the kept unknown bytes, and encodedSize must add up to exactly what encode
 * writes. Messages are immutable, so a change means calling newBuilder, editing, and building a
 * fresh message.
 */
package com.squareup.protos.messagehub.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class AllowConversationRequest extends Message<AllowConversationRequest, AllowConversationRequest.Builder> {
  public static final ProtoAdapter<AllowConversationRequest> ADAPTER = new ProtoAdapter_AllowConversationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructor or Builder. An unset field stays
   * null rather than taking its default, and encode skips it.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_LANGUAGE_CODE = "";

  public static final String DEFAULT_COUNTRY_CODE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language_code;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  /**
   * Builds a message with no unknown fields. A null argument marks that field absent.
   */
  public AllowConversationRequest(String unit_token, String language_code, String country_code) {
    this(unit_token, language_code, country_code, ByteString.EMPTY);
  }

  public AllowConversationRequest(String unit_token, String language_code, String country_code,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.language_code = language_code;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.language_code = language_code;
    builder.country_code = country_code;
    // Passing the unknown bytes on lets a message edited through the builder still re-encode
    // fields this class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AllowConversationRequest)) return false;
    AllowConversationRequest o = (AllowConversationRequest) other;
    // Because unknown bytes are compared, messages with equal strings but different preserved
    // bytes are not equal. Internal.equals accepts null on either side and treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(language_code, o.language_code)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks the cached hash as not yet computed, so a hash of exactly 0 is recomputed on each
    // call. With three fields the result is ((u*37 + a)*37 + b)*37 + c, where u is the
    // unknown-bytes hash and a null field contributes 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a leading comma and space, which replace removes by overwriting
    // the first two characters. For example, only country_code = US gives
    // "AllowConversationRequest{country_code=US}", and no fields at all gives
    // "AllowConversationRequest{}".
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (language_code != null) builder.append(", language_code=").append(language_code);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    return builder.replace(0, 2, "AllowConversationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AllowConversationRequest, Builder> {
    public String unit_token;

    public String language_code;

    public String country_code;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder language_code(String language_code) {
      this.language_code = language_code;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public AllowConversationRequest build() {
      return new AllowConversationRequest(unit_token, language_code, country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AllowConversationRequest extends ProtoAdapter<AllowConversationRequest> {
    public ProtoAdapter_AllowConversationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AllowConversationRequest.class);
    }

    @Override
    public int encodedSize(AllowConversationRequest value) {
      // A null field contributes 0 bytes, matching encode, which writes nothing for it. Unknown
      // bytes are counted at their raw length because they are written as they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.language_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AllowConversationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.language_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AllowConversationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Reads tags until nextTag returns -1 at the end of this message. A tag seen twice keeps the
      // last value, since each case overwrites the builder field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.language_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are skipped here but recorded by the reader.
            // endMessageAndGetUnknownFields then returns them, given the same token that
            // beginMessage produced.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AllowConversationRequest redact(AllowConversationRequest value) {
      // No field is marked sensitive, so the redacted copy keeps all three strings and drops only
      // the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
