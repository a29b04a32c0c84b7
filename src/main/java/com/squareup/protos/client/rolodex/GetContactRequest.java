/*
 * GetContactRequest names one contact by token and carries a nested ContactOptions message,
 * together with the Wire adapter that turns it into protobuf bytes and back. Instances come from
 * the constructors or from Builder.build(). decode reads tags into a Builder and builds at the
 * end, while encode writes tag 1, tag 2, then the retained unknown bytes. Both fields are
 * optional, with null meaning absent. Redaction goes into the options and drops unknown bytes, but
 * keeps the token.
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
 * Request to get-contact: the contact's token and the parts of the contact to return.
 */
public final class GetContactRequest extends Message<GetContactRequest, GetContactRequest.Builder> {
  public static final ProtoAdapter<GetContactRequest> ADAPTER = new ProtoAdapter_GetContactRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String contact_token;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.ContactOptions#ADAPTER",
      tag = 2
  )
  public final ContactOptions contact_options;

  public GetContactRequest(String contact_token, ContactOptions contact_options) {
    this(contact_token, contact_options, ByteString.EMPTY);
  }

  public GetContactRequest(String contact_token, ContactOptions contact_options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
    this.contact_options = contact_options;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.contact_options = contact_options;
    // Carrying the unknown bytes over means a request decoded from a sender with more fields can
    // be edited and re-sent without losing them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetContactRequest)) return false;
    GetContactRequest o = (GetContactRequest) other;
    // Equality is deep: ContactOptions is compared with its own equals, and differing unknown
    // bytes alone make two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token)
        && Internal.equals(contact_options, o.contact_options);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A computed 0 cannot be told apart from "not cached", so that case is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + (contact_options != null ? contact_options.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    if (contact_options != null) builder.append(", contact_options=").append(contact_options);
    // With only contact_token "c1" set, the buffer holds ", contact_token=c1", and the result is
    // "GetContactRequest{contact_token=c1}".
    return builder.replace(0, 2, "GetContactRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetContactRequest, Builder> {
    public String contact_token;

    public ContactOptions contact_options;

    public Builder() {
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    public Builder contact_options(ContactOptions contact_options) {
      this.contact_options = contact_options;
      return this;
    }

    @Override
    public GetContactRequest build() {
      return new GetContactRequest(contact_token, contact_options, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetContactRequest extends ProtoAdapter<GetContactRequest> {
    public ProtoAdapter_GetContactRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetContactRequest.class);
    }

    @Override
    public int encodedSize(GetContactRequest value) {
      // Null options add 0 bytes. Otherwise the size covers the tag, a varint length prefix and
      // the nested message's own encodedSize.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + ContactOptions.ADAPTER.encodedSizeWithTag(2, value.contact_options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetContactRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      ContactOptions.ADAPTER.encodeWithTag(writer, 2, value.contact_options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetContactRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          // The nested options are read by ContactOptions.ADAPTER from the length-delimited bytes
          // after this tag. A second tag-2 entry replaces the first rather than merging with it.
          case 2: builder.contact_options(ContactOptions.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetContactRequest redact(GetContactRequest value) {
      Builder builder = value.newBuilder();
      // The token is left unchanged; only non-null options go through their own redaction, so
      // absent options stay absent.
      if (builder.contact_options != null) builder.contact_options = ContactOptions.ADAPTER.redact(builder.contact_options);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
