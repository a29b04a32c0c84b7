/*
 * Holds the result of a contact merge: an optional Status on tag 1 and an optional Contact on tag
 * 2, named new_contact, plus any unrecognised wire bytes. The Builder is the only path the adapter
 * uses to produce instances, whether decoding bytes or redacting a copy. encodedSize and encode
 * walk the fields in the same tag order and must agree on the byte count. Equality, hashing and
 * the cached hash all include the unknown bytes.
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

public final class ManualMergeContactsResponse extends Message<ManualMergeContactsResponse, ManualMergeContactsResponse.Builder> {
  public static final ProtoAdapter<ManualMergeContactsResponse> ADAPTER = new ProtoAdapter_ManualMergeContactsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER"
  )
  public final Contact new_contact;

  public ManualMergeContactsResponse(Status status, Contact new_contact) {
    this(status, new_contact, ByteString.EMPTY);
  }

  /**
   * Called by build() with the bytes collected from unrecognised tags; the two-argument form
   * passes ByteString.EMPTY, so hand-built responses carry no unknown fields.
   */
  public ManualMergeContactsResponse(Status status, Contact new_contact, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.new_contact = new_contact;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.new_contact = new_contact;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ManualMergeContactsResponse)) return false;
    ManualMergeContactsResponse o = (ManualMergeContactsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(new_contact, o.new_contact);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, 0 meaning not yet computed; status is folded
    // before new_contact, each step multiplying by 37 and null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (new_contact != null ? new_contact.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With only new_contact set, the builder holds ", new_contact=..." and the replace below swaps
    // its first two characters, giving ManualMergeContactsResponse{new_contact=...}; with nothing
    // set the result is ManualMergeContactsResponse{}.
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (new_contact != null) builder.append(", new_contact=").append(new_contact);
    return builder.replace(0, 2, "ManualMergeContactsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ManualMergeContactsResponse, Builder> {
    public Status status;

    public Contact new_contact;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder new_contact(Contact new_contact) {
      this.new_contact = new_contact;
      return this;
    }

    @Override
    public ManualMergeContactsResponse build() {
      return new ManualMergeContactsResponse(status, new_contact, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ManualMergeContactsResponse extends ProtoAdapter<ManualMergeContactsResponse> {
    public ProtoAdapter_ManualMergeContactsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ManualMergeContactsResponse.class);
    }

    @Override
    public int encodedSize(ManualMergeContactsResponse value) {
      // Must match the bytes encode writes: null fields count 0 because encodeWithTag writes
      // nothing for them, and the unknown bytes are added at their raw length.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Contact.ADAPTER.encodedSizeWithTag(2, value.new_contact)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ManualMergeContactsResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Contact.ADAPTER.encodeWithTag(writer, 2, value.new_contact);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ManualMergeContactsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the message end; a later status or new_contact replaces
      // an earlier one, and other tags are kept as unknown bytes for the built message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.new_contact(Contact.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ManualMergeContactsResponse redact(ManualMergeContactsResponse value) {
      // Both nested messages are replaced by their adapters' redacted forms when present, and
      // unknown fields are cleared before rebuilding.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.new_contact != null) builder.new_contact = Contact.ADAPTER.redact(builder.new_contact);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
