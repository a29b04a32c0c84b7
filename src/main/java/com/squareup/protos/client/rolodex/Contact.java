/*
 * Contact is an immutable protocol-buffer message with nineteen tagged fields, built through its
 * nested Builder and serialized by the nested ProtoAdapter_Contact. Callers fill a Builder and
 * call build(), which hands the Builder to the constructor; the constructor freezes each repeated
 * list. The adapter writes fields in tag order, reads them back by filling a fresh Builder, and
 * produces redacted copies by going through newBuilder() and blanking the sensitive fields. Tags
 * the adapter does not recognise are kept as unknown fields through decoding, building,
 * re-encoding, equality and hashing. Only redaction drops them.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;
import java.util.Collections;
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
 * Instances are built only through the Builder, via the public constructor or decoding. Repeated
 * fields are never null after construction, so the methods below call equals, hashCode and isEmpty
 * on them directly. Singular fields may be null, which means the field is absent.
 */
public final class Contact extends Message<Contact, Contact.Builder> {
  /**
   * The single adapter shared by all instances. The constructor passes it to Message so the base
   * class can serialize the message, and it is used elsewhere to encode, decode and redact Contact
   * values.
   */
  public static final ProtoAdapter<Contact> ADAPTER = new ProtoAdapter_Contact();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the code shown here. An absent field stays null in the
   * message and in the Builder, and decode never replaces null with a default.
   */
  public static final String DEFAULT_CONTACT_TOKEN = "";

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final Long DEFAULT_CREATED_AT_MS = 0L;

  public static final String DEFAULT_SCHEMA_VERSION = "";

  public static final String DEFAULT_EMAIL_TOKEN = "";

  public static final String DEFAULT_PHONE_TOKEN = "";

  public static final String DEFAULT_CREATION_SOURCE = "";

  public static final String DEFAULT_MERCHANT_PROVIDED_ID = "";

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String contact_token;

  /**
   * Marked redacted, so toString masks this value and redact() sets it to null instead of copying
   * it.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2,
      redacted = true
  )
  public final String display_name;

  /**
   * Aggregated profile information for the contact.
   */
  @WireField(
      adapter = "com.squareup.protos.client.rolodex.CustomerProfile#ADAPTER",
      tag = 3
  )
  public final CustomerProfile profile;

  /**
   * Groups containing this contact.
   */
  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Group#ADAPTER",
      tag = 4,
      label = WireField.Label.REPEATED
  )
  public final List<Group> group;

  /**
   * High-level summary of the contact as a buyer.
   */
  @WireField(
      adapter = "com.squareup.protos.client.rolodex.BuyerSummary#ADAPTER",
      tag = 5
  )
  public final BuyerSummary buyer_summary;

  /**
   * Summary of instruments on file for this contact.
   */
  @WireField(
      adapter = "com.squareup.protos.client.rolodex.InstrumentsOnFile#ADAPTER",
      tag = 6
  )
  public final InstrumentsOnFile instruments_on_file;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String email_token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String phone_token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
      tag = 9
  )
  public final Long created_at_ms;

  /**
   * Notes about the contact.
   */
  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Note#ADAPTER",
      tag = 10,
      label = WireField.Label.REPEATED,
      redacted = true
  )
  public final List<Note> note;

  /**
   * Contact custom attributes.
   */
  @WireField(
      adapter = "com.squareup.protos.client.rolodex.AttributeSchema$Attribute#ADAPTER",
      tag = 11,
      label = WireField.Label.REPEATED
  )
  public final List<AttributeSchema.Attribute> attributes;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 12
  )
  public final String schema_version;

  /**
   * Email subscription status of this contact.
   */
  @WireField(
      adapter = "com.squareup.protos.client.rolodex.EmailSubscriptions#ADAPTER",
      tag = 13
  )
  public final EmailSubscriptions email_subscriptions;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Attachment#ADAPTER",
      tag = 14,
      label = WireField.Label.REPEATED
  )
  public final List<Attachment> attachments;

  /**
   * The source of the creation of the contact.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 15
  )
  public final String creation_source;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.AppField#ADAPTER",
      tag = 16,
      label = WireField.Label.REPEATED
  )
  public final List<AppField> app_fields;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.FrequentItem#ADAPTER",
      tag = 17,
      label = WireField.Label.REPEATED
  )
  public final List<FrequentItem> frequent_items;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 18
  )
  public final String merchant_provided_id;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.ApplicationFields#ADAPTER",
      tag = 19
  )
  public final ApplicationFields application_fields;

  /**
   * Copies every field out of the builder. After this the message does not depend on later changes
   * to the builder's scalar fields.
   */
  public Contact(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    contact_token = builder.contact_token;
    display_name = builder.display_name;
    profile = builder.profile;
    // Each repeated field goes through Internal.immutableCopyOf, which takes a snapshot the caller
    // cannot change. A caller who keeps mutating the builder's list after build() therefore does
    // not alter this message.
    group = Internal.immutableCopyOf("group", builder.group);
    buyer_summary = builder.buyer_summary;
    instruments_on_file = builder.instruments_on_file;
    email_token = builder.email_token;
    phone_token = builder.phone_token;
    created_at_ms = builder.created_at_ms;
    note = Internal.immutableCopyOf("note", builder.note);
    attributes = Internal.immutableCopyOf("attributes", builder.attributes);
    schema_version = builder.schema_version;
    email_subscriptions = builder.email_subscriptions;
    attachments = Internal.immutableCopyOf("attachments", builder.attachments);
    creation_source = builder.creation_source;
    app_fields = Internal.immutableCopyOf("app_fields", builder.app_fields);
    frequent_items = Internal.immutableCopyOf("frequent_items", builder.frequent_items);
    merchant_provided_id = builder.merchant_provided_id;
    application_fields = builder.application_fields;
  }

  /**
   * Returns an editable Builder that starts from this message's values. This is the basis for
   * modify-and-rebuild and for redact().
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.display_name = display_name;
    builder.profile = profile;
    // The lists get mutable copies, because this message's own lists cannot be changed. Callers,
    // and redact's in-place element redaction, can then add or replace entries without touching
    // this message.
    builder.group = Internal.copyOf(group);
    builder.buyer_summary = buyer_summary;
    builder.instruments_on_file = instruments_on_file;
    builder.email_token = email_token;
    builder.phone_token = phone_token;
    builder.created_at_ms = created_at_ms;
    builder.note = Internal.copyOf(note);
    builder.attributes = Internal.copyOf(attributes);
    builder.schema_version = schema_version;
    builder.email_subscriptions = email_subscriptions;
    builder.attachments = Internal.copyOf(attachments);
    builder.creation_source = creation_source;
    builder.app_fields = Internal.copyOf(app_fields);
    builder.frequent_items = Internal.copyOf(frequent_items);
    builder.merchant_provided_id = merchant_provided_id;
    builder.application_fields = application_fields;
    // Unknown fields are carried over so that a message decoded with unrecognised tags keeps those
    // bytes when it is rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two contacts are equal only when every field and the raw unknown-field bytes match. A message
   * that differs only in an unrecognised tag therefore counts as different.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Contact)) return false;
    Contact o = (Contact) other;
    // Internal.equals handles singular fields that may be null on either side. Repeated lists are
    // never null, so they use List.equals, which compares elements in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(profile, o.profile)
        && group.equals(o.group)
        && Internal.equals(buyer_summary, o.buyer_summary)
        && Internal.equals(instruments_on_file, o.instruments_on_file)
        && Internal.equals(email_token, o.email_token)
        && Internal.equals(phone_token, o.phone_token)
        && Internal.equals(created_at_ms, o.created_at_ms)
        && note.equals(o.note)
        && attributes.equals(o.attributes)
        && Internal.equals(schema_version, o.schema_version)
        && Internal.equals(email_subscriptions, o.email_subscriptions)
        && attachments.equals(o.attachments)
        && Internal.equals(creation_source, o.creation_source)
        && app_fields.equals(o.app_fields)
        && frequent_items.equals(o.frequent_items)
        && Internal.equals(merchant_provided_id, o.merchant_provided_id)
        && Internal.equals(application_fields, o.application_fields);
  }

  /**
   * The hash covers the same fields as equals, in the same order, which keeps the two consistent.
   */
  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message. Zero means not yet
    // computed, so a message whose real hash works out to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for a
      // null singular field. For example, if the unknown-field hash is 1 and contact_token hashes
      // to 5, the value after the second step is 1 × 37 + 5 = 42.
      result = unknownFields().hashCode();
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (profile != null ? profile.hashCode() : 0);
      result = result * 37 + group.hashCode();
      result = result * 37 + (buyer_summary != null ? buyer_summary.hashCode() : 0);
      result = result * 37 + (instruments_on_file != null ? instruments_on_file.hashCode() : 0);
      result = result * 37 + (email_token != null ? email_token.hashCode() : 0);
      result = result * 37 + (phone_token != null ? phone_token.hashCode() : 0);
      result = result * 37 + (created_at_ms != null ? created_at_ms.hashCode() : 0);
      result = result * 37 + note.hashCode();
      result = result * 37 + attributes.hashCode();
      result = result * 37 + (schema_version != null ? schema_version.hashCode() : 0);
      result = result * 37 + (email_subscriptions != null ? email_subscriptions.hashCode() : 0);
      result = result * 37 + attachments.hashCode();
      result = result * 37 + (creation_source != null ? creation_source.hashCode() : 0);
      result = result * 37 + app_fields.hashCode();
      result = result * 37 + frequent_items.hashCode();
      result = result * 37 + (merchant_provided_id != null ? merchant_provided_id.hashCode() : 0);
      result = result * 37 + (application_fields != null ? application_fields.hashCode() : 0);
      // Storing the result is safe only because every hashed field is final and the lists cannot
      // be changed.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are present, meaning non-null singular fields and non-empty lists.
   * Each field is written with a leading ", " separator.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    // For the two redacted fields, display_name and note, a fixed mask is printed in place of the
    // value. The output therefore shows only that they are present, never their contents.
    if (display_name != null) builder.append(", display_name=██");
    if (profile != null) builder.append(", profile=").append(profile);
    if (!group.isEmpty()) builder.append(", group=").append(group);
    if (buyer_summary != null) builder.append(", buyer_summary=").append(buyer_summary);
    if (instruments_on_file != null) builder.append(", instruments_on_file=").append(instruments_on_file);
    if (email_token != null) builder.append(", email_token=").append(email_token);
    if (phone_token != null) builder.append(", phone_token=").append(phone_token);
    if (created_at_ms != null) builder.append(", created_at_ms=").append(created_at_ms);
    if (!note.isEmpty()) builder.append(", note=██");
    if (!attributes.isEmpty()) builder.append(", attributes=").append(attributes);
    if (schema_version != null) builder.append(", schema_version=").append(schema_version);
    if (email_subscriptions != null) builder.append(", email_subscriptions=").append(email_subscriptions);
    if (!attachments.isEmpty()) builder.append(", attachments=").append(attachments);
    if (creation_source != null) builder.append(", creation_source=").append(creation_source);
    if (!app_fields.isEmpty()) builder.append(", app_fields=").append(app_fields);
    if (!frequent_items.isEmpty()) builder.append(", frequent_items=").append(frequent_items);
    if (merchant_provided_id != null) builder.append(", merchant_provided_id=").append(merchant_provided_id);
    if (application_fields != null) builder.append(", application_fields=").append(application_fields);
    // Replaces the first ", " with the type name and closes the brace. A contact with only
    // contact_token "abc" becomes "Contact{contact_token=abc}". With no fields set, the buffer is
    // empty, replace clamps its end index to the length, and the result is "Contact{}".
    return builder.replace(0, 2, "Contact{").append('}').toString();
  }

  /**
   * Length-delimited adapter used for top-level encoding and wherever Contact is nested inside
   * another message.
   */
  private static final class ProtoAdapter_Contact extends ProtoAdapter<Contact> {
    public ProtoAdapter_Contact() {
      super(FieldEncoding.LENGTH_DELIMITED, Contact.class);
    }

    /**
     * Must give exactly the byte count that encode writes. It sums the same nineteen fields with
     * the same tags, plus the raw unknown-field bytes. Any field added to encode must be added
     * here too, or length prefixes for enclosing messages will be wrong.
     */
    @Override
    public int encodedSize(Contact value) {
      // Wire's encodedSizeWithTag counts 0 for a null singular field. Repeated adapters count each
      // element with its own tag, so empty lists add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
          + CustomerProfile.ADAPTER.encodedSizeWithTag(3, value.profile)
          + Group.ADAPTER.asRepeated().encodedSizeWithTag(4, value.group)
          + BuyerSummary.ADAPTER.encodedSizeWithTag(5, value.buyer_summary)
          + InstrumentsOnFile.ADAPTER.encodedSizeWithTag(6, value.instruments_on_file)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.email_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.phone_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.created_at_ms)
          + Note.ADAPTER.asRepeated().encodedSizeWithTag(10, value.note)
          + AttributeSchema.Attribute.ADAPTER.asRepeated().encodedSizeWithTag(11, value.attributes)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.schema_version)
          + EmailSubscriptions.ADAPTER.encodedSizeWithTag(13, value.email_subscriptions)
          + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(14, value.attachments)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.creation_source)
          + AppField.ADAPTER.asRepeated().encodedSizeWithTag(16, value.app_fields)
          + FrequentItem.ADAPTER.asRepeated().encodedSizeWithTag(17, value.frequent_items)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.merchant_provided_id)
          + ApplicationFields.ADAPTER.encodedSizeWithTag(19, value.application_fields)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, followed by the unknown fields. Null singular fields
     * and empty lists produce no bytes, so an empty Contact encodes to just its unknown fields.
     */
    @Override
    public void encode(ProtoWriter writer, Contact value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      CustomerProfile.ADAPTER.encodeWithTag(writer, 3, value.profile);
      Group.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.group);
      BuyerSummary.ADAPTER.encodeWithTag(writer, 5, value.buyer_summary);
      InstrumentsOnFile.ADAPTER.encodeWithTag(writer, 6, value.instruments_on_file);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.email_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.created_at_ms);
      Note.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.note);
      AttributeSchema.Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.attributes);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.schema_version);
      EmailSubscriptions.ADAPTER.encodeWithTag(writer, 13, value.email_subscriptions);
      Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.attachments);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.creation_source);
      AppField.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.app_fields);
      FrequentItem.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.frequent_items);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.merchant_provided_id);
      ApplicationFields.ADAPTER.encodeWithTag(writer, 19, value.application_fields);
      // Unknown fields are written as stored raw bytes, already tagged. This lets a message
      // decoded from a newer schema pass its extra data through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads fields in whatever order they appear and fills a new Builder, then builds the message.
     * Decoding does not depend on tag order.
     */
    @Override
    public Contact decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed back to endMessageAndGetUnknownFields, which closes
      // this message's length-delimited scope and collects the skipped fields.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For singular fields, a later occurrence of the same tag overwrites an earlier one, so
          // the last value read wins.
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.profile(CustomerProfile.ADAPTER.decode(reader)); break;
          // Repeated fields append one element per occurrence, so elements spread across several
          // tag-4 entries are all kept in read order. This relies on the Builder's lists being
          // mutable from its constructor.
          case 4: builder.group.add(Group.ADAPTER.decode(reader)); break;
          case 5: builder.buyer_summary(BuyerSummary.ADAPTER.decode(reader)); break;
          case 6: builder.instruments_on_file(InstrumentsOnFile.ADAPTER.decode(reader)); break;
          case 7: builder.email_token(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.phone_token(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.created_at_ms(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.note.add(Note.ADAPTER.decode(reader)); break;
          case 11: builder.attributes.add(AttributeSchema.Attribute.ADAPTER.decode(reader)); break;
          case 12: builder.schema_version(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.email_subscriptions(EmailSubscriptions.ADAPTER.decode(reader)); break;
          case 14: builder.attachments.add(Attachment.ADAPTER.decode(reader)); break;
          case 15: builder.creation_source(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.app_fields.add(AppField.ADAPTER.decode(reader)); break;
          case 17: builder.frequent_items.add(FrequentItem.ADAPTER.decode(reader)); break;
          case 18: builder.merchant_provided_id(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.application_fields(ApplicationFields.ADAPTER.decode(reader)); break;
          default: {
            // Any tag outside 1 to 19 is not dropped. The reader records it so it can be returned
            // as unknown fields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches all unrecognised fields to the builder before build(), so they survive into the
      // message and into any later encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy that is safe to log. Redacted fields are removed, every nested message is
     * redacted through its own adapter, and unknown fields are cleared. The input message is not
     * changed, because all edits happen on a builder from newBuilder().
     */
    @Override
    public Contact redact(Contact value) {
      Builder builder = value.newBuilder();
      // display_name is marked redacted, so it is removed outright rather than masked.
      builder.display_name = null;
      // Nested singular messages are redacted only when present. A null field stays null.
      if (builder.profile != null) builder.profile = CustomerProfile.ADAPTER.redact(builder.profile);
      // redactElements replaces each element of the builder's list in place with its redacted
      // form. This works because newBuilder() supplied a mutable copy, not this message's
      // unmodifiable list.
      Internal.redactElements(builder.group, Group.ADAPTER);
      if (builder.buyer_summary != null) builder.buyer_summary = BuyerSummary.ADAPTER.redact(builder.buyer_summary);
      if (builder.instruments_on_file != null) builder.instruments_on_file = InstrumentsOnFile.ADAPTER.redact(builder.instruments_on_file);
      // note is marked redacted, so the whole list is replaced with an empty one instead of
      // redacting each element.
      builder.note = Collections.emptyList();
      Internal.redactElements(builder.attributes, AttributeSchema.Attribute.ADAPTER);
      if (builder.email_subscriptions != null) builder.email_subscriptions = EmailSubscriptions.ADAPTER.redact(builder.email_subscriptions);
      Internal.redactElements(builder.attachments, Attachment.ADAPTER);
      Internal.redactElements(builder.app_fields, AppField.ADAPTER);
      Internal.redactElements(builder.frequent_items, FrequentItem.ADAPTER);
      if (builder.application_fields != null) builder.application_fields = ApplicationFields.ADAPTER.redact(builder.application_fields);
      // Unknown fields are dropped because their contents cannot be inspected, so they could hold
      // sensitive data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, fluent staging area for a Contact. Fields are public, so decode and redact can assign
   * them directly. The list setters store the caller's list as given, and only build() takes the
   * frozen copy.
   */
  public static final class Builder extends Message.Builder<Contact, Builder> {
    public String contact_token;

    public String display_name;

    public CustomerProfile profile;

    public List<Group> group;

    public BuyerSummary buyer_summary;

    public InstrumentsOnFile instruments_on_file;

    public String email_token;

    public String phone_token;

    public Long created_at_ms;

    public List<Note> note;

    public List<AttributeSchema.Attribute> attributes;

    public String schema_version;

    public EmailSubscriptions email_subscriptions;

    public List<Attachment> attachments;

    public String creation_source;

    public List<AppField> app_fields;

    public List<FrequentItem> frequent_items;

    public String merchant_provided_id;

    public ApplicationFields application_fields;

    /**
     * Each repeated field starts as an empty mutable list. This lets decode append elements
     * without null checks and makes build() produce empty lists rather than nulls when nothing is
     * set.
     */
    public Builder() {
      group = Internal.newMutableList();
      note = Internal.newMutableList();
      attributes = Internal.newMutableList();
      attachments = Internal.newMutableList();
      app_fields = Internal.newMutableList();
      frequent_items = Internal.newMutableList();
    }

    /**
     * Singular setters accept null, which clears the field so that it is left out of encoding and
     * toString.
     */
    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    /**
     * Aggregated profile information for the contact.
     */
    public Builder profile(CustomerProfile profile) {
      this.profile = profile;
      return this;
    }

    /**
     * Groups containing this contact.
     */
    public Builder group(List<Group> group) {
      // Rejects a list containing null elements when it is set. A null element would otherwise
      // fail later, during build or encode. The list is stored as given, not copied.
      Internal.checkElementsNotNull(group);
      this.group = group;
      return this;
    }

    /**
     * High-level summary of the contact as a buyer.
     */
    public Builder buyer_summary(BuyerSummary buyer_summary) {
      this.buyer_summary = buyer_summary;
      return this;
    }

    /**
     * Summary of instruments on file for this contact.
     */
    public Builder instruments_on_file(InstrumentsOnFile instruments_on_file) {
      this.instruments_on_file = instruments_on_file;
      return this;
    }

    public Builder email_token(String email_token) {
      this.email_token = email_token;
      return this;
    }

    public Builder phone_token(String phone_token) {
      this.phone_token = phone_token;
      return this;
    }

    public Builder created_at_ms(Long created_at_ms) {
      this.created_at_ms = created_at_ms;
      return this;
    }

    /**
     * Notes about the contact.
     */
    public Builder note(List<Note> note) {
      Internal.checkElementsNotNull(note);
      this.note = note;
      return this;
    }

    /**
     * Contact custom attributes.
     */
    public Builder attributes(List<AttributeSchema.Attribute> attributes) {
      Internal.checkElementsNotNull(attributes);
      this.attributes = attributes;
      return this;
    }

    public Builder schema_version(String schema_version) {
      this.schema_version = schema_version;
      return this;
    }

    /**
     * Email subscription status of this contact.
     */
    public Builder email_subscriptions(EmailSubscriptions email_subscriptions) {
      this.email_subscriptions = email_subscriptions;
      return this;
    }

    public Builder attachments(List<Attachment> attachments) {
      Internal.checkElementsNotNull(attachments);
      this.attachments = attachments;
      return this;
    }

    /**
     * The source of the creation of the contact.
     */
    public Builder creation_source(String creation_source) {
      this.creation_source = creation_source;
      return this;
    }

    public Builder app_fields(List<AppField> app_fields) {
      Internal.checkElementsNotNull(app_fields);
      this.app_fields = app_fields;
      return this;
    }

    public Builder frequent_items(List<FrequentItem> frequent_items) {
      Internal.checkElementsNotNull(frequent_items);
      this.frequent_items = frequent_items;
      return this;
    }

    public Builder merchant_provided_id(String merchant_provided_id) {
      this.merchant_provided_id = merchant_provided_id;
      return this;
    }

    public Builder application_fields(ApplicationFields application_fields) {
      this.application_fields = application_fields;
      return this;
    }

    /**
     * Passes this builder and its collected unknown fields to the constructor. One builder can be
     * built more than once, and each result gets its own list snapshot.
     */
    @Override
    public Contact build() {
      return new Contact(this, super.buildUnknownFields());
    }
  }
}
