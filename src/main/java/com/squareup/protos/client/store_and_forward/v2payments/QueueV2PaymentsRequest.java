/*
 * Wraps a list of StoreAndForwardV2Payment messages in an immutable batch message with a Builder
 * and a private adapter. Each payment is written as its own tag 1 record. decode appends the
 * payments to the builder's list in the order they arrive, so order is preserved. The constructor
 * passes the list through Internal.immutableCopyOf, so the message's list is never null, and
 * equality, hashing and toString rely on that. Redaction redacts each payment through its own
 * adapter and drops the unknown fields.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The encrypted offline payments sent to the server queue in one batch. Only the field the code
 * sets (payment, tag 1).
 */
public final class QueueV2PaymentsRequest extends Message<QueueV2PaymentsRequest, QueueV2PaymentsRequest.Builder> {
  public static final ProtoAdapter<QueueV2PaymentsRequest> ADAPTER = new ProtoAdapter_QueueV2PaymentsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  public final List<StoreAndForwardV2Payment> payment;

  public QueueV2PaymentsRequest(List<StoreAndForwardV2Payment> payment) {
    this(payment, ByteString.EMPTY);
  }

  public QueueV2PaymentsRequest(List<StoreAndForwardV2Payment> payment, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Every construction path, build and decode included, ends here; the name labels errors about
    // the list.
    this.payment = Internal.immutableCopyOf("payment", payment);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its list from Internal.copyOf, and redact then replaces elements in that
    // list.
    builder.payment = Internal.copyOf(payment);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueueV2PaymentsRequest)) return false;
    QueueV2PaymentsRequest o = (QueueV2PaymentsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && payment.equals(o.payment);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // No null check is needed, since payment is never null after the constructor.
      result = result * 37 + payment.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!payment.isEmpty()) builder.append(", payment=").append(payment);
    // Math.min covers the empty case: with no payments nothing precedes the prefix, so it is
    // inserted, giving "QueueV2PaymentsRequest{}"; otherwise it replaces the leading ", ".
    return builder.replace(0, Math.min(2, builder.length()), "QueueV2PaymentsRequest{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<QueueV2PaymentsRequest, Builder> {
    public List<StoreAndForwardV2Payment> payment;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly.
      payment = Internal.newMutableList();
    }

    public Builder payment(List<StoreAndForwardV2Payment> payment) {
      // Checks for null elements, then keeps the caller's list itself; the list is converted only
      // when build reaches the constructor.
      Internal.checkElementsNotNull(payment);
      this.payment = payment;
      return this;
    }

    @Override
    public QueueV2PaymentsRequest build() {
      return new QueueV2PaymentsRequest(payment, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueueV2PaymentsRequest extends ProtoAdapter<QueueV2PaymentsRequest> {
    public ProtoAdapter_QueueV2PaymentsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, QueueV2PaymentsRequest.class, "type.googleapis.com/squareup.client.store_and_forward.v2payments.QueueV2PaymentsRequest", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(QueueV2PaymentsRequest value) {
      return StoreAndForwardV2Payment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.payment)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueueV2PaymentsRequest value) throws IOException {
      // asRepeated writes one tag 1 record per element; an empty list writes nothing.
      StoreAndForwardV2Payment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, QueueV2PaymentsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      StoreAndForwardV2Payment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment);
    }

    @Override
    public QueueV2PaymentsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record adds one element, so three records give a list of three in wire
          // order.
          case 1: builder.payment.add(StoreAndForwardV2Payment.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public QueueV2PaymentsRequest redact(QueueV2PaymentsRequest value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's list with its redacted form, so the list from
      // newBuilder must be editable.
      Internal.redactElements(builder.payment, StoreAndForwardV2Payment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
