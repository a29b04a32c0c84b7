/*
 * Holds the reply to a balance-status change as an immutable protobuf message with one field,
 * status under tag 1, plus any bytes from unrecognized tags kept as unknown fields. The nested
 * Builder collects values and build() creates the message, while newBuilder() copies an instance
 * back into a Builder. The private adapter in ADAPTER converts between the message and the wire
 * format. Its redact makes a copy with the status redacted and the unknown fields dropped.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SetBalanceStatusResponse extends Message<SetBalanceStatusResponse, SetBalanceStatusResponse.Builder> {
  /**
   * One shared adapter serves every instance; each constructor hands it to the superclass along
   * with the unknown-field bytes.
   */
  public static final ProtoAdapter<SetBalanceStatusResponse> ADAPTER = new ProtoAdapter_SetBalanceStatusResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The response status.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public SetBalanceStatusResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * Unknown fields are the raw bytes of tags this class does not read, kept so that decoding and
   * then re-encoding does not lose them.
   */
  public SetBalanceStatusResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Copying the unknown fields carries them into any message rebuilt from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetBalanceStatusResponse)) return false;
    SetBalanceStatusResponse o = (SetBalanceStatusResponse) other;
    // Instances match only when both the status and the preserved unknown bytes match, so a
    // message decoded with extra tags differs from one built with the same status alone.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field; a computed value of 0 looks the same
    // as "not yet cached", so it is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // Each present field is appended behind a leading ", ", and replace(0, 2, ...) swaps that
    // first separator for the class name and brace; with no status the builder is empty, so the
    // prefix is simply inserted and the result is "SetBalanceStatusResponse{}".
    return builder.replace(0, 2, "SetBalanceStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetBalanceStatusResponse, Builder> {
    public Status status;

    public Builder() {
    }

    /**
     * The response status.
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public SetBalanceStatusResponse build() {
      return new SetBalanceStatusResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetBalanceStatusResponse extends ProtoAdapter<SetBalanceStatusResponse> {
    ProtoAdapter_SetBalanceStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SetBalanceStatusResponse.class);
    }

    @Override
    public int encodedSize(SetBalanceStatusResponse value) {
      // This must agree with encode: the tagged size of the status plus the byte count of the
      // unknown fields, which encode writes verbatim after it.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetBalanceStatusResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetBalanceStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; readUnknownField records
      // unrecognized tags, and endMessageAndGetUnknownFields later returns them for the token
      // taken from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetBalanceStatusResponse redact(SetBalanceStatusResponse value) {
      Builder builder = value.newBuilder();
      // The status goes through its own adapter's redact rather than being dropped, and the
      // unknown fields are cleared too, so the copy carries only the redacted status.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
