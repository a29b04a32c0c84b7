package com.squareup.protos.logging.events.swipe_experience;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A swipe signal the audio reader found: its link type as seen and as classified, and the
 * decision taken on it. Only the fields that the swipe logging reads are held.
 */
public final class SignalFound extends Message<SignalFound, SignalFound.Builder> {
  public static final ProtoAdapter<SignalFound> ADAPTER = new ProtoAdapter_SignalFound();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$LinkType#ADAPTER"
  )
  public final SignalFound.LinkType link_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$LinkType#ADAPTER"
  )
  public final SignalFound.LinkType classified_link_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String decision;

  public SignalFound(SignalFound.LinkType link_type, SignalFound.LinkType classified_link_type, String decision) {
    this(link_type, classified_link_type, decision, ByteString.EMPTY);
  }

  public SignalFound(SignalFound.LinkType link_type, SignalFound.LinkType classified_link_type, String decision, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.link_type = link_type;
    this.classified_link_type = classified_link_type;
    this.decision = decision;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.link_type = link_type;
    builder.classified_link_type = classified_link_type;
    builder.decision = decision;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignalFound)) return false;
    SignalFound o = (SignalFound) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(link_type, o.link_type)
        && Internal.equals(classified_link_type, o.classified_link_type)
        && Internal.equals(decision, o.decision);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
      result = result * 37 + (classified_link_type != null ? classified_link_type.hashCode() : 0);
      result = result * 37 + (decision != null ? decision.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (link_type != null) builder.append(", link_type=").append(link_type);
    if (classified_link_type != null) builder.append(", classified_link_type=").append(classified_link_type);
    if (decision != null) builder.append(", decision=").append(decision);
    return builder.replace(0, 2, "SignalFound{").append('}').toString();
  }

  public enum LinkType implements WireEnum {
    R4_FAST(0),

    R4_SLOW(1),

    GEN2(2),

    O1(3);

    public static final ProtoAdapter<SignalFound.LinkType> ADAPTER = new ProtoAdapter_LinkType();

    private final int value;

    LinkType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SignalFound.LinkType fromValue(int value) {
      switch (value) {
        case 0: return R4_FAST;
        case 1: return R4_SLOW;
        case 2: return GEN2;
        case 3: return O1;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_LinkType extends EnumAdapter<SignalFound.LinkType> {
      ProtoAdapter_LinkType() {
        super(SignalFound.LinkType.class, Syntax.PROTO_2, SignalFound.LinkType.fromValue(0));
      }

      @Override protected SignalFound.LinkType fromValue(int value) {
        return SignalFound.LinkType.fromValue(value);
      }
    }
  }

  public enum ReaderType implements WireEnum {
    GEN2_READER(1),

    O1_READER(2),

    R4_READER(3);

    public static final ProtoAdapter<SignalFound.ReaderType> ADAPTER = new ProtoAdapter_ReaderType();

    private final int value;

    ReaderType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SignalFound.ReaderType fromValue(int value) {
      switch (value) {
        case 1: return GEN2_READER;
        case 2: return O1_READER;
        case 3: return R4_READER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ReaderType extends EnumAdapter<SignalFound.ReaderType> {
      ProtoAdapter_ReaderType() {
        super(SignalFound.ReaderType.class, Syntax.PROTO_2, SignalFound.ReaderType.fromValue(1));
      }

      @Override protected SignalFound.ReaderType fromValue(int value) {
        return SignalFound.ReaderType.fromValue(value);
      }
    }
  }

  public enum SwipeDirection implements WireEnum {
    FORWARD(0),

    BACKWARD(1),

    UNKNOWN_DIRECTION(2);

    public static final ProtoAdapter<SignalFound.SwipeDirection> ADAPTER = new ProtoAdapter_SwipeDirection();

    private final int value;

    SwipeDirection(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SignalFound.SwipeDirection fromValue(int value) {
      switch (value) {
        case 0: return FORWARD;
        case 1: return BACKWARD;
        case 2: return UNKNOWN_DIRECTION;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_SwipeDirection extends EnumAdapter<SignalFound.SwipeDirection> {
      ProtoAdapter_SwipeDirection() {
        super(SignalFound.SwipeDirection.class, Syntax.PROTO_2, SignalFound.SwipeDirection.fromValue(0));
      }

      @Override protected SignalFound.SwipeDirection fromValue(int value) {
        return SignalFound.SwipeDirection.fromValue(value);
      }
    }
  }

  public enum PacketType implements WireEnum {
    R4_AWAKE(0),

    R4_CARD_DATA(1),

    R4_DEAD(3),

    R4_BLANK(4);

    public static final ProtoAdapter<SignalFound.PacketType> ADAPTER = new ProtoAdapter_PacketType();

    private final int value;

    PacketType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SignalFound.PacketType fromValue(int value) {
      switch (value) {
        case 0: return R4_AWAKE;
        case 1: return R4_CARD_DATA;
        case 3: return R4_DEAD;
        case 4: return R4_BLANK;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PacketType extends EnumAdapter<SignalFound.PacketType> {
      ProtoAdapter_PacketType() {
        super(SignalFound.PacketType.class, Syntax.PROTO_2, SignalFound.PacketType.fromValue(0));
      }

      @Override protected SignalFound.PacketType fromValue(int value) {
        return SignalFound.PacketType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<SignalFound, Builder> {
    public SignalFound.LinkType link_type;

    public SignalFound.LinkType classified_link_type;

    public String decision;

    public Builder() {
    }

    public Builder link_type(SignalFound.LinkType link_type) {
      this.link_type = link_type;
      return this;
    }

    public Builder classified_link_type(SignalFound.LinkType classified_link_type) {
      this.classified_link_type = classified_link_type;
      return this;
    }

    public Builder decision(String decision) {
      this.decision = decision;
      return this;
    }

    @Override
    public SignalFound build() {
      return new SignalFound(link_type, classified_link_type, decision, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignalFound extends ProtoAdapter<SignalFound> {
    public ProtoAdapter_SignalFound() {
      super(FieldEncoding.LENGTH_DELIMITED, SignalFound.class, "type.googleapis.com/squareup.logging.events.swipe_experience.SignalFound", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
    }

    @Override
    public int encodedSize(SignalFound value) {
      return SignalFound.LinkType.ADAPTER.encodedSizeWithTag(1, value.link_type)
        + SignalFound.LinkType.ADAPTER.encodedSizeWithTag(2, value.classified_link_type)
        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.decision)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignalFound value) throws IOException {
      SignalFound.LinkType.ADAPTER.encodeWithTag(writer, 1, value.link_type);
      SignalFound.LinkType.ADAPTER.encodeWithTag(writer, 2, value.classified_link_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decision);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SignalFound value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decision);
      SignalFound.LinkType.ADAPTER.encodeWithTag(writer, 2, value.classified_link_type);
      SignalFound.LinkType.ADAPTER.encodeWithTag(writer, 1, value.link_type);
    }

    @Override
    public SignalFound decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.link_type(SignalFound.LinkType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.classified_link_type(SignalFound.LinkType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.decision(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SignalFound redact(SignalFound value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
