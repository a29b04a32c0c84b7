/*
 * Defines the Wire proto2 message for a found swipe signal, with six optional fields, two nested
 * messages (R4Packet and R4CardData), five WireEnum types and a builder for each message. Decoding
 * goes through ProtoAdapter_SignalFound, which reads tags into a Builder and hands nested bytes to
 * the R4Packet adapter, which passes them on to the R4CardData adapter. Encoding and redaction
 * walk the same chain. Each message is immutable once built, keeps unrecognised tags as
 * unknown-field bytes so they survive a round trip, and caches its hash in the base class's
 * hashCode field.
 */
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
 * decision taken on it, and for a decoded SqLink signal its packet type, the reader's hardware id
 * and the R4 packet. Only the fields that the swipe logging and the audio stack read are held.
 */
public final class SignalFound extends Message<SignalFound, SignalFound.Builder> {
  /**
   * Single adapter for this message; the WireField annotations name adapters in the
   * Class$Nested#ADAPTER string form, so these static fields must keep their names.
   */
  public static final ProtoAdapter<SignalFound> ADAPTER = new ProtoAdapter_SignalFound();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 and 2 both use the LinkType adapter; renaming the nested enum or its ADAPTER field
   * would leave this adapter string pointing nowhere.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$LinkType#ADAPTER"
  )
  public final SignalFound.LinkType link_type;

  /**
   * Same enum type as link_type but on its own tag, so the two values are encoded, compared and
   * hashed independently.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$LinkType#ADAPTER"
  )
  public final SignalFound.LinkType classified_link_type;

  /**
   * Any UTF-8 string is accepted on decode; there is no fixed vocabulary in this code.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String decision;

  /**
   * PacketType's numbers skip 2, so a 2 on the wire leaves this null and is kept as an unknown
   * field instead.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$PacketType#ADAPTER"
  )
  public final SignalFound.PacketType packet_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reader_hardware_id;

  /**
   * A nested length-delimited message; R4Packet.ADAPTER decodes its bytes, and that adapter in
   * turn decodes R4CardData.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$R4Packet#ADAPTER"
  )
  public final SignalFound.R4Packet r4_packet;

  public SignalFound(SignalFound.LinkType link_type, SignalFound.LinkType classified_link_type, String decision,
      SignalFound.PacketType packet_type, String reader_hardware_id, SignalFound.R4Packet r4_packet) {
    // Every argument may be null, meaning the field is absent and writes nothing when encoded.
    this(link_type, classified_link_type, decision, packet_type, reader_hardware_id, r4_packet, ByteString.EMPTY);
  }

  public SignalFound(SignalFound.LinkType link_type, SignalFound.LinkType classified_link_type, String decision,
      SignalFound.PacketType packet_type, String reader_hardware_id, SignalFound.R4Packet r4_packet,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes; the fields are final, so a built
    // message never changes.
    super(ADAPTER, unknownFields);
    this.link_type = link_type;
    this.classified_link_type = classified_link_type;
    this.decision = decision;
    this.packet_type = packet_type;
    this.reader_hardware_id = reader_hardware_id;
    this.r4_packet = r4_packet;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so editing the builder and building again gives a
    // new message and leaves this one untouched.
    Builder builder = new Builder();
    builder.link_type = link_type;
    builder.classified_link_type = classified_link_type;
    builder.decision = decision;
    builder.packet_type = packet_type;
    builder.reader_hardware_id = reader_hardware_id;
    builder.r4_packet = r4_packet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignalFound)) return false;
    SignalFound o = (SignalFound) other;
    // Internal.equals treats two nulls as equal, so an unset field matches only another unset
    // field; unknown bytes also count, so messages differing only in an unrecognised tag are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(link_type, o.link_type)
        && Internal.equals(classified_link_type, o.classified_link_type)
        && Internal.equals(decision, o.decision)
        && Internal.equals(packet_type, o.packet_type)
        && Internal.equals(reader_hardware_id, o.reader_hardware_id)
        && Internal.equals(r4_packet, o.r4_packet);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field from the Message base, and 0 means not yet computed; a message
    // whose real hash is 0 is recomputed on every call but still returns the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null; with unknown
      // hash U and only decision set to d, the result is (U*37*37 + d.hashCode())*37*37*37.
      result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
      result = result * 37 + (classified_link_type != null ? classified_link_type.hashCode() : 0);
      result = result * 37 + (decision != null ? decision.hashCode() : 0);
      result = result * 37 + (packet_type != null ? packet_type.hashCode() : 0);
      result = result * 37 + (reader_hardware_id != null ? reader_hardware_id.hashCode() : 0);
      result = result * 37 + (r4_packet != null ? r4_packet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with a comma and a space; null fields are left out.
    if (link_type != null) builder.append(", link_type=").append(link_type);
    if (classified_link_type != null) builder.append(", classified_link_type=").append(classified_link_type);
    if (decision != null) builder.append(", decision=").append(decision);
    if (packet_type != null) builder.append(", packet_type=").append(packet_type);
    if (reader_hardware_id != null) builder.append(", reader_hardware_id=").append(reader_hardware_id);
    if (r4_packet != null) builder.append(", r4_packet=").append(r4_packet);
    // Replacing the first two characters swaps the leading comma for the class name; only decision
    // set to x yields SignalFound{decision=x}, and with nothing set the empty text becomes
    // SignalFound{}.
    return builder.replace(0, 2, "SignalFound{").append('}').toString();
  }

  /**
   * Numbered exactly like ClassifyInfo.LinkType but a distinct Java type; tags 1 and 2 decode into
   * this type, not that one.
   */
  public enum LinkType implements WireEnum {
    R4_FAST(0),

    R4_SLOW(1),

    GEN2(2),

    O1(3);

    /**
     * Referenced by name from the tag 1 and tag 2 WireField annotations.
     */
    public static final ProtoAdapter<SignalFound.LinkType> ADAPTER = new ProtoAdapter_LinkType();

    private final int value;

    LinkType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SignalFound.LinkType fromValue(int value) {
      // Returns null for anything outside 0 to 3; the adapter then throws
      // EnumConstantNotFoundException, which the message decoder catches.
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
        // R4_FAST, the constant for 0, is handed to EnumAdapter as the identity value.
        super(SignalFound.LinkType.class, Syntax.PROTO_2, SignalFound.LinkType.fromValue(0));
      }

      @Override protected SignalFound.LinkType fromValue(int value) {
        return SignalFound.LinkType.fromValue(value);
      }
    }
  }

  /**
   * Numbers start at 1, so 0 has no constant here and fromValue(0) returns null.
   */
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
        // The identity passed is GEN2_READER, the constant for 1, because 0 maps to nothing in
        // this enum.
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
      // Accepts 0 to 2 only; 3 or a negative value gives null.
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
        // Unlike ReaderType, this enum has a constant for 0, FORWARD, which becomes the identity.
        super(SignalFound.SwipeDirection.class, Syntax.PROTO_2, SignalFound.SwipeDirection.fromValue(0));
      }

      @Override protected SignalFound.SwipeDirection fromValue(int value) {
        return SignalFound.SwipeDirection.fromValue(value);
      }
    }
  }

  /**
   * Values run 0, 1, 3, 4, with no constant for 2.
   */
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
      // A 2, a negative value or anything above 4 returns null; the message decoder then records
      // the number as an unknown varint on tag 4.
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
        // R4_AWAKE, the constant for 0, serves as the identity.
        super(SignalFound.PacketType.class, Syntax.PROTO_2, SignalFound.PacketType.fromValue(0));
      }

      @Override protected SignalFound.PacketType fromValue(int value) {
        return SignalFound.PacketType.fromValue(value);
      }
    }
  }

  /**
   * Six constants numbered 0 to 5 in declaration order; fromValue inverts that mapping and returns
   * null for anything else.
   */
  public enum IssuerId implements WireEnum {
    AMERICAN_EXPRESS(0),

    DISCOVER(1),

    OTHER(2),

    JCB(3),

    MASTERCARD(4),

    VISA(5);

    public static final ProtoAdapter<SignalFound.IssuerId> ADAPTER = new ProtoAdapter_IssuerId();

    private final int value;

    IssuerId(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SignalFound.IssuerId fromValue(int value) {
      switch (value) {
        case 0: return AMERICAN_EXPRESS;
        case 1: return DISCOVER;
        case 2: return OTHER;
        case 3: return JCB;
        case 4: return MASTERCARD;
        case 5: return VISA;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_IssuerId extends EnumAdapter<SignalFound.IssuerId> {
      ProtoAdapter_IssuerId() {
        super(SignalFound.IssuerId.class, Syntax.PROTO_2, SignalFound.IssuerId.fromValue(0));
      }

      @Override protected SignalFound.IssuerId fromValue(int value) {
        return SignalFound.IssuerId.fromValue(value);
      }
    }
  }

  /**
   * The R4 packet of a decoded SqLink signal: its card data section.
   */
  public static final class R4Packet extends Message<SignalFound.R4Packet, SignalFound.R4Packet.Builder> {
    public static final ProtoAdapter<SignalFound.R4Packet> ADAPTER = new ProtoAdapter_R4Packet();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$R4CardData#ADAPTER"
    )
    public final SignalFound.R4CardData r4_card_data;

    /**
     * A null r4_card_data means tag 1 is absent, so the packet encodes to its unknown bytes only.
     */
    public R4Packet(SignalFound.R4CardData r4_card_data) {
      this(r4_card_data, ByteString.EMPTY);
    }

    public R4Packet(SignalFound.R4CardData r4_card_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.r4_card_data = r4_card_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the card data reference and the unknown bytes into a fresh builder.
      builder.r4_card_data = r4_card_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof R4Packet)) return false;
      R4Packet o = (R4Packet) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(r4_card_data, o.r4_card_data);
    }

    @Override
    public int hashCode() {
      // Same caching as the outer message: 0 marks the hash as not computed, and the result is the
      // unknown bytes' hash times 37 plus the card data's hash, or 0 when it is null.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (r4_card_data != null ? r4_card_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (r4_card_data != null) builder.append(", r4_card_data=").append(r4_card_data);
      // Gives R4Packet{r4_card_data=R4CardData{counter=N}} when set and R4Packet{} when not.
      return builder.replace(0, 2, "R4Packet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SignalFound.R4Packet, Builder> {
      public SignalFound.R4CardData r4_card_data;

      public Builder() {
      }

      public Builder r4_card_data(SignalFound.R4CardData r4_card_data) {
        this.r4_card_data = r4_card_data;
        return this;
      }

      @Override
      public SignalFound.R4Packet build() {
        return new SignalFound.R4Packet(r4_card_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_R4Packet extends ProtoAdapter<SignalFound.R4Packet> {
      public ProtoAdapter_R4Packet() {
        super(FieldEncoding.LENGTH_DELIMITED, SignalFound.R4Packet.class, "type.googleapis.com/squareup.logging.events.swipe_experience.SignalFound.R4Packet", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
      }

      @Override
      public int encodedSize(SignalFound.R4Packet value) {
        // encodedSizeWithTag includes the tag and length prefix and gives 0 for null; this total
        // must match what encode writes, because the enclosing message uses it for its own length
        // prefix.
        return SignalFound.R4CardData.ADAPTER.encodedSizeWithTag(1, value.r4_card_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SignalFound.R4Packet value) throws IOException {
        // Known tag first and unknown bytes last, the same layout as the outer message.
        SignalFound.R4CardData.ADAPTER.encodeWithTag(writer, 1, value.r4_card_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, SignalFound.R4Packet value) throws IOException {
        // ReverseProtoWriter fills from the end, so the unknown bytes are written first in order
        // to land last, giving the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields());
        SignalFound.R4CardData.ADAPTER.encodeWithTag(writer, 1, value.r4_card_data);
      }

      @Override
      public SignalFound.R4Packet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this nested message, so the loop stops at the boundary
        // opened by beginMessage rather than at the end of the whole stream.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 replaces the earlier card data instead of merging with it.
            case 1: builder.r4_card_data(SignalFound.R4CardData.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SignalFound.R4Packet redact(SignalFound.R4Packet value) {
        Builder builder = value.newBuilder();
        // Redaction recurses into the card data before clearing this packet's own unknown bytes.
        if (builder.r4_card_data != null) builder.r4_card_data = SignalFound.R4CardData.ADAPTER.redact(builder.r4_card_data);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The card data section of an R4 packet: the reader's swipe counter.
   */
  public static final class R4CardData extends Message<SignalFound.R4CardData, SignalFound.R4CardData.Builder> {
    public static final ProtoAdapter<SignalFound.R4CardData> ADAPTER = new ProtoAdapter_R4CardData();

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 values are carried in a signed Long, so a counter above Long.MAX_VALUE reads as
     * negative in Java.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long counter;

    public R4CardData(Long counter) {
      this(counter, ByteString.EMPTY);
    }

    public R4CardData(Long counter, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.counter = counter;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the counter and the unknown bytes, so a rebuilt message keeps both.
      builder.counter = counter;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof R4CardData)) return false;
      R4CardData o = (R4CardData) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(counter, o.counter);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The unknown bytes' hash times 37 plus the counter's hash, or 0 when the counter is null.
        result = result * 37 + (counter != null ? counter.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (counter != null) builder.append(", counter=").append(counter);
      return builder.replace(0, 2, "R4CardData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SignalFound.R4CardData, Builder> {
      public Long counter;

      public Builder() {
      }

      public Builder counter(Long counter) {
        this.counter = counter;
        return this;
      }

      @Override
      public SignalFound.R4CardData build() {
        // No range check is done; any Long, including null, is accepted.
        return new SignalFound.R4CardData(counter, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_R4CardData extends ProtoAdapter<SignalFound.R4CardData> {
      public ProtoAdapter_R4CardData() {
        super(FieldEncoding.LENGTH_DELIMITED, SignalFound.R4CardData.class, "type.googleapis.com/squareup.logging.events.swipe_experience.SignalFound.R4CardData", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
      }

      @Override
      public int encodedSize(SignalFound.R4CardData value) {
        // UINT64 is a varint, so a counter of 300 takes two value bytes plus one tag byte, 3 in
        // all; null adds nothing.
        return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.counter)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SignalFound.R4CardData value) throws IOException {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.counter);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, SignalFound.R4CardData value) throws IOException {
        // Unknown bytes are written first so that, read front to back, they follow the counter.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.counter);
      }

      @Override
      public SignalFound.R4CardData decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Any tag other than 1 is buffered as unknown and kept on the built message.
            case 1: builder.counter(ProtoAdapter.UINT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SignalFound.R4CardData redact(SignalFound.R4CardData value) {
        // The counter is kept and only unknown bytes are removed, so redaction changes this
        // message only when unrecognised tags were present.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Public mutable fields mirror the message's fields; build does no checks, so any combination,
   * including all nulls, is accepted.
   */
  public static final class Builder extends Message.Builder<SignalFound, Builder> {
    public SignalFound.LinkType link_type;

    public SignalFound.LinkType classified_link_type;

    public String decision;

    public SignalFound.PacketType packet_type;

    public String reader_hardware_id;

    public SignalFound.R4Packet r4_packet;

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

    public Builder packet_type(SignalFound.PacketType packet_type) {
      this.packet_type = packet_type;
      return this;
    }

    public Builder reader_hardware_id(String reader_hardware_id) {
      this.reader_hardware_id = reader_hardware_id;
      return this;
    }

    public Builder r4_packet(SignalFound.R4Packet r4_packet) {
      this.r4_packet = r4_packet;
      return this;
    }

    @Override
    public SignalFound build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields,
      // during decode or by newBuilder.
      return new SignalFound(link_type, classified_link_type, decision, packet_type, reader_hardware_id,
          r4_packet, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignalFound extends ProtoAdapter<SignalFound> {
    public ProtoAdapter_SignalFound() {
      super(FieldEncoding.LENGTH_DELIMITED, SignalFound.class, "type.googleapis.com/squareup.logging.events.swipe_experience.SignalFound", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
    }

    @Override
    public int encodedSize(SignalFound value) {
      // Sums each field's tagged size plus the raw unknown bytes; a message with only link_type
      // set to GEN2 is 2 bytes, the tag byte 0x08 and the varint 2.
      return SignalFound.LinkType.ADAPTER.encodedSizeWithTag(1, value.link_type)
        + SignalFound.LinkType.ADAPTER.encodedSizeWithTag(2, value.classified_link_type)
        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.decision)
        + SignalFound.PacketType.ADAPTER.encodedSizeWithTag(4, value.packet_type)
        + ProtoAdapter.STRING.encodedSizeWithTag(5, value.reader_hardware_id)
        + SignalFound.R4Packet.ADAPTER.encodedSizeWithTag(6, value.r4_packet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignalFound value) throws IOException {
      // Writes fields in ascending tag order and unknown bytes last, so re-encoding a decoded
      // message moves unrecognised tags after the known ones, wherever they first appeared.
      SignalFound.LinkType.ADAPTER.encodeWithTag(writer, 1, value.link_type);
      SignalFound.LinkType.ADAPTER.encodeWithTag(writer, 2, value.classified_link_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decision);
      SignalFound.PacketType.ADAPTER.encodeWithTag(writer, 4, value.packet_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_hardware_id);
      SignalFound.R4Packet.ADAPTER.encodeWithTag(writer, 6, value.r4_packet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SignalFound value) throws IOException {
      // The reverse writer builds output back to front, so this order mirrors the forward encode
      // and produces identical bytes.
      writer.writeBytes(value.unknownFields());
      SignalFound.R4Packet.ADAPTER.encodeWithTag(writer, 6, value.r4_packet);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_hardware_id);
      SignalFound.PacketType.ADAPTER.encodeWithTag(writer, 4, value.packet_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decision);
      SignalFound.LinkType.ADAPTER.encodeWithTag(writer, 2, value.classified_link_type);
      SignalFound.LinkType.ADAPTER.encodeWithTag(writer, 1, value.link_type);
    }

    @Override
    public SignalFound decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the current message; if a tag repeats, the
      // later value overwrites the builder field.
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
          // Tags 3 and 5 are strings and have no not-found path.
          case 3: builder.decision(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.packet_type(SignalFound.PacketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.reader_hardware_id(ProtoAdapter.STRING.decode(reader)); break;
          // The nested adapter reads exactly the length-delimited bytes of tag 6 and stops at
          // their end.
          case 6: builder.r4_packet(SignalFound.R4Packet.ADAPTER.decode(reader)); break;
          default: {
            // readUnknownField buffers the skipped field so endMessageAndGetUnknownFields can
            // return it after the loop.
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
      // Only r4_packet needs recursion; the enum and string fields pass through unchanged, and
      // unknown bytes are dropped at every level.
      if (builder.r4_packet != null) builder.r4_packet = SignalFound.R4Packet.ADAPTER.redact(builder.r4_packet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
