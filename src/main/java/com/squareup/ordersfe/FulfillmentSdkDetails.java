/*
 * Defines an immutable Wire protobuf message with a repeated Action list (tag 1) and two optional
 * strings (tags 2 and 3). Values are built through Builder, whose build() hands its fields and
 * buffered unknown fields to the four-argument constructor. The nested adapter reads tags into a
 * fresh Builder and writes fields back in tag order, followed by any unknown bytes. Tag 3,
 * courier_name, is marked redacted: toString masks it and redact() removes it.
 */
package com.squareup.ordersfe;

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

public final class FulfillmentSdkDetails extends Message<FulfillmentSdkDetails, FulfillmentSdkDetails.Builder> {
  public static final ProtoAdapter<FulfillmentSdkDetails> ADAPTER = new ProtoAdapter_FulfillmentSdkDetails();

  public static final String DEFAULT_FULFILLMENT_WINDOW_ENDS_AT = "";

  public static final String DEFAULT_COURIER_NAME = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.ordersfe.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> available_actions;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fulfillment_window_ends_at;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String courier_name;

  public FulfillmentSdkDetails(List<Action> available_actions, String fulfillment_window_ends_at, String courier_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on available_actions without a null check, so
    // this field must not be null. Either string may be null, meaning it was not set.
    this.available_actions = Internal.immutableCopyOf("available_actions", available_actions);
    this.fulfillment_window_ends_at = fulfillment_window_ends_at;
    this.courier_name = courier_name;
  }

  public FulfillmentSdkDetails(List<Action> available_actions, String fulfillment_window_ends_at, String courier_name) {
    this(available_actions, fulfillment_window_ends_at, courier_name, ByteString.EMPTY);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.available_actions = Internal.copyOf(available_actions);
    builder.fulfillment_window_ends_at = fulfillment_window_ends_at;
    builder.courier_name = courier_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FulfillmentSdkDetails)) return false;
    FulfillmentSdkDetails o = (FulfillmentSdkDetails) other;
    // Unknown bytes are compared first, then the list, then the strings through Internal.equals,
    // which tolerates nulls on either side.
    return unknownFields().equals(o.unknownFields())
        && available_actions.equals(o.available_actions)
        && Internal.equals(fulfillment_window_ends_at, o.fulfillment_window_ends_at)
        && Internal.equals(courier_name, o.courier_name);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means not yet computed.
    // For example, with unknown-bytes hash u, list hash a and both strings null, the result is
    // ((u*37 + a)*37 + 0)*37 + 0. A state that hashes to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + available_actions.hashCode();
      result = result * 37 + (fulfillment_window_ends_at != null ? fulfillment_window_ends_at.hashCode() : 0);
      result = result * 37 + (courier_name != null ? courier_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!available_actions.isEmpty()) builder.append(", available_actions=").append(available_actions);
    if (fulfillment_window_ends_at != null) builder.append(", fulfillment_window_ends_at=").append(fulfillment_window_ends_at);
    // Only shows that a courier name is present, never its text.
    if (courier_name != null) builder.append(", courier_name=██");
    // Each part starts with ", ", and the first two characters are swapped for the prefix. For
    // example, a window end of "x" alone becomes
    // "FulfillmentSdkDetails{fulfillment_window_ends_at=x}".
    return builder.replace(0, 2, "FulfillmentSdkDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FulfillmentSdkDetails, Builder> {
    public List<Action> available_actions;

    public String fulfillment_window_ends_at;

    public String courier_name;

    public Builder() {
      // Starts with an empty mutable list so decode can append repeated entries with add.
      available_actions = Internal.newMutableList();
    }

    public Builder available_actions(List<Action> available_actions) {
      // Rejects null elements, then stores the caller's list reference, replacing any entries
      // added earlier.
      Internal.checkElementsNotNull(available_actions);
      this.available_actions = available_actions;
      return this;
    }

    public Builder fulfillment_window_ends_at(String fulfillment_window_ends_at) {
      this.fulfillment_window_ends_at = fulfillment_window_ends_at;
      return this;
    }

    public Builder courier_name(String courier_name) {
      this.courier_name = courier_name;
      return this;
    }

    @Override
    public FulfillmentSdkDetails build() {
      return new FulfillmentSdkDetails(available_actions, fulfillment_window_ends_at, courier_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FulfillmentSdkDetails extends ProtoAdapter<FulfillmentSdkDetails> {
    public ProtoAdapter_FulfillmentSdkDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, FulfillmentSdkDetails.class);
    }

    @Override
    public int encodedSize(FulfillmentSdkDetails value) {
      // Must match encode byte for byte: the same adapters and tags, plus the unknown bytes.
      return Action.ADAPTER.asRepeated().encodedSizeWithTag(1, value.available_actions)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.fulfillment_window_ends_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.courier_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FulfillmentSdkDetails value) throws IOException {
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.available_actions);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fulfillment_window_ends_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.courier_name);
      // Unknown bytes go last, so fields this class does not understand survive re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FulfillmentSdkDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one Action, appended in the order it appears on the wire.
          case 1: builder.available_actions.add(Action.ADAPTER.decode(reader)); break;
          case 2: builder.fulfillment_window_ends_at(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.courier_name(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are kept by the reader and come back as the unknown-field bytes
          // below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FulfillmentSdkDetails redact(FulfillmentSdkDetails value) {
      Builder builder = value.newBuilder();
      // Each Action is redacted through its own adapter. The window end time is kept, courier_name
      // is dropped, and unknown bytes are cleared.
      Internal.redactElements(builder.available_actions, Action.ADAPTER);
      builder.courier_name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
