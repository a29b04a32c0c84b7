/*
 * Carries two optional strings, contact_token at tag 1 and instrument_token at tag 2, as an
 * immutable message and converts it to and from protobuf bytes. Callers either fill a Builder and
 * call build() or use a constructor directly. The nested adapter, exposed as ADAPTER, then sizes,
 * encodes, decodes and redacts instances, and decode rebuilds each message through the same
 * Builder. Unknown tags read from the wire ride along in the superclass and are written back after
 * the known fields.
 */
package com.squareup.protos.client.rolodex;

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
 * Request to unlink-instrument: the contact and the instrument to unlink from it.
 */
public final class UnlinkInstrumentOnFileRequest extends Message<UnlinkInstrumentOnFileRequest, UnlinkInstrumentOnFileRequest.Builder> {
  /**
   * The one adapter for this type; the three-argument constructor passes it to the Message
   * superclass.
   */
  public static final ProtoAdapter<UnlinkInstrumentOnFileRequest> ADAPTER = new ProtoAdapter_UnlinkInstrumentOnFileRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String contact_token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String instrument_token;

  public UnlinkInstrumentOnFileRequest(String contact_token, String instrument_token) {
    // Uses ByteString.EMPTY, so a message made here carries no unknown fields and encodes only the
    // two tokens.
    this(contact_token, instrument_token, ByteString.EMPTY);
  }

  public UnlinkInstrumentOnFileRequest(String contact_token, String instrument_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
    this.instrument_token = instrument_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.instrument_token = instrument_token;
    // Copying the unknown fields keeps them when the builder is changed and rebuilt; the adapter's
    // redact removes them again afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnlinkInstrumentOnFileRequest)) return false;
    UnlinkInstrumentOnFileRequest o = (UnlinkInstrumentOnFileRequest) other;
    // Besides the two tokens, the raw unknown-field bytes must also match, so a decoded message
    // can differ from one built by hand with the same tokens.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token)
        && Internal.equals(instrument_token, o.instrument_token);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited hashCode field; a stored 0 counts as
    // not yet computed. A null token adds 0, so with both tokens null the hash is the
    // unknown-field hash times 1369.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + (instrument_token != null ? instrument_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    if (instrument_token != null) builder.append(", instrument_token=").append(instrument_token);
    // replace(0, 2, ...) swaps the leading ", " of the first present field for the class prefix,
    // giving "UnlinkInstrumentOnFileRequest{instrument_token=i9}" when only instrument_token is
    // set.
    return builder.replace(0, 2, "UnlinkInstrumentOnFileRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnlinkInstrumentOnFileRequest, Builder> {
    public String contact_token;

    public String instrument_token;

    public Builder() {
    }

    /**
     * No check is made here: null is accepted and just leaves the tag out of the encoding.
     */
    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    public Builder instrument_token(String instrument_token) {
      this.instrument_token = instrument_token;
      return this;
    }

    @Override
    public UnlinkInstrumentOnFileRequest build() {
      // Each call makes a new immutable instance from the builder's current fields, so later
      // setter calls do not touch messages already built.
      return new UnlinkInstrumentOnFileRequest(contact_token, instrument_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnlinkInstrumentOnFileRequest extends ProtoAdapter<UnlinkInstrumentOnFileRequest> {
    public ProtoAdapter_UnlinkInstrumentOnFileRequest() {
      // LENGTH_DELIMITED means that, when nested inside another message, this one is written as a
      // length prefix followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, UnlinkInstrumentOnFileRequest.class);
    }

    @Override
    public int encodedSize(UnlinkInstrumentOnFileRequest value) {
      // For example, a five-byte contact_token costs 1 key byte, 1 length byte and 5 data bytes, 7
      // in all; a null token costs 0. The length counts UTF-8 bytes, not characters.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.instrument_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnlinkInstrumentOnFileRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instrument_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnlinkInstrumentOnFileRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The fields may arrive in any order; each tag is matched on its own, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.instrument_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This must come after the loop: the token from beginMessage ends this message and returns
      // every field that readUnknownField skipped.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnlinkInstrumentOnFileRequest redact(UnlinkInstrumentOnFileRequest value) {
      Builder builder = value.newBuilder();
      // Both tokens are kept; the only thing redaction removes here is the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
