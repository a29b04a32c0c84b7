/*
 * Holds one optional enum value as an immutable Wire protobuf message. Instances come from the
 * constructors or from a Builder. The nested ADAPTER converts them to wire bytes and back: decode
 * fills a Builder tag by tag and then calls build, while encode and encodedSize read the field and
 * the retained unknown bytes. The message adapter uses DemodResult's own adapter for tag 1. Bytes
 * the decoder does not recognise, including numbers missing from DemodResult, are kept as unknown
 * fields, so decoding and then encoding writes them back.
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
 * The demodulation stats of one SqLink (R4) swipe: its result. Only the field that the R4
 * decoders set is held. The reader library numbers results and last-4 statuses by these enums'
 * order (gum Mapping indexes values()); the code names two results and no last-4 status, so
 * Last4Status holds no constant.
 */
public final class SqLinkDemodInfo extends Message<SqLinkDemodInfo, SqLinkDemodInfo.Builder> {
  /**
   * Every constructor hands this single adapter to the Message base class, and all encoding,
   * decoding and redaction of instances goes through it.
   */
  public static final ProtoAdapter<SqLinkDemodInfo> ADAPTER = new ProtoAdapter_SqLinkDemodInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent on decode or never set on the Builder; encode then writes nothing
   * for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SqLinkDemodInfo$DemodResult#ADAPTER"
  )
  public final SqLinkDemodInfo.DemodResult result;

  public SqLinkDemodInfo(SqLinkDemodInfo.DemodResult result) {
    this(result, ByteString.EMPTY);
  }

  /**
   * The base class holds unknownFields, and both encoders write those bytes alongside the known
   * field; the one-argument constructor passes ByteString.EMPTY.
   */
  public SqLinkDemodInfo(SqLinkDemodInfo.DemodResult result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    // Copies both the field and the unknown bytes, so calling build() on the unchanged builder
    // gives an equal message.
    Builder builder = new Builder();
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SqLinkDemodInfo)) return false;
    SqLinkDemodInfo o = (SqLinkDemodInfo) other;
    // Messages with the same result but different unknown bytes are not equal; Internal.equals
    // counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // The base class's hashCode field starts at 0 and caches the value; a computed hash of 0 is
    // recomputed on every call. With unknown hash u, the result is u*37 + result.hashCode(), or
    // u*37 when result is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", which the replace below swaps for the
    // type name and brace.
    if (result != null) builder.append(", result=").append(result);
    // When result is null the builder is empty and replace(0, 2, ...) still works, giving
    // "SqLinkDemodInfo{}"; with INVALID_PACKET it gives "SqLinkDemodInfo{result=INVALID_PACKET}".
    return builder.replace(0, 2, "SqLinkDemodInfo{").append('}').toString();
  }

  public enum DemodResult implements WireEnum {
    INCOMPLETE(0),

    INVALID_PACKET(1);

    /**
     * The message adapter uses this for tag 1; it writes and reads the getValue number as a
     * varint.
     */
    public static final ProtoAdapter<SqLinkDemodInfo.DemodResult> ADAPTER = new ProtoAdapter_DemodResult();

    private final int value;

    DemodResult(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SqLinkDemodInfo.DemodResult fromValue(int value) {
      // Any number other than 0 or 1 returns null, which makes EnumAdapter throw
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 0: return INCOMPLETE;
        case 1: return INVALID_PACKET;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_DemodResult extends EnumAdapter<SqLinkDemodInfo.DemodResult> {
      ProtoAdapter_DemodResult() {
        // The third argument is the identity value handed to EnumAdapter, here INCOMPLETE, because
        // fromValue(0) returns it.
        super(SqLinkDemodInfo.DemodResult.class, Syntax.PROTO_2, SqLinkDemodInfo.DemodResult.fromValue(0));
      }

      @Override protected SqLinkDemodInfo.DemodResult fromValue(int value) {
        return SqLinkDemodInfo.DemodResult.fromValue(value);
      }
    }
  }

  public enum Last4Status implements WireEnum {
    ;

    public static final ProtoAdapter<SqLinkDemodInfo.Last4Status> ADAPTER = new ProtoAdapter_Last4Status();

    private final int value;

    Last4Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SqLinkDemodInfo.Last4Status fromValue(int value) {
      // A linear search over values() that compares each stored number and returns null when none
      // matches.
      for (SqLinkDemodInfo.Last4Status status : values()) {
        if (status.value == value) return status;
      }
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Last4Status extends EnumAdapter<SqLinkDemodInfo.Last4Status> {
      ProtoAdapter_Last4Status() {
        // Passes null as the identity value, unlike DemodResult's adapter.
        super(SqLinkDemodInfo.Last4Status.class, Syntax.PROTO_2, null);
      }

      @Override protected SqLinkDemodInfo.Last4Status fromValue(int value) {
        return SqLinkDemodInfo.Last4Status.fromValue(value);
      }
    }
  }

  /**
   * Mutable counterpart of the message: result can be set directly or through result(), and
   * build() combines it with the unknown bytes collected by addUnknownFields.
   */
  public static final class Builder extends Message.Builder<SqLinkDemodInfo, Builder> {
    public SqLinkDemodInfo.DemodResult result;

    public Builder() {
    }

    public Builder result(SqLinkDemodInfo.DemodResult result) {
      this.result = result;
      return this;
    }

    @Override
    public SqLinkDemodInfo build() {
      return new SqLinkDemodInfo(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SqLinkDemodInfo extends ProtoAdapter<SqLinkDemodInfo> {
    public ProtoAdapter_SqLinkDemodInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SqLinkDemodInfo.class, "type.googleapis.com/squareup.logging.events.swipe_experience.SqLinkDemodInfo", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
    }

    @Override
    public int encodedSize(SqLinkDemodInfo value) {
      // A null result adds no bytes. INVALID_PACKET costs one key byte (0x08: tag 1, varint) plus
      // one value byte, so 2 bytes plus the unknown bytes.
      return SqLinkDemodInfo.DemodResult.ADAPTER.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SqLinkDemodInfo value) throws IOException {
      SqLinkDemodInfo.DemodResult.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SqLinkDemodInfo value) throws IOException {
      // ReverseProtoWriter fills its output from the end, so the unknown bytes are written first
      // to land last, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      SqLinkDemodInfo.DemodResult.ADAPTER.encodeWithTag(writer, 1, value.result);
    }

    @Override
    public SqLinkDemodInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs after the loop;
      // unknown fields read in between are gathered under it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.result(SqLinkDemodInfo.DemodResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised number such as 7 leaves result null and is stored as unknown field
              // 1 with varint value 7, so re-encoding keeps it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Consumes the bytes of any other tag and records them so they reach the unknown
            // fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SqLinkDemodInfo redact(SqLinkDemodInfo value) {
      Builder builder = value.newBuilder();
      // Redaction removes only the unknown bytes; result is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
