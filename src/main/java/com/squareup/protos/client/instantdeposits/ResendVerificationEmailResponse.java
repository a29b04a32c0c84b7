/*
 * Holds one VerificationEmailState at tag 1 and turns it into protobuf bytes and back through
 * ADAPTER. Decoding sends tag 1 to the enum adapter, and a number with no constant is kept as an
 * unknown varint so it survives re-encoding. Other tags are buffered as unknown bytes. The nested
 * enum maps UNKNOWN and SENT to 0 and 1 and back through fromValue. Builder and newBuilder copy
 * the state and the unknown bytes in both directions.
 */
package com.squareup.protos.client.instantdeposits;

import java.io.IOException;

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
 * Result of resending the card verification email: its state at tag 1. Written from RealDebitCardSettings, its one
 * reader, which tells SENT from any other state.
 */
public final class ResendVerificationEmailResponse extends Message<ResendVerificationEmailResponse, ResendVerificationEmailResponse.Builder> {
  public static final ProtoAdapter<ResendVerificationEmailResponse> ADAPTER = new ProtoAdapter_ResendVerificationEmailResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never apply this default, so a response without tag 1 has a null
   * state.
   */
  public static final VerificationEmailState DEFAULT_STATE = VerificationEmailState.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.instantdeposits.ResendVerificationEmailResponse$VerificationEmailState#ADAPTER"
  )
  public final VerificationEmailState state;

  public ResendVerificationEmailResponse(VerificationEmailState state) {
    this(state, ByteString.EMPTY);
  }

  /**
   * The unknown bytes may include a state number that decode could not map to a constant.
   */
  public ResendVerificationEmailResponse(VerificationEmailState state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResendVerificationEmailResponse)) return false;
    ResendVerificationEmailResponse o = (ResendVerificationEmailResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An enum's hashCode comes from object identity, so the cached value is stable within one
      // run but not across runs.
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null state prints as ResendVerificationEmailResponse{}, while SENT prints as
    // ResendVerificationEmailResponse{state=SENT}.
    if (state != null) builder.append(", state=").append(state);
    return builder.replace(0, 2, "ResendVerificationEmailResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ResendVerificationEmailResponse, Builder> {
    public VerificationEmailState state;

    public Builder() {
    }

    public Builder state(VerificationEmailState state) {
      this.state = state;
      return this;
    }

    @Override
    public ResendVerificationEmailResponse build() {
      return new ResendVerificationEmailResponse(state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResendVerificationEmailResponse extends ProtoAdapter<ResendVerificationEmailResponse> {
    public ProtoAdapter_ResendVerificationEmailResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ResendVerificationEmailResponse.class);
    }

    @Override
    public int encodedSize(ResendVerificationEmailResponse value) {
      // A null state sizes to zero, so an empty response with no unknown bytes is zero bytes long.
      return VerificationEmailState.ADAPTER.encodedSizeWithTag(1, value.state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResendVerificationEmailResponse value) throws IOException {
      VerificationEmailState.ADAPTER.encodeWithTag(writer, 1, value.state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResendVerificationEmailResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Throws EnumConstantNotFoundException when the varint has no constant, since
              // fromValue returns null for anything other than 0 and 1.
              builder.state(VerificationEmailState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A value of 5, for example, leaves state null and is stored as a varint 5 at tag 1,
              // so encode still writes tag 1 with value 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag); break;
        }
      }
      // Fields buffered by the reader are added after any number the catch has already kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ResendVerificationEmailResponse redact(ResendVerificationEmailResponse value) {
      Builder builder = value.newBuilder();
      // There is no message field to redact, so the state is kept and only the unknown bytes are
      // removed, including any kept state number.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The values 0 and 1 are fixed by the constructor arguments and returned by getValue.
   */
  public enum VerificationEmailState implements WireEnum {
    UNKNOWN(0),

    SENT(1);

    public static final ProtoAdapter<VerificationEmailState> ADAPTER = new ProtoAdapter_VerificationEmailState();

    private final int value;

    VerificationEmailState(int value) {
      this.value = value;
    }

    /**
     * Returns null for any unlisted number.
     */
    public static VerificationEmailState fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return SENT;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_VerificationEmailState extends EnumAdapter<VerificationEmailState> {
      ProtoAdapter_VerificationEmailState() {
        super(VerificationEmailState.class);
      }

      @Override
      protected VerificationEmailState fromValue(int value) {
        // A null returned here for an unmapped number is what sends decode into its catch branch.
        return VerificationEmailState.fromValue(value);
      }
    }
  }
}
