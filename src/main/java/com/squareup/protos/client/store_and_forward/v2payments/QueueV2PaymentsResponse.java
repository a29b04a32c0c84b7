/*
 * Holds a batch status and an ordered list of per-payment results as an immutable message with a
 * Builder, a private adapter and a nested BatchStatus enum. Decoding reads tag 1 through
 * BatchStatus.ADAPTER and appends each tag 2 record to the result list in arrival order. A batch
 * status number other than 0 is not rejected: it is kept as an unknown varint, and batch_status
 * stays null. Redaction redacts each result through QueueV2PaymentResult.ADAPTER, keeps
 * batch_status, and clears the unknown fields.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The server's answer to a QueueV2PaymentsRequest: how the batch went and one result per payment.
 * Only the fields the code reads; tags in field order.
 */
public final class QueueV2PaymentsResponse extends Message<QueueV2PaymentsResponse, QueueV2PaymentsResponse.Builder> {
  public static final ProtoAdapter<QueueV2PaymentsResponse> ADAPTER = new ProtoAdapter_QueueV2PaymentsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse$BatchStatus#ADAPTER",
      schemaIndex = 0
  )
  public final BatchStatus batch_status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
  )
  public final List<QueueV2PaymentResult> queue_payment_result;

  public QueueV2PaymentsResponse(BatchStatus batch_status, List<QueueV2PaymentResult> queue_payment_result) {
    this(batch_status, queue_payment_result, ByteString.EMPTY);
  }

  public QueueV2PaymentsResponse(BatchStatus batch_status, List<QueueV2PaymentResult> queue_payment_result,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.batch_status = batch_status;
    // Every path ends here, so queue_payment_result is never null, while an absent batch_status
    // stays null.
    this.queue_payment_result = Internal.immutableCopyOf("queue_payment_result", queue_payment_result);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.batch_status = batch_status;
    builder.queue_payment_result = Internal.copyOf(queue_payment_result);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueueV2PaymentsResponse)) return false;
    QueueV2PaymentsResponse o = (QueueV2PaymentsResponse) other;
    // batch_status may be null and is compared with Internal.equals; the list is compared element
    // by element using each result's equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(batch_status, o.batch_status)
        && queue_payment_result.equals(o.queue_payment_result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (batch_status != null ? batch_status.hashCode() : 0);
      // For unknown hash u, batch status hash b and list hash l, the result is (u*37+b)*37+l, and
      // a null batch_status contributes 0.
      result = result * 37 + queue_payment_result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (batch_status != null) builder.append(", batch_status=").append(batch_status);
    if (!queue_payment_result.isEmpty()) builder.append(", queue_payment_result=").append(queue_payment_result);
    // For example, status SUCCESS with no results prints
    // "QueueV2PaymentsResponse{batch_status=SUCCESS}"; the empty list is left out.
    return builder.replace(0, Math.min(2, builder.length()), "QueueV2PaymentsResponse{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<QueueV2PaymentsResponse, Builder> {
    public BatchStatus batch_status;

    public List<QueueV2PaymentResult> queue_payment_result;

    public Builder() {
      // Empty mutable list so decode can append results directly.
      queue_payment_result = Internal.newMutableList();
    }

    public Builder batch_status(BatchStatus batch_status) {
      this.batch_status = batch_status;
      return this;
    }

    public Builder queue_payment_result(List<QueueV2PaymentResult> queue_payment_result) {
      // Rejects null elements, then stores the given list itself until build passes it to the
      // constructor.
      Internal.checkElementsNotNull(queue_payment_result);
      this.queue_payment_result = queue_payment_result;
      return this;
    }

    @Override
    public QueueV2PaymentsResponse build() {
      return new QueueV2PaymentsResponse(batch_status, queue_payment_result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueueV2PaymentsResponse extends ProtoAdapter<QueueV2PaymentsResponse> {
    public ProtoAdapter_QueueV2PaymentsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, QueueV2PaymentsResponse.class, "type.googleapis.com/squareup.client.store_and_forward.v2payments.QueueV2PaymentsResponse", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(QueueV2PaymentsResponse value) {
      // The sum must match encode; a null batch_status and an empty list each add 0.
      return BatchStatus.ADAPTER.encodedSizeWithTag(1, value.batch_status)
          + QueueV2PaymentResult.ADAPTER.asRepeated().encodedSizeWithTag(2, value.queue_payment_result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueueV2PaymentsResponse value) throws IOException {
      BatchStatus.ADAPTER.encodeWithTag(writer, 1, value.batch_status);
      QueueV2PaymentResult.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.queue_payment_result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, QueueV2PaymentsResponse value) throws IOException {
      // This writer prepends, so the fields go in reverse tag order after the unknown fields; the
      // output matches the forward encode.
      writer.writeBytes(value.unknownFields());
      QueueV2PaymentResult.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.queue_payment_result);
      BatchStatus.ADAPTER.encodeWithTag(writer, 1, value.batch_status);
    }

    @Override
    public QueueV2PaymentsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Any number but 0, for example 2, is not a known BatchStatus: it is kept under tag 1
            // as unknown varint 2 and batch_status stays null, so a test for SUCCESS is false.
            try {
              builder.batch_status(BatchStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag 2 record becomes one parsed result, appended in wire order.
          case 2: builder.queue_payment_result.add(QueueV2PaymentResult.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public QueueV2PaymentsResponse redact(QueueV2PaymentsResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each result in place in the builder's list; batch_status is kept unchanged.
      Internal.redactElements(builder.queue_payment_result, QueueV2PaymentResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * How the batch as a whole went. The upload coordinator checks only SUCCESS; no source gives
   * the other values or the numbers.
   */
  public enum BatchStatus implements WireEnum {
    SUCCESS(0);

    public static final ProtoAdapter<BatchStatus> ADAPTER = new ProtoAdapter_BatchStatus();

    private final int value;

    private BatchStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Only 0 maps to a constant; any other number returns null, which EnumAdapter turns into the
     * EnumConstantNotFoundException that decode catches.
     */
    public static BatchStatus fromValue(int value) {
      switch (value) {
        case 0: return SUCCESS;
        default: return null;
      }
    }

    private static final class ProtoAdapter_BatchStatus extends EnumAdapter<BatchStatus> {
      ProtoAdapter_BatchStatus() {
        super(BatchStatus.class, Syntax.PROTO_2, null);
      }

      @Override
      protected BatchStatus fromValue(int value) {
        return BatchStatus.fromValue(value);
      }
    }
  }
}
