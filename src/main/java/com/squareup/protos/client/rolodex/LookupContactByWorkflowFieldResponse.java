/*
 * Holds the reply to a contact lookup: an optional Contact and an optional Status, kept immutable
 * together with any wire fields this class does not recognise. The nested Builder collects values,
 * and build() freezes them along with the unknown-field bytes gathered by Message.Builder. The
 * private adapter writes Contact under tag 1 and Status under tag 2 as protobuf bytes, reads them
 * back by filling the same Builder, and produces redacted copies. newBuilder() and redact() both
 * start from a full copy, so a copy keeps every field it does not change.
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

public final class LookupContactByWorkflowFieldResponse extends Message<LookupContactByWorkflowFieldResponse, LookupContactByWorkflowFieldResponse.Builder> {
  /**
   * Single shared adapter handed to every instance through the superclass; encoding, decoding and
   * redaction of this type all go through it.
   */
  public static final ProtoAdapter<LookupContactByWorkflowFieldResponse> ADAPTER = new ProtoAdapter_LookupContactByWorkflowFieldResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER"
  )
  public final Contact contact;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public LookupContactByWorkflowFieldResponse(Contact contact, Status status) {
    this(contact, status, ByteString.EMPTY);
  }

  /**
   * Used by build() and the decoder so that bytes of unrecognised tags survive a decode and
   * re-encode round trip; the two-argument form passes ByteString.EMPTY instead.
   */
  public LookupContactByWorkflowFieldResponse(Contact contact, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact = contact;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact = contact;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes count toward equality, so two responses with the same contact and status
   * differ if only one carried an extra unrecognised tag; Internal.equals treats two nulls as
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LookupContactByWorkflowFieldResponse)) return false;
    LookupContactByWorkflowFieldResponse o = (LookupContactByWorkflowFieldResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact, o.contact)
        && Internal.equals(status, o.status);
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed, so a message whose
   * hash really is 0 recomputes it on every call; fields are folded in the same order equals
   * compares them, null adding 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact != null ? contact.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact != null) builder.append(", contact=").append(contact);
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "LookupContactByWorkflowFieldResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LookupContactByWorkflowFieldResponse, Builder> {
    public Contact contact;

    public Status status;

    public Builder() {
    }

    public Builder contact(Contact contact) {
      this.contact = contact;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public LookupContactByWorkflowFieldResponse build() {
      return new LookupContactByWorkflowFieldResponse(contact, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LookupContactByWorkflowFieldResponse extends ProtoAdapter<LookupContactByWorkflowFieldResponse> {
    public ProtoAdapter_LookupContactByWorkflowFieldResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LookupContactByWorkflowFieldResponse.class);
    }

    @Override
    public int encodedSize(LookupContactByWorkflowFieldResponse value) {
      // Must equal the byte count encode writes: each adapter returns 0 for a null field, which
      // encodeWithTag also skips, and unknown bytes follow the known fields in both methods.
      return Contact.ADAPTER.encodedSizeWithTag(1, value.contact)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LookupContactByWorkflowFieldResponse value) throws IOException {
      Contact.ADAPTER.encodeWithTag(writer, 1, value.contact);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LookupContactByWorkflowFieldResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag replaces the earlier value
      // in the builder, and any other tag is read and recorded so endMessageAndGetUnknownFields
      // can return its bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact(Contact.ADAPTER.decode(reader)); break;
          case 2: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Each non-null nested message is swapped for its own adapter's redacted form, and unknown
     * fields are cleared so no unrecognised bytes carry over into the copy.
     */
    @Override
    public LookupContactByWorkflowFieldResponse redact(LookupContactByWorkflowFieldResponse value) {
      Builder builder = value.newBuilder();
      if (builder.contact != null) builder.contact = Contact.ADAPTER.redact(builder.contact);
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
