/*
 * Defines a response message that carries one optional 32-bit integer count under tag 1, plus any
 * unknown fields from the wire. The Builder collects the count, and
 * ProtoAdapter_GetActiveOrderCountResponse encodes and decodes it as INT32. Redact keeps the count
 * but drops unknown fields.
 */
package com.squareup.protos.client.orders;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetActiveOrderCountResponse extends Message<GetActiveOrderCountResponse, GetActiveOrderCountResponse.Builder> {
  public static final ProtoAdapter<GetActiveOrderCountResponse> ADAPTER = new ProtoAdapter_GetActiveOrderCountResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply this value: an absent count is null, not 0, so callers must check
   * for null before unboxing.
   */
  public static final Integer DEFAULT_COUNT = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  public GetActiveOrderCountResponse(Integer count) {
    this(count, ByteString.EMPTY);
  }

  public GetActiveOrderCountResponse(Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetActiveOrderCountResponse)) return false;
    GetActiveOrderCountResponse o = (GetActiveOrderCountResponse) other;
    // Count is compared with the null-aware Internal.equals, and the unknown fields must match as
    // well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks the inherited cache as empty. The count then folds in as result * 37 +
    // count.hashCode(), or + 0 when it is null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (count != null) builder.append(", count=").append(count);
    // A count of 5 yields ", count=5", and replacing the first two characters gives
    // "GetActiveOrderCountResponse{count=5}"; with no count the output is
    // "GetActiveOrderCountResponse{}".
    return builder.replace(0, 2, "GetActiveOrderCountResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetActiveOrderCountResponse, Builder> {
    public Integer count;

    public Builder() {
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public GetActiveOrderCountResponse build() {
      return new GetActiveOrderCountResponse(count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetActiveOrderCountResponse extends ProtoAdapter<GetActiveOrderCountResponse> {
    public ProtoAdapter_GetActiveOrderCountResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActiveOrderCountResponse.class);
    }

    @Override
    public int encodedSize(GetActiveOrderCountResponse value) {
      // Must match encode: the INT32 field under tag 1 plus the raw unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActiveOrderCountResponse value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActiveOrderCountResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each value replaces the previous one, so the final
          // one wins.
          case 1: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetActiveOrderCountResponse redact(GetActiveOrderCountResponse value) {
      Builder builder = value.newBuilder();
      // The count is left unchanged; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
