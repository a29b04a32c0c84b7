/*
 * A Wire protobuf message with a single optional string at tag 1, plus any unknown fields carried
 * through as raw bytes. Instances are immutable. newBuilder() copies the string and the unknown
 * bytes into a Builder, and its build() makes a fresh Unit. ADAPTER converts to and from bytes and
 * is also the codec the base Message class is constructed with.
 */
package com.squareup.protos.register.api;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A unit (location) that a sign-in may choose, with the merchant it belongs to.
 */
public final class Unit extends Message<Unit, Unit.Builder> {
  public static final ProtoAdapter<Unit> ADAPTER = new ProtoAdapter_Unit();

  private static final long serialVersionUID = 0L;

  /**
   * Stated default for merchant_token. Decoding and the constructors store null, not this value,
   * when tag 1 is absent.
   */
  public static final String DEFAULT_MERCHANT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String merchant_token;

  public Unit(String merchant_token) {
    this(merchant_token, ByteString.EMPTY);
  }

  public Unit(String merchant_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Unit)) return false;
    Unit o = (Unit) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token);
  }

  @Override
  public int hashCode() {
    // 0 marks the cached hash as not yet computed. The hash starts from the unknown bytes, then
    // multiplies by 37 and adds the token's hash, or 0 when the token is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(Internal.sanitize(merchant_token));
    // Math.min keeps the replaced range inside the builder. With no token the builder is empty, so
    // the prefix is simply inserted and the result is Unit{}.
    return builder.replace(0, Math.min(2, builder.length()), "Unit{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<Unit, Builder> {
    public String merchant_token;

    public Builder() {
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    @Override
    public Unit build() {
      return new Unit(merchant_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Unit extends ProtoAdapter<Unit> {
    public ProtoAdapter_Unit() {
      // The type URL identifies this message when it is packed in a protobuf Any, and the last
      // argument names the .proto file that declares it.
      super(FieldEncoding.LENGTH_DELIMITED, Unit.class, "type.googleapis.com/squareup.register.api.Unit", Syntax.PROTO_2, null, "squareup/register/api.proto");
    }

    @Override
    public int encodedSize(Unit value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Unit value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Unit value) throws IOException {
      // The reverse writer builds from the end, so the unknown bytes go first here and still land
      // after tag 1 in the finished output.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
    }

    @Override
    public Unit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A second tag 1 replaces the first token. Every other tag is kept by readUnknownField and
      // returned by endMessageAndGetUnknownFields once nextTag reports -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Unit redact(Unit value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
