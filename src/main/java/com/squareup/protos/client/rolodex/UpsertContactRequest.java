/*
 * Bundles an optional Contact at tag 1 with an optional request_token string at tag 2 as an
 * immutable message and converts it to and from protobuf bytes. A Builder assembles or copies it,
 * and the nested adapter, exposed as ADAPTER, does the sizing, encoding, decoding and redaction,
 * handing the nested Contact to Contact.ADAPTER for each of these. Unknown tags are kept through
 * decode and encode and are dropped by redact.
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
 * Request to upsert-contact: the contact and a token that makes a retry the same upsert.
 */
public final class UpsertContactRequest extends Message<UpsertContactRequest, UpsertContactRequest.Builder> {
  /**
   * The one adapter for this type; the three-argument constructor registers it with the Message
   * superclass.
   */
  public static final ProtoAdapter<UpsertContactRequest> ADAPTER = new ProtoAdapter_UpsertContactRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER",
      tag = 1
  )
  public final Contact contact;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String request_token;

  public UpsertContactRequest(Contact contact, String request_token) {
    // Starts with no unknown fields, so only contact and request_token are encoded.
    this(contact, request_token, ByteString.EMPTY);
  }

  public UpsertContactRequest(Contact contact, String request_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact = contact;
    this.request_token = request_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact = contact;
    builder.request_token = request_token;
    // Copies the unknown fields as well, so a rebuilt request re-encodes tags this class does not
    // define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertContactRequest)) return false;
    UpsertContactRequest o = (UpsertContactRequest) other;
    // contact is compared with Contact's own equals, and the unknown bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact, o.contact)
        && Internal.equals(request_token, o.request_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first computation, with 0 meaning not yet computed. With
    // contact null and request_token null the result is u*1369, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact != null ? contact.hashCode() : 0);
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact != null) builder.append(", contact=").append(contact);
    if (request_token != null) builder.append(", request_token=").append(request_token);
    // For a request with only request_token "r1" set, the output is
    // "UpsertContactRequest{request_token=r1}".
    return builder.replace(0, 2, "UpsertContactRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertContactRequest, Builder> {
    public Contact contact;

    public String request_token;

    public Builder() {
    }

    public Builder contact(Contact contact) {
      this.contact = contact;
      return this;
    }

    /**
     * Any string is accepted, including null, which leaves tag 2 out of the encoding.
     */
    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    @Override
    public UpsertContactRequest build() {
      // Takes the builder's current contact reference and token; later setter calls do not alter
      // this instance.
      return new UpsertContactRequest(contact, request_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertContactRequest extends ProtoAdapter<UpsertContactRequest> {
    public ProtoAdapter_UpsertContactRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertContactRequest.class);
    }

    @Override
    public int encodedSize(UpsertContactRequest value) {
      // A present contact costs one key byte, the varint of its body length and the size reported
      // by Contact.ADAPTER; a null one costs 0, matching encode.
      return Contact.ADAPTER.encodedSizeWithTag(1, value.contact)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertContactRequest value) throws IOException {
      // Tag order is ascending, and the unknown fields are written last.
      Contact.ADAPTER.encodeWithTag(writer, 1, value.contact);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertContactRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1. A repeated tag 1 replaces the earlier contact
      // instead of merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact(Contact.ADAPTER.decode(reader)); break;
          case 2: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage and attaches every tag skipped by
      // readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertContactRequest redact(UpsertContactRequest value) {
      Builder builder = value.newBuilder();
      // The nested Contact is redacted by its own adapter; request_token is kept unchanged, and
      // the unknown fields are then removed.
      if (builder.contact != null) builder.contact = Contact.ADAPTER.redact(builder.contact);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
