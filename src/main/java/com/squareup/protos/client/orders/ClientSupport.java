/*
 * Describes what a client can handle as an immutable protocol buffer message with three repeated
 * fields: Feature values under tag 1, OrderGroup values under tag 2 and Action.Type values under
 * tag 3. Messages come from the nested Builder or from the nested adapter, which appends each
 * decoded element to the matching Builder list and then builds. A number that one of these
 * decoders rejects is kept as an unknown field rather than dropped, so re-encoding writes it back
 * after the known lists. The nested Feature enum maps its constants to and from wire numbers for
 * that adapter.
 */
package com.squareup.protos.client.orders;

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

/**
 * ClientSupport describes the capabilities of a client.
 */
public final class ClientSupport extends Message<ClientSupport, ClientSupport.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ClientSupport> ADAPTER = new ProtoAdapter_ClientSupport();

  /**
   * A list of the features clients support.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.orders.ClientSupport$Feature#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Feature> supported_features;

  /**
   * A list of the order groups clients support.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.orders.OrderGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderGroup> supported_groups;

  /**
   * A list of the actions clients support.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.orders.Action$Type#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action.Type> supported_actions;

  public ClientSupport(List<Feature> supported_features, List<OrderGroup> supported_groups,
      List<Action.Type> supported_actions) {
    this(supported_features, supported_groups, supported_actions, ByteString.EMPTY);
  }

  /**
   * build() and decode pass their unknown bytes here. equals, hashCode and toString use all three
   * lists without null checks, so each must leave this constructor non-null.
   */
  public ClientSupport(List<Feature> supported_features, List<OrderGroup> supported_groups,
      List<Action.Type> supported_actions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.supported_features = Internal.immutableCopyOf("supported_features", supported_features);
    this.supported_groups = Internal.immutableCopyOf("supported_groups", supported_groups);
    this.supported_actions = Internal.immutableCopyOf("supported_actions", supported_actions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // decode appends to these builder lists in place, so the builder needs lists it can change
    // rather than the message's fields.
    builder.supported_features = Internal.copyOf(supported_features);
    builder.supported_groups = Internal.copyOf(supported_groups);
    builder.supported_actions = Internal.copyOf(supported_actions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientSupport)) return false;
    ClientSupport o = (ClientSupport) other;
    // Unknown bytes count toward equality, and List.equals is order-sensitive, so the same
    // features in a different order make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && supported_features.equals(o.supported_features)
        && supported_groups.equals(o.supported_groups)
        && supported_actions.equals(o.supported_actions);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // list folds in as result * 37 + its hash, in field order.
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
    StringBuilder builder = new StringBuilder();
    if (!supported_features.isEmpty()) builder.append(", supported_features=").append(supported_features);
    if (!supported_groups.isEmpty()) builder.append(", supported_groups=").append(supported_groups);
    if (!supported_actions.isEmpty()) builder.append(", supported_actions=").append(supported_actions);
    // Empty lists are left out, and the first two characters, the leading ", ", are swapped for
    // the prefix, so a message with all three lists empty prints as "ClientSupport{}".
    return builder.replace(0, 2, "ClientSupport{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClientSupport, Builder> {
    public List<Feature> supported_features;

    public List<OrderGroup> supported_groups;

    public List<Action.Type> supported_actions;

    public Builder() {
      // Every list starts empty and mutable because decode adds elements to these fields directly.
      supported_features = Internal.newMutableList();
      supported_groups = Internal.newMutableList();
      supported_actions = Internal.newMutableList();
    }

    /**
     * A list of the features clients support.
     */
    public Builder supported_features(List<Feature> supported_features) {
      // Null elements are rejected, then the caller's list object itself is stored, so changes the
      // caller makes before build() are carried into the message.
      Internal.checkElementsNotNull(supported_features);
      this.supported_features = supported_features;
      return this;
    }

    /**
     * A list of the order groups clients support.
     */
    public Builder supported_groups(List<OrderGroup> supported_groups) {
      Internal.checkElementsNotNull(supported_groups);
      this.supported_groups = supported_groups;
      return this;
    }

    /**
     * A list of the actions clients support.
     */
    public Builder supported_actions(List<Action.Type> supported_actions) {
      Internal.checkElementsNotNull(supported_actions);
      this.supported_actions = supported_actions;
      return this;
    }

    @Override
    public ClientSupport build() {
      return new ClientSupport(supported_features, supported_groups, supported_actions,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientSupport extends ProtoAdapter<ClientSupport> {
    public ProtoAdapter_ClientSupport() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientSupport.class);
    }

    @Override
    public int encodedSize(ClientSupport value) {
      // This must total exactly what encode writes: the three lists in tag order, then the unknown
      // bytes.
      return Feature.ADAPTER.asRepeated().encodedSizeWithTag(1, value.supported_features)
          + OrderGroup.ADAPTER.asRepeated().encodedSizeWithTag(2, value.supported_groups)
          + Action.Type.ADAPTER.asRepeated().encodedSizeWithTag(3, value.supported_actions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientSupport value) throws IOException {
      Feature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.supported_features);
      OrderGroup.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.supported_groups);
      Action.Type.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.supported_actions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientSupport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The try sits inside the loop, so one rejected number affects only that element and
        // decoding carries on with the next tag.
        try {
          switch (tag) {
            case 1: builder.supported_features.add(Feature.ADAPTER.decode(reader)); break;
            case 2: builder.supported_groups.add(OrderGroup.ADAPTER.decode(reader)); break;
            case 3: builder.supported_actions.add(Action.Type.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // The rejected number is stored as a varint unknown field under the same tag, so
          // encoding writes it back instead of losing it. For example, tag 1 with value 8 gets
          // null from Feature.fromValue because no constant has 8, the adapter rejects it, and it
          // lands here as unknown field 1 with value 8.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      // Bytes skipped by readUnknownField are added after any numbers saved by the catch above, so
      // those come first in unknownFields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ClientSupport redact(ClientSupport value) {
      // Only unknown bytes are removed, including any rejected numbers that decode saved; the
      // three lists are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Optional client capabilities.
   */
  public enum Feature implements WireEnum {
    UNKNOWN(0),

    CAVIAR_PICKUP(1),

    CAVIAR_MANAGED_DELIVERY(2),

    WEEBLY_SHIPMENT(3),

    WEEBLY_PICKUP(4),

    SQUARE_PICKUP(5),

    WEEBLY_DIGITAL(6),

    /**
     * Fractional quantities on LineItemQuantities.
     */
    FRACTIONAL_QUANTITIES(7),

    SQUARE_SHIPMENT(9),

    WEEBLY_DELIVERY(10),

    WEEBLY_OPEN_TAB(11);

    public static final ProtoAdapter<Feature> ADAPTER = new ProtoAdapter_Feature();

    private final int value;

    Feature(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to its constant. 8, and any number below 0 or above 11, return null,
     * which marks a value that cannot be represented.
     */
    public static Feature fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CAVIAR_PICKUP;
        case 2: return CAVIAR_MANAGED_DELIVERY;
        case 3: return WEEBLY_SHIPMENT;
        case 4: return WEEBLY_PICKUP;
        case 5: return SQUARE_PICKUP;
        case 6: return WEEBLY_DIGITAL;
        case 7: return FRACTIONAL_QUANTITIES;
        case 9: return SQUARE_SHIPMENT;
        case 10: return WEEBLY_DELIVERY;
        case 11: return WEEBLY_OPEN_TAB;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // This is the number given in the constant's declaration, which is not always ordinal():
      // from the ninth constant on they differ, so ordinal 8 carries value 9.
      return value;
    }

    private static final class ProtoAdapter_Feature extends EnumAdapter<Feature> {
      ProtoAdapter_Feature() {
        super(Feature.class);
      }

      @Override
      protected Feature fromValue(int value) {
        // Delegating to Feature.fromValue means a null result marks a number this enum does not
        // define.
        return Feature.fromValue(value);
      }
    }
  }
}
