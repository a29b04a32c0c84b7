/*
 * Carries the ID of a refund to cancel and the reason, as an immutable Wire message built directly
 * or through its Builder. ADAPTER encodes refund_id under tag 2 and cancel_reason under tag 3,
 * then appends the stored unknown bytes. Decoding reverses this through a fresh Builder. Each
 * instance keeps the unknown fields it was given, and equals, hashCode and newBuilder all take
 * them into account.
 */
package com.squareup.protos.connect.v2;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CancelTerminalRefundRequest extends Message<CancelTerminalRefundRequest, CancelTerminalRefundRequest.Builder> {
  public static final ProtoAdapter<CancelTerminalRefundRequest> ADAPTER = new ProtoAdapter_CancelTerminalRefundRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REFUND_ID = "";

  public static final ActionCancelReason DEFAULT_CANCEL_REASON = ActionCancelReason.SELLER_CANCELED;

  /**
   * Unique ID for the refund request
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refund_id;

  /**
   * Reason to cancel the action Default value: SELLER_CANCELED
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.ActionCancelReason#ADAPTER"
  )
  public final ActionCancelReason cancel_reason;

  public CancelTerminalRefundRequest(String refund_id, ActionCancelReason cancel_reason) {
    // This form starts with no unknown fields, while build and decode go through the
    // three-argument form.
    this(refund_id, cancel_reason, ByteString.EMPTY);
  }

  public CancelTerminalRefundRequest(String refund_id, ActionCancelReason cancel_reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refund_id = refund_id;
    this.cancel_reason = cancel_reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.refund_id = refund_id;
    builder.cancel_reason = cancel_reason;
    // Without this, a builder and any message built from it would lose unrecognized data read from
    // the wire.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelTerminalRefundRequest)) return false;
    CancelTerminalRefundRequest o = (CancelTerminalRefundRequest) other;
    // Equality covers the unknown bytes as well as both fields, and Internal.equals accepts null
    // on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refund_id, o.refund_id)
        && Internal.equals(cancel_reason, o.cancel_reason);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and kept unless it comes out zero. For example, unknown-field hash
    // U with a null refund_id and reason hash R gives (U*37+0)*37+R.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (refund_id != null ? refund_id.hashCode() : 0);
      result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (refund_id != null) builder.append(", refund_id=").append(refund_id);
    if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
    // Present fields each start with ", " and the first two characters are replaced by the prefix.
    // Refund ID r1 alone yields CancelTerminalRefundRequest{refund_id=r1}, and no fields yields
    // CancelTerminalRefundRequest{}.
    return builder.replace(0, 2, "CancelTerminalRefundRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CancelTerminalRefundRequest extends ProtoAdapter<CancelTerminalRefundRequest> {
    public ProtoAdapter_CancelTerminalRefundRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelTerminalRefundRequest.class);
    }

    @Override
    public int encodedSize(CancelTerminalRefundRequest value) {
      // Null fields add no bytes, so a message with neither field set sizes to just its
      // unknown-field length. This must agree with encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.refund_id)
          + ActionCancelReason.ADAPTER.encodedSizeWithTag(3, value.cancel_reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelTerminalRefundRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.refund_id);
      ActionCancelReason.ADAPTER.encodeWithTag(writer, 3, value.cancel_reason);
      // Unknown bytes are written last, after the known tags, without being re-parsed.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelTerminalRefundRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads tags until nextTag returns -1, which marks the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.refund_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.cancel_reason(ActionCancelReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A reason number the enum does not define is kept as an unknown varint with the
              // same tag, so it round-trips while cancel_reason stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is skipped and stored by the reader until
            // endMessageAndGetUnknownFields hands it back.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelTerminalRefundRequest redact(CancelTerminalRefundRequest value) {
      Builder builder = value.newBuilder();
      // Neither field needs redaction, so only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and mutable, and build takes them as they stand, so an unset field is null
   * in the result.
   */
  public static final class Builder extends Message.Builder<CancelTerminalRefundRequest, Builder> {
    public String refund_id;

    public ActionCancelReason cancel_reason;

    public Builder() {
    }

    /**
     * Unique ID for the refund request
     */
    public Builder refund_id(String refund_id) {
      this.refund_id = refund_id;
      return this;
    }

    /**
     * Reason to cancel the action Default value: SELLER_CANCELED
     */
    public Builder cancel_reason(ActionCancelReason cancel_reason) {
      this.cancel_reason = cancel_reason;
      return this;
    }

    @Override
    public CancelTerminalRefundRequest build() {
      // buildUnknownFields collects everything added through addUnknownField and addUnknownFields.
      return new CancelTerminalRefundRequest(refund_id, cancel_reason, super.buildUnknownFields());
    }
  }
}
