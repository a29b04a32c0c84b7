/*
 * An immutable protobuf message holding one optional string, a contact token, which is written
 * under tag 1 with the standard string adapter. Unknown fields seen during decoding are kept and
 * written back after the token. The Builder and newBuilder() let a caller copy a message and
 * change it. The adapter handles size, encoding, tag-by-tag decoding and redaction. Redaction
 * drops only the unknown fields.
 */
package com.squareup.protos.client.loyalty;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetLoyaltyStatusForContactRequest extends Message<GetLoyaltyStatusForContactRequest, GetLoyaltyStatusForContactRequest.Builder> {
  public static final ProtoAdapter<GetLoyaltyStatusForContactRequest> ADAPTER = new ProtoAdapter_GetLoyaltyStatusForContactRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTACT_TOKEN = "";

  /**
   * The tag number here must agree with the adapter's encode and decode paths.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_token;

  public GetLoyaltyStatusForContactRequest(String contact_token) {
    // A request built this way carries no unknown fields.
    this(contact_token, ByteString.EMPTY);
  }

  public GetLoyaltyStatusForContactRequest(String contact_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    // Unknown fields are carried into the Builder so that rebuilding does not lose unrecognised
    // data.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLoyaltyStatusForContactRequest)) return false;
    GetLoyaltyStatusForContactRequest o = (GetLoyaltyStatusForContactRequest) other;
    // Equality requires both equal unknown bytes and equal tokens; two null tokens count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token);
  }

  @Override
  public int hashCode() {
    // Zero marks the cache as unset, so a computed hash of zero is simply recalculated each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null token contributes 0, so the hash then depends on the unknown fields alone.
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    // The leading ", " of the first field is replaced by the prefix; a null token yields
    // "GetLoyaltyStatusForContactRequest{}".
    return builder.replace(0, 2, "GetLoyaltyStatusForContactRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLoyaltyStatusForContactRequest, Builder> {
    public String contact_token;

    public Builder() {
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    @Override
    public GetLoyaltyStatusForContactRequest build() {
      // build() pairs the token with whatever unknown fields the Builder has gathered.
      return new GetLoyaltyStatusForContactRequest(contact_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLoyaltyStatusForContactRequest extends ProtoAdapter<GetLoyaltyStatusForContactRequest> {
    public ProtoAdapter_GetLoyaltyStatusForContactRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLoyaltyStatusForContactRequest.class);
    }

    @Override
    public int encodedSize(GetLoyaltyStatusForContactRequest value) {
      // A null token adds nothing to the size, since tagged encoding skips null values.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLoyaltyStatusForContactRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      // The unknown bytes follow the known field so that a decode followed by an encode reproduces
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLoyaltyStatusForContactRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of the message. If tag 1 repeats, the
      // last value read wins, because each one overwrites the Builder's token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLoyaltyStatusForContactRequest redact(GetLoyaltyStatusForContactRequest value) {
      Builder builder = value.newBuilder();
      // The token is kept as it is, and only the unknown fields are stripped from the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
