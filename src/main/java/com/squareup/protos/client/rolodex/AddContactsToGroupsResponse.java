/*
 * Message carrying an optional Status and an optional ContactBatchActionStatus, both nested
 * messages. It follows the same shape as the request type: an immutable message, a nested Builder
 * used to create and copy it, and a private adapter. The adapter writes tag 1, then tag 2, then
 * any preserved unknown bytes, and reads tags back in whatever order they arrive. With no repeated
 * fields, no list copies are involved.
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

public final class AddContactsToGroupsResponse extends Message<AddContactsToGroupsResponse, AddContactsToGroupsResponse.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, and embedding messages refer to it by
   * the name ADAPTER.
   */
  public static final ProtoAdapter<AddContactsToGroupsResponse> ADAPTER = new ProtoAdapter_AddContactsToGroupsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.ContactBatchActionStatus#ADAPTER"
  )
  public final ContactBatchActionStatus batch_action_status;

  /**
   * Convenience form with no unknown fields, for responses created in code.
   */
  public AddContactsToGroupsResponse(Status status, ContactBatchActionStatus batch_action_status) {
    this(status, batch_action_status, ByteString.EMPTY);
  }

  public AddContactsToGroupsResponse(Status status, ContactBatchActionStatus batch_action_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.batch_action_status = batch_action_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.batch_action_status = batch_action_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddContactsToGroupsResponse)) return false;
    AddContactsToGroupsResponse o = (AddContactsToGroupsResponse) other;
    // Unknown fields take part in equality, so decoded messages that differ only in unrecognised
    // tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(batch_action_status, o.batch_action_status);
  }

  @Override
  public int hashCode() {
    // The hash is cached, with 0 meaning not computed. With parts u, s and b for unknown fields,
    // status and batch_action_status (null counts as 0), the result is u*37*37 + s*37 + b in int
    // arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (batch_action_status != null ? batch_action_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (batch_action_status != null) builder.append(", batch_action_status=").append(batch_action_status);
    // replace turns the leading ", " of the first present field into the class prefix. With only
    // status set this gives "AddContactsToGroupsResponse{status=...}", and with nothing set it
    // gives "AddContactsToGroupsResponse{}".
    return builder.replace(0, 2, "AddContactsToGroupsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_AddContactsToGroupsResponse extends ProtoAdapter<AddContactsToGroupsResponse> {
    ProtoAdapter_AddContactsToGroupsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AddContactsToGroupsResponse.class);
    }

    @Override
    public int encodedSize(AddContactsToGroupsResponse value) {
      // Null fields add nothing. The total must match what encode writes, including the unknown
      // bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ContactBatchActionStatus.ADAPTER.encodedSizeWithTag(2, value.batch_action_status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddContactsToGroupsResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ContactBatchActionStatus.ADAPTER.encodeWithTag(writer, 2, value.batch_action_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddContactsToGroupsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each setter overwrites the previous value, so if a tag appears twice in the input the
      // later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.batch_action_status(ContactBatchActionStatus.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered and attached to the builder at the end, so they
            // survive a decode and re-encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddContactsToGroupsResponse redact(AddContactsToGroupsResponse value) {
      Builder builder = value.newBuilder();
      // Both nested messages are redacted recursively when present, and unknown fields are cleared
      // so the redacted copy carries no unrecognised data.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.batch_action_status != null) builder.batch_action_status = ContactBatchActionStatus.ADAPTER.redact(builder.batch_action_status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddContactsToGroupsResponse, Builder> {
    public Status status;

    public ContactBatchActionStatus batch_action_status;

    /**
     * Both fields start null. build passes them through without defaults, so an unset field stays
     * null in the message.
     */
    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder batch_action_status(ContactBatchActionStatus batch_action_status) {
      this.batch_action_status = batch_action_status;
      return this;
    }

    @Override
    public AddContactsToGroupsResponse build() {
      // Unknown-field bytes added to the builder, for example by decode or newBuilder, are carried
      // into the new message.
      return new AddContactsToGroupsResponse(status, batch_action_status, super.buildUnknownFields());
    }
  }
}
