/*
 * Holds an immutable Wire protobuf message with an action, a click URL, an entity and one of two
 * identifiers, request_token or message_id. Values are gathered in Builder, whose identifier
 * setters keep the two identifiers mutually exclusive. build() then hands them, with any gathered
 * unknown fields, to the constructor, which rejects both identifiers being set. The nested adapter
 * writes the fields by tag, reads them back through a fresh Builder, and redacts by recursing into
 * entity and dropping unknown fields. newBuilder copies an instance back into a Builder so it can
 * be changed and rebuilt.
 */
package com.squareup.protos.messageservice.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class TrackEngagementRequest extends Message<TrackEngagementRequest, TrackEngagementRequest.Builder> {
  public static final ProtoAdapter<TrackEngagementRequest> ADAPTER = new ProtoAdapter_TrackEngagementRequest();

  private static final long serialVersionUID = 0L;

  public static final Action DEFAULT_ACTION = Action.DO_NOT_USE_ACTION;

  public static final String DEFAULT_CLICK_URL = "";

  public static final String DEFAULT_REQUEST_TOKEN = "";

  public static final String DEFAULT_MESSAGE_ID = "";

  /**
   * The action associated with the message.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.messageservice.service.Action#ADAPTER"
  )
  public final Action action;

  /**
   * The click-through URL included in the message.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String click_url;

  /**
   * Holds a nested message; redact passes it through Entity's own adapter rather than copying it
   * unchanged.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.messageservice.service.Entity#ADAPTER"
  )
  public final Entity entity;

  /**
   * Mutually exclusive with message_id.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_token;

  /**
   * Mutually exclusive with request_token.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message_id;

  public TrackEngagementRequest(Action action, String click_url, Entity entity, String request_token, String message_id) {
    this(action, click_url, entity, request_token, message_id, ByteString.EMPTY);
  }

  /**
   * build() uses this constructor. unknownFields holds tags this schema does not know, so they
   * survive a decode-then-encode cycle. Both identifiers non-null throws IllegalArgumentException:
   * ("t", "m") fails, while ("t", null) and (null, null) pass.
   */
  public TrackEngagementRequest(Action action, String click_url, Entity entity, String request_token, String message_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (Internal.countNonNull(request_token, message_id) > 1) {
      throw new IllegalArgumentException("at most one of request_token, message_id may be non-null");
    }
    this.action = action;
    this.click_url = click_url;
    this.entity = entity;
    this.request_token = request_token;
    this.message_id = message_id;
  }

  @Override
  public Builder newBuilder() {
    // Fields are assigned directly rather than through the setters, so the clearing in
    // request_token() and message_id() does not run and the values are copied exactly as they are.
    Builder builder = new Builder();
    builder.action = action;
    builder.click_url = click_url;
    builder.entity = entity;
    builder.request_token = request_token;
    builder.message_id = message_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackEngagementRequest)) return false;
    TrackEngagementRequest o = (TrackEngagementRequest) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(action, o.action)
        && Internal.equals(click_url, o.click_url)
        && Internal.equals(entity, o.entity)
        && Internal.equals(request_token, o.request_token)
        && Internal.equals(message_id, o.message_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. The fields
    // are final, so the cached value stays valid. A hash that really is 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (click_url != null ? click_url.hashCode() : 0);
      result = result * 37 + (entity != null ? entity.hashCode() : 0);
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      result = result * 37 + (message_id != null ? message_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (action != null) builder.append(", action=").append(action);
    if (click_url != null) builder.append(", click_url=").append(click_url);
    if (entity != null) builder.append(", entity=").append(entity);
    if (request_token != null) builder.append(", request_token=").append(request_token);
    if (message_id != null) builder.append(", message_id=").append(message_id);
    // Each field appends a leading ", ", and replace(0, 2, ...) swaps the first one for the class
    // prefix. With only action set, ", action=X" becomes "TrackEngagementRequest{action=X}". With
    // no fields set, the result is "TrackEngagementRequest{}".
    return builder.replace(0, 2, "TrackEngagementRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_TrackEngagementRequest extends ProtoAdapter<TrackEngagementRequest> {
    public ProtoAdapter_TrackEngagementRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackEngagementRequest.class);
    }

    @Override
    public int encodedSize(TrackEngagementRequest value) {
      // Must stay in step with encode: it sums the tagged size of each field written there plus
      // the raw length of the unknown bytes.
      return Action.ADAPTER.encodedSizeWithTag(3, value.action)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.click_url)
          + Entity.ADAPTER.encodedSizeWithTag(5, value.entity)
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackEngagementRequest value) throws IOException {
      Action.ADAPTER.encodeWithTag(writer, 3, value.action);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.click_url);
      Entity.ADAPTER.encodeWithTag(writer, 5, value.entity);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message_id);
      // Unknown bytes are appended after the known fields exactly as they were received.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackEngagementRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields below to close
      // this message and collect what it skipped.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: {
            try {
              builder.action(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching Action constant is kept as an unknown varint under tag
              // 3, so encoding the message again still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.click_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.entity(Entity.ADAPTER.decode(reader)); break;
          // Because these setters clear each other, input carrying both tag 1 and tag 2 keeps only
          // the one read last, and build() does not throw.
          case 1: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.message_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped tags are recorded by the reader and come back in one piece from
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackEngagementRequest redact(TrackEngagementRequest value) {
      // Only entity is redacted and unknown fields are dropped. action, click_url and both
      // identifiers are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.entity != null) builder.entity = Entity.ADAPTER.redact(builder.entity);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TrackEngagementRequest, Builder> {
    /**
     * The fields are public. Assigning both request_token and message_id directly skips the
     * clearing setters, and build() then throws.
     */
    public Action action;

    public String click_url;

    public Entity entity;

    public String request_token;

    public String message_id;

    public Builder() {
    }

    /**
     * The action associated with the message.
     */
    public Builder action(Action action) {
      this.action = action;
      return this;
    }

    /**
     * The click-through URL included in the message.
     */
    public Builder click_url(String click_url) {
      this.click_url = click_url;
      return this;
    }

    public Builder entity(Entity entity) {
      this.entity = entity;
      return this;
    }

    /**
     * Sets the request token and clears message_id.
     */
    public Builder request_token(String request_token) {
      this.request_token = request_token;
      // Clearing the other identifier keeps build() from failing the constructor's at-most-one
      // check.
      this.message_id = null;
      return this;
    }

    /**
     * Sets the message id and clears request_token.
     */
    public Builder message_id(String message_id) {
      this.message_id = message_id;
      this.request_token = null;
      return this;
    }

    @Override
    public TrackEngagementRequest build() {
      // buildUnknownFields supplies whatever addUnknownFields gathered, such as the bytes from
      // decode or from newBuilder.
      return new TrackEngagementRequest(action, click_url, entity, request_token, message_id, super.buildUnknownFields());
    }
  }
}
