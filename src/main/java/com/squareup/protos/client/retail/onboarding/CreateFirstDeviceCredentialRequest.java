/*
 * Holds one string, idempotency_token, as an immutable protobuf message. The nested Wire adapter
 * encodes it as field 1 and decodes it back, and any tags it does not recognise are kept as raw
 * bytes. Instances come from the constructors or from Builder.build(). newBuilder() copies the
 * token and the unknown bytes into a fresh Builder, so a changed copy can be built. redact()
 * returns a copy without the unknown bytes but with the token.
 */
package com.squareup.protos.client.retail.onboarding;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateFirstDeviceCredentialRequest extends Message<CreateFirstDeviceCredentialRequest, CreateFirstDeviceCredentialRequest.Builder> {
  public static final ProtoAdapter<CreateFirstDeviceCredentialRequest> ADAPTER = new ProtoAdapter_CreateFirstDeviceCredentialRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCY_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_token;

  public CreateFirstDeviceCredentialRequest(String idempotency_token) {
    this(idempotency_token, ByteString.EMPTY);
  }

  public CreateFirstDeviceCredentialRequest(String idempotency_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_token = idempotency_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_token = idempotency_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateFirstDeviceCredentialRequest)) return false;
    CreateFirstDeviceCredentialRequest o = (CreateFirstDeviceCredentialRequest) other;
    // Unknown bytes take part in equality, so two requests with the same token are unequal if only
    // one was decoded with extra fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idempotency_token, o.idempotency_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_token != null ? idempotency_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotency_token != null) builder.append(", idempotency_token=").append(idempotency_token);
    // Each field is appended with a leading ", ", and those first two characters are then replaced
    // by the class name. Token "abc" gives
    // CreateFirstDeviceCredentialRequest{idempotency_token=abc}, and a null token gives
    // CreateFirstDeviceCredentialRequest{}.
    return builder.replace(0, 2, "CreateFirstDeviceCredentialRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateFirstDeviceCredentialRequest extends ProtoAdapter<CreateFirstDeviceCredentialRequest> {
    public ProtoAdapter_CreateFirstDeviceCredentialRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateFirstDeviceCredentialRequest.class);
    }

    @Override
    public int encodedSize(CreateFirstDeviceCredentialRequest value) {
      // The size is the tagged length-delimited string plus the raw unknown bytes. For token "abc"
      // that is one key byte, one length byte and three data bytes, 5 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        CreateFirstDeviceCredentialRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateFirstDeviceCredentialRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
      // returns the bytes of every tag skipped by readUnknownField in the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the builder field, so the last value read wins.
          case 1: builder.idempotency_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateFirstDeviceCredentialRequest redact(CreateFirstDeviceCredentialRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed, because idempotency_token is not marked redacted and
      // survives.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateFirstDeviceCredentialRequest, Builder> {
    public String idempotency_token;

    public Builder idempotency_token(String idempotency_token) {
      this.idempotency_token = idempotency_token;
      return this;
    }

    @Override
    public CreateFirstDeviceCredentialRequest build() {
      // No check is made here, so an unset token builds a message whose field is null.
      return new CreateFirstDeviceCredentialRequest(idempotency_token, super.buildUnknownFields());
    }
  }
}
