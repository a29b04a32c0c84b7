/*
 * Holds the reply to a contact-deletion call as an immutable protobuf message. It has two optional
 * nested messages, a general status and a batch action status, plus any unrecognized field bytes.
 * Instances come from the constructors or from Builder, and newBuilder copies every field back out
 * so that a changed copy can be made. The nested adapter turns the message into wire bytes and
 * back, reads tags 1 and 2, passes all other tags through as unknown fields, and also produces
 * redacted copies.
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

public final class DeleteContactsResponse extends Message<DeleteContactsResponse, DeleteContactsResponse.Builder> {
  /**
   * Shared codec that every constructor hands to the superclass. It is the first static declared,
   * so it is set before any instance is built.
   */
  public static final ProtoAdapter<DeleteContactsResponse> ADAPTER = new ProtoAdapter_DeleteContactsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 on the wire; null when the decoded bytes lacked it or it was never set.
   */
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

  public DeleteContactsResponse(Status status, ContactBatchActionStatus batch_action_status) {
    this(status, batch_action_status, ByteString.EMPTY);
  }

  /**
   * Keeps unrecognized bytes so that re-encoding writes them back out unchanged. The two-argument
   * form passes an empty ByteString here.
   */
  public DeleteContactsResponse(Status status, ContactBatchActionStatus batch_action_status,
      ByteString unknownFields) {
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
    if (!(other instanceof DeleteContactsResponse)) return false;
    DeleteContactsResponse o = (DeleteContactsResponse) other;
    // Unknown fields take part in equality, so two replies with the same status values but
    // different unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(batch_action_status, o.batch_action_status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // message whose hash really comes out as 0 is therefore recomputed on every call.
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
    // Each present field adds a leading ", ", and replacing the first two characters turns it into
    // the class prefix. With only status set, ", status=X" becomes
    // "DeleteContactsResponse{status=X}". With no fields set, the empty buffer becomes
    // "DeleteContactsResponse{}".
    return builder.replace(0, 2, "DeleteContactsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteContactsResponse, Builder> {
    public Status status;

    public ContactBatchActionStatus batch_action_status;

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
    public DeleteContactsResponse build() {
      return new DeleteContactsResponse(status, batch_action_status, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteContactsResponse extends ProtoAdapter<DeleteContactsResponse> {
    public ProtoAdapter_DeleteContactsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteContactsResponse.class);
    }

    @Override
    public int encodedSize(DeleteContactsResponse value) {
      // Must count exactly what encode writes: each tagged field plus the raw unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ContactBatchActionStatus.ADAPTER.encodedSizeWithTag(2, value.batch_action_status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteContactsResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ContactBatchActionStatus.ADAPTER.encodeWithTag(writer, 2, value.batch_action_status);
      // Unknown bytes go last, after the known tags, matching the order encodedSize counts them
      // in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteContactsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
      // loop. That call closes this nested message and returns the unknown bytes collected inside
      // it.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the builder
      // field with the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.batch_action_status(ContactBatchActionStatus.ADAPTER.decode(reader)); break;
          default: {
            // Skipping an unrecognized tag still records its bytes, so they survive a decode and
            // re-encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteContactsResponse redact(DeleteContactsResponse value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, and null fields stay null.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.batch_action_status != null) builder.batch_action_status = ContactBatchActionStatus.ADAPTER.redact(builder.batch_action_status);
      // Unknown bytes are dropped entirely from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
