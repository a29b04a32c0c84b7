/*
 * Defines the acknowledgement request message: a push token, a nested PushIdentifier and a
 * PushState, each left null when unset. Instances are immutable, and changes go through
 * newBuilder, which copies every field plus the retained unknown bytes into a mutable Builder
 * whose build makes a new message. The nested adapter writes fields in tag order 1, 2, 3 followed
 * by unknown bytes, reads them back through a Builder, and hands the nested message and the enum
 * to their own ADAPTER constants. Unknown tags and unrecognised enum numbers survive a decode and
 * re-encode as unknown fields.
 */
package com.squareup.protos.reliablepush.ack.message;

import com.squareup.protos.reliablepush.ack.model.PushState;
import com.squareup.protos.reliablepush.common.model.PushIdentifier;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class AckPushRequest extends Message<AckPushRequest, AckPushRequest.Builder> {
  /**
   * The single shared codec instance; every constructor also passes it to the superclass.
   */
  public static final ProtoAdapter<AckPushRequest> ADAPTER = new ProtoAdapter_AckPushRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PUSH_TOKEN = "";

  /**
   * The default is the zero-valued constant, but the constructors do not substitute it, so an
   * absent state stays null.
   */
  public static final PushState DEFAULT_PUSH_STATE = PushState.DO_NOT_USE;

  /**
   * The push token.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String push_token;

  /**
   * The push identity.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.reliablepush.common.model.PushIdentifier#ADAPTER"
  )
  public final PushIdentifier push_identifier;

  /**
   * The destination state of the push flow.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.reliablepush.ack.model.PushState#ADAPTER"
  )
  public final PushState push_state;

  public AckPushRequest(String push_token, PushIdentifier push_identifier, PushState push_state) {
    this(push_token, push_identifier, push_state, ByteString.EMPTY);
  }

  /**
   * The short constructor, Builder.build and decode all end here; unknownFields carries bytes for
   * tags this class does not model.
   */
  public AckPushRequest(String push_token, PushIdentifier push_identifier, PushState push_state,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.push_token = push_token;
    this.push_identifier = push_identifier;
    this.push_state = push_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.push_token = push_token;
    builder.push_identifier = push_identifier;
    builder.push_state = push_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AckPushRequest)) return false;
    AckPushRequest o = (AckPushRequest) other;
    // Unknown bytes take part in equality, so two requests with the same three fields but
    // different unrecognised data compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(push_token, o.push_token)
        && Internal.equals(push_identifier, o.push_identifier)
        && Internal.equals(push_state, o.push_state);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really works out to 0 is simply recomputed on each call, which gives the same answer
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (push_token != null ? push_token.hashCode() : 0);
      result = result * 37 + (push_identifier != null ? push_identifier.hashCode() : 0);
      result = result * 37 + (push_state != null ? push_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (push_token != null) builder.append(", push_token=").append(push_token);
    if (push_identifier != null) builder.append(", push_identifier=").append(push_identifier);
    if (push_state != null) builder.append(", push_state=").append(push_state);
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the class prefix. For example, with only push_state set the result is
    // "AckPushRequest{push_state=RECEIVED}"; with nothing set the buffer is empty, replace clamps
    // its end, and the result is "AckPushRequest{}".
    return builder.replace(0, 2, "AckPushRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AckPushRequest, Builder> {
    public String push_token;

    public PushIdentifier push_identifier;

    public PushState push_state;

    public Builder() {
    }

    public Builder push_token(String push_token) {
      this.push_token = push_token;
      return this;
    }

    public Builder push_identifier(PushIdentifier push_identifier) {
      this.push_identifier = push_identifier;
      return this;
    }

    public Builder push_state(PushState push_state) {
      this.push_state = push_state;
      return this;
    }

    @Override
    public AckPushRequest build() {
      return new AckPushRequest(push_token, push_identifier, push_state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AckPushRequest extends ProtoAdapter<AckPushRequest> {
    public ProtoAdapter_AckPushRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AckPushRequest.class);
    }

    @Override
    public int encodedSize(AckPushRequest value) {
      // This must agree byte for byte with encode; a null field contributes 0 because it is not
      // written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.push_token)
          + PushIdentifier.ADAPTER.encodedSizeWithTag(2, value.push_identifier)
          + PushState.ADAPTER.encodedSizeWithTag(3, value.push_state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AckPushRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.push_token);
      PushIdentifier.ADAPTER.encodeWithTag(writer, 2, value.push_identifier);
      PushState.ADAPTER.encodeWithTag(writer, 3, value.push_state);
      // Unknown bytes are appended after the known fields, so their original position among the
      // fields is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AckPushRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message's bounds and collect the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.push_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.push_identifier(PushIdentifier.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.push_state(PushState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, for example 5, leaves push_state null and is kept
              // as unknown varint field 3 with value 5, so re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are buffered by the reader rather than dropped, and are returned
            // when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AckPushRequest redact(AckPushRequest value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested identifier and drops all unknown bytes, while
      // push_token and push_state are copied unchanged.
      if (builder.push_identifier != null) builder.push_identifier = PushIdentifier.ADAPTER.redact(builder.push_identifier);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
