/*
 * Carries a repeated list of rolodex Contact messages under tag 1 and nothing else. The list is
 * copied into an immutable form on construction and into a fresh mutable list by newBuilder, so
 * edits on a builder do not reach the message. The nested adapter decodes each tag-1 entry into
 * the Builder's list in wire order and encodes them back the same way. redact runs every contact
 * through Contact's own redact and drops unknown fields.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.rolodex.Contact;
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
 * The contacts whose loyalty account already holds the requested mapping, if any.
 */
public final class CreateLoyaltyAccountResponse extends Message<CreateLoyaltyAccountResponse, CreateLoyaltyAccountResponse.Builder> {
  public static final ProtoAdapter<CreateLoyaltyAccountResponse> ADAPTER = new ProtoAdapter_CreateLoyaltyAccountResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Never null after construction. An empty list means no contacts were sent, and toString leaves
   * it out.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Contact> conflicting_contacts;

  public CreateLoyaltyAccountResponse(List<Contact> conflicting_contacts) {
    this(conflicting_contacts, ByteString.EMPTY);
  }

  public CreateLoyaltyAccountResponse(List<Contact> conflicting_contacts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list passed in is copied into an unmodifiable form before being stored.
    this.conflicting_contacts = Internal.immutableCopyOf("conflicting_contacts", conflicting_contacts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy for the builder, so appending or redacting there leaves this message alone.
    builder.conflicting_contacts = Internal.copyOf(conflicting_contacts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateLoyaltyAccountResponse)) return false;
    CreateLoyaltyAccountResponse o = (CreateLoyaltyAccountResponse) other;
    return unknownFields().equals(o.unknownFields())
        && conflicting_contacts.equals(o.conflicting_contacts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached like the other messages: unknown hash 2 and list hash 7 give 2*37+7 = 81, stored
      // for later calls.
      result = result * 37 + conflicting_contacts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as CreateLoyaltyAccountResponse{}, because min(2, 0) turns the replace
    // into an insertion.
    if (!conflicting_contacts.isEmpty()) builder.append(", conflicting_contacts=").append(conflicting_contacts);
    return builder.replace(0, Math.min(2, builder.length()), "CreateLoyaltyAccountResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateLoyaltyAccountResponse, Builder> {
    public List<Contact> conflicting_contacts;

    public Builder() {
      // An empty mutable list from the start lets decode append each contact without a null check.
      conflicting_contacts = Internal.newMutableList();
    }

    public Builder conflicting_contacts(List<Contact> conflicting_contacts) {
      // Null elements are refused. The caller's list is kept by reference until build copies it.
      Internal.checkElementsNotNull(conflicting_contacts);
      this.conflicting_contacts = conflicting_contacts;
      return this;
    }

    @Override
    public CreateLoyaltyAccountResponse build() {
      return new CreateLoyaltyAccountResponse(conflicting_contacts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateLoyaltyAccountResponse extends ProtoAdapter<CreateLoyaltyAccountResponse> {
    ProtoAdapter_CreateLoyaltyAccountResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateLoyaltyAccountResponse.class);
    }

    @Override
    public int encodedSize(CreateLoyaltyAccountResponse value) {
      // Every contact is sized with its own tag and length prefix, matching what encode writes.
      return Contact.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conflicting_contacts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateLoyaltyAccountResponse value) throws IOException {
      Contact.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conflicting_contacts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateLoyaltyAccountResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One contact per tag-1 entry, appended in the order read.
          case 1: builder.conflicting_contacts.add(Contact.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateLoyaltyAccountResponse redact(CreateLoyaltyAccountResponse value) {
      Builder builder = value.newBuilder();
      // The builder's list is a copy, so redacting its elements in place does not change value.
      Internal.redactElements(builder.conflicting_contacts, Contact.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
