/*
 * Defines an empty request message whose only content is the unknown fields it was built or
 * decoded with. Both constructors pass those bytes to the Message base along with the shared
 * ADAPTER. The adapter writes the bytes as they are, reads every incoming tag as unknown, and
 * redacts by returning a fresh empty instance. Equality, hashing and the builder all work on those
 * unknown bytes alone, so two requests decoded from different payloads are unequal even though
 * neither declares a field.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

/**
 * Asks whether the v2 payments service is available (GetV2PaymentsServiceStatusResponse answers).
 * The code builds it without fields, so it carries only unknown fields.
 */
public final class GetV2PaymentsServiceStatusRequest extends Message<GetV2PaymentsServiceStatusRequest, GetV2PaymentsServiceStatusRequest.Builder> {
  /**
   * Shared by every instance through the base constructor, and used for encoding, decoding and
   * redaction.
   */
  public static final ProtoAdapter<GetV2PaymentsServiceStatusRequest> ADAPTER = new ProtoAdapter_GetV2PaymentsServiceStatusRequest();

  private static final long serialVersionUID = 0L;

  public GetV2PaymentsServiceStatusRequest() {
    this(ByteString.EMPTY);
  }

  /**
   * Keeps the raw bytes of fields this schema does not declare, so they survive a decode and
   * re-encode round trip; the no-argument constructor passes ByteString.EMPTY.
   */
  public GetV2PaymentsServiceStatusRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carrying the unknown fields over means newBuilder().build() yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetV2PaymentsServiceStatusRequest)) return false;
    // With no declared fields, equality comes down to comparing the unknown-field bytes.
    return unknownFields().equals(((GetV2PaymentsServiceStatusRequest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Fixed text; unknown fields are never printed.
    return "GetV2PaymentsServiceStatusRequest{}";
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<GetV2PaymentsServiceStatusRequest, Builder> {
    @Override
    public GetV2PaymentsServiceStatusRequest build() {
      return new GetV2PaymentsServiceStatusRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetV2PaymentsServiceStatusRequest extends ProtoAdapter<GetV2PaymentsServiceStatusRequest> {
    public ProtoAdapter_GetV2PaymentsServiceStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetV2PaymentsServiceStatusRequest.class, "type.googleapis.com/squareup.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusRequest", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(GetV2PaymentsServiceStatusRequest value) {
      // The size is exactly the unknown-field bytes, since encode writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetV2PaymentsServiceStatusRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GetV2PaymentsServiceStatusRequest value) throws IOException {
      // The reverse writer gets the same single write, so forward and reverse output are
      // identical.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetV2PaymentsServiceStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag, whatever its number, is captured as unknown; the loop stops when nextTag
      // returns -1 at the end of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // Must be paired with the token from beginMessage; it returns the bytes that
      // readUnknownField collected.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetV2PaymentsServiceStatusRequest redact(GetV2PaymentsServiceStatusRequest value) {
      // Drops the unknown fields entirely, giving an instance equal to one built with the
      // no-argument constructor.
      return new GetV2PaymentsServiceStatusRequest();
    }
  }
}
