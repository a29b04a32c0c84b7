/*
 * Holds a message with four string fields (pushed_at, acked_at, completed_at, canceled_at), an
 * AckReason enum, a repeated list of AddedPaymentForTerminalCheckout messages and an optional
 * AddedDataForTerminalRefund, and serializes it with Wire. Instances are immutable; newBuilder
 * copies every field into the nested Builder so a message can be edited and rebuilt through build.
 * The private adapter sizes the fields and writes them in tag order, and its decode fills a
 * Builder by tag. Its redact passes the nested payment and refund messages through their own
 * adapters and drops unknown fields. Unrecognized tags and unknown enum numbers are kept as
 * unknown fields, so they survive re-encoding.
 */
package com.squareup.protos.connect.v2;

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

public final class TerminalApiMetadata extends Message<TerminalApiMetadata, TerminalApiMetadata.Builder> {
  public static final ProtoAdapter<TerminalApiMetadata> ADAPTER = new ProtoAdapter_TerminalApiMetadata();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults declared for the proto fields; neither decode nor build substitutes them, so a field
   * absent on the wire stays null here.
   */
  public static final String DEFAULT_PUSHED_AT = "";

  public static final AckReasons.AckReason DEFAULT_ACK_REASON = AckReasons.AckReason.DO_NOT_USE;

  public static final String DEFAULT_ACKED_AT = "";

  public static final String DEFAULT_COMPLETED_AT = "";

  public static final String DEFAULT_CANCELED_AT = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pushed_at;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.AckReasons$AckReason#ADAPTER"
  )
  public final AckReasons.AckReason ack_reason;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String acked_at;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String completed_at;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String canceled_at;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.AddedPaymentForTerminalCheckout#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddedPaymentForTerminalCheckout> payments;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.AddedDataForTerminalRefund#ADAPTER"
  )
  public final AddedDataForTerminalRefund refund;

  public TerminalApiMetadata(String pushed_at, AckReasons.AckReason ack_reason,
      String acked_at, String completed_at, String canceled_at,
      List<AddedPaymentForTerminalCheckout> payments,
      AddedDataForTerminalRefund refund) {
    // Convenience form that passes no unknown fields.
    this(pushed_at, ack_reason, acked_at, completed_at, canceled_at, payments, refund, ByteString.EMPTY);
  }

  public TerminalApiMetadata(String pushed_at, AckReasons.AckReason ack_reason,
      String acked_at, String completed_at, String canceled_at,
      List<AddedPaymentForTerminalCheckout> payments,
      AddedDataForTerminalRefund refund, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pushed_at = pushed_at;
    this.ack_reason = ack_reason;
    this.acked_at = acked_at;
    this.completed_at = completed_at;
    this.canceled_at = canceled_at;
    // The scalar and nested fields are stored as given and may be null; only payments is copied
    // into an unmodifiable list.
    this.payments = Internal.immutableCopyOf("payments", payments);
    this.refund = refund;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pushed_at = pushed_at;
    builder.ack_reason = ack_reason;
    builder.acked_at = acked_at;
    builder.completed_at = completed_at;
    builder.canceled_at = canceled_at;
    builder.payments = Internal.copyOf(this.payments);
    builder.refund = refund;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TerminalApiMetadata)) return false;
    TerminalApiMetadata o = (TerminalApiMetadata) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pushed_at, o.pushed_at)
        && Internal.equals(ack_reason, o.ack_reason)
        && Internal.equals(acked_at, o.acked_at)
        && Internal.equals(completed_at, o.completed_at)
        && Internal.equals(canceled_at, o.canceled_at)
        && payments.equals(o.payments)
        && Internal.equals(refund, o.refund);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited hashCode field. Each step multiplies by 37 and
    // adds the next field's hash, using 0 for null, in the same field order as equals.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pushed_at != null ? pushed_at.hashCode() : 0);
      result = result * 37 + (ack_reason != null ? ack_reason.hashCode() : 0);
      result = result * 37 + (acked_at != null ? acked_at.hashCode() : 0);
      result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
      result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
      result = result * 37 + payments.hashCode();
      result = result * 37 + (refund != null ? refund.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields and an empty payments list are skipped. For example, a message with only
    // pushed_at set to x gives TerminalApiMetadata{pushed_at=x} once replace swaps the leading ",
    // " for the header.
    if (pushed_at != null) builder.append(", pushed_at=").append(pushed_at);
    if (ack_reason != null) builder.append(", ack_reason=").append(ack_reason);
    if (acked_at != null) builder.append(", acked_at=").append(acked_at);
    if (completed_at != null) builder.append(", completed_at=").append(completed_at);
    if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
    if (!payments.isEmpty()) builder.append(", payments=").append(payments);
    if (refund != null) builder.append(", refund=").append(refund);
    return builder.replace(0, 2, "TerminalApiMetadata{").append('}').toString();
  }

  private static final class ProtoAdapter_TerminalApiMetadata extends ProtoAdapter<TerminalApiMetadata> {
    public ProtoAdapter_TerminalApiMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, TerminalApiMetadata.class);
    }

    @Override
    public int encodedSize(TerminalApiMetadata value) {
      // Must agree with encode byte for byte: each term sizes the same field under the same tag,
      // null fields add nothing, and the repeated term counts a separate tag-8 header for each
      // payment.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pushed_at)
          + AckReasons.AckReason.ADAPTER.encodedSizeWithTag(2, value.ack_reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.acked_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.completed_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.canceled_at)
          + AddedPaymentForTerminalCheckout.ADAPTER.asRepeated().encodedSizeWithTag(8, value.payments)
          + AddedDataForTerminalRefund.ADAPTER.encodedSizeWithTag(9, value.refund)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TerminalApiMetadata value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pushed_at);
      AckReasons.AckReason.ADAPTER.encodeWithTag(writer, 2, value.ack_reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.acked_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.completed_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.canceled_at);
      // Each payment is written as its own tag-8 record; unknown fields go last, after all known
      // tags.
      AddedPaymentForTerminalCheckout.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.payments);
      AddedDataForTerminalRefund.ADAPTER.encodeWithTag(writer, 9, value.refund);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TerminalApiMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1 to 5 and 9 overwrite the builder field, so when one appears twice the last value
      // wins; tag 8 appends, which keeps the payments in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pushed_at(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.ack_reason(AckReasons.AckReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.acked_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.completed_at(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.canceled_at(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.payments.add(AddedPaymentForTerminalCheckout.ADAPTER.decode(reader)); break;
          case 9: builder.refund(AddedDataForTerminalRefund.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is skipped but recorded by the reader, and the collected bytes are
            // attached after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TerminalApiMetadata redact(TerminalApiMetadata value) {
      Builder builder = value.newBuilder();
      // newBuilder gave the builder its own list, so redacting its elements in place leaves
      // value's list untouched.
      Internal.redactElements(builder.payments, AddedPaymentForTerminalCheckout.ADAPTER);
      // refund is optional, so it is redacted only when present; the string fields and ack_reason
      // pass through unchanged.
      if (builder.refund != null) builder.refund = AddedDataForTerminalRefund.ADAPTER.redact(builder.refund);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TerminalApiMetadata, Builder> {
    public String pushed_at;

    public AckReasons.AckReason ack_reason;

    public String acked_at;

    public String completed_at;

    public String canceled_at;

    public List<AddedPaymentForTerminalCheckout> payments;

    public AddedDataForTerminalRefund refund;

    public Builder() {
      // Starts with an empty mutable list so decode can append payments with add and no null
      // check.
      this.payments = Internal.newMutableList();
    }

    public Builder pushed_at(String pushed_at) {
      this.pushed_at = pushed_at;
      return this;
    }

    public Builder ack_reason(AckReasons.AckReason ack_reason) {
      this.ack_reason = ack_reason;
      return this;
    }

    public Builder acked_at(String acked_at) {
      this.acked_at = acked_at;
      return this;
    }

    public Builder completed_at(String completed_at) {
      this.completed_at = completed_at;
      return this;
    }

    public Builder canceled_at(String canceled_at) {
      this.canceled_at = canceled_at;
      return this;
    }

    public Builder payments(List<AddedPaymentForTerminalCheckout> payments) {
      // Rejects a list that holds null elements up front; the list itself is stored without
      // copying, and build makes the unmodifiable copy.
      Internal.checkElementsNotNull(payments);
      this.payments = payments;
      return this;
    }

    public Builder refund(AddedDataForTerminalRefund refund) {
      this.refund = refund;
      return this;
    }

    @Override
    public TerminalApiMetadata build() {
      // Hands the unknown fields gathered by addUnknownFields and addUnknownField during decode to
      // the constructor.
      return new TerminalApiMetadata(pushed_at, ack_reason, acked_at, completed_at, canceled_at, payments, refund, super.buildUnknownFields());
    }
  }
}
