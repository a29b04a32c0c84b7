/*
 * Wraps a list of Response messages as an immutable Wire protobuf message whose only declared
 * field is the repeated field 1. Builder collects responses and build produces the value;
 * newBuilder goes the other way and carries over unknown fields. The nested adapter, exposed as
 * ADAPTER, encodes each Response under tag 1 and then the unknown fields, and decode fills a
 * Builder by appending one Response per occurrence.
 */
package squareup.items.merchant;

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

public final class BatchResponse extends Message<BatchResponse, BatchResponse.Builder> {
  public static final ProtoAdapter<BatchResponse> ADAPTER = new ProtoAdapter_BatchResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "squareup.items.merchant.Response#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Response> response;

  public BatchResponse(List<Response> response) {
    this(response, ByteString.EMPTY);
  }

  public BatchResponse(List<Response> response, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, which detaches it from the builder or caller that
    // passed it in.
    this.response = Internal.immutableCopyOf("response", response);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.response = Internal.copyOf(response);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchResponse)) return false;
    BatchResponse o = (BatchResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && response.equals(o.response);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; only the unknown fields and the list feed the hash,
    // the same inputs equals compares.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + response.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!response.isEmpty()) builder.append(", response=").append(response);
    // With no responses nothing is appended, and replace on the empty builder still yields
    // "BatchResponse{}"; otherwise the leading ", " is replaced by the prefix.
    return builder.replace(0, 2, "BatchResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchResponse, Builder> {
    public List<Response> response;

    public Builder() {
      response = Internal.newMutableList();
    }

    public Builder response(List<Response> response) {
      // Rejects null elements up front, then keeps the caller's list itself; build is where the
      // copy is made.
      Internal.checkElementsNotNull(response);
      this.response = response;
      return this;
    }

    @Override
    public BatchResponse build() {
      return new BatchResponse(response, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchResponse extends ProtoAdapter<BatchResponse> {
    public ProtoAdapter_BatchResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchResponse.class);
    }

    @Override
    public int encodedSize(BatchResponse value) {
      // Each element costs one key byte for tag 1, plus its length prefix, plus that Response's
      // own size; the unknown-field bytes are added on top.
      return Response.ADAPTER.asRepeated().encodedSizeWithTag(1, value.response)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchResponse value) throws IOException {
      Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.response);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one Response and appends it, so the order on the wire is
          // kept.
          case 1: builder.response.add(Response.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchResponse redact(BatchResponse value) {
      Builder builder = value.newBuilder();
      // Each Response passes through its own adapter's redaction and unknown fields are dropped; a
      // new value is built and the input is left as it is.
      Internal.redactElements(builder.response, Response.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
