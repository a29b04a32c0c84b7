/*
 * Carries an event name, a user Token, a list of Attribute entries and UserAttributes for an event
 * to be tracked, and converts it to and from protobuf bytes through Wire. Decoding fills a Builder
 * tag by tag, appending each tag 3 entry to its list, and build() passes everything plus the
 * captured unknown fields to the constructor. Encoding writes tags 1 to 4 in order and then the
 * unknown bytes, and encodedSize has to mirror it field for field. redact runs the nested messages
 * through their own adapters and strips unknown fields.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

import com.squareup.protos.mobile.abtesting.experiments.model.Attribute;
import com.squareup.protos.mobile.abtesting.experiments.model.Token;
import com.squareup.protos.mobile.abtesting.experiments.model.UserAttributes;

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

public final class TrackEventRequest extends Message<TrackEventRequest, TrackEventRequest.Builder> {
  public static final ProtoAdapter<TrackEventRequest> ADAPTER = new ProtoAdapter_TrackEventRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Value an absent name stands for on the wire; the constructor leaves event_name null rather
   * than using it.
   */
  public static final String DEFAULT_EVENT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Token#ADAPTER"
  )
  public final Token user_token;

  /**
   * Repeated field: each element is its own tag 3 entry on the wire and decode appends them in
   * arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Attribute#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Attribute> event_values;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.UserAttributes#ADAPTER"
  )
  public final UserAttributes user_attributes;

  public TrackEventRequest(String event_name, Token user_token, List<Attribute> event_values,
      UserAttributes user_attributes) {
    this(event_name, user_token, event_values, user_attributes, ByteString.EMPTY);
  }

  public TrackEventRequest(String event_name, Token user_token, List<Attribute> event_values,
      UserAttributes user_attributes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_name = event_name;
    this.user_token = user_token;
    // Unlike the other fields, event_values is used by equals, hashCode and toString with no null
    // check, so it must be non-null after construction; Builder starts with an empty list, so
    // build() without the setter passes one.
    this.event_values = Internal.immutableCopyOf("event_values", event_values);
    this.user_attributes = user_attributes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_name = event_name;
    builder.user_token = user_token;
    builder.event_values = Internal.copyOf(event_values);
    builder.user_attributes = user_attributes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackEventRequest)) return false;
    TrackEventRequest o = (TrackEventRequest) other;
    // event_values is compared with List.equals, so order counts: the same two attributes in
    // swapped order make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event_name, o.event_name)
        && Internal.equals(user_token, o.user_token)
        && event_values.equals(o.event_values)
        && Internal.equals(user_attributes, o.user_attributes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded in declaration order with multiplier 37, after the unknown fields; the
      // result is cached in the inherited hashCode field unless it comes out as 0.
      result = unknownFields().hashCode();
      result = result * 37 + (event_name != null ? event_name.hashCode() : 0);
      result = result * 37 + (user_token != null ? user_token.hashCode() : 0);
      result = result * 37 + event_values.hashCode();
      result = result * 37 + (user_attributes != null ? user_attributes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event_name != null) builder.append(", event_name=").append(event_name);
    if (user_token != null) builder.append(", user_token=").append(user_token);
    // An empty list is left out just like a null field, so toString cannot tell an empty
    // event_values from an unset one; with only event_name "a" the result is
    // TrackEventRequest{event_name=a}.
    if (!event_values.isEmpty()) builder.append(", event_values=").append(event_values);
    if (user_attributes != null) builder.append(", user_attributes=").append(user_attributes);
    return builder.replace(0, 2, "TrackEventRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackEventRequest, Builder> {
    public String event_name;

    public Token user_token;

    public List<Attribute> event_values;

    public UserAttributes user_attributes;

    public Builder() {
      // Non-null from the start, so decode can add to it directly and build() never gets a null
      // list when the setter is not called.
      event_values = Internal.newMutableList();
    }

    public Builder event_name(String event_name) {
      this.event_name = event_name;
      return this;
    }

    public Builder user_token(Token user_token) {
      this.user_token = user_token;
      return this;
    }

    public Builder event_values(List<Attribute> event_values) {
      // The caller's list reference is stored as is, so changes the caller makes to it before
      // build() show up in the message.
      Internal.checkElementsNotNull(event_values);
      this.event_values = event_values;
      return this;
    }

    public Builder user_attributes(UserAttributes user_attributes) {
      this.user_attributes = user_attributes;
      return this;
    }

    @Override
    public TrackEventRequest build() {
      return new TrackEventRequest(event_name, user_token, event_values, user_attributes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TrackEventRequest extends ProtoAdapter<TrackEventRequest> {
    public ProtoAdapter_TrackEventRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackEventRequest.class);
    }

    @Override
    public int encodedSize(TrackEventRequest value) {
      // Sums each field's tagged size plus the unknown bytes; it must list the same fields and
      // tags as encode, because a nested message is written with this size as its length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
          + Token.ADAPTER.encodedSizeWithTag(2, value.user_token)
          + Attribute.ADAPTER.asRepeated().encodedSizeWithTag(3, value.event_values)
          + UserAttributes.ADAPTER.encodedSizeWithTag(4, value.user_attributes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackEventRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name);
      Token.ADAPTER.encodeWithTag(writer, 2, value.user_token);
      Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.event_values);
      UserAttributes.ADAPTER.encodeWithTag(writer, 4, value.user_attributes);
      // Unknown fields always go after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackEventRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.event_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_token(Token.ADAPTER.decode(reader)); break;
          // Appends instead of replacing, so three tag 3 entries give a three-element list, while
          // tags 1, 2 and 4 keep only the last value seen.
          case 3: builder.event_values.add(Attribute.ADAPTER.decode(reader)); break;
          case 4: builder.user_attributes(UserAttributes.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackEventRequest redact(TrackEventRequest value) {
      Builder builder = value.newBuilder();
      // The null checks are needed because the nested fields are optional; event_name is copied
      // unchanged.
      if (builder.user_token != null) builder.user_token = Token.ADAPTER.redact(builder.user_token);
      // Works on the builder's list in place, so that list must accept changes to its elements.
      Internal.redactElements(builder.event_values, Attribute.ADAPTER);
      if (builder.user_attributes != null) builder.user_attributes = UserAttributes.ADAPTER.redact(builder.user_attributes);
      // Unknown fields are dropped too, so the redacted copy carries only the known, redacted
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
