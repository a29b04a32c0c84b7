/*
 * Pairs a Status message with a State enum and turns them into protobuf bytes and back through
 * ADAPTER. Decoding sends tag 1 to Status.ADAPTER and tag 2 to State.ADAPTER. A State number with
 * no constant is kept as an unknown varint, so the decode does not fail. State maps each constant
 * to its wire number and back through fromValue, which its EnumAdapter calls. Builder and
 * newBuilder copy both fields and the unknown bytes, so a response can be rebuilt.
 */
package com.squareup.protos.client.instantdeposits;

import java.io.IOException;

import com.squareup.protos.client.Status;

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

/**
 * Result of linking a debit card: the status at tag 1 and the card state at tag 2. Written from RealDebitCardSettings,
 * its one reader; tags and enum values follow the order of the names it reads.
 */
public final class LinkCardResponse extends Message<LinkCardResponse, LinkCardResponse.Builder> {
  public static final ProtoAdapter<LinkCardResponse> ADAPTER = new ProtoAdapter_LinkCardResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never apply this default, so an absent state stays null.
   */
  public static final State DEFAULT_STATE = State.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.instantdeposits.LinkCardResponse$State#ADAPTER"
  )
  public final State state;

  public LinkCardResponse(Status status, State state) {
    this(status, state, ByteString.EMPTY);
  }

  /**
   * No defaulting happens here, so a response decoded without tag 2 has a null state.
   */
  public LinkCardResponse(Status status, State state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LinkCardResponse)) return false;
    LinkCardResponse o = (LinkCardResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      // An enum's hashCode comes from object identity, so this hash is stable within one run but
      // can differ between runs for equal responses.
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (state != null) builder.append(", state=").append(state);
    return builder.replace(0, 2, "LinkCardResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LinkCardResponse, Builder> {
    public Status status;

    public State state;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    @Override
    public LinkCardResponse build() {
      return new LinkCardResponse(status, state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LinkCardResponse extends ProtoAdapter<LinkCardResponse> {
    public ProtoAdapter_LinkCardResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LinkCardResponse.class);
    }

    @Override
    public int encodedSize(LinkCardResponse value) {
      // Status and state are sized with their own adapters at tags 1 and 2, and nulls count as
      // zero.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + State.ADAPTER.encodedSizeWithTag(2, value.state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LinkCardResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      State.ADAPTER.encodeWithTag(writer, 2, value.state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LinkCardResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // State.ADAPTER throws EnumConstantNotFoundException when fromValue returns null for
              // the number it read.
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as a varint unknown field at tag 2. A state of 7, for
              // example, leaves state null but still encodes back as tag 2 with value 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag); break;
        }
      }
      // Fields buffered by the reader are added after any state numbers the catch has already
      // kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LinkCardResponse redact(LinkCardResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Clearing the unknown bytes also drops any unrecognized state number kept by decode, while
      // the known state is copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Wire numbers are held in value, not taken from ordinal(), so reordering the constants does not
   * change the encoding.
   */
  public enum State implements WireEnum {
    UNKNOWN(0),

    VERIFICATION_PENDING(1),

    UNSUPPORTED(2),

    CLIENT_UPGRADE_REQUIRED(3);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Returns null for any unlisted number.
     */
    public static State fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return VERIFICATION_PENDING;
        case 2: return UNSUPPORTED;
        case 3: return CLIENT_UPGRADE_REQUIRED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // This is the number ADAPTER writes for the constant, taken from its constructor argument.
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class);
      }

      @Override
      protected State fromValue(int value) {
        // Delegates to State.fromValue; a null result makes the Wire EnumAdapter raise
        // EnumConstantNotFoundException, which decode catches.
        return State.fromValue(value);
      }
    }
  }
}
