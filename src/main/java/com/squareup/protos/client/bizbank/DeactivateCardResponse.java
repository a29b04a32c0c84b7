/*
 * Holds the reply to a card-deactivation call as an immutable Wire message with two optional
 * fields: a nested status message (tag 1) and a boolean (tag 2), plus any unknown fields read from
 * the wire. Instances come from the constructors, from Builder.build, or from ADAPTER.decode,
 * which fills a Builder tag by tag. newBuilder copies an instance back into a Builder for edits.
 * encode and encodedSize walk the fields in the same tag order and then append the unknown bytes,
 * so a decoded message re-encodes with the fields it did not recognise.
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

/**
 * Response for DeactivateCard RPC.
 */
public final class DeactivateCardResponse extends Message<DeactivateCardResponse, DeactivateCardResponse.Builder> {
  /**
   * Single codec for this type, handed to super by the constructor; serialization, decoding and
   * redaction of every instance go through ProtoAdapter_DeactivateCardResponse.
   */
  public static final ProtoAdapter<DeactivateCardResponse> ADAPTER = new ProtoAdapter_DeactivateCardResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not substitute this default for null; an unset bizbank_enabled stays null,
   * and equals, hashCode and toString treat null as absent.
   */
  public static final Boolean DEFAULT_BIZBANK_ENABLED = false;

  /**
   * The current status of this request
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean bizbank_enabled;

  public DeactivateCardResponse(Status status, Boolean bizbank_enabled) {
    this(status, bizbank_enabled, ByteString.EMPTY);
  }

  /**
   * Either field may be null. unknownFields carries bytes for tags this class does not know, so
   * they survive a decode and re-encode.
   */
  public DeactivateCardResponse(Status status, Boolean bizbank_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.bizbank_enabled = bizbank_enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.bizbank_enabled = bizbank_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeactivateCardResponse)) return false;
    DeactivateCardResponse o = (DeactivateCardResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(bizbank_enabled, o.bizbank_enabled);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means not yet computed; the fields are
    // final, so a cached value stays valid. A combined hash that really is 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (bizbank_enabled != null ? bizbank_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (bizbank_enabled != null) builder.append(", bizbank_enabled=").append(bizbank_enabled);
    // Each set field is appended with a leading ", " and replace(0, 2, ...) swaps the first
    // separator for the type name. With status null and bizbank_enabled true, ",
    // bizbank_enabled=true" becomes "DeactivateCardResponse{bizbank_enabled=true}". With both
    // null, the empty builder yields "DeactivateCardResponse{}".
    return builder.replace(0, 2, "DeactivateCardResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeactivateCardResponse, Builder> {
    public Status status;

    public Boolean bizbank_enabled;

    public Builder() {
    }

    /**
     * The current status of this request
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder bizbank_enabled(Boolean bizbank_enabled) {
      this.bizbank_enabled = bizbank_enabled;
      return this;
    }

    @Override
    public DeactivateCardResponse build() {
      return new DeactivateCardResponse(status, bizbank_enabled, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeactivateCardResponse extends ProtoAdapter<DeactivateCardResponse> {
    public ProtoAdapter_DeactivateCardResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, DeactivateCardResponse.class);
    }

    @Override
    public int encodedSize(DeactivateCardResponse value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.bizbank_enabled)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeactivateCardResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.bizbank_enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeactivateCardResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag goes through the setter
      // again, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.bizbank_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are read into the reader's unknown-field buffer, which
          // endMessageAndGetUnknownFields returns once the loop ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeactivateCardResponse redact(DeactivateCardResponse value) {
      // Only status is passed through its own adapter's redact; bizbank_enabled is kept unchanged,
      // and unknown fields are dropped from the copy.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
