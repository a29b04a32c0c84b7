/*
 * Immutable Wire protobuf message that describes a set of contacts through a kind, lists of
 * included and excluded contact tokens, a group token and a count. It comes with a builder and
 * with the adapter that turns it to and from the wire format. Messages come from Builder.build or
 * the constructors, and newBuilder copies a message back into a builder for edits. The adapter's
 * decode fills a Builder tag by tag and builds once the message ends. Its encode and encodedSize
 * both walk the same five tags in the same order and then add the retained unknown-field bytes.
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

public final class ContactSet extends Message<ContactSet, ContactSet.Builder> {
  /**
   * A single shared adapter used for encoding and decoding; each constructor passes it to Message.
   */
  public static final ProtoAdapter<ContactSet> ADAPTER = new ProtoAdapter_ContactSet();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are what a reader should assume for an absent field; the fields themselves stay
   * null when unset, and toString and hashCode treat null as absent.
   */
  public static final ContactSetType DEFAULT_TYPE = ContactSetType.ALL_CONTACTS;

  public static final String DEFAULT_GROUP_TOKEN = "";

  public static final Integer DEFAULT_CONTACT_COUNT = 0;

  /**
   * Wire tag 1. On decode, a number with no ContactSetType constant is not stored here but is kept
   * among the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.ContactSetType#ADAPTER"
  )
  public final ContactSetType type;

  /**
   * Repeated field: each tag-2 entry on the wire adds one element, and an empty list means none
   * were sent.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> contact_tokens_included;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_token;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> contact_tokens_excluded;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer contact_count;

  public ContactSet(ContactSetType type, List<String> contact_tokens_included, String group_token,
      List<String> contact_tokens_excluded, Integer contact_count) {
    this(type, contact_tokens_included, group_token, contact_tokens_excluded, contact_count, ByteString.EMPTY);
  }

  /**
   * Full constructor, used by build and so by decode. unknownFields carries the bytes of tags this
   * class does not know, and encode writes them back out.
   */
  public ContactSet(ContactSetType type, List<String> contact_tokens_included, String group_token,
      List<String> contact_tokens_excluded, Integer contact_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    // List fields go through Internal.immutableCopyOf, while the scalar fields are stored exactly
    // as passed, nulls included.
    this.contact_tokens_included = Internal.immutableCopyOf("contact_tokens_included", contact_tokens_included);
    this.group_token = group_token;
    this.contact_tokens_excluded = Internal.immutableCopyOf("contact_tokens_excluded", contact_tokens_excluded);
    this.contact_count = contact_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    // Internal.copyOf gives the builder lists of its own that it can append to, which the
    // message's immutable lists do not allow.
    builder.contact_tokens_included = Internal.copyOf(contact_tokens_included);
    builder.group_token = group_token;
    builder.contact_tokens_excluded = Internal.copyOf(contact_tokens_excluded);
    builder.contact_count = contact_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContactSet)) return false;
    ContactSet o = (ContactSet) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // retained unknown bytes are unequal. Internal.equals handles the nullable scalars, and the
    // lists are compared element by element.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && contact_tokens_included.equals(o.contact_tokens_included)
        && Internal.equals(group_token, o.group_token)
        && contact_tokens_excluded.equals(o.contact_tokens_excluded)
        && Internal.equals(contact_count, o.contact_count);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A hash
    // that really comes out as 0 is recomputed on each call and gives the same answer, since every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null scalars counting as
      // 0, taking the fields in the same order as equals.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + contact_tokens_included.hashCode();
      result = result * 37 + (group_token != null ? group_token.hashCode() : 0);
      result = result * 37 + contact_tokens_excluded.hashCode();
      result = result * 37 + (contact_count != null ? contact_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class prefix. For example, type GROUP with count 3 builds ", type=GROUP,
    // contact_count=3", which becomes "ContactSet{type=GROUP, contact_count=3}". With nothing set
    // the buffer is empty and the result is "ContactSet{}".
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (!contact_tokens_included.isEmpty()) builder.append(", contact_tokens_included=").append(contact_tokens_included);
    if (group_token != null) builder.append(", group_token=").append(group_token);
    if (!contact_tokens_excluded.isEmpty()) builder.append(", contact_tokens_excluded=").append(contact_tokens_excluded);
    if (contact_count != null) builder.append(", contact_count=").append(contact_count);
    return builder.replace(0, 2, "ContactSet{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields may also be set directly. Both list fields start as empty
   * mutable lists so that decode can append to them.
   */
  public static final class Builder extends Message.Builder<ContactSet, Builder> {
    public ContactSetType type;

    public List<String> contact_tokens_included;

    public String group_token;

    public List<String> contact_tokens_excluded;

    public Integer contact_count;

    public Builder() {
      contact_tokens_included = Internal.newMutableList();
      contact_tokens_excluded = Internal.newMutableList();
    }

    public Builder type(ContactSetType type) {
      this.type = type;
      return this;
    }

    /**
     * Replaces the whole list rather than appending to it; Internal.checkElementsNotNull rejects a
     * list that holds null elements before it is kept.
     */
    public Builder contact_tokens_included(List<String> contact_tokens_included) {
      Internal.checkElementsNotNull(contact_tokens_included);
      this.contact_tokens_included = contact_tokens_included;
      return this;
    }

    public Builder group_token(String group_token) {
      this.group_token = group_token;
      return this;
    }

    public Builder contact_tokens_excluded(List<String> contact_tokens_excluded) {
      Internal.checkElementsNotNull(contact_tokens_excluded);
      this.contact_tokens_excluded = contact_tokens_excluded;
      return this;
    }

    public Builder contact_count(Integer contact_count) {
      this.contact_count = contact_count;
      return this;
    }

    @Override
    public ContactSet build() {
      // super.buildUnknownFields collects whatever was added through addUnknownField or
      // addUnknownFields, such as the fields gathered by decode or carried over by newBuilder.
      return new ContactSet(type, contact_tokens_included, group_token, contact_tokens_excluded, contact_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ContactSet extends ProtoAdapter<ContactSet> {
    public ProtoAdapter_ContactSet() {
      // LENGTH_DELIMITED means that, when nested in another message, this message is framed by its
      // byte length.
      super(FieldEncoding.LENGTH_DELIMITED, ContactSet.class);
    }

    @Override
    public int encodedSize(ContactSet value) {
      // Must stay in step with encode, using the same adapters and tags plus the unknown bytes, so
      // that the sum equals the byte count encode writes.
      return ContactSetType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.contact_tokens_included)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_token)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.contact_tokens_excluded)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.contact_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContactSet value) throws IOException {
      ContactSetType.ADAPTER.encodeWithTag(writer, 1, value.type);
      // asRepeated writes one tag-2 entry for each list element, and an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.contact_tokens_included);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_token);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.contact_tokens_excluded);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.contact_count);
      // Unknown fields go last as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContactSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop. Tags may
      // arrive in any order, and a scalar tag seen twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // When the number has no constant, the adapter throws and the raw number is kept
              // under tag 1 as a VARINT unknown field. A value of 7, for example, leaves type null
              // but is written back out as 7.
              builder.type(ContactSetType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each occurrence of a repeated string is appended straight to the builder's list.
          case 2: builder.contact_tokens_included.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.group_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.contact_tokens_excluded.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.contact_count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here and recorded by the reader, then attached all at
            // once after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // endMessageAndGetUnknownFields needs the token returned by beginMessage; it closes this
      // message's scope and returns the skipped fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ContactSet redact(ContactSet value) {
      // Redaction keeps every known field unchanged and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
