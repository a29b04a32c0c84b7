/*
 * Holds order fulfillment details as a Wire protobuf message with final fields: a repeated list of
 * Action values under tag 1, an optional nested Courier message under tag 2 and a string under tag
 * 3. Instances come from the constructors or a Builder, and newBuilder turns a message back into a
 * Builder for edits. The private adapter classes turn messages into wire bytes and back. They keep
 * unrecognized tags as unknown fields, so a decode-then-encode round trip does not lose them.
 * Redaction runs through the adapters: the outer adapter delegates to Action's adapter and to the
 * Courier adapter, which blanks the display name.
 */
package com.squareup.protos.client.orders;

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

public final class FulfillmentClientDetails extends Message<FulfillmentClientDetails, FulfillmentClientDetails.Builder> {
  /**
   * One shared adapter; every instance passes it to the Message superclass, which is how
   * serializing any instance reaches ProtoAdapter_FulfillmentClientDetails.
   */
  public static final ProtoAdapter<FulfillmentClientDetails> ADAPTER = new ProtoAdapter_FulfillmentClientDetails();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this value: when tag 3 is absent the field stays null, and
   * toString and hashCode treat null as absent.
   */
  public static final String DEFAULT_FULFILLMENT_WINDOW_ENDS_AT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.orders.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> available_actions;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.orders.FulfillmentClientDetails$Courier#ADAPTER"
  )
  public final Courier courier;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fulfillment_window_ends_at;

  public FulfillmentClientDetails(List<Action> available_actions, Courier courier, String fulfillment_window_ends_at) {
    // Convenience form for messages built in code, which have no unknown fields to carry.
    this(available_actions, courier, fulfillment_window_ends_at, ByteString.EMPTY);
  }

  public FulfillmentClientDetails(List<Action> available_actions, Courier courier, String fulfillment_window_ends_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the list goes through Internal.immutableCopyOf; courier and the string are stored
    // exactly as passed.
    this.available_actions = Internal.immutableCopyOf("available_actions", available_actions);
    this.courier = courier;
    this.fulfillment_window_ends_at = fulfillment_window_ends_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.available_actions = Internal.copyOf(available_actions);
    builder.courier = courier;
    builder.fulfillment_window_ends_at = fulfillment_window_ends_at;
    // Unknown fields go into the builder too, so a message rebuilt from it encodes the same
    // unrecognized tags again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FulfillmentClientDetails)) return false;
    FulfillmentClientDetails o = (FulfillmentClientDetails) other;
    // Unknown fields take part in equality, so two messages with the same three fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && available_actions.equals(o.available_actions)
        && Internal.equals(courier, o.courier)
        && Internal.equals(fulfillment_window_ends_at, o.fulfillment_window_ends_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 doubles as "not yet computed" in the inherited hashCode field, so a message whose hash
    // really is 0 recomputes it on each call. Each field folds in as result * 37 + its hash, with
    // a null field adding 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + available_actions.hashCode();
      result = result * 37 + (courier != null ? courier.hashCode() : 0);
      result = result * 37 + (fulfillment_window_ends_at != null ? fulfillment_window_ends_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!available_actions.isEmpty()) builder.append(", available_actions=").append(available_actions);
    if (courier != null) builder.append(", courier=").append(courier);
    if (fulfillment_window_ends_at != null) builder.append(", fulfillment_window_ends_at=").append(fulfillment_window_ends_at);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name. Example: with only courier set, ",
    // courier=Courier{...}" becomes "FulfillmentClientDetails{courier=Courier{...}}". With nothing
    // set, StringBuilder.replace clamps the end index to length 0 and the result is
    // "FulfillmentClientDetails{}".
    return builder.replace(0, 2, "FulfillmentClientDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FulfillmentClientDetails, Builder> {
    public List<Action> available_actions;

    public Courier courier;

    public String fulfillment_window_ends_at;

    public Builder() {
      // Starts with a mutable list because the decoder appends each tag-1 entry directly onto
      // builder.available_actions.
      available_actions = Internal.newMutableList();
    }

    public Builder available_actions(List<Action> available_actions) {
      // Null elements are rejected here; the list object itself is stored by reference, not
      // copied.
      Internal.checkElementsNotNull(available_actions);
      this.available_actions = available_actions;
      return this;
    }

    public Builder courier(Courier courier) {
      this.courier = courier;
      return this;
    }

    public Builder fulfillment_window_ends_at(String fulfillment_window_ends_at) {
      this.fulfillment_window_ends_at = fulfillment_window_ends_at;
      return this;
    }

    @Override
    public FulfillmentClientDetails build() {
      // This hands over the unknown fields collected through addUnknownFields, which is how
      // decoded unrecognized tags end up on the message.
      return new FulfillmentClientDetails(available_actions, courier, fulfillment_window_ends_at, super.buildUnknownFields());
    }
  }

  public static final class Courier extends Message<Courier, Courier.Builder> {
    public static final ProtoAdapter<Courier> ADAPTER = new ProtoAdapter_Courier();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DISPLAY_NAME = "";

    /**
     * Marked redacted, so toString masks the value and ProtoAdapter_Courier.redact nulls it.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String display_name;

    public Courier(String display_name) {
      this(display_name, ByteString.EMPTY);
    }

    public Courier(String display_name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.display_name = display_name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.display_name = display_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Courier)) return false;
      Courier o = (Courier) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(display_name, o.display_name);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints a fixed mask instead of the name whenever one is set, so the output shows that a
      // name is present but not what it is.
      if (display_name != null) builder.append(", display_name=██");
      return builder.replace(0, 2, "Courier{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Courier, Builder> {
      public String display_name;

      public Builder() {
      }

      public Builder display_name(String display_name) {
        this.display_name = display_name;
        return this;
      }

      @Override
      public Courier build() {
        return new Courier(display_name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Courier extends ProtoAdapter<Courier> {
      public ProtoAdapter_Courier() {
        super(FieldEncoding.LENGTH_DELIMITED, Courier.class);
      }

      @Override
      public int encodedSize(Courier value) {
        // Must agree with encode term for term: the tag-1 string plus the raw unknown-field bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Courier value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Courier decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. If tag 1 repeats, each later name
        // overwrites the earlier one, so the last one read wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // The reader reads and keeps any unrecognized tag; endMessageAndGetUnknownFields
              // gathers them all below.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Courier redact(Courier value) {
        Builder builder = value.newBuilder();
        builder.display_name = null;
        // Unknown fields are dropped as well, so the redacted copy has no field set.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_FulfillmentClientDetails extends ProtoAdapter<FulfillmentClientDetails> {
    public ProtoAdapter_FulfillmentClientDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, FulfillmentClientDetails.class);
    }

    @Override
    public int encodedSize(FulfillmentClientDetails value) {
      // Must match encode term for term: every Action under tag 1, then the courier, the string
      // and the raw unknown bytes.
      return Action.ADAPTER.asRepeated().encodedSizeWithTag(1, value.available_actions)
          + Courier.ADAPTER.encodedSizeWithTag(2, value.courier)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.fulfillment_window_ends_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FulfillmentClientDetails value) throws IOException {
      // Fields are written in tag order, with unknown fields appended last as raw bytes so that
      // their original tags survive re-encoding.
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.available_actions);
      Courier.ADAPTER.encodeWithTag(writer, 2, value.courier);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fulfillment_window_ends_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FulfillmentClientDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one Action, keeping wire order; a repeated tag 2 or 3
          // replaces the earlier value, so the last occurrence wins.
          case 1: builder.available_actions.add(Action.ADAPTER.decode(reader)); break;
          case 2: builder.courier(Courier.ADAPTER.decode(reader)); break;
          case 3: builder.fulfillment_window_ends_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FulfillmentClientDetails redact(FulfillmentClientDetails value) {
      Builder builder = value.newBuilder();
      // Each Action is redacted through Action's own adapter, while fulfillment_window_ends_at
      // passes through unchanged.
      Internal.redactElements(builder.available_actions, Action.ADAPTER);
      // The courier is redacted only when one is present.
      if (builder.courier != null) builder.courier = Courier.ADAPTER.redact(builder.courier);
      // Unknown fields are dropped, so only the three known fields can remain in the redacted
      // copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
