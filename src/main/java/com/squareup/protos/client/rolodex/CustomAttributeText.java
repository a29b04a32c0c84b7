/*
 * Wire protobuf message that declares no fields, with an enum Condition nested inside it. Every
 * tag decode reads is stored as an unknown field, encode writes those bytes back, and equals and
 * hashCode depend on them alone. Condition is separate from the message's wire data: it has its
 * own EnumAdapter and is not read or written by ProtoAdapter_CustomAttributeText.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * A text custom attribute, as the customer filters name it. Written from its one caller, the filter,
 * which uses only its Condition (no fields of the message are read, so it declares none).
 */
public final class CustomAttributeText extends Message<CustomAttributeText, CustomAttributeText.Builder> {
  public static final ProtoAdapter<CustomAttributeText> ADAPTER = new ProtoAdapter_CustomAttributeText();

  private static final long serialVersionUID = 0L;

  public CustomAttributeText() {
    this(ByteString.EMPTY);
  }

  public CustomAttributeText(ByteString unknownFields) {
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
    if (!(other instanceof CustomAttributeText)) return false;
    CustomAttributeText o = (CustomAttributeText) other;
    // With no declared fields, equality is decided by the unknown-field bytes alone.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so this always yields "CustomAttributeText{}".
    return builder.replace(0, 2, "CustomAttributeText{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CustomAttributeText, Builder> {
    public Builder() {
    }

    @Override
    public CustomAttributeText build() {
      return new CustomAttributeText(super.buildUnknownFields());
    }
  }

  /**
   * How a filter's value is matched against a custom attribute's text.
   */
  public enum Condition implements WireEnum {
    /**
     * The only constant, number 0.
     */
    UNKNOWN(0);

    public static final ProtoAdapter<Condition> ADAPTER = new ProtoAdapter_Condition();

    /**
     * The wire number, returned by getValue for encoding.
     */
    private final int value;

    Condition(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number but 0; ProtoAdapter_Condition hands that null on to EnumAdapter
     * when it decodes.
     */
    public static Condition fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Condition extends EnumAdapter<Condition> {
      ProtoAdapter_Condition() {
        super(Condition.class);
      }

      @Override
      protected Condition fromValue(int value) {
        return Condition.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_CustomAttributeText extends ProtoAdapter<CustomAttributeText> {
    public ProtoAdapter_CustomAttributeText() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeText.class);
    }

    @Override
    public int encodedSize(CustomAttributeText value) {
      // Only the retained unknown bytes are written, so their size is the whole encoded size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomAttributeText value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomAttributeText decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The single default branch sends every tag to readUnknownField until nextTag returns
          // -1.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CustomAttributeText redact(CustomAttributeText value) {
      // Clearing the unknown fields removes all content, leaving an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
