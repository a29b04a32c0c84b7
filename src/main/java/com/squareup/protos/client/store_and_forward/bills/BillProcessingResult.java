/*
 * Holds one forwarded bill's or payment's id together with a processing status, and turns it into
 * protocol buffer bytes and back through the Wire runtime. Callers build it through Builder or the
 * constructors. ADAPTER writes tag 1, then tag 2, then any unknown bytes, and reads them back into
 * a fresh Builder. A status number the enum does not define is kept as a raw unknown field, so a
 * message that is decoded and then encoded again still carries it.
 */
package com.squareup.protos.client.store_and_forward.bills;

import com.squareup.protos.client.IdPair;
import java.io.IOException;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * How far the server got with a forwarded bill or payment, by its id.
 * No schema gives the tags: they are numbered in order.
 */
public final class BillProcessingResult extends Message<BillProcessingResult, BillProcessingResult.Builder> {
  /**
   * This adapter is used by the constructor's super call and by GetBillsStatusResponse, which
   * encodes its list of results with it.
   */
  public static final ProtoAdapter<BillProcessingResult> ADAPTER = new ProtoAdapter_BillProcessingResult();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_or_payment_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.store_and_forward.bills.BillProcessingResult.Status#ADAPTER"
  )
  public final Status status;

  public BillProcessingResult(IdPair bill_or_payment_id, Status status) {
    this(bill_or_payment_id, status, ByteString.EMPTY);
  }

  /**
   * The unknown bytes come from decode or from Builder; the two-argument constructor passes
   * ByteString.EMPTY. Either field may be null, which means it is absent on the wire.
   */
  public BillProcessingResult(IdPair bill_or_payment_id, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_or_payment_id = bill_or_payment_id;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_or_payment_id = bill_or_payment_id;
    builder.status = status;
    // Copies the unknown bytes across, so a message rebuilt from this builder still writes out
    // fields this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BillProcessingResult)) return false;
    BillProcessingResult o = (BillProcessingResult) other;
    // Unknown bytes count toward equality, so two results with the same id and status but
    // different unread fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_or_payment_id, o.bill_or_payment_id)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Zero marks a hash that has not been computed yet, and the result is stored in the base-class
    // field so later calls reuse it. A hash that really is zero is just computed again on each
    // call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0. For example, with unknown bytes hashing to h, no id and a status
      // hashing to s, the result is (h*37 + 0)*37 + s.
      result = result * 37 + (bill_or_payment_id != null ? bill_or_payment_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_or_payment_id != null) builder.append(", bill_or_payment_id=").append(bill_or_payment_id);
    if (status != null) builder.append(", status=").append(status);
    // Each present field is written with a leading ", ", and replace(0, 2, ...) swaps the first of
    // these for the class name. With only COMPLETED set this gives
    // BillProcessingResult{status=COMPLETED}. With no fields set, StringBuilder.replace clamps the
    // end to the empty length and gives BillProcessingResult{}.
    return builder.replace(0, 2, "BillProcessingResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BillProcessingResult, Builder> {
    public IdPair bill_or_payment_id;
    public Status status;

    public Builder() {
    }

    public Builder bill_or_payment_id(IdPair bill_or_payment_id) {
      this.bill_or_payment_id = bill_or_payment_id;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public BillProcessingResult build() {
      // buildUnknownFields gathers every byte added through addUnknownFields or addUnknownField,
      // including the status numbers that decode could not map.
      return new BillProcessingResult(bill_or_payment_id, status, super.buildUnknownFields());
    }
  }

  public enum Status implements WireEnum {
    STATUS_UNKNOWN(0),

    UNPROCESSED(1),

    PROCESSING(2),

    COMPLETED(3),

    FAILED(4);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    private Status(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to a constant. Any number outside 0 to 4 gives null, which
     * EnumAdapter turns into EnumConstantNotFoundException during decode.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return STATUS_UNKNOWN;
        case 1: return UNPROCESSED;
        case 2: return PROCESSING;
        case 3: return COMPLETED;
        case 4: return FAILED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_BillProcessingResult extends ProtoAdapter<BillProcessingResult> {
    public ProtoAdapter_BillProcessingResult() {
      super(FieldEncoding.LENGTH_DELIMITED, BillProcessingResult.class);
    }

    @Override
    public int encodedSize(BillProcessingResult value) {
      // Must count exactly what encode writes: the same fields under the same tags, followed by
      // the unknown bytes.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_or_payment_id)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BillProcessingResult value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_or_payment_id);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      // Unknown bytes are written after the known fields, so a decoded message is encoded again
      // with them still present.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BillProcessingResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessageAndGetUnknownFields below. nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later id replaces the earlier one.
          case 1: builder.bill_or_payment_id(IdPair.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are skipped here, but the reader records them and hands them back through
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BillProcessingResult redact(BillProcessingResult value) {
      Builder builder = value.newBuilder();
      // Only the id goes through its adapter's redaction. Status is kept as it is, and the next
      // step drops every unknown byte.
      if (builder.bill_or_payment_id != null) builder.bill_or_payment_id = IdPair.ADAPTER.redact(builder.bill_or_payment_id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
