/*
 * Immutable Wire protobuf message for a timeline entry: a short and a long text, an ISO 8601
 * timestamp and an optional nested call-to-action message, plus any unrecognized field bytes kept
 * from decoding. Instances come from the constructors, from Builder, or from the adapter's decode,
 * which reads tags 1 to 4 into a Builder and collects other tags as unknown bytes. encode and
 * encodedSize write the same four tags in order, followed by those bytes. newBuilder copies the
 * values into a fresh Builder, and redact uses that path to return a copy with nested messages
 * redacted and unknown fields removed.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.client.ISO8601Date;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class InvoiceEvent extends Message<InvoiceEvent, InvoiceEvent.Builder> {
  /**
   * Every instance receives this one shared adapter through super(ADAPTER, ...), and it drives
   * encoding, decoding and redaction for the type.
   */
  public static final ProtoAdapter<InvoiceEvent> ADAPTER = new ProtoAdapter_InvoiceEvent();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors, the Builder nor decode apply this constant, so an absent description
   * stays null.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_DETAILED_DESCRIPTION = "";

  /**
   * A short description of the event.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * The time at which the event occurred.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date occurred_at;

  /**
   * A longer description of the event.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String detailed_description;

  /**
   * Call to action to be displayed with the event.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.invoice.InvoiceTimeline$CallToAction#ADAPTER"
  )
  public final InvoiceTimeline.CallToAction event_call_to_action;

  /**
   * Builds a message with no unknown fields; any argument may be null, which marks that field
   * absent so encode leaves it out.
   */
  public InvoiceEvent(String description, ISO8601Date occurred_at, String detailed_description,
      InvoiceTimeline.CallToAction event_call_to_action) {
    this(description, occurred_at, detailed_description, event_call_to_action, ByteString.EMPTY);
  }

  public InvoiceEvent(String description, ISO8601Date occurred_at, String detailed_description,
      InvoiceTimeline.CallToAction event_call_to_action, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes that unknownFields(), equals,
    // hashCode and encode read later.
    super(ADAPTER, unknownFields);
    this.description = description;
    this.occurred_at = occurred_at;
    this.detailed_description = detailed_description;
    this.event_call_to_action = event_call_to_action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.description = description;
    builder.occurred_at = occurred_at;
    builder.detailed_description = detailed_description;
    builder.event_call_to_action = event_call_to_action;
    // The unknown bytes are copied along with the field references, so calling build() on an
    // unchanged builder yields a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoiceEvent)) return false;
    InvoiceEvent o = (InvoiceEvent) other;
    // Unknown fields take part in equality, so two events with the same four fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(description, o.description)
        && Internal.equals(occurred_at, o.occurred_at)
        && Internal.equals(detailed_description, o.detailed_description)
        && Internal.equals(event_call_to_action, o.event_call_to_action);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, with 0 meaning not yet computed; because
    // the message is immutable the cache never goes stale, and a result that itself works out to 0
    // is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (occurred_at != null ? occurred_at.hashCode() : 0);
      result = result * 37 + (detailed_description != null ? detailed_description.hashCode() : 0);
      result = result * 37 + (event_call_to_action != null ? event_call_to_action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (description != null) builder.append(", description=").append(description);
    if (occurred_at != null) builder.append(", occurred_at=").append(occurred_at);
    if (detailed_description != null) builder.append(", detailed_description=").append(detailed_description);
    if (event_call_to_action != null) builder.append(", event_call_to_action=").append(event_call_to_action);
    // Each present field adds a ", name=value" piece, and replace(0, 2, ...) swaps the first
    // piece's leading ", " for the type name: with only description "Sent" the text ",
    // description=Sent" becomes "InvoiceEvent{description=Sent}"; with nothing set it gives
    // "InvoiceEvent{}".
    return builder.replace(0, 2, "InvoiceEvent{").append('}').toString();
  }

  /**
   * Mutable builder with public fields, which redact rewrites directly; the setters return this
   * for chaining, and no field is required.
   */
  public static final class Builder extends Message.Builder<InvoiceEvent, Builder> {
    public String description;

    public ISO8601Date occurred_at;

    public String detailed_description;

    public InvoiceTimeline.CallToAction event_call_to_action;

    public Builder() {
    }

    /**
     * A short description of the event.
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * The time at which the event occurred.
     */
    public Builder occurred_at(ISO8601Date occurred_at) {
      this.occurred_at = occurred_at;
      return this;
    }

    /**
     * A longer description of the event.
     */
    public Builder detailed_description(String detailed_description) {
      this.detailed_description = detailed_description;
      return this;
    }

    /**
     * Call to action to be displayed with the event.
     */
    public Builder event_call_to_action(InvoiceTimeline.CallToAction event_call_to_action) {
      this.event_call_to_action = event_call_to_action;
      return this;
    }

    @Override
    public InvoiceEvent build() {
      // Null fields pass through unchanged; buildUnknownFields supplies the bytes gathered by
      // addUnknownFields.
      return new InvoiceEvent(description, occurred_at, detailed_description, event_call_to_action, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvoiceEvent extends ProtoAdapter<InvoiceEvent> {
    public ProtoAdapter_InvoiceEvent() {
      // LENGTH_DELIMITED means that when this type is nested in another message it is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, InvoiceEvent.class);
    }

    @Override
    public int encodedSize(InvoiceEvent value) {
      // This sum must match encode field for field, since it sets the length prefix of a nested
      // copy. Wire counts 0 bytes for a null field, just as encode writes nothing for one.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.occurred_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.detailed_description)
          + InvoiceTimeline.CallToAction.ADAPTER.encodedSizeWithTag(4, value.event_call_to_action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoiceEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.occurred_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detailed_description);
      InvoiceTimeline.CallToAction.ADAPTER.encodeWithTag(writer, 4, value.event_call_to_action);
      // Unknown bytes go after the known tags, so data read by decode round-trips.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoiceEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this message's bounds to endMessageAndGetUnknownFields, and nextTag returns
      // -1 once those bounds are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again and overwrites the field, so the last value read
          // wins.
          case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.occurred_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 3: builder.detailed_description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.event_call_to_action(InvoiceTimeline.CallToAction.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are held by the reader and handed back as raw bytes at the
            // end of the message, rather than being discarded.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InvoiceEvent redact(InvoiceEvent value) {
      Builder builder = value.newBuilder();
      // Only the nested messages pass through their own adapters' redact, and null fields are
      // skipped; both strings are kept unchanged.
      if (builder.occurred_at != null) builder.occurred_at = ISO8601Date.ADAPTER.redact(builder.occurred_at);
      if (builder.event_call_to_action != null) builder.event_call_to_action = InvoiceTimeline.CallToAction.ADAPTER.redact(builder.event_call_to_action);
      // With its unknown bytes cleared, the copy is unequal to the original whenever the original
      // had some.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
