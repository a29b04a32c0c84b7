/*
 * Combines an overall status, the imported com.squareup.protos.client.Status message, under tag 1
 * with per-bill QueueBillResult entries under repeated tag 2, and turns them into protocol buffer
 * bytes and back. Status here is a whole message, not one of the nested enums, so it is decoded
 * and redacted by its own adapter. Decoding sets status from the last tag 1 it sees and appends
 * each tag-2 entry in wire order. Encoding writes the status, then every entry, then the unknown
 * bytes.
 */
package com.squareup.protos.client.store_and_forward.bills;

import com.squareup.protos.client.Status;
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
 * The answer to a QueueRequest: its status, and a result for each forwarded bill.
 * No schema gives the tags: they are numbered in order.
 */
public final class QueueResponse extends Message<QueueResponse, QueueResponse.Builder> {
  public static final ProtoAdapter<QueueResponse> ADAPTER = new ProtoAdapter_QueueResponse();

  private static final long serialVersionUID = 0L;

  /**
   * May be null. Every use of it in this class checks for null first, while the list is used
   * directly.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.store_and_forward.bills.QueueBillResult#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<QueueBillResult> queue_bill_result;

  public QueueResponse(Status status, List<QueueBillResult> queue_bill_result) {
    this(status, queue_bill_result, ByteString.EMPTY);
  }

  /**
   * The status is stored as given; the list must not be null, because toString, equals and
   * hashCode call it directly.
   */
  public QueueResponse(Status status, List<QueueBillResult> queue_bill_result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.queue_bill_result = Internal.immutableCopyOf("queue_bill_result", queue_bill_result);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.queue_bill_result = Internal.copyOf(queue_bill_result);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueueResponse)) return false;
    QueueResponse o = (QueueResponse) other;
    // Compares unknown bytes, the status message and the entries in order. Two responses with the
    // same entries in another order are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && queue_bill_result.equals(o.queue_bill_result);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null status adds 0. For example, unknown bytes hashing to h, no status and a list
      // hashing to q give (h*37 + 0)*37 + q.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + queue_bill_result.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // A null status and an empty list are both left out, so an empty response prints as
    // QueueResponse{}.
    if (!queue_bill_result.isEmpty()) builder.append(", queue_bill_result=").append(queue_bill_result);
    return builder.replace(0, 2, "QueueResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueueResponse, Builder> {
    public Status status;
    public List<QueueBillResult> queue_bill_result;

    public Builder() {
      // Only the list is set up here. Status stays null until it is set.
      queue_bill_result = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Rejects null elements, then keeps the caller's list itself rather than a copy.
     */
    public Builder queue_bill_result(List<QueueBillResult> queue_bill_result) {
      Internal.checkElementsNotNull(queue_bill_result);
      this.queue_bill_result = queue_bill_result;
      return this;
    }

    @Override
    public QueueResponse build() {
      return new QueueResponse(status, queue_bill_result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueueResponse extends ProtoAdapter<QueueResponse> {
    public ProtoAdapter_QueueResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, QueueResponse.class);
    }

    @Override
    public int encodedSize(QueueResponse value) {
      // A null status adds nothing. Each entry adds its tag, length prefix and nested size,
      // followed by the unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + QueueBillResult.ADAPTER.asRepeated().encodedSizeWithTag(2, value.queue_bill_result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueueResponse value) throws IOException {
      // The write order is status, then entries, then unknown bytes, matching the tags encodedSize
      // counts.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      QueueBillResult.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.queue_bill_result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueueResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier status rather than merging with it.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence decodes one nested entry and appends it. Unknown outcome codes
          // inside an entry stay with that entry.
          case 2: builder.queue_bill_result.add(QueueBillResult.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public QueueResponse redact(QueueResponse value) {
      Builder builder = value.newBuilder();
      // The status message is redacted by its own adapter only when it is present. Each entry is
      // then redacted by QueueBillResult's adapter, and this message's unknown bytes are cleared
      // last.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      Internal.redactElements(builder.queue_bill_result, QueueBillResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
