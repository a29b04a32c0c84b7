/*
 * Wraps a list of calls in one protobuf message whose only field, tag 1, appears once per call.
 * The constructors and Builder hold that list; ProtoAdapter_RequestBatch writes each call through
 * Request.ADAPTER, decode appends calls in the order read, and redaction redacts every call.
 */
package shadow.com.squareup.api.rpc;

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
 * Calls sent to the server together, answered in one response batch.
 */
public final class RequestBatch extends Message<RequestBatch, RequestBatch.Builder> {
  public static final ProtoAdapter<RequestBatch> ADAPTER = new ProtoAdapter_RequestBatch();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.api.rpc.Request#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Request> request;

  public RequestBatch(List<Request> request) {
    this(request, ByteString.EMPTY);
  }

  /**
   * The field holds what Internal.immutableCopyOf returns for the given list.
   */
  public RequestBatch(List<Request> request, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    if (!(other instanceof RequestBatch)) return false;
    RequestBatch o = (RequestBatch) other;
    // Lists compare element by element in order, so the same calls in another order make a
    // different batch.
    return unknownFields().equals(o.unknownFields())
        && request.equals(o.request);
  }

  @Override
  public int hashCode() {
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
    // An empty list is left out, giving "RequestBatch{}"; otherwise the whole list prints with
    // each call's toString.
    if (!request.isEmpty()) builder.append(", request=").append(request);
    return builder.replace(0, 2, "RequestBatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RequestBatch, Builder> {
    public List<Request> request;

    /**
     * Starts with a mutable list so decode can append to it directly.
     */
    public Builder() {
      request = Internal.newMutableList();
    }

    /**
     * checkElementsNotNull rejects null elements here, but the list object itself is kept, so
     * changes the caller makes to it before build still reach the batch.
     */
    public Builder request(List<Request> request) {
      Internal.checkElementsNotNull(request);
      this.request = request;
      return this;
    }

    @Override
    public RequestBatch build() {
      return new RequestBatch(request, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestBatch extends ProtoAdapter<RequestBatch> {
    public ProtoAdapter_RequestBatch() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestBatch.class);
    }

    @Override
    public int encodedSize(RequestBatch value) {
      // Each call is written as its own tag-1 entry with a length prefix; an empty list adds 0
      // bytes, so a batch with no calls and no unknown fields encodes to nothing.
      return Request.ADAPTER.asRepeated().encodedSizeWithTag(1, value.request)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestBatch value) throws IOException {
      Request.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.request);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestBatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry becomes one call appended in arrival order; the entries need not be
          // adjacent in the bytes.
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
    public RequestBatch redact(RequestBatch value) {
      Builder builder = value.newBuilder();
      // Replaces each call in the builder's list with Request.ADAPTER's redacted form, then drops
      // the batch's own unknown fields.
      Internal.redactElements(builder.request, Request.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
