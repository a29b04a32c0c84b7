/*
 * Holds a list of Request messages as an immutable protobuf message and converts it to and from
 * wire bytes through the shared ADAPTER. Callers fill a Builder, and build() copies its list into
 * the message. The adapter's encode, encodedSize and decode all treat tag 1 as one Request per
 * occurrence. Unknown tags met during decode are kept and written back out after the known field.
 */
package com.squareup.protos.client.posfe.inventory.sync;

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

public final class BatchRequest extends Message<BatchRequest, BatchRequest.Builder> {
  /**
   * Single shared codec: encode, size, decode and redact of every BatchRequest go through it, and
   * each instance also passes it to the superclass.
   */
  public static final ProtoAdapter<BatchRequest> ADAPTER = new ProtoAdapter_BatchRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.Request#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Request> request;

  public BatchRequest(List<Request> request) {
    this(request, ByteString.EMPTY);
  }

  public BatchRequest(List<Request> request, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes an immutable copy, so later edits to a builder's list cannot change a built message.
    this.request = Internal.immutableCopyOf("request", request);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request = Internal.copyOf(request);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchRequest)) return false;
    BatchRequest o = (BatchRequest) other;
    return unknownFields().equals(o.unknownFields())
        && request.equals(o.request);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result with zero meaning "not computed yet", so a
    // hash that really works out to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + request.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!request.isEmpty()) builder.append(", request=").append(request);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name. An empty list gives BatchRequest{}, and one entry x
    // gives BatchRequest{request=[x]}.
    return builder.replace(0, 2, "BatchRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_BatchRequest extends ProtoAdapter<BatchRequest> {
    public ProtoAdapter_BatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchRequest.class);
    }

    @Override
    public int encodedSize(BatchRequest value) {
      // Must count exactly what encode writes, in the same fields. An empty list adds zero bytes.
      return Request.ADAPTER.asRepeated().encodedSizeWithTag(1, value.request)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchRequest value) throws IOException {
      Request.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.request);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence carries one Request, and entries are appended in arrival order.
          case 1: builder.request.add(Request.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchRequest redact(BatchRequest value) {
      Builder builder = value.newBuilder();
      // Redacts each nested Request and drops unknown fields, since their content cannot be
      // inspected here.
      Internal.redactElements(builder.request, Request.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchRequest, Builder> {
    public List<Request> request;

    public Builder() {
      request = Internal.newMutableList();
    }

    public Builder request(List<Request> request) {
      // The list is stored without a copy, so the caller's list stays live until build() takes the
      // immutable copy.
      Internal.checkElementsNotNull(request);
      this.request = request;
      return this;
    }

    @Override
    public BatchRequest build() {
      return new BatchRequest(request, super.buildUnknownFields());
    }
  }
}
