/*
 * Holds a batch of Request messages plus an optional MerchantToken string as an immutable Wire
 * protobuf message. Changes go through Builder: newBuilder fills one from an existing value, and
 * build turns it back into a new BatchRequest. The nested adapter, exposed as ADAPTER, writes
 * field 1 once per Request, then field 2, then any unknown fields kept from decoding, and decode
 * reverses this through a Builder.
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

public final class BatchRequest extends Message<BatchRequest, BatchRequest.Builder> {
  public static final ProtoAdapter<BatchRequest> ADAPTER = new ProtoAdapter_BatchRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MERCHANTTOKEN = "";

  @WireField(
      tag = 1,
      adapter = "squareup.items.merchant.Request#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Request> request;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String MerchantToken;

  public BatchRequest(List<Request> request, String MerchantToken) {
    this(request, MerchantToken, ByteString.EMPTY);
  }

  public BatchRequest(List<Request> request, String MerchantToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so a later change to the caller's or builder's list
    // does not alter this message.
    this.request = Internal.immutableCopyOf("request", request);
    this.MerchantToken = MerchantToken;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request = Internal.copyOf(request);
    builder.MerchantToken = MerchantToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchRequest)) return false;
    BatchRequest o = (BatchRequest) other;
    // Unknown fields take part in equality, so two values with the same requests and token but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && request.equals(o.request)
        && Internal.equals(MerchantToken, o.MerchantToken);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a value
    // whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + request.hashCode();
      result = result * 37 + (MerchantToken != null ? MerchantToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!request.isEmpty()) builder.append(", request=").append(request);
    if (MerchantToken != null) builder.append(", MerchantToken=").append(MerchantToken);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // prefix: with no requests and token m1, ", MerchantToken=m1" becomes
    // "BatchRequest{MerchantToken=m1}", and with nothing set the result is "BatchRequest{}".
    return builder.replace(0, 2, "BatchRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchRequest, Builder> {
    public List<Request> request;

    public String MerchantToken;

    public Builder() {
      // Starts with an empty mutable list so decode can append one Request per tag-1 occurrence.
      request = Internal.newMutableList();
    }

    public Builder request(List<Request> request) {
      Internal.checkElementsNotNull(request);
      this.request = request;
      return this;
    }

    public Builder MerchantToken(String MerchantToken) {
      this.MerchantToken = MerchantToken;
      return this;
    }

    @Override
    public BatchRequest build() {
      return new BatchRequest(request, MerchantToken, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchRequest extends ProtoAdapter<BatchRequest> {
    public ProtoAdapter_BatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchRequest.class);
    }

    @Override
    public int encodedSize(BatchRequest value) {
      // Must count exactly the bytes encode writes, because an enclosing message uses this size as
      // its length prefix; a field added to encode must be added here too.
      return Request.ADAPTER.asRepeated().encodedSizeWithTag(1, value.request)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.MerchantToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchRequest value) throws IOException {
      Request.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.request);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.MerchantToken);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request.add(Request.ADAPTER.decode(reader)); break;
          case 2: builder.MerchantToken(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Tags skipped in the default branch are returned here and kept on the built value, so
      // re-encoding writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchRequest redact(BatchRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested Request elements go through their own redaction; MerchantToken is kept
      // unchanged and unknown fields are dropped.
      Internal.redactElements(builder.request, Request.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
