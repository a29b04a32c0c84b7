/*
 * Defines an immutable protocol-buffer message holding a session token, a panel name, a repeated
 * list of Output values, an action and a client request identifier, and converts it to and from
 * the wire format. Instances come from the constructors or from Builder, whose build passes its
 * fields to the full constructor; newBuilder goes the other way so a copy can be edited.
 * ProtoAdapter_NextRequest writes tags 1 to 5 in order and then any unknown fields kept from
 * decoding, and its decode fills a Builder tag by tag.
 */
package com.squareup.protos.client.onboard;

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
 * Request issued to progress through an onboarding flow.
 */
public final class NextRequest extends Message<NextRequest, NextRequest.Builder> {
  /**
   * Shared adapter for encoding, decoding and redacting; the constructor hands it to Message, so
   * every instance refers back to this one object.
   */
  public static final ProtoAdapter<NextRequest> ADAPTER = new ProtoAdapter_NextRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSION_TOKEN = "";

  public static final String DEFAULT_PANEL_NAME = "";

  public static final String DEFAULT_ACTION = "";

  public static final String DEFAULT_CLIENT_REQUEST_UUID = "";

  /**
   * The current session token.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_token;

  /**
   * Tag 2 string; like the other string fields it may be null, which equals, hashCode and toString
   * each treat as absent.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String panel_name;

  /**
   * Tag 3, repeated: each element is written as its own tag-3 entry, and decoding appends one
   * element per entry in stream order.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.onboard.Output#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Output> outputs;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String action;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_request_uuid;

  public NextRequest(String session_token, String panel_name, List<Output> outputs,
      String action, String client_request_uuid) {
    this(session_token, panel_name, outputs, action, client_request_uuid, ByteString.EMPTY);
  }

  public NextRequest(String session_token, String panel_name, List<Output> outputs, String action,
      String client_request_uuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_token = session_token;
    this.panel_name = panel_name;
    // outputs must be non-null once constructed, because equals, hashCode and toString call it
    // with no null check; the stored list comes from Internal.immutableCopyOf rather than being
    // the caller's reference.
    this.outputs = Internal.immutableCopyOf("outputs", outputs);
    this.action = action;
    this.client_request_uuid = client_request_uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_token = session_token;
    builder.panel_name = panel_name;
    // The builder gets a list of its own from Internal.copyOf, so adding to builder.outputs, as
    // decode does, does not touch this message's list.
    builder.outputs = Internal.copyOf(outputs);
    builder.action = action;
    builder.client_request_uuid = client_request_uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NextRequest)) return false;
    NextRequest o = (NextRequest) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_token, o.session_token)
        && Internal.equals(panel_name, o.panel_name)
        && outputs.equals(o.outputs)
        && Internal.equals(action, o.action)
        && Internal.equals(client_request_uuid, o.client_request_uuid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is simply recomputed on each call, giving the same value since
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, null counting as 0; for example
      // an unknown-field hash of 1 and a null session_token give 37 here.
      result = result * 37 + (session_token != null ? session_token.hashCode() : 0);
      result = result * 37 + (panel_name != null ? panel_name.hashCode() : 0);
      result = result * 37 + outputs.hashCode();
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (client_request_uuid != null ? client_request_uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_token != null) builder.append(", session_token=").append(session_token);
    if (panel_name != null) builder.append(", panel_name=").append(panel_name);
    if (!outputs.isEmpty()) builder.append(", outputs=").append(outputs);
    if (action != null) builder.append(", action=").append(action);
    if (client_request_uuid != null) builder.append(", client_request_uuid=").append(client_request_uuid);
    // Each present field was prefixed with a comma and space, and replace swaps the first two
    // characters for the class name: with only action set to x the buffer ", action=x" becomes
    // NextRequest{action=x}; with nothing set the buffer is empty, replace clamps its end to 0,
    // and the result is NextRequest{}.
    return builder.replace(0, 2, "NextRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NextRequest, Builder> {
    public String session_token;

    public String panel_name;

    public List<Output> outputs;

    public String action;

    public String client_request_uuid;

    public Builder() {
      // Starts with an empty mutable list so decode can add outputs one at a time without calling
      // outputs() first.
      outputs = Internal.newMutableList();
    }

    /**
     * The current session token.
     */
    public Builder session_token(String session_token) {
      this.session_token = session_token;
      return this;
    }

    public Builder panel_name(String panel_name) {
      this.panel_name = panel_name;
      return this;
    }

    public Builder outputs(List<Output> outputs) {
      // Rejects null elements before storing; the list itself is kept by reference until build,
      // where the constructor passes it through Internal.immutableCopyOf.
      Internal.checkElementsNotNull(outputs);
      this.outputs = outputs;
      return this;
    }

    public Builder action(String action) {
      this.action = action;
      return this;
    }

    public Builder client_request_uuid(String client_request_uuid) {
      this.client_request_uuid = client_request_uuid;
      return this;
    }

    @Override
    public NextRequest build() {
      return new NextRequest(session_token, panel_name, outputs, action, client_request_uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NextRequest extends ProtoAdapter<NextRequest> {
    public ProtoAdapter_NextRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, NextRequest.class);
    }

    @Override
    public int encodedSize(NextRequest value) {
      // Must add up exactly the bytes encode writes, tag for tag, plus the raw unknown-field
      // bytes; changing one method without the other breaks the length prefix of any message that
      // embeds this one.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.panel_name)
          + Output.ADAPTER.asRepeated().encodedSizeWithTag(3, value.outputs)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.action)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_request_uuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NextRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.panel_name);
      Output.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.outputs);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_request_uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NextRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be handed back to endMessageAndGetUnknownFields to
      // close this message's span.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a string tag that appears twice leaves the
      // later value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.panel_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.outputs.add(Output.ADAPTER.decode(reader)); break;
          case 4: builder.action(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.client_request_uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read and kept by the reader, so they survive a decode and
            // re-encode round trip.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NextRequest redact(NextRequest value) {
      Builder builder = value.newBuilder();
      // Each Output is replaced by its redacted form; the string fields of this message are
      // carried over as they are, and unknown fields are dropped.
      Internal.redactElements(builder.outputs, Output.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
