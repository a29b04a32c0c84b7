/*
 * Carries one optional string, the tender server id, and converts it to and from protobuf wire
 * bytes through ADAPTER. Fields are final, so Builder makes new instances, and newBuilder copies
 * the field and the unknown fields back into a Builder so that an edited copy can be built.
 */
package com.squareup.protos.client.bills;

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
 * Asks for the bill that holds the tender with the given server id. No schema gives the tags: they are numbered in order.
 */
public final class GetBillByTenderServerIdRequest extends Message<GetBillByTenderServerIdRequest, GetBillByTenderServerIdRequest.Builder> {
  /**
   * Shared by every instance. Encoding, decoding, sizing and redacting this message all run
   * through it.
   */
  public static final ProtoAdapter<GetBillByTenderServerIdRequest> ADAPTER = new ProtoAdapter_GetBillByTenderServerIdRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_server_id;

  public GetBillByTenderServerIdRequest(String tender_server_id) {
    this(tender_server_id, ByteString.EMPTY);
  }

  public GetBillByTenderServerIdRequest(String tender_server_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tender_server_id = tender_server_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tender_server_id = tender_server_id;
    // Copying the unknown fields as well makes newBuilder().build() equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillByTenderServerIdRequest)) return false;
    GetBillByTenderServerIdRequest o = (GetBillByTenderServerIdRequest) other;
    // Unrecognised bytes count toward equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tender_server_id, o.tender_server_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Example:
    // an unknownFields hash of 1 and an id hash of 5 give 1 * 37 + 5 = 42. A hash that truly comes
    // out as 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tender_server_id != null ? tender_server_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field starts with ", ", and the replace below swaps those two characters for
    // the class name. An id of "t1" gives GetBillByTenderServerIdRequest{tender_server_id=t1}.
    // With a null id the text is empty, replace clamps its end to the length, and the result is
    // GetBillByTenderServerIdRequest{}.
    if (tender_server_id != null) builder.append(", tender_server_id=").append(tender_server_id);
    return builder.replace(0, 2, "GetBillByTenderServerIdRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBillByTenderServerIdRequest, Builder> {
    public String tender_server_id;

    public Builder() {
    }

    public Builder tender_server_id(String tender_server_id) {
      this.tender_server_id = tender_server_id;
      return this;
    }

    @Override
    public GetBillByTenderServerIdRequest build() {
      return new GetBillByTenderServerIdRequest(tender_server_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillByTenderServerIdRequest extends ProtoAdapter<GetBillByTenderServerIdRequest> {
    public ProtoAdapter_GetBillByTenderServerIdRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillByTenderServerIdRequest.class);
    }

    @Override
    public int encodedSize(GetBillByTenderServerIdRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.tender_server_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillByTenderServerIdRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tender_server_id);
      // Unknown fields are written back unchanged after the known field, and encodedSize counts
      // them by their length.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillByTenderServerIdRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed to close the message below. nextTag returns -1 once
      // the message's bytes run out, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tender_server_id(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read and kept, so they end up in unknownFields instead of being
          // dropped.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBillByTenderServerIdRequest redact(GetBillByTenderServerIdRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the string field is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
