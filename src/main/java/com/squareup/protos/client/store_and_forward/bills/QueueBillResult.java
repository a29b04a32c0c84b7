/*
 * Pairs a bill id with one of three outcome codes and turns the pair into protocol buffer bytes
 * and back. QueueResponse holds a list of these and writes each one through ADAPTER as a nested
 * message. Instances come from Builder or the constructors, and decoding fills a fresh Builder. An
 * outcome number that Status does not define is kept as an unknown tag-2 varint, so decoding and
 * encoding again keeps it.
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
 * What the server did with one forwarded bill, by its id.
 * No schema gives the tags: they are numbered in order.
 */
public final class QueueBillResult extends Message<QueueBillResult, QueueBillResult.Builder> {
  /**
   * This adapter is used by the constructor's super call and by QueueResponse for its repeated
   * results.
   */
  public static final ProtoAdapter<QueueBillResult> ADAPTER = new ProtoAdapter_QueueBillResult();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.store_and_forward.bills.QueueBillResult.Status#ADAPTER"
  )
  public final Status status;

  public QueueBillResult(IdPair id, Status status) {
    this(id, status, ByteString.EMPTY);
  }

  /**
   * Both fields may be null, meaning absent. The two-argument form passes no unknown bytes.
   */
  public QueueBillResult(IdPair id, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.status = status;
    // Copies the unknown bytes across, so rebuilding from this builder keeps fields this class
    // does not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueueBillResult)) return false;
    QueueBillResult o = (QueueBillResult) other;
    // Unknown bytes take part in equality along with id and status.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not cached yet, and the result is stored back in the base class. A
    // true hash of zero is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, unknown bytes hashing to h, an id hashing to i and no status give (h*37 +
      // i)*37 + 0.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (status != null) builder.append(", status=").append(status);
    // Each present field is written with a leading ", ", and the first of these is swapped for the
    // class name. With both fields set this gives QueueBillResult{id=..., status=RETRYABLE}; with
    // neither set it gives QueueBillResult{}.
    return builder.replace(0, 2, "QueueBillResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueueBillResult, Builder> {
    public IdPair id;
    public Status status;

    public Builder() {
    }

    public Builder id(IdPair id) {
      this.id = id;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public QueueBillResult build() {
      return new QueueBillResult(id, status, super.buildUnknownFields());
    }
  }

  /**
   * This nested enum is a different type from BillProcessingResult.Status and from the Status
   * message that QueueResponse uses, even though all three are named Status.
   */
  public enum Status implements WireEnum {
    UNKNOWN(0),

    RETRYABLE(1),

    FAILED(2);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    private Status(int value) {
      this.value = value;
    }

    /**
     * Any number outside 0 to 2 gives null. During decode, EnumAdapter reports that as
     * EnumConstantNotFoundException.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return RETRYABLE;
        case 2: return FAILED;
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

  private static final class ProtoAdapter_QueueBillResult extends ProtoAdapter<QueueBillResult> {
    public ProtoAdapter_QueueBillResult() {
      super(FieldEncoding.LENGTH_DELIMITED, QueueBillResult.class);
    }

    @Override
    public int encodedSize(QueueBillResult value) {
      // Must match encode field for field: the id under tag 1, the status under tag 2, then the
      // unknown bytes. A null field adds nothing.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueueBillResult value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      // Unknown bytes go after the known fields, so values kept by decode are written out again.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueueBillResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token is handed back to endMessageAndGetUnknownFields. nextTag returns -1 at the end
      // of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last id read replaces the earlier ones.
          case 1: builder.id(IdPair.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For an undefined number, for example 5, status keeps its previous value and 5 is
              // stored as a varint under tag 2 among the unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are recorded by the reader and come back as unknown bytes when the message
          // ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public QueueBillResult redact(QueueBillResult value) {
      Builder builder = value.newBuilder();
      // Only the id goes through its adapter's redaction. The status code is kept, and all unknown
      // bytes are cleared.
      if (builder.id != null) builder.id = IdPair.ADAPTER.redact(builder.id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
