/*
 * Bundles a list of Payment messages under tag 1 and a list of StoreAndForwardBill messages under
 * tag 2, and turns them into protocol buffer bytes and back. Each type's own ADAPTER handles its
 * elements as nested messages. Decoding appends each element to the matching Builder list in wire
 * order, so payments and bills may arrive interleaved. Encoding writes every payment first, then
 * every bill, then the unknown bytes.
 */
package com.squareup.protos.client.store_and_forward.bills;

import com.squareup.protos.client.store_and_forward.payments.Payment;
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
 * Forwards the stored card payments and bills in one request.
 * No schema gives the tags: they are numbered in order.
 */
public final class QueueRequest extends Message<QueueRequest, QueueRequest.Builder> {
  public static final ProtoAdapter<QueueRequest> ADAPTER = new ProtoAdapter_QueueRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.store_and_forward.payments.Payment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Payment> payment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.store_and_forward.bills.StoreAndForwardBill#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<StoreAndForwardBill> bill;

  /**
   * Neither list may be null: toString, equals and hashCode call methods on both with no null
   * check.
   */
  public QueueRequest(List<Payment> payment, List<StoreAndForwardBill> bill) {
    this(payment, bill, ByteString.EMPTY);
  }

  public QueueRequest(List<Payment> payment, List<StoreAndForwardBill> bill, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.payment = Internal.immutableCopyOf("payment", payment);
    this.bill = Internal.immutableCopyOf("bill", bill);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.payment = Internal.copyOf(payment);
    builder.bill = Internal.copyOf(bill);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueueRequest)) return false;
    QueueRequest o = (QueueRequest) other;
    // Both lists are compared in order, so the same payments in another order make a different
    // request.
    return unknownFields().equals(o.unknownFields())
        && payment.equals(o.payment)
        && bill.equals(o.bill);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Zero marks a hash not yet computed. With unknown bytes hashing to h and list hashes p and
      // b, the result is (h*37 + p)*37 + b.
      result = result * 37 + payment.hashCode();
      result = result * 37 + bill.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out, so a request with no payments and one bill prints as
    // QueueRequest{bill=[...]}.
    if (!payment.isEmpty()) builder.append(", payment=").append(payment);
    if (!bill.isEmpty()) builder.append(", bill=").append(bill);
    return builder.replace(0, 2, "QueueRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueueRequest, Builder> {
    public List<Payment> payment;
    public List<StoreAndForwardBill> bill;

    public Builder() {
      // Both lists start empty and mutable so that decode can append to them.
      payment = Internal.newMutableList();
      bill = Internal.newMutableList();
    }

    /**
     * Rejects null elements, then keeps the caller's own list, so changes made to it before build
     * still reach the message.
     */
    public Builder payment(List<Payment> payment) {
      Internal.checkElementsNotNull(payment);
      this.payment = payment;
      return this;
    }

    /**
     * Same rule as payment: nulls are rejected, and the caller's list is kept as it is.
     */
    public Builder bill(List<StoreAndForwardBill> bill) {
      Internal.checkElementsNotNull(bill);
      this.bill = bill;
      return this;
    }

    @Override
    public QueueRequest build() {
      return new QueueRequest(payment, bill, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueueRequest extends ProtoAdapter<QueueRequest> {
    public ProtoAdapter_QueueRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, QueueRequest.class);
    }

    @Override
    public int encodedSize(QueueRequest value) {
      // Every element is counted with its tag and length prefix. An empty list contributes
      // nothing.
      return Payment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.payment)
          + StoreAndForwardBill.ADAPTER.asRepeated().encodedSizeWithTag(2, value.bill)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueueRequest value) throws IOException {
      // Payments are written before bills, whatever order they were read in. Element order within
      // each list is kept.
      Payment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment);
      StoreAndForwardBill.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bill);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueueRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence adds one element. Tags 1 and 2 may alternate on the wire, and each
          // list still keeps its own order.
          case 1: builder.payment.add(Payment.ADAPTER.decode(reader)); break;
          case 2: builder.bill.add(StoreAndForwardBill.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public QueueRequest redact(QueueRequest value) {
      Builder builder = value.newBuilder();
      // Replaces each payment and each bill with the redacted form from its own adapter. The next
      // step then drops this message's unknown bytes.
      Internal.redactElements(builder.payment, Payment.ADAPTER);
      Internal.redactElements(builder.bill, StoreAndForwardBill.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
