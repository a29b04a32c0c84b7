/*
 * Holds a Status and a Contact as an immutable message and converts it to and from protobuf bytes
 * through the nested adapter, with status at tag 1 and contact at tag 2. A mutable Builder sits
 * between the two forms: decode and newBuilder fill it, and build() turns it into a fresh message.
 * That fresh message also gets any unknown tag bytes gathered along the way. Encode writes those
 * bytes after the known fields, so tags outside this schema survive a decode followed by a
 * re-encode.
 */
package com.squareup.protos.client.rolodex;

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
 * Response to upsert-contact: the status and the contact as stored.
 */
public final class UpsertContactResponse extends Message<UpsertContactResponse, UpsertContactResponse.Builder> {
  /**
   * Every constructor ends up passing this adapter to super, so each instance reports it as its
   * own; the nested Status and Contact values are handled by their own ADAPTER fields.
   */
  public static final ProtoAdapter<UpsertContactResponse> ADAPTER = new ProtoAdapter_UpsertContactResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
  )
  public final Status status;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER",
      tag = 2
  )
  public final Contact contact;

  public UpsertContactResponse(Status status, Contact contact) {
    // Starts with no unknown bytes, so a message made here encodes only tags 1 and 2.
    this(status, contact, ByteString.EMPTY);
  }

  public UpsertContactResponse(Status status, Contact contact, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.contact = contact;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.contact = contact;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertContactResponse)) return false;
    UpsertContactResponse o = (UpsertContactResponse) other;
    // Unknown bytes are part of equality, so two responses with equal status and contact still
    // differ if only one was decoded with extra tags; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(contact, o.contact);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is the cache field inherited from Message, and 0 means not yet computed; a hash
    // that happens to come out as 0 is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (contact != null ? contact.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (contact != null) builder.append(", contact=").append(contact);
    // Each present field is appended with a leading ", " and replacing the first two characters
    // swaps that lead for the type name. With only status set, ", status=S" becomes
    // "UpsertContactResponse{status=S}". With nothing set, the empty builder just gains the
    // prefix, giving "UpsertContactResponse{}".
    return builder.replace(0, 2, "UpsertContactResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertContactResponse, Builder> {
    public Status status;

    public Contact contact;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder contact(Contact contact) {
      this.contact = contact;
      return this;
    }

    @Override
    public UpsertContactResponse build() {
      return new UpsertContactResponse(status, contact, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertContactResponse extends ProtoAdapter<UpsertContactResponse> {
    public ProtoAdapter_UpsertContactResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertContactResponse.class);
    }

    @Override
    public int encodedSize(UpsertContactResponse value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Contact.ADAPTER.encodedSizeWithTag(2, value.contact)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertContactResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Contact.ADAPTER.encodeWithTag(writer, 2, value.contact);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertContactResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 once the message's bytes are used up; a tag seen twice calls the setter
      // again, so the last occurrence replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.contact(Contact.ADAPTER.decode(reader)); break;
          default: {
            // The unknown field is read into the reader's buffer rather than thrown away, so
            // endMessageAndGetUnknownFields can return it after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertContactResponse redact(UpsertContactResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.contact != null) builder.contact = Contact.ADAPTER.redact(builder.contact);
      // With unknown bytes cleared, the redacted copy encodes only tags 1 and 2, each already
      // redacted by its own adapter.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
