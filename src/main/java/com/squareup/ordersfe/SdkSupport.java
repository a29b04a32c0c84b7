/*
 * Defines an immutable Wire protocol-buffer message that holds three repeated lists: SDK features,
 * order groups and action types. Instances come from the nested Builder, whose build() passes its
 * lists and collected unknown fields to the four-argument constructor. The nested adapter writes
 * the lists under tags 1, 2 and 3, followed by any unknown-field bytes. On decode it fills a fresh
 * Builder and turns enum numbers it cannot map into unknown fields, so they are written back out
 * on re-encode. equals and hashCode compare the three lists and the unknown fields together.
 */
package com.squareup.ordersfe;

import java.io.IOException;
import java.util.List;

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

public final class SdkSupport extends Message<SdkSupport, SdkSupport.Builder> {
  /**
   * Shared by sizing, encode, decode and redact, and passed to super in the constructor, which
   * ties the base Message to this encoding.
   */
  public static final ProtoAdapter<SdkSupport> ADAPTER = new ProtoAdapter_SdkSupport();

  private static final long serialVersionUID = 0L;

  /**
   * The tag here must match the tag hard-coded for this field in ProtoAdapter_SdkSupport; changing
   * only one of them would make encode and decode disagree with the annotation.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.ordersfe.SdkSupport$SdkFeature#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SdkFeature> supported_features;

  @WireField(
      tag = 2,
      adapter = "com.squareup.ordersfe.OrderGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderGroup> supported_groups;

  @WireField(
      tag = 3,
      adapter = "com.squareup.ordersfe.Action$Type#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action.Type> supported_actions;

  public SdkSupport(List<SdkFeature> supported_features, List<OrderGroup> supported_groups,
      List<Action.Type> supported_actions) {
    // Messages built this way carry no unknown fields, so they equal a decoded message only when
    // the decoded one had none.
    this(supported_features, supported_groups, supported_actions, ByteString.EMPTY);
  }

  public SdkSupport(List<SdkFeature> supported_features, List<OrderGroup> supported_groups,
      List<Action.Type> supported_actions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.supported_features = Internal.immutableCopyOf("supported_features", supported_features);
    this.supported_groups = Internal.immutableCopyOf("supported_groups", supported_groups);
    this.supported_actions = Internal.immutableCopyOf("supported_actions", supported_actions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder starts from this message's three lists and unknown fields, so calling build()
    // with no changes gives a message equal to this one.
    builder.supported_features = Internal.copyOf(this.supported_features);
    builder.supported_groups = Internal.copyOf(this.supported_groups);
    builder.supported_actions = Internal.copyOf(this.supported_actions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SdkSupport)) return false;
    SdkSupport o = (SdkSupport) other;
    // Unknown fields count toward equality, so two messages with the same lists but different
    // preserved values (for example an unmapped enum number kept by decode) are not equal.
    return unknownFields().equals(o.unknownFields())
        && this.supported_features.equals(o.supported_features)
        && this.supported_groups.equals(o.supported_groups)
        && this.supported_actions.equals(o.supported_actions);
  }

  @Override
  public int hashCode() {
    // The base Message's hashCode field caches the result, and 0 means not yet computed, so a
    // message whose folded hash is 0 recomputes on every call. Each part is folded in as result *
    // 37 + hash: unknown fields hashing 1 and lists hashing 2, 3 and 4 give ((1*37+2)*37+3)*37+4 =
    // 53506.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + supported_features.hashCode();
      result = result * 37 + supported_groups.hashCode();
      result = result * 37 + supported_actions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Empty lists are omitted, and each appended part starts with ", ", so replace swaps the first
    // two characters for the prefix. With features [DO_NOT_USE] alone, ",
    // supported_features=[DO_NOT_USE]" becomes "SdkSupport{supported_features=[DO_NOT_USE]}". With
    // all lists empty, replace clamps its end to 0 and the result is "SdkSupport{}".
    StringBuilder builder = new StringBuilder();
    if (!supported_features.isEmpty()) builder.append(", supported_features=").append(supported_features);
    if (!supported_groups.isEmpty()) builder.append(", supported_groups=").append(supported_groups);
    if (!supported_actions.isEmpty()) builder.append(", supported_actions=").append(supported_actions);
    return builder.replace(0, 2, "SdkSupport{").append('}').toString();
  }

  public enum SdkFeature implements WireEnum {
    /**
     * This is the only constant, so any other number read from the wire has no matching value.
     */
    DO_NOT_USE(0);

    public static final ProtoAdapter<SdkFeature> ADAPTER = new ProtoAdapter_SdkFeature();

    private final int value;

    private SdkFeature(int value) {
      this.value = value;
    }

    /**
     * Returns null for every number except 0; the enum adapter treats that null as an unrecognized
     * value, and decode keeps that value as an unknown field.
     */
    public static SdkFeature fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_SdkFeature extends EnumAdapter<SdkFeature> {
      ProtoAdapter_SdkFeature() {
        super(SdkFeature.class);
      }

      @Override
      protected SdkFeature fromValue(int value) {
        return SdkFeature.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_SdkSupport extends ProtoAdapter<SdkSupport> {
    public ProtoAdapter_SdkSupport() {
      super(FieldEncoding.LENGTH_DELIMITED, SdkSupport.class);
    }

    @Override
    public int encodedSize(SdkSupport value) {
      // Must equal the number of bytes encode writes: the three repeated fields under tags 1 to 3
      // plus the raw unknown-field bytes.
      return SdkFeature.ADAPTER.asRepeated().encodedSizeWithTag(1, value.supported_features)
          + OrderGroup.ADAPTER.asRepeated().encodedSizeWithTag(2, value.supported_groups)
          + Action.Type.ADAPTER.asRepeated().encodedSizeWithTag(3, value.supported_actions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SdkSupport value) throws IOException {
      // Fields are written in tag order, then the preserved unknown bytes are written verbatim, so
      // values this code could not interpret survive a decode and re-encode.
      SdkFeature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.supported_features);
      OrderGroup.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.supported_groups);
      Action.Type.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.supported_actions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SdkSupport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
      // loop; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no matching constant raises EnumConstantNotFoundException;
            // instead of failing, the number is stored as a varint unknown field under the same
            // tag, so feature number 5 is kept as tag 1, value 5, and written again on encode.
            try {
              builder.supported_features.add(SdkFeature.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // Same handling as tag 1: unmapped group numbers are kept as tag-2 unknown varints.
            try {
              builder.supported_groups.add(OrderGroup.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.supported_actions.add(Action.Type.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags not defined here are skipped by the reader and returned with the unknown fields
            // at the end of the message.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Merges the unknown fields the reader skipped with the unmapped enum values already added
      // to the builder in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SdkSupport redact(SdkSupport value) {
      // Redaction keeps all three lists and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SdkSupport, Builder> {
    public List<SdkFeature> supported_features;

    public List<OrderGroup> supported_groups;

    public List<Action.Type> supported_actions;

    /**
     * Starts with empty mutable lists so decode can add to them directly without calling the
     * setters.
     */
    public Builder() {
      this.supported_features = Internal.newMutableList();
      this.supported_groups = Internal.newMutableList();
      this.supported_actions = Internal.newMutableList();
    }

    /**
     * Runs Internal.checkElementsNotNull, then stores the caller's list itself rather than a new
     * one, so changes the caller later makes to it are seen by build().
     */
    public Builder supported_features(List<SdkFeature> supported_features) {
      Internal.checkElementsNotNull(supported_features);
      this.supported_features = supported_features;
      return this;
    }

    public Builder supported_groups(List<OrderGroup> supported_groups) {
      Internal.checkElementsNotNull(supported_groups);
      this.supported_groups = supported_groups;
      return this;
    }

    public Builder supported_actions(List<Action.Type> supported_actions) {
      Internal.checkElementsNotNull(supported_actions);
      this.supported_actions = supported_actions;
      return this;
    }

    @Override
    public SdkSupport build() {
      // Hands over the current lists together with the unknown fields gathered through
      // addUnknownField and addUnknownFields.
      return new SdkSupport(supported_features, supported_groups, supported_actions, super.buildUnknownFields());
    }
  }
}
