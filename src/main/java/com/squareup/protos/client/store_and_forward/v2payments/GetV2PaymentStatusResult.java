/*
 * Holds the server's status for one uploaded payment as a Wire message and converts it to and from
 * protobuf bytes. The private adapter writes the id as a bytes field wrapping IdPair's own
 * encoding and the status as an enum varint. It supports both the forward ProtoWriter and the
 * ReverseProtoWriter, which fills its buffer from the end. On decoding, a status number that the
 * nested Status enum does not know is kept among the unknown fields, not dropped. Builder and
 * newBuilder give the usual copy-and-edit cycle around the immutable message.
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
 * The server's answer for one payment of a GetV2PaymentsStatusRequest: the payment's id pair and
 * where it stands. IdPair is a message of the relocated runtime, so it is written as the bytes of
 * its own adapter under tag 1 (as StoreAndForwardV2Payment does). Only the fields the code reads;
 * tags in field order.
 */
public final class GetV2PaymentStatusResult extends Message<GetV2PaymentStatusResult, GetV2PaymentStatusResult.Builder> {
  /**
   * Passed to the superclass by each constructor, so the message's own encoding goes through it.
   */
  public static final ProtoAdapter<GetV2PaymentStatusResult> ADAPTER = new ProtoAdapter_GetV2PaymentStatusResult();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER",
      schemaIndex = 0
  )
  public final IdPair id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult$Status#ADAPTER",
      schemaIndex = 1
  )
  public final Status status;

  public GetV2PaymentStatusResult(IdPair id, Status status) {
    this(id, status, ByteString.EMPTY);
  }

  public GetV2PaymentStatusResult(IdPair id, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetV2PaymentStatusResult)) return false;
    GetV2PaymentStatusResult o = (GetV2PaymentStatusResult) other;
    // Unknown fields take part in equality, so a result holding an unrecognized status number
    // differs from one with none.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result. It is recomputed only while it is 0,
    // including when the hash itself comes out as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "GetV2PaymentStatusResult{").append('}').toString();
  }

  /**
   * Chainable setters over public fields; build() requires neither field.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<GetV2PaymentStatusResult, Builder> {
    public IdPair id;

    public Status status;

    public Builder id(IdPair id) {
      this.id = id;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public GetV2PaymentStatusResult build() {
      return new GetV2PaymentStatusResult(id, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetV2PaymentStatusResult extends ProtoAdapter<GetV2PaymentStatusResult> {
    public ProtoAdapter_GetV2PaymentStatusResult() {
      // Gives the adapter this message's type URL and proto2 syntax, besides the length-delimited
      // encoding and the class.
      super(FieldEncoding.LENGTH_DELIMITED, GetV2PaymentStatusResult.class, "type.googleapis.com/squareup.client.store_and_forward.v2payments.GetV2PaymentStatusResult", Syntax.PROTO_2, null, null);
    }

    /**
     * Shared by encodedSize and both encoders, so all three see the same bytes for the id. A null
     * id stays null and is then skipped.
     */
    private static ByteString idBytes(IdPair id) {
      return id == null ? null : ByteString.of(IdPair.ADAPTER.encode(id));
    }

    @Override
    public int encodedSize(GetV2PaymentStatusResult value) {
      // Null fields add 0. A PROCESSED status costs 2 bytes: key 16 (tag 2, varint type 0) and
      // value 1.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, idBytes(value.id))
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetV2PaymentStatusResult value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, idBytes(value.id));
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GetV2PaymentStatusResult value) throws IOException {
      // ReverseProtoWriter builds its output from the end, so fields are given last to first. The
      // bytes still read tag 1, tag 2, then the unknown fields, as in the forward encode.
      writer.writeBytes(value.unknownFields());
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, idBytes(value.id));
    }

    @Override
    public GetV2PaymentStatusResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Reads the bytes field and decodes IdPair from it through IdPair's own adapter.
          case 1: builder.id(IdPair.ADAPTER.decode(ProtoAdapter.BYTES.decode(reader).toByteArray())); break;
          case 2: {
            // A status number with no constant, such as 7, makes the enum adapter throw. status
            // then stays null and 7 is kept as a varint under tag 2, so encoding writes it back.
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are buffered and returned by endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetV2PaymentStatusResult redact(GetV2PaymentStatusResult value) {
      Builder builder = value.newBuilder();
      // Only id is passed through its adapter's redact, and unknown fields, including any kept
      // status number, are cleared.
      if (builder.id != null) builder.id = IdPair.ADAPTER.redact(builder.id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Where an uploaded payment stands on the server. The four the upload coordinator handles,
   * UNKNOWN first (0), numbered in the order written: no source gives the numbers.
   */
  public enum Status implements WireEnum {
    /**
     * Each constant holds its wire number; getValue returns it when encoding and fromValue maps it
     * back.
     */
    UNKNOWN(0),
    PROCESSED(1),
    FAILED(2),
    NOT_FOUND(3);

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
     * Returns null for any number outside 0 to 3. The enum adapter treats that as an unknown
     * constant and throws, which decode catches.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return PROCESSED;
        case 2: return FAILED;
        case 3: return NOT_FOUND;
        default: return null;
      }
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Status fromValue(int value) {
        // Delegates to the enum's own table, so adding a constant needs a matching case there.
        return Status.fromValue(value);
      }
    }
  }
}
