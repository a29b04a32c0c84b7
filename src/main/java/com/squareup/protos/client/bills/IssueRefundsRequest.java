/*
 * Asks for refunds to be issued, carried as a Wire protobuf message with a request uuid, a unit
 * token, creator details, a repeated list of refund requests and optional return-cart details. A
 * Builder gathers the values and build() passes them to the full constructor, which takes an
 * immutable copy of the list. The adapter writes tags 1 to 5 in order, including refund_request
 * under tag 4 and return_cart_details under tag 5, then any unknown bytes; decode() reads them
 * back through a fresh Builder. redact() keeps both strings, redacts the three nested message
 * parts and drops unknown bytes.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.CreatorDetails;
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
 * Issues refunds, once per request uuid, for a unit, by a creator. The refund requests and the
 * return cart are not written yet: they travel as unknown fields. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class IssueRefundsRequest extends Message<IssueRefundsRequest, IssueRefundsRequest.Builder> {
  public static final ProtoAdapter<IssueRefundsRequest> ADAPTER = new ProtoAdapter_IssueRefundsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, stored as given; nothing in this class checks its format or uniqueness.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_uuid;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails creator_details;

  /**
   * Repeated tag 4: one tagged record per element on the wire, appended in wire order on decode.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.RefundRequest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RefundRequest> refund_request;

  /**
   * Tag 5, a single nested message; null when absent.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.ReturnCartDetails#ADAPTER"
  )
  public final ReturnCartDetails return_cart_details;

  public IssueRefundsRequest(String request_uuid, String unit_token, CreatorDetails creator_details, List<RefundRequest> refund_request, ReturnCartDetails return_cart_details) {
    this(request_uuid, unit_token, creator_details, refund_request, return_cart_details, ByteString.EMPTY);
  }

  public IssueRefundsRequest(String request_uuid, String unit_token, CreatorDetails creator_details, List<RefundRequest> refund_request, ReturnCartDetails return_cart_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_uuid = request_uuid;
    this.unit_token = unit_token;
    this.creator_details = creator_details;
    // Copying the list means later changes to the builder's or caller's list never reach this
    // request.
    this.refund_request = Internal.immutableCopyOf("refund_request", refund_request);
    this.return_cart_details = return_cart_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_uuid = request_uuid;
    builder.unit_token = unit_token;
    builder.creator_details = creator_details;
    // A mutable copy, so redact() can replace elements in place without touching this request.
    builder.refund_request = Internal.copyOf(refund_request);
    builder.return_cart_details = return_cart_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IssueRefundsRequest)) return false;
    IssueRefundsRequest o = (IssueRefundsRequest) other;
    // Unknown bytes take part in equality, and fields null on both sides compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_uuid, o.request_uuid)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(creator_details, o.creator_details)
        && Internal.equals(refund_request, o.refund_request)
        && Internal.equals(return_cart_details, o.return_cart_details);
  }

  @Override
  public int hashCode() {
    // Cached after the first call; 0 means not yet computed, so a hash that really is 0 is
    // recomputed each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_uuid != null ? request_uuid.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
      result = result * 37 + (refund_request != null ? refund_request.hashCode() : 0);
      result = result * 37 + (return_cart_details != null ? return_cart_details.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_uuid != null) builder.append(", request_uuid=").append(request_uuid);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (creator_details != null) builder.append(", creator_details=").append(creator_details);
    if (!refund_request.isEmpty()) builder.append(", refund_request=").append(refund_request);
    if (return_cart_details != null) builder.append(", return_cart_details=").append(return_cart_details);
    // The leading ", " of the first present field is replaced by the type name; with nothing set
    // the result is "IssueRefundsRequest{}".
    return builder.replace(0, 2, "IssueRefundsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IssueRefundsRequest, Builder> {
    public ReturnCartDetails return_cart_details;

    public List<RefundRequest> refund_request;

    public String request_uuid;
    public String unit_token;
    public CreatorDetails creator_details;

    /**
     * The list starts empty and mutable so decode() can append to it directly.
     */
    public Builder() {
      refund_request = Internal.newMutableList();
    }

    public Builder request_uuid(String request_uuid) {
      this.request_uuid = request_uuid;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder creator_details(CreatorDetails creator_details) {
      this.creator_details = creator_details;
      return this;
    }

    public Builder refund_request(List<RefundRequest> refund_request) {
      // Elements are checked, but the list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(refund_request);
      this.refund_request = refund_request;
      return this;
    }

    public Builder return_cart_details(ReturnCartDetails return_cart_details) {
      this.return_cart_details = return_cart_details;
      return this;
    }

    @Override
    public IssueRefundsRequest build() {
      return new IssueRefundsRequest(request_uuid, unit_token, creator_details, refund_request, return_cart_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IssueRefundsRequest extends ProtoAdapter<IssueRefundsRequest> {
    public ProtoAdapter_IssueRefundsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, IssueRefundsRequest.class);
    }

    @Override
    public int encodedSize(IssueRefundsRequest value) {
      // Must add up exactly what encode() writes; null singular fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_uuid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + CreatorDetails.ADAPTER.encodedSizeWithTag(3, value.creator_details)
          + RefundRequest.ADAPTER.asRepeated().encodedSizeWithTag(4, value.refund_request)
          + ReturnCartDetails.ADAPTER.encodedSizeWithTag(5, value.return_cart_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IssueRefundsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_uuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      CreatorDetails.ADAPTER.encodeWithTag(writer, 3, value.creator_details);
      // Each refund request is written as its own tag-4 record.
      RefundRequest.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.refund_request);
      ReturnCartDetails.ADAPTER.encodeWithTag(writer, 5, value.return_cart_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IssueRefundsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties beginMessage() to endMessageAndGetUnknownFields(); nextTag() returns -1 at
      // the message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
          // Appends rather than replaces, so several tag-4 records build up the list.
          case 4: builder.refund_request.add(RefundRequest.ADAPTER.decode(reader)); break;
          case 5: builder.return_cart_details(ReturnCartDetails.ADAPTER.decode(reader)); break;
          // Unrecognized tags are kept and re-emitted by encode() after the known fields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public IssueRefundsRequest redact(IssueRefundsRequest value) {
      Builder builder = value.newBuilder();
      if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
      // Each refund request is redacted in place inside the builder's copy of the list.
      Internal.redactElements(builder.refund_request, RefundRequest.ADAPTER);
      if (builder.return_cart_details != null) builder.return_cart_details = ReturnCartDetails.ADAPTER.redact(builder.return_cart_details);
      // Unknown bytes are dropped because they cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
