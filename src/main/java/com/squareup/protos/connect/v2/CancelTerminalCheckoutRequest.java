/*
 * Models a request that names a checkout by ID and gives a reason for cancelling it, as an
 * immutable Wire message with a Builder and a protocol-buffer adapter. Instances come from the
 * constructors or from Builder.build, and newBuilder copies one back into a Builder for edits.
 * ADAPTER writes checkout_id as field 2 and cancel_reason as field 3, then appends the unknown
 * fields kept from decoding, so unrecognized data survives a decode and re-encode. Decoding fills
 * a Builder tag by tag and keeps enum numbers it cannot match as unknown fields instead of
 * failing.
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

public final class CancelTerminalCheckoutRequest extends Message<CancelTerminalCheckoutRequest, CancelTerminalCheckoutRequest.Builder> {
  public static final ProtoAdapter<CancelTerminalCheckoutRequest> ADAPTER = new ProtoAdapter_CancelTerminalCheckoutRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHECKOUT_ID = "";

  public static final ActionCancelReason DEFAULT_CANCEL_REASON = ActionCancelReason.SELLER_CANCELED;

  /**
   * Unique ID for the checkout request
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String checkout_id;

  /**
   * Reason to cancel the action Default value: SELLER_CANCELED
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.ActionCancelReason#ADAPTER"
  )
  public final ActionCancelReason cancel_reason;

  public CancelTerminalCheckoutRequest(String checkout_id, ActionCancelReason cancel_reason) {
    this(checkout_id, cancel_reason, ByteString.EMPTY);
  }

  public CancelTerminalCheckoutRequest(String checkout_id, ActionCancelReason cancel_reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkout_id = checkout_id;
    this.cancel_reason = cancel_reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.checkout_id = checkout_id;
    builder.cancel_reason = cancel_reason;
    // Unknown fields are carried over, so an edited copy still re-encodes data this class does not
    // recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelTerminalCheckoutRequest)) return false;
    CancelTerminalCheckoutRequest o = (CancelTerminalCheckoutRequest) other;
    // Unknown fields count toward equality, so two messages with the same ID and reason but
    // different unrecognized data are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checkout_id, o.checkout_id)
        && Internal.equals(cancel_reason, o.cancel_reason);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // hash that really is zero is recomputed on each call. With unknown-field hash U, ID hash H1
    // and reason hash H2, the result is (U*37+H1)*37+H2, using 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (checkout_id != null ? checkout_id.hashCode() : 0);
      result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (checkout_id != null) builder.append(", checkout_id=").append(checkout_id);
    if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the class prefix. For example, ID abc with no reason builds ",
    // checkout_id=abc", which becomes CancelTerminalCheckoutRequest{checkout_id=abc}. With both
    // fields null the buffer is empty, replace clamps its end, and the result is
    // CancelTerminalCheckoutRequest{}.
    return builder.replace(0, 2, "CancelTerminalCheckoutRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CancelTerminalCheckoutRequest extends ProtoAdapter<CancelTerminalCheckoutRequest> {
    public ProtoAdapter_CancelTerminalCheckoutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelTerminalCheckoutRequest.class);
    }

    @Override
    public int encodedSize(CancelTerminalCheckoutRequest value) {
      // This must match encode term for term, and a null field adds no bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.checkout_id)
          + ActionCancelReason.ADAPTER.encodedSizeWithTag(3, value.cancel_reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelTerminalCheckoutRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.checkout_id);
      ActionCancelReason.ADAPTER.encodeWithTag(writer, 3, value.cancel_reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelTerminalCheckoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this read to endMessageAndGetUnknownFields below, and nextTag returns -1
      // once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.checkout_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.cancel_reason(ActionCancelReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as an unknown varint under the
              // same tag, so it is written back on re-encode while cancel_reason stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag, including 1, is skipped and collected by the reader as unknown data.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelTerminalCheckoutRequest redact(CancelTerminalCheckoutRequest value) {
      // Neither field is marked for redaction, so redacting only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Holds mutable public fields that build reads as they are, so any field left unset becomes null
   * in the message.
   */
  public static final class Builder extends Message.Builder<CancelTerminalCheckoutRequest, Builder> {
    public String checkout_id;

    public ActionCancelReason cancel_reason;

    public Builder() {
    }

    /**
     * Unique ID for the checkout request
     */
    public Builder checkout_id(String checkout_id) {
      this.checkout_id = checkout_id;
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
    public CancelTerminalCheckoutRequest build() {
      return new CancelTerminalCheckoutRequest(checkout_id, cancel_reason, super.buildUnknownFields());
    }
  }
}
