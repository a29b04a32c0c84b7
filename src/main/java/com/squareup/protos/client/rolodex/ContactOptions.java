/*
 * Carries eleven optional boolean flags as an immutable protobuf message, one flag per tag from 1
 * to 11, and converts it to and from wire bytes. Each flag has three states: true, false or null,
 * and null means absent and not written. The Builder collects flags and build turns them into a
 * message, while newBuilder copies a message back into a Builder. The nested adapter encodes flags
 * in tag order followed by retained unknown bytes, and decodes by filling a Builder. Unknown tags
 * survive decode and re-encode and count in equals and hashCode, and only redact drops them.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ContactOptions extends Message<ContactOptions, ContactOptions.Builder> {
  /**
   * Shared codec for this type. Each constructor hands it to the superclass together with the
   * unknown bytes.
   */
  public static final ProtoAdapter<ContactOptions> ADAPTER = new ProtoAdapter_ContactOptions();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults of false are declared for all eleven flags, but build never applies them. A flag left
   * unset stays null, so null and false remain distinct both in the message and on the wire, where
   * false is written as a byte and null is not.
   */
  public static final Boolean DEFAULT_INCLUDE_INSTRUMENTS_ON_FILE = false;

  public static final Boolean DEFAULT_INCLUDE_LOYALTY_STATUS = false;

  public static final Boolean DEFAULT_INCLUDE_NOTES = false;

  public static final Boolean DEFAULT_INCLUDE_BUYER_SUMMARY = false;

  public static final Boolean DEFAULT_INCLUDE_GROUPS = false;

  public static final Boolean DEFAULT_INCLUDE_ATTRIBUTES = false;

  public static final Boolean DEFAULT_INCLUDE_EMAIL_SUBSCRIPTIONS = false;

  public static final Boolean DEFAULT_INCLUDE_ATTACHMENTS = false;

  public static final Boolean DEFAULT_INCLUDE_LOYALTY_APP_DATA = false;

  public static final Boolean DEFAULT_INCLUDE_FREQUENT_ITEMS = false;

  public static final Boolean DEFAULT_INCLUDE_APPLICATION_FIELDS = false;

  /**
   * Tag 1. Like every flag here, when non-null it is written as a one-byte key followed by a
   * one-byte varint holding 0 or 1.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_instruments_on_file;

  /**
   * Marked deprecated yet still handled in full: it is encoded and decoded under tag 2 and takes
   * part in equals, hashCode, toString and newBuilder like the other flags.
   */
  @Deprecated
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_loyalty_status;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_notes;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_buyer_summary;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_groups;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_attributes;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_email_subscriptions;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_attachments;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_loyalty_app_data;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_frequent_items;

  /**
   * Tags run from 1 to 11 without gaps. Adding a field means giving it an unused tag and adding it
   * at the same point in both constructors, newBuilder, equals, hashCode, toString, encodedSize,
   * encode, decode and the Builder. If any one of these is missed, that field is lost or
   * mismatched.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_application_fields;

  /**
   * Parameters follow tag order from 1 to 11. All of them are Boolean, so two swapped arguments
   * still compile and land in the wrong flags. The Builder avoids this by naming each flag.
   */
  public ContactOptions(Boolean include_instruments_on_file, Boolean include_loyalty_status,
      Boolean include_notes, Boolean include_buyer_summary, Boolean include_groups,
      Boolean include_attributes, Boolean include_email_subscriptions,
      Boolean include_attachments, Boolean include_loyalty_app_data,
      Boolean include_frequent_items, Boolean include_application_fields) {
    this(include_instruments_on_file, include_loyalty_status, include_notes, include_buyer_summary, include_groups, include_attributes, include_email_subscriptions, include_attachments, include_loyalty_app_data, include_frequent_items, include_application_fields, ByteString.EMPTY);
  }

  public ContactOptions(Boolean include_instruments_on_file, Boolean include_loyalty_status,
      Boolean include_notes, Boolean include_buyer_summary, Boolean include_groups,
      Boolean include_attributes, Boolean include_email_subscriptions,
      Boolean include_attachments, Boolean include_loyalty_app_data,
      Boolean include_frequent_items, Boolean include_application_fields, ByteString unknownFields) {
    // Handing unknownFields to the superclass makes them part of equality, hashing and
    // re-encoding.
    super(ADAPTER, unknownFields);
    this.include_instruments_on_file = include_instruments_on_file;
    this.include_loyalty_status = include_loyalty_status;
    this.include_notes = include_notes;
    this.include_buyer_summary = include_buyer_summary;
    this.include_groups = include_groups;
    this.include_attributes = include_attributes;
    this.include_email_subscriptions = include_email_subscriptions;
    this.include_attachments = include_attachments;
    this.include_loyalty_app_data = include_loyalty_app_data;
    this.include_frequent_items = include_frequent_items;
    this.include_application_fields = include_application_fields;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eleven flags and the unknown bytes. A flag missed here would be lost whenever a
    // message is edited through its builder and rebuilt.
    Builder builder = new Builder();
    builder.include_instruments_on_file = include_instruments_on_file;
    builder.include_loyalty_status = include_loyalty_status;
    builder.include_notes = include_notes;
    builder.include_buyer_summary = include_buyer_summary;
    builder.include_groups = include_groups;
    builder.include_attributes = include_attributes;
    builder.include_email_subscriptions = include_email_subscriptions;
    builder.include_attachments = include_attachments;
    builder.include_loyalty_app_data = include_loyalty_app_data;
    builder.include_frequent_items = include_frequent_items;
    builder.include_application_fields = include_application_fields;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContactOptions)) return false;
    ContactOptions o = (ContactOptions) other;
    // Unknown bytes are compared first, then each flag in tag order. A null flag equals only
    // another null, so a message with a flag set to false differs from one where it is unset.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(include_instruments_on_file, o.include_instruments_on_file)
        && Internal.equals(include_loyalty_status, o.include_loyalty_status)
        && Internal.equals(include_notes, o.include_notes)
        && Internal.equals(include_buyer_summary, o.include_buyer_summary)
        && Internal.equals(include_groups, o.include_groups)
        && Internal.equals(include_attributes, o.include_attributes)
        && Internal.equals(include_email_subscriptions, o.include_email_subscriptions)
        && Internal.equals(include_attachments, o.include_attachments)
        && Internal.equals(include_loyalty_app_data, o.include_loyalty_app_data)
        && Internal.equals(include_frequent_items, o.include_frequent_items)
        && Internal.equals(include_application_fields, o.include_application_fields);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with zero meaning not computed. Each step
    // multiplies by 37, and int overflow simply wraps. Example: with only tag 11 set to true,
    // every null adds 0 before the next multiply, so the result is u*37^11 + 1231, where u is the
    // unknown-bytes hash and 1231 is Boolean.TRUE's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (include_instruments_on_file != null ? include_instruments_on_file.hashCode() : 0);
      result = result * 37 + (include_loyalty_status != null ? include_loyalty_status.hashCode() : 0);
      result = result * 37 + (include_notes != null ? include_notes.hashCode() : 0);
      result = result * 37 + (include_buyer_summary != null ? include_buyer_summary.hashCode() : 0);
      result = result * 37 + (include_groups != null ? include_groups.hashCode() : 0);
      result = result * 37 + (include_attributes != null ? include_attributes.hashCode() : 0);
      result = result * 37 + (include_email_subscriptions != null ? include_email_subscriptions.hashCode() : 0);
      result = result * 37 + (include_attachments != null ? include_attachments.hashCode() : 0);
      result = result * 37 + (include_loyalty_app_data != null ? include_loyalty_app_data.hashCode() : 0);
      result = result * 37 + (include_frequent_items != null ? include_frequent_items.hashCode() : 0);
      result = result * 37 + (include_application_fields != null ? include_application_fields.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (include_instruments_on_file != null) builder.append(", include_instruments_on_file=").append(include_instruments_on_file);
    if (include_loyalty_status != null) builder.append(", include_loyalty_status=").append(include_loyalty_status);
    if (include_notes != null) builder.append(", include_notes=").append(include_notes);
    if (include_buyer_summary != null) builder.append(", include_buyer_summary=").append(include_buyer_summary);
    if (include_groups != null) builder.append(", include_groups=").append(include_groups);
    if (include_attributes != null) builder.append(", include_attributes=").append(include_attributes);
    if (include_email_subscriptions != null) builder.append(", include_email_subscriptions=").append(include_email_subscriptions);
    if (include_attachments != null) builder.append(", include_attachments=").append(include_attachments);
    if (include_loyalty_app_data != null) builder.append(", include_loyalty_app_data=").append(include_loyalty_app_data);
    if (include_frequent_items != null) builder.append(", include_frequent_items=").append(include_frequent_items);
    if (include_application_fields != null) builder.append(", include_application_fields=").append(include_application_fields);
    // Only non-null flags appear, each prefixed by ", ", and replace swaps the first two
    // characters for the class name and brace. If only include_notes is set to false, the result
    // is "ContactOptions{include_notes=false}". With every flag null it is "ContactOptions{}".
    return builder.replace(0, 2, "ContactOptions{").append('}').toString();
  }

  private static final class ProtoAdapter_ContactOptions extends ProtoAdapter<ContactOptions> {
    public ProtoAdapter_ContactOptions() {
      // LENGTH_DELIMITED: when nested in another message, this one is written as a length-prefixed
      // byte block.
      super(FieldEncoding.LENGTH_DELIMITED, ContactOptions.class);
    }

    @Override
    public int encodedSize(ContactOptions value) {
      // Every tag from 1 to 11 fits, with the varint wire type, into a single key byte, so each
      // non-null flag costs 2 bytes whether it is true or false. With all eleven set the total is
      // 22 bytes plus the unknown bytes. With all null only the unknown bytes count.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.include_instruments_on_file)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.include_loyalty_status)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.include_notes)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_buyer_summary)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.include_groups)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.include_attributes)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.include_email_subscriptions)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.include_attachments)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.include_loyalty_app_data)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.include_frequent_items)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.include_application_fields)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContactOptions value) throws IOException {
      // Flags are written in ascending tag order, and false is written explicitly. The byte count
      // must equal the encodedSize total, because that size serves as the length prefix when this
      // message is nested.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_instruments_on_file);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.include_loyalty_status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_notes);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_buyer_summary);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.include_groups);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.include_attributes);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_email_subscriptions);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.include_attachments);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.include_loyalty_app_data);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.include_frequent_items);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.include_application_fields);
      // Unknown bytes go last, already in wire form, so unrecognized fields come after every known
      // tag in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContactOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. Tags may arrive in any
      // order. If a tag repeats, the later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.include_instruments_on_file(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.include_loyalty_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.include_notes(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.include_buyer_summary(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.include_groups(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.include_attributes(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.include_email_subscriptions(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.include_attachments(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.include_loyalty_app_data(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.include_frequent_items(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.include_application_fields(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any tag outside 1 to 11 is read here and recorded, not discarded, so a later encode
            // can write it back out.
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown bytes are attached to the builder before build, so the decoded message carries
      // them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ContactOptions redact(ContactOptions value) {
      // Only the unknown bytes are removed. All eleven flags are kept unchanged, including the
      // deprecated one.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ContactOptions, Builder> {
    /**
     * Builder fields are public and mutable, and each starts as null. newBuilder assigns them
     * directly, and the setters below do the same while returning the builder for chaining.
     */
    public Boolean include_instruments_on_file;

    public Boolean include_loyalty_status;

    public Boolean include_notes;

    public Boolean include_buyer_summary;

    public Boolean include_groups;

    public Boolean include_attributes;

    public Boolean include_email_subscriptions;

    public Boolean include_attachments;

    public Boolean include_loyalty_app_data;

    public Boolean include_frequent_items;

    public Boolean include_application_fields;

    public Builder() {
    }

    /**
     * Passing null clears the flag, so it is not encoded and equals an unset flag.
     */
    public Builder include_instruments_on_file(Boolean include_instruments_on_file) {
      this.include_instruments_on_file = include_instruments_on_file;
      return this;
    }

    /**
     * Still sets the tag 2 value that encode writes, despite the deprecation.
     */
    @Deprecated
    public Builder include_loyalty_status(Boolean include_loyalty_status) {
      this.include_loyalty_status = include_loyalty_status;
      return this;
    }

    public Builder include_notes(Boolean include_notes) {
      this.include_notes = include_notes;
      return this;
    }

    public Builder include_buyer_summary(Boolean include_buyer_summary) {
      this.include_buyer_summary = include_buyer_summary;
      return this;
    }

    public Builder include_groups(Boolean include_groups) {
      this.include_groups = include_groups;
      return this;
    }

    public Builder include_attributes(Boolean include_attributes) {
      this.include_attributes = include_attributes;
      return this;
    }

    public Builder include_email_subscriptions(Boolean include_email_subscriptions) {
      this.include_email_subscriptions = include_email_subscriptions;
      return this;
    }

    public Builder include_attachments(Boolean include_attachments) {
      this.include_attachments = include_attachments;
      return this;
    }

    public Builder include_loyalty_app_data(Boolean include_loyalty_app_data) {
      this.include_loyalty_app_data = include_loyalty_app_data;
      return this;
    }

    public Builder include_frequent_items(Boolean include_frequent_items) {
      this.include_frequent_items = include_frequent_items;
      return this;
    }

    public Builder include_application_fields(Boolean include_application_fields) {
      this.include_application_fields = include_application_fields;
      return this;
    }

    @Override
    public ContactOptions build() {
      // Arguments are passed in the constructor's tag order. Unset flags stay null and do not take
      // their DEFAULT_ values, and the builder's unknown bytes become the message's unknown
      // fields.
      return new ContactOptions(include_instruments_on_file, include_loyalty_status, include_notes, include_buyer_summary, include_groups, include_attributes, include_email_subscriptions, include_attachments, include_loyalty_app_data, include_frequent_items, include_application_fields, super.buildUnknownFields());
    }
  }
}
