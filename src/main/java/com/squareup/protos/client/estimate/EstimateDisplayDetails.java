/*
 * An immutable protobuf message with thirteen optional fields on tags 1 to 13, plus a mutable
 * Builder, a DisplayState enum and a binary adapter. Decoding reads tagged fields from the wire
 * into a Builder and then calls build(). Encoding writes the fields back in ascending tag order,
 * followed by any unknown bytes, so fields this code does not know about survive a round trip.
 * newBuilder() copies a message back into a Builder for editing, and redact() uses that copy to
 * strip unknown fields and redact nested messages. Equality and hashing cover every field plus the
 * retained unknown bytes.
 */
package com.squareup.protos.client.estimate;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.invoice.InvoiceEvent;
import com.squareup.protos.client.invoice.InvoiceTimeline;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class EstimateDisplayDetails extends Message<EstimateDisplayDetails, EstimateDisplayDetails.Builder> {
  /**
   * The DEFAULT_ constants are never applied by the constructor or the builder, so a field that
   * was never set stays null rather than taking its default.
   */
  public static final String DEFAULT_LINKED_INVOICE_TOKEN = "";

  public static final String DEFAULT_SELECTED_PACKAGE_TOKEN = "";

  private static final long serialVersionUID = 0L;

  /**
   * The message adapter used for encoding, decoding and redaction. It is also passed to the
   * superclass constructor so the message can serialize itself.
   */
  public static final ProtoAdapter<EstimateDisplayDetails> ADAPTER = new ProtoAdapter_EstimateDisplayDetails();

  public static final DisplayState DEFAULT_DISPLAY_STATE = DisplayState.UNKNOWN;

  public static final Boolean DEFAULT_IS_ARCHIVED = false;

  @WireField(
      adapter = "com.squareup.protos.client.estimate.Estimate#ADAPTER",
      tag = 1
  )
  public final Estimate estimate;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 2
  )
  public final ISO8601Date sort_date;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 3
  )
  public final ISO8601Date created_at;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 4
  )
  public final ISO8601Date updated_at;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 5
  )
  public final ISO8601Date delivered_at;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 6
  )
  public final ISO8601Date accepted_at;

  /**
   * An enum code read from the wire that has no DisplayState constant is not stored here; decode()
   * keeps it among the unknown fields instead.
   */
  @WireField(
      adapter = "com.squareup.protos.client.estimate.EstimateDisplayDetails$DisplayState#ADAPTER",
      tag = 7
  )
  public final DisplayState display_state;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String linked_invoice_token;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 9
  )
  public final ISO8601Date canceled_at;

  @WireField(
      adapter = "com.squareup.protos.client.invoice.InvoiceTimeline#ADAPTER",
      tag = 10
  )
  public final InvoiceTimeline estimate_timeline;

  /**
   * Never null, because the constructor stores a copy of the list. An empty list stands for an
   * absent field, which lets equals, hashCode and toString use the list without a null check.
   */
  @WireField(
      adapter = "com.squareup.protos.client.invoice.InvoiceEvent#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 11
  )
  public final List<InvoiceEvent> event;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 12
  )
  public final Boolean is_archived;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 13
  )
  public final String selected_package_token;

  public EstimateDisplayDetails(Estimate estimate, ISO8601Date sort_date, ISO8601Date created_at,
      ISO8601Date updated_at, ISO8601Date delivered_at, ISO8601Date accepted_at,
      DisplayState display_state, String linked_invoice_token, ISO8601Date canceled_at,
      InvoiceTimeline estimate_timeline, List<InvoiceEvent> event, Boolean is_archived,
      String selected_package_token) {
    // Convenience constructor for messages built in code: it carries no unknown fields.
    this(estimate, sort_date, created_at, updated_at, delivered_at, accepted_at, display_state, linked_invoice_token, canceled_at, estimate_timeline, event, is_archived, selected_package_token, ByteString.EMPTY);
  }

  /**
   * All other construction paths end here, including Builder.build() and decode(). Each value is
   * stored as given, except event, which is copied.
   */
  public EstimateDisplayDetails(Estimate estimate, ISO8601Date sort_date, ISO8601Date created_at,
      ISO8601Date updated_at, ISO8601Date delivered_at, ISO8601Date accepted_at,
      DisplayState display_state, String linked_invoice_token, ISO8601Date canceled_at,
      InvoiceTimeline estimate_timeline, List<InvoiceEvent> event, Boolean is_archived,
      String selected_package_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.estimate = estimate;
    this.sort_date = sort_date;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.delivered_at = delivered_at;
    this.accepted_at = accepted_at;
    this.display_state = display_state;
    this.linked_invoice_token = linked_invoice_token;
    this.canceled_at = canceled_at;
    this.estimate_timeline = estimate_timeline;
    // The caller's list is copied, so later changes to a builder's list cannot alter this message.
    // Wire's helper rejects a null list, so callers must pass an empty list instead.
    this.event = Internal.immutableCopyOf("event", event);
    this.is_archived = is_archived;
    this.selected_package_token = selected_package_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.estimate = estimate;
    builder.sort_date = sort_date;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.delivered_at = delivered_at;
    builder.accepted_at = accepted_at;
    builder.display_state = display_state;
    builder.linked_invoice_token = linked_invoice_token;
    builder.canceled_at = canceled_at;
    builder.estimate_timeline = estimate_timeline;
    // A mutable copy, so edits made through the builder do not write into this message's list.
    builder.event = Internal.copyOf(event);
    builder.is_archived = is_archived;
    builder.selected_package_token = selected_package_token;
    // Unknown fields travel into the builder, so a message rebuilt from it re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EstimateDisplayDetails)) return false;
    EstimateDisplayDetails o = (EstimateDisplayDetails) other;
    // Unknown fields are part of equality, so two messages with equal known fields but different
    // unrecognized bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(estimate, o.estimate)
        && Internal.equals(sort_date, o.sort_date)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(delivered_at, o.delivered_at)
        && Internal.equals(accepted_at, o.accepted_at)
        && Internal.equals(display_state, o.display_state)
        && Internal.equals(linked_invoice_token, o.linked_invoice_token)
        && Internal.equals(canceled_at, o.canceled_at)
        && Internal.equals(estimate_timeline, o.estimate_timeline)
        && event.equals(o.event)
        && Internal.equals(is_archived, o.is_archived)
        && Internal.equals(selected_package_token, o.selected_package_token);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. For example, if the running value is 1 and estimate is null, it becomes 37. Changing
      // the field order here changes every hash.
      result = result * 37 + (estimate != null ? estimate.hashCode() : 0);
      result = result * 37 + (sort_date != null ? sort_date.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (delivered_at != null ? delivered_at.hashCode() : 0);
      result = result * 37 + (accepted_at != null ? accepted_at.hashCode() : 0);
      result = result * 37 + (display_state != null ? display_state.hashCode() : 0);
      result = result * 37 + (linked_invoice_token != null ? linked_invoice_token.hashCode() : 0);
      result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
      result = result * 37 + (estimate_timeline != null ? estimate_timeline.hashCode() : 0);
      // No null check is needed, because the constructor guarantees a non-null list.
      result = result * 37 + event.hashCode();
      result = result * 37 + (is_archived != null ? is_archived.hashCode() : 0);
      result = result * 37 + (selected_package_token != null ? selected_package_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator, and null fields and an empty
    // event list are skipped.
    StringBuilder builder = new StringBuilder();
    if (estimate != null) builder.append(", estimate=").append(estimate);
    if (sort_date != null) builder.append(", sort_date=").append(sort_date);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (delivered_at != null) builder.append(", delivered_at=").append(delivered_at);
    if (accepted_at != null) builder.append(", accepted_at=").append(accepted_at);
    if (display_state != null) builder.append(", display_state=").append(display_state);
    if (linked_invoice_token != null) builder.append(", linked_invoice_token=").append(linked_invoice_token);
    if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
    if (estimate_timeline != null) builder.append(", estimate_timeline=").append(estimate_timeline);
    if (!event.isEmpty()) builder.append(", event=").append(event);
    if (is_archived != null) builder.append(", is_archived=").append(is_archived);
    if (selected_package_token != null) builder.append(", selected_package_token=").append(selected_package_token);
    // The first two characters, the leading ", ", are replaced with the class name and an opening
    // brace. For example, a message with only is_archived set to true gives
    // "EstimateDisplayDetails{is_archived=true}". With nothing set the buffer is empty, replace
    // inserts at 0, and the result is "EstimateDisplayDetails{}".
    return builder.replace(0, 2, "EstimateDisplayDetails{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields may be set directly or through chained setters. decode()
   * fills it tag by tag, and redact() edits a copy of it. build() may be called more than once,
   * since each call copies the event list into a new message.
   */
  public static final class Builder extends Message.Builder<EstimateDisplayDetails, Builder> {
    public Estimate estimate;

    public ISO8601Date sort_date;

    public ISO8601Date created_at;

    public ISO8601Date updated_at;

    public ISO8601Date delivered_at;

    public ISO8601Date accepted_at;

    public DisplayState display_state;

    public String linked_invoice_token;

    public ISO8601Date canceled_at;

    public InvoiceTimeline estimate_timeline;

    public List<InvoiceEvent> event;

    public Boolean is_archived;

    public String selected_package_token;

    public Builder() {
      // The list starts empty and mutable, because decode() appends repeated tag-11 entries
      // straight into it.
      event = Internal.newMutableList();
    }

    public Builder estimate(Estimate estimate) {
      this.estimate = estimate;
      return this;
    }

    public Builder sort_date(ISO8601Date sort_date) {
      this.sort_date = sort_date;
      return this;
    }

    public Builder created_at(ISO8601Date created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(ISO8601Date updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder delivered_at(ISO8601Date delivered_at) {
      this.delivered_at = delivered_at;
      return this;
    }

    public Builder accepted_at(ISO8601Date accepted_at) {
      this.accepted_at = accepted_at;
      return this;
    }

    public Builder display_state(DisplayState display_state) {
      this.display_state = display_state;
      return this;
    }

    public Builder linked_invoice_token(String linked_invoice_token) {
      this.linked_invoice_token = linked_invoice_token;
      return this;
    }

    public Builder canceled_at(ISO8601Date canceled_at) {
      this.canceled_at = canceled_at;
      return this;
    }

    public Builder estimate_timeline(InvoiceTimeline estimate_timeline) {
      this.estimate_timeline = estimate_timeline;
      return this;
    }

    /**
     * Wire's check throws if the list or any element is null. The list is stored without copying,
     * so changes made to it before build() are visible.
     */
    public Builder event(List<InvoiceEvent> event) {
      Internal.checkElementsNotNull(event);
      this.event = event;
      return this;
    }

    public Builder is_archived(Boolean is_archived) {
      this.is_archived = is_archived;
      return this;
    }

    public Builder selected_package_token(String selected_package_token) {
      this.selected_package_token = selected_package_token;
      return this;
    }

    @Override
    public EstimateDisplayDetails build() {
      // Unknown fields gathered by addUnknownField or addUnknownFields are attached here.
      return new EstimateDisplayDetails(estimate, sort_date, created_at, updated_at, delivered_at, accepted_at, display_state, linked_invoice_token, canceled_at, estimate_timeline, event, is_archived, selected_package_token, super.buildUnknownFields());
    }
  }

  /**
   * Each constant carries its protobuf wire number. The numbers are fixed by the constructor
   * argument, not by declaration order, so reordering constants does not change the encoding.
   */
  public enum DisplayState implements WireEnum {
    UNKNOWN(0),

    DRAFT(1),

    DELIVERED(2),

    EXPIRED(3),

    ACCEPTED(4),

    INVOICED(5),

    UNDELIVERED(6),

    CANCELED(7),

    SCHEDULED(8),

    UNPUBLISHED(9);

    public static final ProtoAdapter<DisplayState> ADAPTER = new ProtoAdapter_DisplayState();

    private final int value;

    private DisplayState(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static DisplayState fromValue(int value) {
      // Any number outside 0 to 9 returns null. For example, fromValue(10) gives null, which the
      // enum adapter turns into the exception that decode() catches for tag 7.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return DRAFT;
        case 2: return DELIVERED;
        case 3: return EXPIRED;
        case 4: return ACCEPTED;
        case 5: return INVOICED;
        case 6: return UNDELIVERED;
        case 7: return CANCELED;
        case 8: return SCHEDULED;
        case 9: return UNPUBLISHED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Wire's EnumAdapter reads and writes the value as a varint and looks up the constant through
     * fromValue.
     */
    private static final class ProtoAdapter_DisplayState extends EnumAdapter<DisplayState> {
      ProtoAdapter_DisplayState() {
        super(DisplayState.class);
      }

      @Override
      protected DisplayState fromValue(int value) {
        return DisplayState.fromValue(value);
      }
    }
  }

  /**
   * The adapter declares the length-delimited encoding, so an instance nested in another message
   * is written with a length prefix.
   */
  private static final class ProtoAdapter_EstimateDisplayDetails extends ProtoAdapter<EstimateDisplayDetails> {
    public ProtoAdapter_EstimateDisplayDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, EstimateDisplayDetails.class);
    }

    @Override
    public int encodedSize(EstimateDisplayDetails value) {
      // This must agree byte for byte with encode(). Each field contributes its tag, length and
      // payload, a null field contributes nothing, and the repeated event list contributes one
      // tagged entry per element. The raw unknown bytes are added at their stored size.
      return Estimate.ADAPTER.encodedSizeWithTag(1, value.estimate)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.sort_date)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(3, value.created_at)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.updated_at)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(5, value.delivered_at)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(6, value.accepted_at)
          + DisplayState.ADAPTER.encodedSizeWithTag(7, value.display_state)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.linked_invoice_token)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(9, value.canceled_at)
          + InvoiceTimeline.ADAPTER.encodedSizeWithTag(10, value.estimate_timeline)
          + InvoiceEvent.ADAPTER.asRepeated().encodedSizeWithTag(11, value.event)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_archived)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.selected_package_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EstimateDisplayDetails value) throws IOException {
      // Fields are written in ascending tag order, and the Wire adapters skip null values, so
      // unset fields take no bytes.
      Estimate.ADAPTER.encodeWithTag(writer, 1, value.estimate);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.sort_date);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 3, value.created_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.updated_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 5, value.delivered_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 6, value.accepted_at);
      DisplayState.ADAPTER.encodeWithTag(writer, 7, value.display_state);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.linked_invoice_token);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 9, value.canceled_at);
      InvoiceTimeline.ADAPTER.encodeWithTag(writer, 10, value.estimate_timeline);
      // The repeated adapter writes each InvoiceEvent as its own tag-11 entry. An empty list
      // writes nothing.
      InvoiceEvent.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.event);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_archived);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.selected_package_token);
      // Unknown fields are written verbatim after the known ones, which keeps data this code
      // cannot interpret through a decode and encode cycle.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EstimateDisplayDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields so the reader
      // knows where this message's bytes end. A field that appears more than once overwrites the
      // earlier value, except the repeated event field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.estimate(Estimate.ADAPTER.decode(reader)); break;
          case 2: builder.sort_date(ISO8601Date.ADAPTER.decode(reader)); break;
          case 3: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 4: builder.updated_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 5: builder.delivered_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 6: builder.accepted_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              // An enum number with no matching constant makes the adapter throw. The number is
              // then saved as a varint unknown field under tag 7 instead of failing the whole
              // decode, so it is re-emitted on encode while display_state stays null.
              builder.display_state(DisplayState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.linked_invoice_token(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.canceled_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 10: builder.estimate_timeline(InvoiceTimeline.ADAPTER.decode(reader)); break;
          // Each tag-11 occurrence appends one event, preserving wire order.
          case 11: builder.event.add(InvoiceEvent.ADAPTER.decode(reader)); break;
          case 12: builder.is_archived(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.selected_package_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read and kept by the reader, then collected as unknown fields
            // when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EstimateDisplayDetails redact(EstimateDisplayDetails value) {
      // Redaction works on a builder copy, so the original message is left unchanged.
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters. The string, boolean and enum
      // fields are passed through as they are.
      if (builder.estimate != null) builder.estimate = Estimate.ADAPTER.redact(builder.estimate);
      if (builder.sort_date != null) builder.sort_date = ISO8601Date.ADAPTER.redact(builder.sort_date);
      if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
      if (builder.updated_at != null) builder.updated_at = ISO8601Date.ADAPTER.redact(builder.updated_at);
      if (builder.delivered_at != null) builder.delivered_at = ISO8601Date.ADAPTER.redact(builder.delivered_at);
      if (builder.accepted_at != null) builder.accepted_at = ISO8601Date.ADAPTER.redact(builder.accepted_at);
      if (builder.canceled_at != null) builder.canceled_at = ISO8601Date.ADAPTER.redact(builder.canceled_at);
      if (builder.estimate_timeline != null) builder.estimate_timeline = InvoiceTimeline.ADAPTER.redact(builder.estimate_timeline);
      // The builder's event list is a mutable copy, so redacting its elements in place does not
      // touch the original message.
      Internal.redactElements(builder.event, InvoiceEvent.ADAPTER);
      // Unknown fields are dropped, since their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
