/*
 * Carries a list of client id strings under repeated tag 1 and turns it into protocol buffer bytes
 * and back. Decoding appends one id to a Builder's list for each tag-1 occurrence, in the order
 * read, and build passes that list to the constructor. Encoding writes each id under tag 1,
 * followed by the unknown bytes.
 */
package com.squareup.protos.client.store_and_forward.bills;

import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Asks for the status of forwarded bills and payments by their client ids.
 * No schema gives the tags: they are numbered in order.
 */
public final class GetBillsStatusRequest extends Message<GetBillsStatusRequest, GetBillsStatusRequest.Builder> {
  public static final ProtoAdapter<GetBillsStatusRequest> ADAPTER = new ProtoAdapter_GetBillsStatusRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> client_id;

  /**
   * The list must not be null: toString, equals and hashCode call methods on it directly, with no
   * null check.
   */
  public GetBillsStatusRequest(List<String> client_id) {
    this(client_id, ByteString.EMPTY);
  }

  public GetBillsStatusRequest(List<String> client_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_id = Internal.immutableCopyOf("client_id", client_id);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_id = Internal.copyOf(client_id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillsStatusRequest)) return false;
    GetBillsStatusRequest o = (GetBillsStatusRequest) other;
    // List equality compares position by position, so [a, b] and [b, a] are different requests,
    // and any two empty lists with the same unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && client_id.equals(o.client_id);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Zero means not yet computed. The result is the unknown-bytes hash times 37, plus the
      // list's own hash, which depends on element order.
      result = result * 37 + client_id.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a request with no ids prints as GetBillsStatusRequest{}.
    if (!client_id.isEmpty()) builder.append(", client_id=").append(client_id);
    return builder.replace(0, 2, "GetBillsStatusRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBillsStatusRequest, Builder> {
    public List<String> client_id;

    /**
     * Starts with an empty mutable list so that decode can add ids to it directly.
     */
    public Builder() {
      client_id = Internal.newMutableList();
    }

    /**
     * Rejects null elements right away, then keeps the caller's own list rather than a copy.
     * Changes the caller makes to that list before build still reach the message.
     */
    public Builder client_id(List<String> client_id) {
      Internal.checkElementsNotNull(client_id);
      this.client_id = client_id;
      return this;
    }

    @Override
    public GetBillsStatusRequest build() {
      return new GetBillsStatusRequest(client_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillsStatusRequest extends ProtoAdapter<GetBillsStatusRequest> {
    public ProtoAdapter_GetBillsStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillsStatusRequest.class);
    }

    @Override
    public int encodedSize(GetBillsStatusRequest value) {
      // Each id gets its own tag and length prefix. An empty list adds nothing, so the size is
      // then just the unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.client_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillsStatusRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.client_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillsStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one id, so the list keeps the order the ids had on the
          // wire.
          case 1: builder.client_id.add(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBillsStatusRequest redact(GetBillsStatusRequest value) {
      // The ids are kept as they are; only the unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
