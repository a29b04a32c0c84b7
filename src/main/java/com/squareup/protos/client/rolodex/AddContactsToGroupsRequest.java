/*
 * Message that names a set of contacts and the groups to add them to, either as full Group
 * messages or as group token strings. Instances are immutable and are made through the nested
 * Builder. The private adapter encodes fields in tag order 1, 2, 3 and then appends any
 * unknown-field bytes kept from decoding. Decoding fills a Builder and then builds the message.
 * newBuilder followed by build lets a caller copy a message, change some fields and get a new
 * instance.
 */
package com.squareup.protos.client.rolodex;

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

public final class AddContactsToGroupsRequest extends Message<AddContactsToGroupsRequest, AddContactsToGroupsRequest.Builder> {
  /**
   * Every constructor hands this adapter to the superclass. WireField annotations in messages that
   * embed this type refer to it by the name ADAPTER.
   */
  public static final ProtoAdapter<AddContactsToGroupsRequest> ADAPTER = new ProtoAdapter_AddContactsToGroupsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.ContactSet#ADAPTER"
  )
  public final ContactSet contact_set;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Group#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Group> groups;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> group_tokens;

  /**
   * Convenience form with no unknown fields, for messages created in code rather than decoded from
   * bytes.
   */
  public AddContactsToGroupsRequest(ContactSet contact_set, List<Group> groups, List<String> group_tokens) {
    this(contact_set, groups, group_tokens, ByteString.EMPTY);
  }

  public AddContactsToGroupsRequest(ContactSet contact_set, List<Group> groups, List<String> group_tokens, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_set = contact_set;
    // The lists are copied into the message's own immutable view, so later edits to the caller's
    // or a builder's list do not change this message.
    this.groups = Internal.immutableCopyOf("groups", groups);
    this.group_tokens = Internal.immutableCopyOf("group_tokens", group_tokens);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_set = contact_set;
    // The builder gets mutable copies of the lists, so adding to them leaves this message
    // untouched.
    builder.groups = Internal.copyOf(groups);
    builder.group_tokens = Internal.copyOf(group_tokens);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddContactsToGroupsRequest)) return false;
    AddContactsToGroupsRequest o = (AddContactsToGroupsRequest) other;
    // Unknown fields count toward equality. Two messages with the same known fields but different
    // unrecognised tags from decoding are therefore not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(contact_set, o.contact_set)
        && groups.equals(o.groups)
        && group_tokens.equals(o.group_tokens);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_set != null ? contact_set.hashCode() : 0);
      result = result * 37 + groups.hashCode();
      result = result * 37 + group_tokens.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_set != null) builder.append(", contact_set=").append(contact_set);
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    if (!group_tokens.isEmpty()) builder.append(", group_tokens=").append(group_tokens);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the class prefix. For example, with only groups set the text ", groups=[g]"
    // becomes "AddContactsToGroupsRequest{groups=[g]}". With nothing set the result is
    // "AddContactsToGroupsRequest{}".
    return builder.replace(0, 2, "AddContactsToGroupsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_AddContactsToGroupsRequest extends ProtoAdapter<AddContactsToGroupsRequest> {
    ProtoAdapter_AddContactsToGroupsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AddContactsToGroupsRequest.class);
    }

    @Override
    public int encodedSize(AddContactsToGroupsRequest value) {
      // This must agree with encode field for field. It adds each tag's size including its key,
      // where a null contact_set or an empty list adds nothing, plus the raw unknown bytes that
      // encode writes last.
      return ContactSet.ADAPTER.encodedSizeWithTag(1, value.contact_set)
          + Group.ADAPTER.asRepeated().encodedSizeWithTag(2, value.groups)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.group_tokens)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddContactsToGroupsRequest value) throws IOException {
      ContactSet.ADAPTER.encodeWithTag(writer, 1, value.contact_set);
      Group.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.groups);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.group_tokens);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddContactsToGroupsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Every occurrence of tag 2 or 3 appends one
      // element, so repeated values keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_set(ContactSet.ADAPTER.decode(reader)); break;
          case 2: builder.groups.add(Group.ADAPTER.decode(reader)); break;
          case 3: builder.group_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader buffers unrecognised tags, and they are attached to the builder when the
            // message ends, so re-encoding keeps them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddContactsToGroupsRequest redact(AddContactsToGroupsRequest value) {
      Builder builder = value.newBuilder();
      if (builder.contact_set != null) builder.contact_set = ContactSet.ADAPTER.redact(builder.contact_set);
      // Nested contacts and groups are redacted recursively. group_tokens passes through
      // unchanged, while unknown fields are dropped.
      Internal.redactElements(builder.groups, Group.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddContactsToGroupsRequest, Builder> {
    public ContactSet contact_set;

    public List<Group> groups;

    public List<String> group_tokens;

    public Builder() {
      groups = Internal.newMutableList();
      group_tokens = Internal.newMutableList();
    }

    public Builder contact_set(ContactSet contact_set) {
      this.contact_set = contact_set;
      return this;
    }

    public Builder groups(List<Group> groups) {
      // Only the elements are checked for null. The given list itself is stored as is and is
      // copied only when build runs.
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    public Builder group_tokens(List<String> group_tokens) {
      Internal.checkElementsNotNull(group_tokens);
      this.group_tokens = group_tokens;
      return this;
    }

    @Override
    public AddContactsToGroupsRequest build() {
      // buildUnknownFields gathers the bytes added through addUnknownFields, such as those kept by
      // decode.
      return new AddContactsToGroupsRequest(contact_set, groups, group_tokens, super.buildUnknownFields());
    }
  }
}
