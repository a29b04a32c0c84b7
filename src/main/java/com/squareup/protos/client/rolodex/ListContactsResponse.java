/*
 * Holds a status, a list of contacts and a list option as one protobuf message. The adapter
 * decodes tags 1 to 3 into a Builder, appending one Contact for each tag-2 entry, and build copies
 * that list into an immutable one held by the message. Encoding writes the status, each contact
 * and the list option in tag order, then the unknown fields. redact runs every nested message,
 * each contact included, through its own adapter's redact.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.Status;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Response to list-contacts.
 */
public final class ListContactsResponse extends Message<ListContactsResponse, ListContactsResponse.Builder> {
  public static final ProtoAdapter<ListContactsResponse> ADAPTER = new ProtoAdapter_ListContactsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Contact> contact;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.rolodex.ListOption#ADAPTER"
  )
  public final ListOption list_option;

  public ListContactsResponse(Status status, List<Contact> contact, ListOption list_option) {
    this(status, contact, list_option, ByteString.EMPTY);
  }

  public ListContactsResponse(Status status, List<Contact> contact, ListOption list_option,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // An immutable copy that rejects a null list; a response with no contacts holds an empty list.
    this.contact = Internal.immutableCopyOf("contact", contact);
    this.list_option = list_option;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // A mutable copy for the builder; status and list_option are shared by reference.
    builder.contact = Internal.copyOf(contact);
    builder.list_option = list_option;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListContactsResponse)) return false;
    ListContactsResponse o = (ListContactsResponse) other;
    // Contact order matters here, as does the unknown-field data.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && contact.equals(o.contact)
        && Internal.equals(list_option, o.list_option);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      // Hashes the list's elements in order; an empty list adds 1.
      result = result * 37 + contact.hashCode();
      result = result * 37 + (list_option != null ? list_option.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // An empty contact list is omitted from the output, so it looks the same as a response that
    // never set contacts.
    if (!contact.isEmpty()) builder.append(", contact=").append(contact);
    if (list_option != null) builder.append(", list_option=").append(list_option);
    return builder.replace(0, 2, "ListContactsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListContactsResponse, Builder> {
    public Status status;

    public List<Contact> contact;

    public ListOption list_option;

    public Builder() {
      // Non-null so decode can append contacts one by one.
      contact = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder contact(List<Contact> contact) {
      // Throws on a null contact; the given list is kept by reference until build.
      Internal.checkElementsNotNull(contact);
      this.contact = contact;
      return this;
    }

    public Builder list_option(ListOption list_option) {
      this.list_option = list_option;
      return this;
    }

    @Override
    public ListContactsResponse build() {
      // Freezes the builder's unknown fields into bytes, which equals and hashCode of the new
      // message then compare.
      return new ListContactsResponse(status, contact, list_option, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListContactsResponse extends ProtoAdapter<ListContactsResponse> {
    public ProtoAdapter_ListContactsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListContactsResponse.class);
    }

    @Override
    public int encodedSize(ListContactsResponse value) {
      // Must match encode; a null status or list option adds 0, and each contact adds its own tag
      // header.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Contact.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contact)
          + ListOption.ADAPTER.encodedSizeWithTag(3, value.list_option)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListContactsResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Contact.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contact);
      ListOption.ADAPTER.encodeWithTag(writer, 3, value.list_option);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListContactsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // One contact per tag-2 entry, in wire order.
          case 2: builder.contact.add(Contact.ADAPTER.decode(reader)); break;
          // A second tag-3 entry replaces the first list option instead of merging with it.
          case 3: builder.list_option(ListOption.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are buffered and attached after the loop, so they are written back on
            // encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListContactsResponse redact(ListContactsResponse value) {
      Builder builder = value.newBuilder();
      // Null nested messages are skipped, because there is nothing to pass to the adapter.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Each contact in the builder's copy is replaced by its redacted form, leaving the original
      // response's list unchanged.
      Internal.redactElements(builder.contact, Contact.ADAPTER);
      if (builder.list_option != null) builder.list_option = ListOption.ADAPTER.redact(builder.list_option);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
