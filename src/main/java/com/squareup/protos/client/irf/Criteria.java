/*
 * Immutable protobuf message describing a condition: a conditional_target string (tag 1), a value
 * string (tag 2) and a CriteriaType enum (tag 3), with its builder and binary adapter. The nested
 * enum maps wire numbers 0 and 1 to constants and carries its own adapter, which the message
 * adapter uses for tag 3. Decoding fills a Builder and build() creates the message. Enum numbers
 * that fromValue does not know are kept as unknown varint fields instead of failing the decode.
 * Unknown fields take part in equals, hashCode and encoding.
 */
package com.squareup.protos.client.irf;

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

public final class Criteria extends Message<Criteria, Criteria.Builder> {
  public static final ProtoAdapter<Criteria> ADAPTER = new ProtoAdapter_Criteria();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are declared here, but the constructors and build() store null for unset fields, so
   * criteria_type is null, not UNKNOWN, when absent.
   */
  public static final CriteriaType DEFAULT_CRITERIA_TYPE = CriteriaType.UNKNOWN;

  public static final String DEFAULT_CONDITIONAL_TARGET = "";

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String conditional_target;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.irf.Criteria$CriteriaType#ADAPTER"
  )
  public final CriteriaType criteria_type;

  public Criteria(String conditional_target, String value, CriteriaType criteria_type) {
    this(conditional_target, value, criteria_type, ByteString.EMPTY);
  }

  /**
   * Parameter order follows tag order 1, 2, 3.
   */
  public Criteria(String conditional_target, String value, CriteriaType criteria_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.conditional_target = conditional_target;
    this.value = value;
    this.criteria_type = criteria_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.conditional_target = conditional_target;
    builder.value = value;
    builder.criteria_type = criteria_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Criteria)) return false;
    Criteria o = (Criteria) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(conditional_target, o.conditional_target)
        && Internal.equals(value, o.value)
        && Internal.equals(criteria_type, o.criteria_type);
  }

  @Override
  public int hashCode() {
    // 0 marks the cache as empty. Each field is folded in with multiplier 37, and a null field
    // contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (conditional_target != null ? conditional_target.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (criteria_type != null ? criteria_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (conditional_target != null) builder.append(", conditional_target=").append(conditional_target);
    if (value != null) builder.append(", value=").append(value);
    if (criteria_type != null) builder.append(", criteria_type=").append(criteria_type);
    // With only criteria_type set to ANSWER_MATCH_EXACT the buffer is ",
    // criteria_type=ANSWER_MATCH_EXACT", and the result is
    // Criteria{criteria_type=ANSWER_MATCH_EXACT}.
    return builder.replace(0, 2, "Criteria{").append('}').toString();
  }

  /**
   * Each constant holds its wire number, which getValue returns and fromValue maps back.
   */
  public enum CriteriaType implements WireEnum {
    UNKNOWN(0),

    ANSWER_MATCH_EXACT(1);

    public static final ProtoAdapter<CriteriaType> ADAPTER = new ProtoAdapter_CriteriaType();

    private final int value;

    CriteriaType(int value) {
      this.value = value;
    }

    public static CriteriaType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return ANSWER_MATCH_EXACT;
        // Any number other than 0 or 1, such as 5, yields null rather than an exception.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_CriteriaType extends EnumAdapter<CriteriaType> {
      ProtoAdapter_CriteriaType() {
        super(CriteriaType.class);
      }

      @Override
      protected CriteriaType fromValue(int value) {
        return CriteriaType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<Criteria, Builder> {
    public String conditional_target;

    public String value;

    /**
     * Left null unless set through the setter or copied in by newBuilder.
     */
    public CriteriaType criteria_type;

    public Builder() {
    }

    public Builder conditional_target(String conditional_target) {
      this.conditional_target = conditional_target;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder criteria_type(CriteriaType criteria_type) {
      this.criteria_type = criteria_type;
      return this;
    }

    @Override
    public Criteria build() {
      // The unknown-field buffer, including any kept enum numbers, becomes the message's unknown
      // fields.
      return new Criteria(conditional_target, value, criteria_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Criteria extends ProtoAdapter<Criteria> {
    public ProtoAdapter_Criteria() {
      super(FieldEncoding.LENGTH_DELIMITED, Criteria.class);
    }

    @Override
    public int encodedSize(Criteria value) {
      // Field order here and in encode is 1, 2, 3, then the unknown bytes, and both must change
      // together.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.conditional_target)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          + CriteriaType.ADAPTER.encodedSizeWithTag(3, value.criteria_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Criteria value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conditional_target);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      CriteriaType.ADAPTER.encodeWithTag(writer, 3, value.criteria_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Criteria decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.conditional_target(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // For a number fromValue rejects, e.g. 5, the adapter throws
            // EnumConstantNotFoundException. The catch stores 5 as an unknown varint under tag 3,
            // so criteria_type keeps whatever it held before and re-encoding still writes the 5.
            try {
              builder.criteria_type(CriteriaType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields gathered by readUnknownField are appended after any that the catch above
      // already added.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Criteria redact(Criteria value) {
      // All three fields are kept, and only the unknown fields, including unrecognised enum
      // numbers, are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
