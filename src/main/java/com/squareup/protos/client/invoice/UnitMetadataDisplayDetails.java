/*
 * Immutable protobuf messages describing what to show for a unit, with a Builder and a
 * ProtoAdapter for each message type. The top-level message holds four nested messages and two
 * booleans. Two nested message types each carry two int32 limits and one repeated field. Decoding
 * reads tagged fields from a ProtoReader into a Builder and then calls build() to freeze them.
 * Encoding writes the known fields in tag order, followed by the unknown-field bytes that were
 * kept from decoding. Redaction copies a value through newBuilder, redacts the nested messages
 * through their own adapters and drops the unknown fields.
 */
package com.squareup.protos.client.invoice;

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
 * Every field is final and any of them may be null; equals, hashCode and toString all treat null
 * as "field absent". Bytes from tags this class does not know are kept in the base class, so
 * re-encoding a decoded value does not lose them.
 */
public final class UnitMetadataDisplayDetails extends Message<UnitMetadataDisplayDetails, UnitMetadataDisplayDetails.Builder> {
  /**
   * Passed to the Message superclass by both constructors. The same adapter does all encoding,
   * decoding and redaction for this type.
   */
  public static final ProtoAdapter<UnitMetadataDisplayDetails> ADAPTER = new ProtoAdapter_UnitMetadataDisplayDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the builder substitute this value, so a field missing on the wire
   * stays null. Callers apply the default themselves.
   */
  public static final Boolean DEFAULT_HAS_INVOICES = false;

  public static final Boolean DEFAULT_HAS_ESTIMATES = false;

  /**
   * Fields are declared in a different order from their tag numbers. The tag in each annotation is
   * what identifies the field on the wire, so changing a tag breaks compatibility with existing
   * encoded data.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.invoice.UnitMetadata#ADAPTER"
  )
  public final UnitMetadata unit_metadata;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.invoice.UnitMetadataDisplayDetails$InvoiceFileAttachmentsLimits#ADAPTER"
  )
  public final InvoiceFileAttachmentsLimits limits;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.invoice.UnitMetadataDisplayDetails$InvoiceAutomaticReminderSettings#ADAPTER"
  )
  public final InvoiceAutomaticReminderSettings invoice_automatic_reminder_settings;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.invoice.UnitAnalytics#ADAPTER"
  )
  public final UnitAnalytics analytics;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_invoices;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_estimates;

  /**
   * Convenience form for values built in code; it passes empty unknown fields.
   */
  public UnitMetadataDisplayDetails(UnitMetadata unit_metadata, Boolean has_invoices, UnitAnalytics analytics,
      InvoiceFileAttachmentsLimits limits, InvoiceAutomaticReminderSettings invoice_automatic_reminder_settings,
      Boolean has_estimates) {
    this(unit_metadata, has_invoices, analytics, limits, invoice_automatic_reminder_settings, has_estimates, ByteString.EMPTY);
  }

  /**
   * Parameters follow tag order 1 through 6 rather than the order the fields are declared, so
   * positional callers must follow the tags. Example: the second argument is has_invoices (tag 2),
   * not limits.
   */
  public UnitMetadataDisplayDetails(UnitMetadata unit_metadata, Boolean has_invoices, UnitAnalytics analytics,
      InvoiceFileAttachmentsLimits limits, InvoiceAutomaticReminderSettings invoice_automatic_reminder_settings,
      Boolean has_estimates, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown fields, which unknownFields() later returns
    // for equality, hashing and encoding.
    super(ADAPTER, unknownFields);
    this.unit_metadata = unit_metadata;
    this.limits = limits;
    this.invoice_automatic_reminder_settings = invoice_automatic_reminder_settings;
    this.analytics = analytics;
    this.has_invoices = has_invoices;
    this.has_estimates = has_estimates;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a fresh builder, so changes made through the builder never reach
    // this immutable instance.
    Builder builder = new Builder();
    builder.unit_metadata = unit_metadata;
    builder.limits = limits;
    builder.invoice_automatic_reminder_settings = invoice_automatic_reminder_settings;
    builder.analytics = analytics;
    builder.has_invoices = has_invoices;
    builder.has_estimates = has_estimates;
    // Unknown fields are carried over so that a value rebuilt from this builder encodes the same
    // extra bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnitMetadataDisplayDetails)) return false;
    UnitMetadataDisplayDetails o = (UnitMetadataDisplayDetails) other;
    // Unknown fields are compared first, so two values with equal known fields but different
    // unrecognized bytes are not equal. Internal.equals handles fields that are null on either
    // side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_metadata, o.unit_metadata)
        && Internal.equals(limits, o.limits)
        && Internal.equals(invoice_automatic_reminder_settings, o.invoice_automatic_reminder_settings)
        && Internal.equals(analytics, o.analytics)
        && Internal.equals(has_invoices, o.has_invoices)
        && Internal.equals(has_estimates, o.has_estimates);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class hashCode field, and zero means "not computed yet". A
    // hash that really comes out as zero is therefore recomputed on every call, which gives the
    // same result each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. Example: with unknown-field hash u, unit_metadata hash m and has_invoices null, the
      // value after two steps is (u*37+m)*37+0.
      result = result * 37 + (unit_metadata != null ? unit_metadata.hashCode() : 0);
      result = result * 37 + (has_invoices != null ? has_invoices.hashCode() : 0);
      result = result * 37 + (analytics != null ? analytics.hashCode() : 0);
      result = result * 37 + (limits != null ? limits.hashCode() : 0);
      result = result * 37 + (invoice_automatic_reminder_settings != null ? invoice_automatic_reminder_settings.hashCode() : 0);
      result = result * 37 + (has_estimates != null ? has_estimates.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_metadata != null) builder.append(", unit_metadata=").append(unit_metadata);
    if (has_invoices != null) builder.append(", has_invoices=").append(has_invoices);
    if (analytics != null) builder.append(", analytics=").append(analytics);
    if (limits != null) builder.append(", limits=").append(limits);
    if (invoice_automatic_reminder_settings != null) builder.append(", invoice_automatic_reminder_settings=").append(invoice_automatic_reminder_settings);
    if (has_estimates != null) builder.append(", has_estimates=").append(has_estimates);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // type name and brace. If every field is null the builder is empty, replace clamps its end
    // index to length 0, and the result is "UnitMetadataDisplayDetails{}".
    return builder.replace(0, 2, "UnitMetadataDisplayDetails{").append('}').toString();
  }

  private static final class ProtoAdapter_UnitMetadataDisplayDetails extends ProtoAdapter<UnitMetadataDisplayDetails> {
    public ProtoAdapter_UnitMetadataDisplayDetails() {
      // LENGTH_DELIMITED means that, when this message is nested inside another, it is written
      // with a byte-length prefix taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, UnitMetadataDisplayDetails.class);
    }

    @Override
    public int encodedSize(UnitMetadataDisplayDetails value) {
      // The terms are listed in a different order from encode, but addition makes the order
      // irrelevant. What matters is that the total matches exactly the bytes encode writes,
      // including the raw unknown-field bytes.
      return UnitMetadata.ADAPTER.encodedSizeWithTag(1, value.unit_metadata)
          + InvoiceFileAttachmentsLimits.ADAPTER.encodedSizeWithTag(4, value.limits)
          + InvoiceAutomaticReminderSettings.ADAPTER.encodedSizeWithTag(5, value.invoice_automatic_reminder_settings)
          + UnitAnalytics.ADAPTER.encodedSizeWithTag(3, value.analytics)
          + BOOL.encodedSizeWithTag(2, value.has_invoices)
          + BOOL.encodedSizeWithTag(6, value.has_estimates)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnitMetadataDisplayDetails value) throws IOException {
      // Known fields are written in ascending tag order, 1 through 6.
      UnitMetadata.ADAPTER.encodeWithTag(writer, 1, value.unit_metadata);
      BOOL.encodeWithTag(writer, 2, value.has_invoices);
      UnitAnalytics.ADAPTER.encodeWithTag(writer, 3, value.analytics);
      InvoiceFileAttachmentsLimits.ADAPTER.encodeWithTag(writer, 4, value.limits);
      InvoiceAutomaticReminderSettings.ADAPTER.encodeWithTag(writer, 5, value.invoice_automatic_reminder_settings);
      BOOL.encodeWithTag(writer, 6, value.has_estimates);
      // Unknown fields are appended after all known fields as raw bytes, the same bytes decode
      // gathered.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnitMetadataDisplayDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts and must be handed back to
      // endMessageAndGetUnknownFields once the loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up, which ends the loop. Tags may
      // arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case calls a setter that overwrites the previous value, so if a singular tag
          // appears twice, the last occurrence wins.
          case 1: builder.unit_metadata(UnitMetadata.ADAPTER.decode(reader)); break;
          case 4: builder.limits(InvoiceFileAttachmentsLimits.ADAPTER.decode(reader)); break;
          case 5: builder.invoice_automatic_reminder_settings(InvoiceAutomaticReminderSettings.ADAPTER.decode(reader)); break;
          case 3: builder.analytics(UnitAnalytics.ADAPTER.decode(reader)); break;
          case 2: builder.has_invoices(BOOL.decode(reader)); break;
          case 6: builder.has_estimates(BOOL.decode(reader)); break;
          default: {
            // Skips a field with an unrecognized tag but records it, so it is not lost when the
            // value is encoded again.
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the unknown fields recorded since beginMessage and attaches them before the
      // immutable value is built.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnitMetadataDisplayDetails redact(UnitMetadataDisplayDetails value) {
      // Works on a builder copy, so the value passed in is left unchanged.
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters. The two boolean fields are kept as
      // they are.
      if (builder.unit_metadata != null) builder.unit_metadata = UnitMetadata.ADAPTER.redact(builder.unit_metadata);
      if (builder.limits != null) builder.limits = InvoiceFileAttachmentsLimits.ADAPTER.redact(builder.limits);
      if (builder.invoice_automatic_reminder_settings != null) builder.invoice_automatic_reminder_settings = InvoiceAutomaticReminderSettings.ADAPTER.redact(builder.invoice_automatic_reminder_settings);
      if (builder.analytics != null) builder.analytics = UnitAnalytics.ADAPTER.redact(builder.analytics);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message with two int32 limits and an ordered list of reminder configurations. The list
   * is never stored null by the constructor path, so its methods are called without null checks.
   */
  public static final class InvoiceAutomaticReminderSettings extends Message<InvoiceAutomaticReminderSettings, InvoiceAutomaticReminderSettings.Builder> {
    public static final ProtoAdapter<InvoiceAutomaticReminderSettings> ADAPTER = new ProtoAdapter_InvoiceAutomaticReminderSettings();

    private static final long serialVersionUID = 0L;

    /**
     * Like the outer defaults, this is never filled in automatically; an absent limit stays null.
     */
    public static final Integer DEFAULT_AUTOMATIC_REMINDER_COUNT_LIMIT = 0;

    public static final Integer DEFAULT_CUSTOM_MESSAGE_CHAR_LIMIT = 0;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer automatic_reminder_count_limit;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer custom_message_char_limit;

    /**
     * A repeated field: every tag-3 record on the wire becomes one list element, in the order it
     * arrives.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.invoice.InvoiceReminderConfig#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<InvoiceReminderConfig> default_reminder;

    public InvoiceAutomaticReminderSettings(Integer automatic_reminder_count_limit,
        Integer custom_message_char_limit, List<InvoiceReminderConfig> default_reminder) {
      this(automatic_reminder_count_limit, custom_message_char_limit, default_reminder, ByteString.EMPTY);
    }

    public InvoiceAutomaticReminderSettings(Integer automatic_reminder_count_limit,
        Integer custom_message_char_limit, List<InvoiceReminderConfig> default_reminder,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.automatic_reminder_count_limit = automatic_reminder_count_limit;
      this.custom_message_char_limit = custom_message_char_limit;
      // Stores an unmodifiable copy, so later changes to the caller's or builder's list do not
      // alter the message.
      this.default_reminder = Internal.immutableCopyOf("default_reminder", default_reminder);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.automatic_reminder_count_limit = automatic_reminder_count_limit;
      builder.custom_message_char_limit = custom_message_char_limit;
      // The builder gets its own mutable copy, so edits to it leave this instance's unmodifiable
      // list untouched.
      builder.default_reminder = Internal.copyOf(default_reminder);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof InvoiceAutomaticReminderSettings)) return false;
      InvoiceAutomaticReminderSettings o = (InvoiceAutomaticReminderSettings) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(automatic_reminder_count_limit, o.automatic_reminder_count_limit)
          && Internal.equals(custom_message_char_limit, o.custom_message_char_limit)
          && default_reminder.equals(o.default_reminder);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (automatic_reminder_count_limit != null ? automatic_reminder_count_limit.hashCode() : 0);
        result = result * 37 + (custom_message_char_limit != null ? custom_message_char_limit.hashCode() : 0);
        // The list's own hashCode covers both its elements and their order, so two lists holding
        // the same reminders in a different order hash differently.
        result = result * 37 + default_reminder.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (automatic_reminder_count_limit != null) builder.append(", automatic_reminder_count_limit=").append(automatic_reminder_count_limit);
      if (custom_message_char_limit != null) builder.append(", custom_message_char_limit=").append(custom_message_char_limit);
      // An empty list is left out of the text, just as a null scalar is.
      if (!default_reminder.isEmpty()) builder.append(", default_reminder=").append(default_reminder);
      return builder.replace(0, 2, "InvoiceAutomaticReminderSettings{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<InvoiceAutomaticReminderSettings, Builder> {
      public Integer automatic_reminder_count_limit;

      public Integer custom_message_char_limit;

      public List<InvoiceReminderConfig> default_reminder;

      public Builder() {
        // Starts with an empty mutable list so that decode can append elements with add without
        // any setup.
        default_reminder = Internal.newMutableList();
      }

      public Builder automatic_reminder_count_limit(Integer automatic_reminder_count_limit) {
        this.automatic_reminder_count_limit = automatic_reminder_count_limit;
        return this;
      }

      public Builder custom_message_char_limit(Integer custom_message_char_limit) {
        this.custom_message_char_limit = custom_message_char_limit;
        return this;
      }

      /**
       * The given list reference is stored, not copied, after its elements are checked. Later
       * changes to that list show up in the builder until build() copies it.
       */
      public Builder default_reminder(List<InvoiceReminderConfig> default_reminder) {
        Internal.checkElementsNotNull(default_reminder);
        this.default_reminder = default_reminder;
        return this;
      }

      @Override
      public InvoiceAutomaticReminderSettings build() {
        // Unknown fields gathered on this builder become the new message's unknown fields.
        return new InvoiceAutomaticReminderSettings(automatic_reminder_count_limit, custom_message_char_limit, default_reminder, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_InvoiceAutomaticReminderSettings extends ProtoAdapter<InvoiceAutomaticReminderSettings> {
      public ProtoAdapter_InvoiceAutomaticReminderSettings() {
        super(FieldEncoding.LENGTH_DELIMITED, InvoiceAutomaticReminderSettings.class);
      }

      @Override
      public int encodedSize(InvoiceAutomaticReminderSettings value) {
        return INT32.encodedSizeWithTag(1, value.automatic_reminder_count_limit)
            + INT32.encodedSizeWithTag(2, value.custom_message_char_limit)
            + InvoiceReminderConfig.ADAPTER.asRepeated().encodedSizeWithTag(3, value.default_reminder)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, InvoiceAutomaticReminderSettings value) throws IOException {
        INT32.encodeWithTag(writer, 1, value.automatic_reminder_count_limit);
        INT32.encodeWithTag(writer, 2, value.custom_message_char_limit);
        // Writes each reminder in list order, which is the same order decode appends them.
        InvoiceReminderConfig.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.default_reminder);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public InvoiceAutomaticReminderSettings decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.automatic_reminder_count_limit(INT32.decode(reader)); break;
            case 2: builder.custom_message_char_limit(INT32.decode(reader)); break;
            // Appends instead of replacing, so repeated tag-3 records add up in arrival order.
            case 3: builder.default_reminder.add(InvoiceReminderConfig.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public InvoiceAutomaticReminderSettings redact(InvoiceAutomaticReminderSettings value) {
        Builder builder = value.newBuilder();
        // Replaces each list element with its redacted form in the builder's own copy. The two
        // Integer limits are kept.
        Internal.redactElements(builder.default_reminder, InvoiceReminderConfig.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message with a count limit, a total-size limit in bytes and the list of allowed MIME
   * types. It follows the same immutable-message and builder pattern as the reminder settings.
   */
  public static final class InvoiceFileAttachmentsLimits extends Message<InvoiceFileAttachmentsLimits, InvoiceFileAttachmentsLimits.Builder> {
    public static final ProtoAdapter<InvoiceFileAttachmentsLimits> ADAPTER = new ProtoAdapter_InvoiceFileAttachmentsLimits();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_MAX_COUNT = 0;

    public static final Integer DEFAULT_MAX_TOTAL_SIZE_BYTES = 0;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer max_count;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer max_total_size_bytes;

    /**
     * A repeated enum field: each element is one MimeType constant, and on the wire each is a
     * varint under tag 3.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.invoice.FileAttachmentMetadata$MimeType#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<FileAttachmentMetadata.MimeType> allowed_mime_type;

    public InvoiceFileAttachmentsLimits(Integer max_count, Integer max_total_size_bytes,
        List<FileAttachmentMetadata.MimeType> allowed_mime_type) {
      this(max_count, max_total_size_bytes, allowed_mime_type, ByteString.EMPTY);
    }

    public InvoiceFileAttachmentsLimits(Integer max_count, Integer max_total_size_bytes,
        List<FileAttachmentMetadata.MimeType> allowed_mime_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.max_count = max_count;
      this.max_total_size_bytes = max_total_size_bytes;
      // Unmodifiable copy, so the stored list cannot be changed after construction.
      this.allowed_mime_type = Internal.immutableCopyOf("allowed_mime_type", allowed_mime_type);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.max_count = max_count;
      builder.max_total_size_bytes = max_total_size_bytes;
      // A mutable copy for the builder, leaving this instance's list unchanged.
      builder.allowed_mime_type = Internal.copyOf(allowed_mime_type);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof InvoiceFileAttachmentsLimits)) return false;
      InvoiceFileAttachmentsLimits o = (InvoiceFileAttachmentsLimits) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(max_count, o.max_count)
          && Internal.equals(max_total_size_bytes, o.max_total_size_bytes)
          && allowed_mime_type.equals(o.allowed_mime_type);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (max_count != null ? max_count.hashCode() : 0);
        result = result * 37 + (max_total_size_bytes != null ? max_total_size_bytes.hashCode() : 0);
        // Example of how the steps combine: with unknown-field hash u, max_count 5,
        // max_total_size_bytes null and list hash L, the result is ((u*37+5)*37+0)*37+L.
        result = result * 37 + allowed_mime_type.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (max_count != null) builder.append(", max_count=").append(max_count);
      if (max_total_size_bytes != null) builder.append(", max_total_size_bytes=").append(max_total_size_bytes);
      // An empty allowed list is omitted from the text.
      if (!allowed_mime_type.isEmpty()) builder.append(", allowed_mime_type=").append(allowed_mime_type);
      return builder.replace(0, 2, "InvoiceFileAttachmentsLimits{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<InvoiceFileAttachmentsLimits, Builder> {
      public Integer max_count;

      public Integer max_total_size_bytes;

      public List<FileAttachmentMetadata.MimeType> allowed_mime_type;

      public Builder() {
        // An empty mutable list so that decode can add enum constants directly.
        allowed_mime_type = Internal.newMutableList();
      }

      public Builder max_count(Integer max_count) {
        this.max_count = max_count;
        return this;
      }

      public Builder max_total_size_bytes(Integer max_total_size_bytes) {
        this.max_total_size_bytes = max_total_size_bytes;
        return this;
      }

      /**
       * Like the reminder setter, this keeps the caller's list reference until build() copies it.
       */
      public Builder allowed_mime_type(List<FileAttachmentMetadata.MimeType> allowed_mime_type) {
        Internal.checkElementsNotNull(allowed_mime_type);
        this.allowed_mime_type = allowed_mime_type;
        return this;
      }

      @Override
      public InvoiceFileAttachmentsLimits build() {
        // build() passes the builder's list to the constructor, which makes the unmodifiable copy.
        return new InvoiceFileAttachmentsLimits(max_count, max_total_size_bytes, allowed_mime_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_InvoiceFileAttachmentsLimits extends ProtoAdapter<InvoiceFileAttachmentsLimits> {
      public ProtoAdapter_InvoiceFileAttachmentsLimits() {
        super(FieldEncoding.LENGTH_DELIMITED, InvoiceFileAttachmentsLimits.class);
      }

      @Override
      public int encodedSize(InvoiceFileAttachmentsLimits value) {
        return INT32.encodedSizeWithTag(1, value.max_count)
            + INT32.encodedSizeWithTag(2, value.max_total_size_bytes)
            + FileAttachmentMetadata.MimeType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.allowed_mime_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, InvoiceFileAttachmentsLimits value) throws IOException {
        INT32.encodeWithTag(writer, 1, value.max_count);
        INT32.encodeWithTag(writer, 2, value.max_total_size_bytes);
        // Each enum constant is written as its own tag-3 record, in list order.
        FileAttachmentMetadata.MimeType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.allowed_mime_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public InvoiceFileAttachmentsLimits decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.max_count(INT32.decode(reader)); break;
            case 2: builder.max_total_size_bytes(INT32.decode(reader)); break;
            case 3: {
              // A number with no matching MimeType constant must not fail the whole decode.
              try {
                builder.allowed_mime_type.add(FileAttachmentMetadata.MimeType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // The unmatched number from the exception is recorded as an unknown varint field
                // under tag 3. It is therefore written back on re-encode even though it never
                // appears in allowed_mime_type.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public InvoiceFileAttachmentsLimits redact(InvoiceFileAttachmentsLimits value) {
        // Neither the int32 limits nor the enum list have anything to redact, so only the unknown
        // fields are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable counterpart of the top-level message. Its public fields can be set directly or through
   * the chained setters, and nothing is validated before build().
   */
  public static final class Builder extends Message.Builder<UnitMetadataDisplayDetails, Builder> {
    public UnitMetadata unit_metadata;

    public InvoiceFileAttachmentsLimits limits;

    public InvoiceAutomaticReminderSettings invoice_automatic_reminder_settings;

    public UnitAnalytics analytics;

    public Boolean has_invoices;

    public Boolean has_estimates;

    /**
     * Every field starts null, so any field not set stays absent in the built message.
     */
    public Builder() {
    }

    /**
     * Each setter overwrites without merging; setting a nested message a second time discards the
     * earlier one.
     */
    public Builder unit_metadata(UnitMetadata unit_metadata) {
      this.unit_metadata = unit_metadata;
      return this;
    }

    public Builder limits(InvoiceFileAttachmentsLimits limits) {
      this.limits = limits;
      return this;
    }

    public Builder invoice_automatic_reminder_settings(
        InvoiceAutomaticReminderSettings invoice_automatic_reminder_settings) {
      this.invoice_automatic_reminder_settings = invoice_automatic_reminder_settings;
      return this;
    }

    public Builder analytics(UnitAnalytics analytics) {
      this.analytics = analytics;
      return this;
    }

    public Builder has_invoices(Boolean has_invoices) {
      this.has_invoices = has_invoices;
      return this;
    }

    public Builder has_estimates(Boolean has_estimates) {
      this.has_estimates = has_estimates;
      return this;
    }

    @Override
    public UnitMetadataDisplayDetails build() {
      // The constructor arguments follow tag order, and buildUnknownFields supplies whatever
      // unknown fields were added to this builder.
      return new UnitMetadataDisplayDetails(unit_metadata, has_invoices, analytics, limits, invoice_automatic_reminder_settings, has_estimates, super.buildUnknownFields());
    }
  }
}
