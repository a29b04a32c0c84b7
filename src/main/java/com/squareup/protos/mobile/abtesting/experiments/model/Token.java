/*
 * Pairs a token string with a Type that says what the token stands for, such as a unit, a merchant
 * or a device ID. The nested Type enum maps each constant to its wire number and back, returning
 * null for numbers it does not know. ProtoAdapter_Token writes the string under tag 1 and the type
 * under tag 2. On reading, a type number with no matching constant is kept as an unknown varint
 * field at tag 2 instead of failing, so it is written out again when the message is re-encoded.
 */
package com.squareup.protos.mobile.abtesting.experiments.model;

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
 * Token object contains a token value and the type of what it represents
 */
public final class Token extends Message<Token, Token.Builder> {
  public static final ProtoAdapter<Token> ADAPTER = new ProtoAdapter_Token();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOKEN = "";

  public static final Type DEFAULT_TYPE = Type.UNKNOWN;

  /**
   * Token value string.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * Token type defines what the token value represents.
   * For example, the token value can represent: Unit token, Merchant token, Device ID.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Token$Type#ADAPTER"
  )
  public final Type type;

  public Token(String token, Type type) {
    this(token, type, ByteString.EMPTY);
  }

  public Token(String token, Type type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Token)) return false;
    Token o = (Token) other;
    // Equality also compares unknown fields, so two tokens whose unrecognised type numbers differ
    // are unequal even though both have a null type.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (type != null) builder.append(", type=").append(type);
    // For token "abc" and type MERCHANT this gives "Token{token=abc, type=MERCHANT}"; with both
    // fields null it gives "Token{}".
    return builder.replace(0, 2, "Token{").append('}').toString();
  }

  /**
   * Token type defines what the token value represents
   */
  public enum Type implements WireEnum {
    /**
     * Wire number 0 is UNKNOWN, which is also DEFAULT_TYPE; it is distinct from a null type, which
     * encode leaves out of the output.
     */
    UNKNOWN(0),

    /**
     * Token represents the unit id
     */
    UNIT(1),

    /**
     * Token represents the merchant token
     */
    MERCHANT(2),

    /**
     * Token represents the device ID
     */
    DEVICE_ID(3);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Returns null for any number outside 0 to 3; the enum adapter turns that null into the
      // EnumConstantNotFoundException handled in decode.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return UNIT;
        case 2: return MERCHANT;
        case 3: return DEVICE_ID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<Token, Builder> {
    public String token;

    public Type type;

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    @Override
    public Token build() {
      return new Token(token, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Token extends ProtoAdapter<Token> {
    public ProtoAdapter_Token() {
      super(FieldEncoding.LENGTH_DELIMITED, Token.class);
    }

    @Override
    public int encodedSize(Token value) {
      // Sized from the same two fields that encode writes, plus the unknown bytes; the two methods
      // must stay in step.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + Type.ADAPTER.encodedSizeWithTag(2, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Token value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      Type.ADAPTER.encodeWithTag(writer, 2, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Token decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's bookkeeping handle for the nested message and is
      // unrelated to the token field of the same name.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // For example, type number 9 on the wire leaves type null and records tag 2 with
              // value 9 in the unknown fields; encode later writes those bytes after the known
              // fields, so the 9 survives a round trip.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Token redact(Token value) {
      Builder builder = value.newBuilder();
      // Redaction clears unknown fields, which also discards any unrecognised type number that
      // decode kept there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
