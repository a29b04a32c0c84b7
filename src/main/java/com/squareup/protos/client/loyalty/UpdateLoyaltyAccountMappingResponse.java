/*
 * Carries the outcome of a mapping update: a LoyaltyRequestStatus enum value, a list of Contact
 * messages under tag 2 and a list of LoyaltyAccountMappingError messages under tag 3. The Builder
 * starts each list empty and mutable, and decode appends to it one element at a time. The adapter
 * encodes the status, then each contact, then each error, then the unknown fields. A status number
 * the enum does not know is stored as an unknown field instead of failing the decode. Redaction
 * runs each list element through its own adapter.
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
 * The answer to a mapping update, with the contacts whose account already holds the new mapping.
 */
public final class UpdateLoyaltyAccountMappingResponse extends Message<UpdateLoyaltyAccountMappingResponse, UpdateLoyaltyAccountMappingResponse.Builder> {
  public static final ProtoAdapter<UpdateLoyaltyAccountMappingResponse> ADAPTER = new ProtoAdapter_UpdateLoyaltyAccountMappingResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyRequestStatus#ADAPTER"
  )
  public final LoyaltyRequestStatus status;

  /**
   * Each element is written as its own tag-2 entry, so the order of the list is the order on the
   * wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Contact> conflicting_contacts;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMappingError#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LoyaltyAccountMappingError> errors;

  public UpdateLoyaltyAccountMappingResponse(LoyaltyRequestStatus status, List<Contact> conflicting_contacts, List<LoyaltyAccountMappingError> errors) {
    this(status, conflicting_contacts, errors, ByteString.EMPTY);
  }

  /**
   * equals, hashCode and toString call the two lists without null checks, so they rely on these
   * fields being non-null; the Builder supplies empty lists by default.
   */
  public UpdateLoyaltyAccountMappingResponse(LoyaltyRequestStatus status, List<Contact> conflicting_contacts, List<LoyaltyAccountMappingError> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.conflicting_contacts = Internal.immutableCopyOf("conflicting_contacts", conflicting_contacts);
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  /**
   * Gives the Builder its own lists through Internal.copyOf rather than the message's lists,
   * because redact changes the Builder's lists in place.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.conflicting_contacts = Internal.copyOf(conflicting_contacts);
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Lists compare element by element in order, so the same contacts in a different order make two
   * responses unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateLoyaltyAccountMappingResponse)) return false;
    UpdateLoyaltyAccountMappingResponse o = (UpdateLoyaltyAccountMappingResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && conflicting_contacts.equals(o.conflicting_contacts)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + conflicting_contacts.hashCode();
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Empty lists are left out just like a null status, so a response with only the status set
   * prints that single entry inside the braces.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (!conflicting_contacts.isEmpty()) builder.append(", conflicting_contacts=").append(conflicting_contacts);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    return builder.replace(0, Math.min(2, builder.length()), "UpdateLoyaltyAccountMappingResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateLoyaltyAccountMappingResponse, Builder> {
    public LoyaltyRequestStatus status;

    public List<Contact> conflicting_contacts;

    public List<LoyaltyAccountMappingError> errors;

    /**
     * Starts both lists empty and mutable so that decode can append to them without calling a
     * setter.
     */
    public Builder() {
      conflicting_contacts = Internal.newMutableList();
      errors = Internal.newMutableList();
    }

    public Builder status(LoyaltyRequestStatus status) {
      this.status = status;
      return this;
    }

    /**
     * Rejects null elements, then keeps the caller's list itself rather than a copy, so changes to
     * that list before build() appear in the built message.
     */
    public Builder conflicting_contacts(List<Contact> conflicting_contacts) {
      Internal.checkElementsNotNull(conflicting_contacts);
      this.conflicting_contacts = conflicting_contacts;
      return this;
    }

    public Builder errors(List<LoyaltyAccountMappingError> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public UpdateLoyaltyAccountMappingResponse build() {
      return new UpdateLoyaltyAccountMappingResponse(status, conflicting_contacts, errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateLoyaltyAccountMappingResponse extends ProtoAdapter<UpdateLoyaltyAccountMappingResponse> {
    ProtoAdapter_UpdateLoyaltyAccountMappingResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateLoyaltyAccountMappingResponse.class);
    }

    /**
     * Each repeated adapter sizes all of its elements with their tags; an empty list adds nothing,
     * which matches encode.
     */
    @Override
    public int encodedSize(UpdateLoyaltyAccountMappingResponse value) {
      return LoyaltyRequestStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + Contact.ADAPTER.asRepeated().encodedSizeWithTag(2, value.conflicting_contacts)
          + LoyaltyAccountMappingError.ADAPTER.asRepeated().encodedSizeWithTag(3, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateLoyaltyAccountMappingResponse value) throws IOException {
      LoyaltyRequestStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      Contact.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conflicting_contacts);
      LoyaltyAccountMappingError.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Contacts and errors are appended in the order they arrive, so duplicates are kept.
     */
    @Override
    public UpdateLoyaltyAccountMappingResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A number outside LoyaltyRequestStatus makes the enum adapter throw. The catch records
          // that number under tag 1 as a varint unknown field. For example, a status of 99 leaves
          // status unchanged (null if no known value came first), and 99 reappears when the
          // message is encoded again.
          case 1: {
            try {
              builder.status(LoyaltyRequestStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.conflicting_contacts.add(Contact.ADAPTER.decode(reader)); break;
          case 3: builder.errors.add(LoyaltyAccountMappingError.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Runs every contact and error in the Builder's own lists through its adapter and keeps the
     * status. It then drops the unknown fields, including any unrecognised status number that
     * decode stored there.
     */
    @Override
    public UpdateLoyaltyAccountMappingResponse redact(UpdateLoyaltyAccountMappingResponse value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.conflicting_contacts, Contact.ADAPTER);
      Internal.redactElements(builder.errors, LoyaltyAccountMappingError.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
