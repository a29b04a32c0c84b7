/*
 * Asks for one employee's open timecard and break through a message with no declared fields, whose
 * content is only the unknown-field bytes. Decoding stores each tag as raw bytes, and encoding
 * writes those bytes back unchanged. newBuilder copies them into a Builder, and build wraps
 * whatever that builder gathered.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Asks for the employee's open timecard and break.
 */
public final class GetOpenTimecardAndBreakForEmployeeRequest extends Message<GetOpenTimecardAndBreakForEmployeeRequest, GetOpenTimecardAndBreakForEmployeeRequest.Builder> {
  /**
   * Codec given to Message by the constructor, so every instance encodes and decodes through it.
   */
  public static final ProtoAdapter<GetOpenTimecardAndBreakForEmployeeRequest> ADAPTER = new ProtoAdapter_GetOpenTimecardAndBreakForEmployeeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Requires the raw bytes; there is no no-argument constructor, so an empty request comes from
   * new Builder().build().
   */
  public GetOpenTimecardAndBreakForEmployeeRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Carries the unknown bytes into the builder, so newBuilder().build() gives an equal request.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two requests are equal only when their raw bytes are identical, byte for byte.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetOpenTimecardAndBreakForEmployeeRequest)) return false;
    GetOpenTimecardAndBreakForEmployeeRequest o = (GetOpenTimecardAndBreakForEmployeeRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * Computes the byte hash once and caches it, except when that hash is 0, which the cache cannot
   * tell apart from unset.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * No fields are appended, so replace on the empty text always gives
   * "GetOpenTimecardAndBreakForEmployeeRequest{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "GetOpenTimecardAndBreakForEmployeeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetOpenTimecardAndBreakForEmployeeRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetOpenTimecardAndBreakForEmployeeRequest build() {
      return new GetOpenTimecardAndBreakForEmployeeRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetOpenTimecardAndBreakForEmployeeRequest extends ProtoAdapter<GetOpenTimecardAndBreakForEmployeeRequest> {
    public ProtoAdapter_GetOpenTimecardAndBreakForEmployeeRequest() {
      // LENGTH_DELIMITED: nested inside another message, this request is written as a length
      // prefix plus its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetOpenTimecardAndBreakForEmployeeRequest.class);
    }

    /**
     * Equals the byte count encode writes, since the raw bytes are its only output.
     */
    @Override
    public int encodedSize(GetOpenTimecardAndBreakForEmployeeRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetOpenTimecardAndBreakForEmployeeRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetOpenTimecardAndBreakForEmployeeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, each field read goes through readUnknownField until nextTag returns
      // -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage must be returned here to end the message and collect its raw
      // bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Removes every byte, leaving a request equal to one built from an empty Builder.
     */
    @Override
    public GetOpenTimecardAndBreakForEmployeeRequest redact(GetOpenTimecardAndBreakForEmployeeRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
