/*
 * Holds a response batch as an immutable value with its own protobuf codec: a list of Response
 * items under tag 1 and an optional batch-wide Error under tag 2. ADAPTER writes the responses in
 * order, then the error, then any unrecognized bytes kept from decoding. It reads them back
 * through the Builder, so decoding and then encoding keeps fields this class doesn't know. The
 * Builder and newBuilder() convert between message and builder in both directions, and redact()
 * uses that pair to drop unknown data and redact each nested value.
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
 * The responses to a request batch, and an error when the batch as a whole failed.
 */
public final class ResponseBatch extends Message<ResponseBatch, ResponseBatch.Builder> {
  /**
   * Shared codec for this type. Every constructor hands it to the superclass, and encodedSize,
   * encode, decode and redact below are the methods it runs.
   */
  public static final ProtoAdapter<ResponseBatch> ADAPTER = new ProtoAdapter_ResponseBatch();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: each element travels as its own tag-1 record, and decode appends the records
   * in the order they arrive.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.api.rpc.Response#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Response> response;

  /**
   * Null when absent. toString, hashCode and redact all test for null rather than for an empty
   * Error.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.rpc.Error#ADAPTER"
  )
  public final Error error;

  public ResponseBatch(List<Response> response, Error error) {
    this(response, error, ByteString.EMPTY);
  }

  public ResponseBatch(List<Response> response, Error error, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.response = Internal.immutableCopyOf("response", response);
    this.error = error;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.response = Internal.copyOf(response);
    builder.error = error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResponseBatch)) return false;
    ResponseBatch o = (ResponseBatch) other;
    // Unknown fields count here, so two batches with equal responses and error but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && response.equals(o.response)
        && Internal.equals(error, o.error);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 to mean not yet computed, so a batch whose hash really is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + response.hashCode();
      result = result * 37 + (error != null ? error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!response.isEmpty()) builder.append(", response=").append(response);
    if (error != null) builder.append(", error=").append(error);
    // Each part begins with ", ", and replacing the first two characters turns the first separator
    // into the prefix. With no responses and no error the buffer is empty, replace clamps its end
    // to length 0, and the result is ResponseBatch{}.
    return builder.replace(0, 2, "ResponseBatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ResponseBatch, Builder> {
    public List<Response> response;

    public Error error;

    public Builder() {
      // Starts as a mutable list so decode can add responses one at a time.
      response = Internal.newMutableList();
    }

    public Builder response(List<Response> response) {
      // Null elements are refused, but the list object itself is kept rather than copied, so later
      // changes the caller makes to it show up until build().
      Internal.checkElementsNotNull(response);
      this.response = response;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    @Override
    public ResponseBatch build() {
      return new ResponseBatch(response, error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResponseBatch extends ProtoAdapter<ResponseBatch> {
    public ProtoAdapter_ResponseBatch() {
      super(FieldEncoding.LENGTH_DELIMITED, ResponseBatch.class);
    }

    @Override
    public int encodedSize(ResponseBatch value) {
      // Must count exactly what encode writes, or a length prefix that a parent writes around this
      // message would not match its bytes.
      return Response.ADAPTER.asRepeated().encodedSizeWithTag(1, value.response)
          + Error.ADAPTER.encodedSizeWithTag(2, value.error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResponseBatch value) throws IOException {
      Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.response);
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResponseBatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.response.add(Response.ADAPTER.decode(reader)); break;
          // A second tag-2 record replaces the first error instead of merging into it.
          case 2: builder.error(Error.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this nested read and hands back the unknown fields that
      // were skipped on the way.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ResponseBatch redact(ResponseBatch value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.response, Response.ADAPTER);
      if (builder.error != null) builder.error = Error.ADAPTER.redact(builder.error);
      // Unknown fields are dropped as a whole rather than redacted one by one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
