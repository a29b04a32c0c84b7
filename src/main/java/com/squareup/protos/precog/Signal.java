/*
 * Holds one immutable protobuf signal record: three strings, a signal-name enum and a group of
 * five values (tags 5 to 9) of which at most one may be non-null. The Builder collects field
 * values, and build() hands them to the full constructor, which enforces that limit.
 * ProtoAdapter_Signal sizes, writes, reads and redacts the message. Decoding goes through the
 * Builder setters, so a later group tag replaces an earlier one. Enum numbers with no matching
 * constant are kept as unknown fields instead of being lost. The hash is computed once and cached
 * in the base class.
 */
package com.squareup.protos.precog;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Signal extends Message<Signal, Signal.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The adapter handed to the Message base class; all sizing, encoding, decoding and redaction for
   * this type goes through it.
   */
  public static final ProtoAdapter<Signal> ADAPTER = new ProtoAdapter_Signal();

  /**
   * Nothing in this class reads these defaults; a field that is never set stays null, both after
   * build() and after decode.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_VALUE = "";

  public static final String DEFAULT_ANONYMOUS_TOKEN = "";

  public static final SignalName DEFAULT_SIGNAL_NAME = SignalName.SIGNAL_UNKNOWN;

  public static final ProductIntent DEFAULT_PRODUCT_INTENT_VALUE = ProductIntent.PRODUCT_INTENT_UNKNOWN;

  public static final OnboardingEntryPoint DEFAULT_ONBOARDING_ENTRY_POINT_VALUE = OnboardingEntryPoint.OEP_UNKNOWN;

  public static final Variant DEFAULT_VARIANT_VALUE = Variant.VARIANT_UNKNOWN;

  public static final Flow DEFAULT_FLOW_VALUE = Flow.FLOW_UNKNOWN;

  /**
   * Still written under tag 1 and read back like any other string field.
   */
  @Deprecated
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @Deprecated
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String anonymous_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.precog.SignalName#ADAPTER"
  )
  public final SignalName signal_name;

  /**
   * This field and the next four (tags 5 to 9) form a group: the constructor rejects more than one
   * non-null member, and each Builder setter clears the other four.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.precog.ProductIntent#ADAPTER"
  )
  public final ProductIntent product_intent_value;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.precog.OnboardingEntryPoint#ADAPTER"
  )
  public final OnboardingEntryPoint onboarding_entry_point_value;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.precog.ProductInterestWeight#ADAPTER"
  )
  public final ProductInterestWeight product_interest_weight_value;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.precog.Variant#ADAPTER"
  )
  public final Variant variant_value;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.precog.Flow#ADAPTER"
  )
  public final Flow flow_value;

  /**
   * Shortcut for building from code with no preserved unknown fields; it passes ByteString.EMPTY
   * to the full constructor.
   */
  public Signal(String name, String value, String anonymous_token, SignalName signal_name,
      ProductIntent product_intent_value, OnboardingEntryPoint onboarding_entry_point_value,
      ProductInterestWeight product_interest_weight_value, Variant variant_value,
      Flow flow_value) {
    this(name, value, anonymous_token, signal_name, product_intent_value,
        onboarding_entry_point_value, product_interest_weight_value, variant_value, flow_value,
        ByteString.EMPTY);
  }

  /**
   * The group check runs after super() because Java requires the base call first. If it fails, an
   * IllegalArgumentException is thrown and no fields are assigned. Any field may be null.
   */
  public Signal(String name, String value, String anonymous_token, SignalName signal_name,
      ProductIntent product_intent_value, OnboardingEntryPoint onboarding_entry_point_value,
      ProductInterestWeight product_interest_weight_value, Variant variant_value,
      Flow flow_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Example: product_intent_value and flow_value both set gives a count of 2, so the constructor
    // throws. With only variant_value set the count is 1, and with none set it is 0; both pass.
    if (Internal.countNonNull(product_intent_value, onboarding_entry_point_value, product_interest_weight_value, variant_value, flow_value) > 1) {
      throw new IllegalArgumentException("at most one of product_intent_value, onboarding_entry_point_value, product_interest_weight_value, variant_value, flow_value may be non-null");
    }
    this.name = name;
    this.value = value;
    this.anonymous_token = anonymous_token;
    this.signal_name = signal_name;
    this.product_intent_value = product_intent_value;
    this.onboarding_entry_point_value = onboarding_entry_point_value;
    this.product_interest_weight_value = product_interest_weight_value;
    this.variant_value = variant_value;
    this.flow_value = flow_value;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so changing the builder
   * never touches this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.value = value;
    builder.anonymous_token = anonymous_token;
    builder.signal_name = signal_name;
    builder.product_intent_value = product_intent_value;
    builder.onboarding_entry_point_value = onboarding_entry_point_value;
    builder.product_interest_weight_value = product_interest_weight_value;
    builder.variant_value = variant_value;
    builder.flow_value = flow_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count too: two messages with the same known fields but different preserved
   * unknown bytes are not equal. Internal.equals compares nullable fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Signal)) return false;
    Signal o = (Signal) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(value, o.value)
        && Internal.equals(anonymous_token, o.anonymous_token)
        && Internal.equals(signal_name, o.signal_name)
        && Internal.equals(product_intent_value, o.product_intent_value)
        && Internal.equals(onboarding_entry_point_value, o.onboarding_entry_point_value)
        && Internal.equals(product_interest_weight_value, o.product_interest_weight_value)
        && Internal.equals(variant_value, o.variant_value)
        && Internal.equals(flow_value, o.flow_value);
  }

  /**
   * A cached value of 0 means "not yet computed". A message whose hash really is 0 is recomputed
   * on every call, which gives the same answer. Each field is folded in with multiplier 37, and a
   * null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (anonymous_token != null ? anonymous_token.hashCode() : 0);
      result = result * 37 + (signal_name != null ? signal_name.hashCode() : 0);
      result = result * 37 + (product_intent_value != null ? product_intent_value.hashCode() : 0);
      result = result * 37 + (onboarding_entry_point_value != null ? onboarding_entry_point_value.hashCode() : 0);
      result = result * 37 + (product_interest_weight_value != null ? product_interest_weight_value.hashCode() : 0);
      result = result * 37 + (variant_value != null ? variant_value.hashCode() : 0);
      result = result * 37 + (flow_value != null ? flow_value.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field is appended with a leading ", ", and the replace swaps the first two
   * characters for "Signal{". Example: only name="a" set gives ", name=a", which becomes
   * "Signal{name=a}". With every field null the buffer is empty, replace clamps its end to length
   * 0, and the result is "Signal{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (value != null) builder.append(", value=").append(value);
    if (anonymous_token != null) builder.append(", anonymous_token=").append(anonymous_token);
    if (signal_name != null) builder.append(", signal_name=").append(signal_name);
    if (product_intent_value != null) builder.append(", product_intent_value=").append(product_intent_value);
    if (onboarding_entry_point_value != null) builder.append(", onboarding_entry_point_value=").append(onboarding_entry_point_value);
    if (product_interest_weight_value != null) builder.append(", product_interest_weight_value=").append(product_interest_weight_value);
    if (variant_value != null) builder.append(", variant_value=").append(variant_value);
    if (flow_value != null) builder.append(", flow_value=").append(flow_value);
    return builder.replace(0, 2, "Signal{").append('}').toString();
  }

  /**
   * The fields are public and mutable. Assigning group fields directly skips the clearing done by
   * the setters, so build() can then throw.
   */
  public static final class Builder extends Message.Builder<Signal, Builder> {
    public String name;

    public String value;

    public String anonymous_token;

    public SignalName signal_name;

    public ProductIntent product_intent_value;

    public OnboardingEntryPoint onboarding_entry_point_value;

    public ProductInterestWeight product_interest_weight_value;

    public Variant variant_value;

    public Flow flow_value;

    @Deprecated
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Deprecated
    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder anonymous_token(String anonymous_token) {
      this.anonymous_token = anonymous_token;
      return this;
    }

    public Builder signal_name(SignalName signal_name) {
      this.signal_name = signal_name;
      return this;
    }

    /**
     * The last group setter called wins. Calling any group setter with null clears the whole
     * group.
     */
    public Builder product_intent_value(ProductIntent product_intent_value) {
      this.product_intent_value = product_intent_value;
      this.onboarding_entry_point_value = null;
      this.product_interest_weight_value = null;
      this.variant_value = null;
      this.flow_value = null;
      return this;
    }

    public Builder onboarding_entry_point_value(OnboardingEntryPoint onboarding_entry_point_value) {
      this.onboarding_entry_point_value = onboarding_entry_point_value;
      this.product_intent_value = null;
      this.product_interest_weight_value = null;
      this.variant_value = null;
      this.flow_value = null;
      return this;
    }

    public Builder product_interest_weight_value(
        ProductInterestWeight product_interest_weight_value) {
      this.product_interest_weight_value = product_interest_weight_value;
      this.product_intent_value = null;
      this.onboarding_entry_point_value = null;
      this.variant_value = null;
      this.flow_value = null;
      return this;
    }

    public Builder variant_value(Variant variant_value) {
      this.variant_value = variant_value;
      this.product_intent_value = null;
      this.onboarding_entry_point_value = null;
      this.product_interest_weight_value = null;
      this.flow_value = null;
      return this;
    }

    public Builder flow_value(Flow flow_value) {
      this.flow_value = flow_value;
      this.product_intent_value = null;
      this.onboarding_entry_point_value = null;
      this.product_interest_weight_value = null;
      this.variant_value = null;
      return this;
    }

    /**
     * The constructor enforces the group limit here, so a builder filled by direct field writes
     * can fail at this point.
     */
    @Override
    public Signal build() {
      return new Signal(name, value, anonymous_token, signal_name, product_intent_value, onboarding_entry_point_value, product_interest_weight_value, variant_value, flow_value, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is the wire encoding used when a Signal is embedded as a field of another
   * message.
   */
  private static final class ProtoAdapter_Signal extends ProtoAdapter<Signal> {
    public ProtoAdapter_Signal() {
      super(FieldEncoding.LENGTH_DELIMITED, Signal.class);
    }

    /**
     * Must stay in step with encode(): the same fields under the same tags and adapters, plus the
     * raw unknown-field byte count appended at the end.
     */
    @Override
    public int encodedSize(Signal value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.anonymous_token)
          + SignalName.ADAPTER.encodedSizeWithTag(4, value.signal_name)
          + ProductIntent.ADAPTER.encodedSizeWithTag(5, value.product_intent_value)
          + OnboardingEntryPoint.ADAPTER.encodedSizeWithTag(6, value.onboarding_entry_point_value)
          + ProductInterestWeight.ADAPTER.encodedSizeWithTag(7, value.product_interest_weight_value)
          + Variant.ADAPTER.encodedSizeWithTag(8, value.variant_value)
          + Flow.ADAPTER.encodedSizeWithTag(9, value.flow_value)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in tag order, then the preserved unknown bytes are copied verbatim, so a
     * decode followed by an encode keeps fields this code does not know.
     */
    @Override
    public void encode(ProtoWriter writer, Signal value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anonymous_token);
      SignalName.ADAPTER.encodeWithTag(writer, 4, value.signal_name);
      ProductIntent.ADAPTER.encodeWithTag(writer, 5, value.product_intent_value);
      OnboardingEntryPoint.ADAPTER.encodeWithTag(writer, 6, value.onboarding_entry_point_value);
      ProductInterestWeight.ADAPTER.encodeWithTag(writer, 7, value.product_interest_weight_value);
      Variant.ADAPTER.encodeWithTag(writer, 8, value.variant_value);
      Flow.ADAPTER.encodeWithTag(writer, 9, value.flow_value);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1, routing each into the Builder. A repeated tag
     * overwrites the earlier value. Because the group setters clear each other, a stream carrying
     * tag 5 and then tag 9 ends with only flow_value set.
     */
    @Override
    public Signal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.anonymous_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.signal_name(SignalName.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant is stored as an unknown varint under the same tag,
              // so it is written back out unchanged instead of being dropped.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.product_intent_value(ProductIntent.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.onboarding_entry_point_value(OnboardingEntryPoint.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unlike the enum tags, there is no catch here, so an error raised while decoding this
          // value propagates and aborts the whole decode.
          case 7: builder.product_interest_weight_value(ProductInterestWeight.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              builder.variant_value(Variant.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              builder.flow_value(Flow.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Records the field so that endMessageAndGetUnknownFields can return it after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must use the token from beginMessage. It closes the nested read and yields the unknown
      // fields, including those added in the catch blocks above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with the tag 7 value passed through its own adapter's redact, and all unknown
     * fields dropped. Every other field is copied as is.
     */
    @Override
    public Signal redact(Signal value) {
      Builder builder = value.newBuilder();
      if (builder.product_interest_weight_value != null) builder.product_interest_weight_value = ProductInterestWeight.ADAPTER.redact(builder.product_interest_weight_value);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
