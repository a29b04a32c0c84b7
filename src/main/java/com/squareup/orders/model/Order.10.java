package com.squareup.orders.model;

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

public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * The order state uses tag 18 and is encoded through Order.State's adapter.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  public final Order.State state;

  public enum State implements WireEnum {
    DO_NOT_USE(0),
    OPEN(1),
    COMPLETED(2),
    CANCELED(3);

    public static final ProtoAdapter<Order.State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    private State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Order.State fromValue(int value) {
      // Unknown numbers give null, which the enum adapter reports as a missing constant.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return OPEN;
        case 2: return COMPLETED;
        case 3: return CANCELED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<Order.State> {
      ProtoAdapter_State() {
        super(Order.State.class);
      }

      @Override
      protected Order.State fromValue(int value) {
        return Order.State.fromValue(value);
      }
    }
  }

  public static final class PaymentGroup extends Message<PaymentGroup, PaymentGroup.Builder> {
    public static final String DEFAULT_UID = "";

    /**
     * DO_NOT_USE is value 0, the proto default, so an unset state reads as this constant.
     */
    public static final PaymentGroup.State DEFAULT_STATE = PaymentGroup.State.DO_NOT_USE;

    public static final String DEFAULT_WILL_COMPLETE_AT = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PaymentGroup> ADAPTER = new ProtoAdapter_PaymentGroup();

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.Order$PaymentGroup$State#ADAPTER"
    )
    public final PaymentGroup.State state;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> payment_ids;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String will_complete_at;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> added_payment_ids;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> discarded_payment_ids;

    public PaymentGroup(String uid, PaymentGroup.State state, List<String> payment_ids,
        String will_complete_at, List<String> added_payment_ids,
        List<String> discarded_payment_ids) {
      // Without explicit unknown fields the message carries none.
      this(uid, state, payment_ids, will_complete_at, added_payment_ids, discarded_payment_ids, ByteString.EMPTY);
    }

    public PaymentGroup(String uid, PaymentGroup.State state, List<String> payment_ids,
        String will_complete_at, List<String> added_payment_ids,
        List<String> discarded_payment_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.state = state;
      // The stored lists are immutable copies, so later changes to a list passed in do not reach
      // this message.
      this.payment_ids = Internal.immutableCopyOf("payment_ids", payment_ids);
      this.will_complete_at = will_complete_at;
      this.added_payment_ids = Internal.immutableCopyOf("added_payment_ids", added_payment_ids);
      this.discarded_payment_ids = Internal.immutableCopyOf("discarded_payment_ids", discarded_payment_ids);
    }

    @Override
    public PaymentGroup.Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.state = state;
      // The builder gets its own mutable copies, so editing the builder never touches this
      // message.
      builder.payment_ids = Internal.copyOf(payment_ids);
      builder.will_complete_at = will_complete_at;
      builder.added_payment_ids = Internal.copyOf(added_payment_ids);
      builder.discarded_payment_ids = Internal.copyOf(discarded_payment_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PaymentGroup)) return false;
      PaymentGroup o = (PaymentGroup) other;
      // Unknown fields count toward equality, so two groups with the same known fields but
      // different unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(state, o.state)
          && payment_ids.equals(o.payment_ids)
          && Internal.equals(will_complete_at, o.will_complete_at)
          && added_payment_ids.equals(o.added_payment_ids)
          && discarded_payment_ids.equals(o.discarded_payment_ids);
    }

    @Override
    public int hashCode() {
      // Zero means the hash has not been computed yet. A field set whose hash really is 0 is
      // recomputed on every call, which costs time but gives the same result.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        result = result * 37 + payment_ids.hashCode();
        result = result * 37 + (will_complete_at != null ? will_complete_at.hashCode() : 0);
        result = result * 37 + added_payment_ids.hashCode();
        result = result * 37 + discarded_payment_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (state != null) builder.append(", state=").append(state);
      if (!payment_ids.isEmpty()) builder.append(", payment_ids=").append(payment_ids);
      if (will_complete_at != null) builder.append(", will_complete_at=").append(will_complete_at);
      if (!added_payment_ids.isEmpty()) builder.append(", added_payment_ids=").append(added_payment_ids);
      if (!discarded_payment_ids.isEmpty()) builder.append(", discarded_payment_ids=").append(discarded_payment_ids);
      // Every part starts with ", ". Replacing the first two characters turns the leading
      // separator into the prefix. With no fields set, the builder is empty and the result is
      // "PaymentGroup{}".
      return builder.replace(0, 2, "PaymentGroup{").append('}').toString();
    }

    public enum State implements WireEnum {
      DO_NOT_USE(0),
      SELECTED(1),
      WILL_COMPLETE(2),
      CANCELED(3),
      COMPLETED(4),
      OPEN(5);

      public static final ProtoAdapter<PaymentGroup.State> ADAPTER = new ProtoAdapter_State();

      private final int value;

      private State(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static PaymentGroup.State fromValue(int value) {
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return SELECTED;
          case 2: return WILL_COMPLETE;
          case 3: return CANCELED;
          case 4: return COMPLETED;
          case 5: return OPEN;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_State extends EnumAdapter<PaymentGroup.State> {
        ProtoAdapter_State() {
          super(PaymentGroup.State.class);
        }

        @Override
        protected PaymentGroup.State fromValue(int value) {
          return PaymentGroup.State.fromValue(value);
        }
      }
    }

    public static final class Builder extends Message.Builder<PaymentGroup, Builder> {
      public String uid;

      public PaymentGroup.State state;

      public List<String> payment_ids;

      public String will_complete_at;

      public List<String> added_payment_ids;

      public List<String> discarded_payment_ids;

      public Builder() {
        // Lists start empty, never null, so decode() can append to them directly.
        payment_ids = Internal.newMutableList();
        added_payment_ids = Internal.newMutableList();
        discarded_payment_ids = Internal.newMutableList();
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder state(PaymentGroup.State state) {
        this.state = state;
        return this;
      }

      public Builder payment_ids(List<String> payment_ids) {
        // Null elements are rejected here. The list itself is stored as given until build() copies
        // it.
        Internal.checkElementsNotNull(payment_ids);
        this.payment_ids = payment_ids;
        return this;
      }

      public Builder will_complete_at(String will_complete_at) {
        this.will_complete_at = will_complete_at;
        return this;
      }

      public Builder added_payment_ids(List<String> added_payment_ids) {
        Internal.checkElementsNotNull(added_payment_ids);
        this.added_payment_ids = added_payment_ids;
        return this;
      }

      public Builder discarded_payment_ids(List<String> discarded_payment_ids) {
        Internal.checkElementsNotNull(discarded_payment_ids);
        this.discarded_payment_ids = discarded_payment_ids;
        return this;
      }

      @Override
      public PaymentGroup build() {
        return new PaymentGroup(uid, state, payment_ids, will_complete_at, added_payment_ids, discarded_payment_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PaymentGroup extends ProtoAdapter<PaymentGroup> {
      public ProtoAdapter_PaymentGroup() {
        // Length-delimited: when nested, a group is written as a byte length followed by its
        // fields.
        super(FieldEncoding.LENGTH_DELIMITED, PaymentGroup.class);
      }

      @Override
      public int encodedSize(PaymentGroup value) {
        // This must list the same tags and adapters as encode(), or the size will not match the
        // bytes written.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + PaymentGroup.State.ADAPTER.encodedSizeWithTag(2, value.state)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.payment_ids)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.will_complete_at)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.added_payment_ids)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.discarded_payment_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PaymentGroup value) throws IOException {
        // Tag numbers are the wire contract. Changing one makes existing encoded data decode into
        // the wrong field or into unknown fields.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        PaymentGroup.State.ADAPTER.encodeWithTag(writer, 2, value.state);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.payment_ids);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.will_complete_at);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.added_payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.discarded_payment_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PaymentGroup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.state(PaymentGroup.State.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // A state number this build does not know is kept as an unknown varint under tag 2
                // rather than dropped, so decoding and re-encoding passes it through unchanged.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each occurrence of tag 3 appends one element, so repeated entries keep their wire
            // order and duplicates are kept.
            case 3: builder.payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.will_complete_at(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.added_payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.discarded_payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Skipped fields are collected by the reader and attached below, so fields from
              // newer schemas survive a round trip.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PaymentGroup redact(PaymentGroup value) {
        // Redaction here only drops unknown fields. Every known field, ids included, is kept.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
