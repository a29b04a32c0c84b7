/*
 * Models a per-payment queue result as an immutable message with a Builder, a private adapter, and
 * a nested Status enum that has its own adapter. Decoding fills the Builder tag by tag. Tag 1's
 * bytes are parsed as an IdPair and tag 2 goes through Status.ADAPTER. An unrecognized status
 * number is kept as an unknown varint rather than failing the decode. The two writers emit the
 * same bytes, and redaction redacts the id and drops the unknown fields.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

import com.squareup.protos.client.IdPair;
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

import okio.ByteString;

/**
 * The server's answer for one payment of a QueueV2PaymentsRequest: the payment's id pair, whether
 * it was queued and the error message when it was not. IdPair is a message of the relocated
 * runtime, so it is written as the bytes of its own adapter under tag 1 (as StoreAndForwardV2Payment
 * does). Only the fields the code reads;
 * tags in field order.
 */
public final class QueueV2PaymentResult extends Message<QueueV2PaymentResult, QueueV2PaymentResult.Builder> {
  public static final ProtoAdapter<QueueV2PaymentResult> ADAPTER = new ProtoAdapter_QueueV2PaymentResult();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER",
      schemaIndex = 0
  )
  public final IdPair id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult$Status#ADAPTER",
      schemaIndex = 1
  )
  public final Status status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  public final String error_message;

  /**
   * Convenience constructor with no unknown fields; any of the three values may be null.
   */
  public QueueV2PaymentResult(IdPair id, Status status, String error_message) {
    this(id, status, error_message, ByteString.EMPTY);
  }

  public QueueV2PaymentResult(IdPair id, Status status, String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.status = status;
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.status = status;
    builder.error_message = error_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueueV2PaymentResult)) return false;
    QueueV2PaymentResult o = (QueueV2PaymentResult) other;
    // Internal.equals treats two nulls as equal, so fields absent on both sides match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(status, o.status)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (status != null) builder.append(", status=").append(status);
    if (error_message != null) builder.append(", error_message=").append(error_message);
    // The leading ", " is swapped for the prefix: with only status set, ", status=FAILURE" becomes
    // "QueueV2PaymentResult{status=FAILURE}"; with nothing set, the prefix is inserted into the
    // empty builder, giving "QueueV2PaymentResult{}".
    return builder.replace(0, 2, "QueueV2PaymentResult{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<QueueV2PaymentResult, Builder> {
    public IdPair id;

    public Status status;

    public String error_message;

    public Builder id(IdPair id) {
      this.id = id;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    @Override
    public QueueV2PaymentResult build() {
      return new QueueV2PaymentResult(id, status, error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueueV2PaymentResult extends ProtoAdapter<QueueV2PaymentResult> {
    public ProtoAdapter_QueueV2PaymentResult() {
      super(FieldEncoding.LENGTH_DELIMITED, QueueV2PaymentResult.class, "type.googleapis.com/squareup.client.store_and_forward.v2payments.QueueV2PaymentResult", Syntax.PROTO_2, null, null);
    }

    /**
     * Null in, null out, so the size and encode calls skip tag 1 entirely when there is no id.
     */
    private static ByteString idBytes(IdPair id) {
      return id == null ? null : ByteString.of(IdPair.ADAPTER.encode(id));
    }

    @Override
    public int encodedSize(QueueV2PaymentResult value) {
      // Must match encode byte for byte; the id is encoded once here and again in encode.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, idBytes(value.id))
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueueV2PaymentResult value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, idBytes(value.id));
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * This writer fills its buffer from the end, so the unknown fields come first and the fields
     * follow from last to first; the output matches the forward encode.
     */
    @Override
    public void encode(ReverseProtoWriter writer, QueueV2PaymentResult value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, idBytes(value.id));
    }

    @Override
    public QueueV2PaymentResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Reads the length-prefixed bytes, then parses them as a standalone IdPair.
          case 1: builder.id(IdPair.ADAPTER.decode(ProtoAdapter.BYTES.decode(reader).toByteArray())); break;
          case 2: {
            // A number Status does not know, say 5, makes fromValue return null and the adapter
            // throw; the number is then kept as an unknown varint under tag 2, so status stays
            // null but re-encoding still writes 2:5.
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must be paired with the token from beginMessage; it yields the bytes gathered by
      // readUnknownField during the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public QueueV2PaymentResult redact(QueueV2PaymentResult value) {
      // Starting from newBuilder keeps status and error_message as they are; only the id is
      // redacted, and the unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.id != null) builder.id = IdPair.ADAPTER.redact(builder.id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Whether the server queued the payment. The two the upload coordinator handles, numbered in the
   * order written: no source gives the numbers.
   */
  public enum Status implements WireEnum {
    /**
     * getValue puts these numbers on the wire: 0 for SUCCESS and 1 for FAILURE.
     */
    SUCCESS(0),
    FAILURE(1);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    private Status(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number but 0 or 1; EnumAdapter turns that null into the
     * EnumConstantNotFoundException that decode catches.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return SUCCESS;
        case 1: return FAILURE;
        default: return null;
      }
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }
}
