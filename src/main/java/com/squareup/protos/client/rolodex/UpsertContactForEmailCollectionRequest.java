/*
 * Defines an immutable protobuf message with three optional fields: a request token string at tag
 * 1, a nested contact at tag 2, and a tender server id string at tag 3. Instances come from the
 * three-argument constructor or from a Builder whose build() also passes the unknown fields it has
 * collected. The nested adapter handles sizing, encoding, decoding and redaction. Decoding runs
 * through a fresh Builder and keeps unrecognized tags, so they are re-emitted when the message is
 * encoded again.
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

public final class UpsertContactForEmailCollectionRequest extends Message<UpsertContactForEmailCollectionRequest, UpsertContactForEmailCollectionRequest.Builder> {
  public static final ProtoAdapter<UpsertContactForEmailCollectionRequest> ADAPTER = new ProtoAdapter_UpsertContactForEmailCollectionRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither empty-string default is applied by the constructor; an unset string field stays null.
   */
  public static final String DEFAULT_REQUEST_TOKEN = "";

  public static final String DEFAULT_TENDER_SERVER_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER"
  )
  public final Contact contact;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_server_id;

  public UpsertContactForEmailCollectionRequest(String request_token, Contact contact, String tender_server_id) {
    this(request_token, contact, tender_server_id, ByteString.EMPTY);
  }

  /**
   * Every field is stored as given, including null, with no checks.
   */
  public UpsertContactForEmailCollectionRequest(String request_token, Contact contact, String tender_server_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_token = request_token;
    this.contact = contact;
    this.tender_server_id = tender_server_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder starts with every field and the unknown fields of this message, so calling
    // build() without changes yields an equal message.
    builder.request_token = request_token;
    builder.contact = contact;
    builder.tender_server_id = tender_server_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertContactForEmailCollectionRequest)) return false;
    UpsertContactForEmailCollectionRequest o = (UpsertContactForEmailCollectionRequest) other;
    // Unknown field bytes are compared first and must match for two requests to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_token, o.request_token)
        && Internal.equals(contact, o.contact)
        && Internal.equals(tender_server_id, o.tender_server_id);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field; 0 marks "not
    // computed", so a real hash of 0 is recomputed on each call. Each null field contributes 0
    // before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      result = result * 37 + (contact != null ? contact.hashCode() : 0);
      result = result * 37 + (tender_server_id != null ? tender_server_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_token != null) builder.append(", request_token=").append(request_token);
    if (contact != null) builder.append(", contact=").append(contact);
    if (tender_server_id != null) builder.append(", tender_server_id=").append(tender_server_id);
    // The leading ", " of the first present field is replaced by the class name. For example,
    // request_token "t1" alone gives "UpsertContactForEmailCollectionRequest{request_token=t1}".
    return builder.replace(0, 2, "UpsertContactForEmailCollectionRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UpsertContactForEmailCollectionRequest extends ProtoAdapter<UpsertContactForEmailCollectionRequest> {
    public ProtoAdapter_UpsertContactForEmailCollectionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertContactForEmailCollectionRequest.class);
    }

    @Override
    public int encodedSize(UpsertContactForEmailCollectionRequest value) {
      // Null fields add 0 bytes, which keeps this equal to what encode writes; the unknown bytes
      // are counted at their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_token)
          + Contact.ADAPTER.encodedSizeWithTag(2, value.contact)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.tender_server_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertContactForEmailCollectionRequest value) throws IOException {
      // Fields are written in tag order, and the preserved unknown bytes go last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_token);
      Contact.ADAPTER.encodeWithTag(writer, 2, value.contact);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tender_server_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertContactForEmailCollectionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A tag seen twice overwrites its earlier value, and
      // unrecognized tags are skipped but recorded.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.contact(Contact.ADAPTER.decode(reader)); break;
          case 3: builder.tender_server_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the skipped tags so a re-encode writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertContactForEmailCollectionRequest redact(UpsertContactForEmailCollectionRequest value) {
      Builder builder = value.newBuilder();
      // Only the contact is redacted, through its own adapter. Both string fields are kept as they
      // are, while unknown fields are cleared on the next line.
      if (builder.contact != null) builder.contact = Contact.ADAPTER.redact(builder.contact);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpsertContactForEmailCollectionRequest, Builder> {
    public String request_token;

    public Contact contact;

    public String tender_server_id;

    /**
     * All three fields start null.
     */
    public Builder() {
    }

    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    public Builder contact(Contact contact) {
      this.contact = contact;
      return this;
    }

    public Builder tender_server_id(String tender_server_id) {
      this.tender_server_id = tender_server_id;
      return this;
    }

    @Override
    public UpsertContactForEmailCollectionRequest build() {
      // Hands the fields and the gathered unknown fields to the four-argument constructor.
      return new UpsertContactForEmailCollectionRequest(request_token, contact, tender_server_id, super.buildUnknownFields());
    }
  }
}
