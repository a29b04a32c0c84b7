/*
 * Defines an immutable Wire protocol-buffer message for one identity mapping of a loyalty account.
 * It holds a token, a Type enum saying whether the identifier is a phone number or an email
 * address, the identifier itself, and a raw identifier marked as redacted. The nested Builder
 * collects values and build() creates the message, while the nested adapter sizes, encodes,
 * decodes and redacts it using tags 1 to 4. The raw identifier is masked in toString and removed
 * by redact. An enum number that Type does not know is kept as an unknown field rather than lost.
 */
package com.squareup.protos.client.loyalty;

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
 * Identity mapping for a loyalty account.
 */
public final class LoyaltyAccountMapping extends Message<LoyaltyAccountMapping, LoyaltyAccountMapping.Builder> {
  public static final ProtoAdapter<LoyaltyAccountMapping> ADAPTER = new ProtoAdapter_LoyaltyAccountMapping();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOYALTY_ACCOUNT_MAPPING_TOKEN = "";

  /**
   * Declared default for tag 2, the zero-valued constant. The constructors do not apply it, so an
   * unset type stays null.
   */
  public static final Type DEFAULT_TYPE = Type.TYPE_INVALID;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_RAW_ID = "";

  /**
   * The token used to identify the loyalty account mapping
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loyalty_account_mapping_token;

  /**
   * Indicates whether the loyalty program's identifier is a phone number or email address.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMapping$Type#ADAPTER"
  )
  public final Type type;

  /**
   * The identifier, such as a phone number or email address.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The raw identifier; redacted in toString and by the adapter's redact.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String raw_id;

  /**
   * Convenience constructor for a mapping with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public LoyaltyAccountMapping(String loyalty_account_mapping_token, Type type, String id,
      String raw_id) {
    this(loyalty_account_mapping_token, type, id, raw_id, ByteString.EMPTY);
  }

  public LoyaltyAccountMapping(String loyalty_account_mapping_token, Type type, String id,
      String raw_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account_mapping_token = loyalty_account_mapping_token;
    this.type = type;
    this.id = id;
    this.raw_id = raw_id;
  }

  /**
   * Copies all four fields and the unknown fields into a fresh Builder; raw_id is copied too, and
   * it is cleared only later by redact.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_mapping_token = loyalty_account_mapping_token;
    builder.type = type;
    builder.id = id;
    builder.raw_id = raw_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * raw_id takes part in the comparison, so two mappings whose toString output is identical can
   * still be unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoyaltyAccountMapping)) return false;
    LoyaltyAccountMapping o = (LoyaltyAccountMapping) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(loyalty_account_mapping_token, o.loyalty_account_mapping_token)
        && Internal.equals(type, o.type)
        && Internal.equals(id, o.id)
        && Internal.equals(raw_id, o.raw_id);
  }

  /**
   * Cached like the account's hash, with 0 meaning not computed, so a real hash of 0 is recomputed
   * each time. raw_id is included.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (loyalty_account_mapping_token != null ? loyalty_account_mapping_token.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (raw_id != null ? raw_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (loyalty_account_mapping_token != null) {
      builder.append(", loyalty_account_mapping_token=");
      builder.append(loyalty_account_mapping_token);
    }
    if (type != null) {
      builder.append(", type=");
      builder.append(type);
    }
    if (id != null) {
      builder.append(", id=");
      builder.append(id);
    }
    // Only a fixed marker is appended after raw_id=, never the value, so the output shows that
    // raw_id was set without revealing it.
    if (raw_id != null) {
      builder.append(", raw_id=\u2588\u2588");
    }
    // Replaces the leading ", " of the first appended field with the class name. With no fields
    // set, the result is LoyaltyAccountMapping{}.
    return builder.replace(0, 2, "LoyaltyAccountMapping{").append('}').toString();
  }

  /**
   * Each constant carries the number written on the wire, and that number comes from getValue, not
   * from the constant's ordinal.
   */
  public enum Type implements WireEnum {
    TYPE_INVALID(0),

    /**
     * Loyalty program identified by phone number.
     */
    TYPE_PHONE(1),

    /**
     * Loyalty program identified by email address.
     */
    TYPE_EMAIL(2);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Only 0, 1 and 2 are mapped. For example, 5 gives null, which the enum adapter turns into
      // the EnumConstantNotFoundException caught in decode.
      switch (value) {
        case 0: return TYPE_INVALID;
        case 1: return TYPE_PHONE;
        case 2: return TYPE_EMAIL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Lets the shared EnumAdapter map the integers it reads to constants through fromValue.
     */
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

  /**
   * Mutable counterpart of the message. Fields start null, and build() passes them on as they are,
   * with no defaults applied.
   */
  public static final class Builder extends Message.Builder<LoyaltyAccountMapping, Builder> {
    public String loyalty_account_mapping_token;

    public Type type;

    public String id;

    public String raw_id;

    public Builder() {
    }

    /**
     * The token used to identify the loyalty account mapping
     */
    public Builder loyalty_account_mapping_token(String loyalty_account_mapping_token) {
      this.loyalty_account_mapping_token = loyalty_account_mapping_token;
      return this;
    }

    /**
     * Indicates whether the loyalty program's identifier is a phone number or email address.
     */
    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    /**
     * The identifier, such as a phone number or email address.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The raw identifier; redacted in toString and by the adapter's redact.
     */
    public Builder raw_id(String raw_id) {
      this.raw_id = raw_id;
      return this;
    }

    @Override
    public LoyaltyAccountMapping build() {
      // Includes unknown fields added during decode, among them any Type numbers that could not be
      // mapped.
      return new LoyaltyAccountMapping(loyalty_account_mapping_token, type, id, raw_id,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoyaltyAccountMapping extends ProtoAdapter<LoyaltyAccountMapping> {
    public ProtoAdapter_LoyaltyAccountMapping() {
      super(FieldEncoding.LENGTH_DELIMITED, LoyaltyAccountMapping.class);
    }

    @Override
    public int encodedSize(LoyaltyAccountMapping value) {
      // The sum of each field's tagged size plus the unknown bytes; it must stay in step with
      // encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.loyalty_account_mapping_token)
          + Type.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.raw_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoyaltyAccountMapping value) throws IOException {
      // Written in tag order with raw_id included; only redact drops it, not encode.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loyalty_account_mapping_token);
      Type.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.raw_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoyaltyAccountMapping decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Same read loop as the account adapter: a repeated tag overwrites the earlier value, and
      // unrecognised tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.loyalty_account_mapping_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // An unmapped enum number raises EnumConstantNotFoundException, and the number is
              // stored back as an unknown varint on tag 2 so re-encoding still emits it. For
              // example, a value of 7 leaves type null and adds the unknown field (2, VARINT, 7).
              builder.type(Type.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.raw_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message with the token from beginMessage and attaches the skipped fields to the
      // builder before build().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LoyaltyAccountMapping redact(LoyaltyAccountMapping value) {
      // Keeps token, type and id, clears only raw_id, and drops all unknown fields, including any
      // Type numbers that decode kept as unknown.
      Builder builder = value.newBuilder();
      builder.raw_id = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
