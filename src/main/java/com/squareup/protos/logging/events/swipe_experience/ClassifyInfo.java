/*
 * Defines a Wire proto2 message with no declared fields, together with a nested LinkType enum that
 * has its own enum adapter. Every byte the message decodes is kept as unknown fields and written
 * back unchanged. The ADAPTER drives encoding, decoding and redaction, and equals, hashCode and
 * newBuilder all work from those retained unknown-field bytes alone.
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

import java.io.IOException;

import okio.ByteString;

/**
 * How the audio reader classified a swipe signal. Only its link type enum is read (the reader
 * library's link type numbers, the same numbering as {@link SignalFound.LinkType}); no field of the
 * message is read or set.
 */
public final class ClassifyInfo extends Message<ClassifyInfo, ClassifyInfo.Builder> {
  public static final ProtoAdapter<ClassifyInfo> ADAPTER = new ProtoAdapter_ClassifyInfo();

  private static final long serialVersionUID = 0L;

  public ClassifyInfo() {
    // An empty instance holds ByteString.EMPTY, so it equals any instance decoded from zero bytes.
    this(ByteString.EMPTY);
  }

  public ClassifyInfo(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClassifyInfo)) return false;
    ClassifyInfo o = (ClassifyInfo) other;
    // There are no declared fields to compare, so two instances are equal exactly when their
    // unknown bytes match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Prints no content even when unknown bytes are present, so two unequal instances can print
    // the same text.
    return "ClassifyInfo{}";
  }

  public enum LinkType implements WireEnum {
    R4_FAST(0),

    R4_SLOW(1),

    GEN2(2),

    O1(3);

    public static final ProtoAdapter<ClassifyInfo.LinkType> ADAPTER = new ProtoAdapter_LinkType();

    private final int value;

    LinkType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ClassifyInfo.LinkType fromValue(int value) {
      // Values outside 0 to 3 give null rather than throwing; EnumAdapter turns that null into an
      // EnumConstantNotFoundException while decoding.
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

    private static final class ProtoAdapter_LinkType extends EnumAdapter<ClassifyInfo.LinkType> {
      ProtoAdapter_LinkType() {
        // R4_FAST, the constant for 0, is passed to EnumAdapter as this proto2 enum's identity
        // value.
        super(ClassifyInfo.LinkType.class, Syntax.PROTO_2, ClassifyInfo.LinkType.fromValue(0));
      }

      @Override protected ClassifyInfo.LinkType fromValue(int value) {
        return ClassifyInfo.LinkType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<ClassifyInfo, Builder> {
    public Builder() {
    }

    @Override
    public ClassifyInfo build() {
      return new ClassifyInfo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClassifyInfo extends ProtoAdapter<ClassifyInfo> {
    public ProtoAdapter_ClassifyInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ClassifyInfo.class, "type.googleapis.com/squareup.logging.events.swipe_experience.ClassifyInfo", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
    }

    @Override
    public int encodedSize(ClassifyInfo value) {
      // The size is only the raw unknown bytes because nothing else is written; it must match what
      // encode writes, or an enclosing length prefix would be wrong.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClassifyInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ClassifyInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClassifyInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag is buffered as unknown, so endMessageAndGetUnknownFields can return it once
        // nextTag reports -1.
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ClassifyInfo redact(ClassifyInfo value) {
      Builder builder = value.newBuilder();
      // Redaction drops all unknown bytes, so the result always equals new ClassifyInfo().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
