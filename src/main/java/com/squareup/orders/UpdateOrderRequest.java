/*
 * Describes an order update as an immutable Wire protobuf message: the order, dotted property
 * paths to clear, lock entries, an idempotency key, the target order ID and two support records.
 * Builder collects values and build passes them to the constructor, while newBuilder hands them
 * back for edits, with both lists passed through Internal helpers on each crossing. The nested
 * adapter sizes, writes and reads tags 1 to 4, 6, 10000 and 10001 and keeps every other tag as
 * unknown bytes. Its redact delegates to the adapters of the nested message types.
 */
package com.squareup.orders;

import com.squareup.orders.model.Order;
import com.squareup.orders.model.OrderLockForUpdate;
import com.squareup.ordersfe.ClientSupport;
import com.squareup.ordersfe.SdkSupport;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Represents a request to update an order.
 */
public final class UpdateOrderRequest extends Message<UpdateOrderRequest, UpdateOrderRequest.Builder> {
  public static final ProtoAdapter<UpdateOrderRequest> ADAPTER = new ProtoAdapter_UpdateOrderRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the builder substitute this value, so an idempotency key that is
   * never set stays null rather than becoming this empty string.
   */
  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  /**
   * Likewise not used for defaulting: order_id stays null when it is never set.
   */
  public static final String DEFAULT_ORDER_ID = "";

  /**
   * The order to update.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.orders.model.Order#ADAPTER"
  )
  public final Order order;

  /**
   * A list (of dot delimited strings) representing the properties of the order that should be cleared
   * on the target order.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> fields_to_clear;

  /**
   * A list of order locks for update.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.orders.model.OrderLockForUpdate#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderLockForUpdate> order_locks_for_update;

  /**
   * A value you specify that uniquely identifies this order update request.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  /**
   * Order ID of the target order to update.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  /**
   * Uses a tag far above the others and is decoded through its own case in the adapter. Like every
   * singular field here, it may be null.
   */
  @WireField(
      tag = 10000,
      adapter = "com.squareup.ordersfe.SdkSupport#ADAPTER"
  )
  public final SdkSupport update_order_sdk_support;

  /**
   * Paired with tag 10000. Encode writes it last among the known fields, just before the unknown
   * bytes.
   */
  @WireField(
      tag = 10001,
      adapter = "com.squareup.ordersfe.ClientSupport#ADAPTER"
  )
  public final ClientSupport update_order_client_support;

  /**
   * Starts with no unknown bytes, and both lists go through the same immutableCopyOf step as in
   * the full constructor.
   */
  public UpdateOrderRequest(Order order, List<String> fields_to_clear, List<OrderLockForUpdate> order_locks_for_update, String idempotency_key, String order_id, SdkSupport update_order_sdk_support, ClientSupport update_order_client_support) {
    this(order, fields_to_clear, order_locks_for_update, idempotency_key, order_id, update_order_sdk_support, update_order_client_support, ByteString.EMPTY);
  }

  public UpdateOrderRequest(Order order, List<String> fields_to_clear, List<OrderLockForUpdate> order_locks_for_update, String idempotency_key, String order_id, SdkSupport update_order_sdk_support, ClientSupport update_order_client_support, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order = order;
    // equals, hashCode and toString call methods on both lists with no null check, so the message
    // relies on this step yielding a non-null list.
    this.fields_to_clear = Internal.immutableCopyOf("fields_to_clear", fields_to_clear);
    this.order_locks_for_update = Internal.immutableCopyOf("order_locks_for_update", order_locks_for_update);
    this.idempotency_key = idempotency_key;
    this.order_id = order_id;
    this.update_order_sdk_support = update_order_sdk_support;
    this.update_order_client_support = update_order_client_support;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order = order;
    // The builder receives its lists through Internal.copyOf instead of holding the message's own
    // fields. redact below works on these builder lists before build runs the constructor's list
    // step again.
    builder.fields_to_clear = Internal.copyOf(fields_to_clear);
    builder.order_locks_for_update = Internal.copyOf(order_locks_for_update);
    builder.idempotency_key = idempotency_key;
    builder.order_id = order_id;
    builder.update_order_sdk_support = update_order_sdk_support;
    builder.update_order_client_support = update_order_client_support;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateOrderRequest)) return false;
    UpdateOrderRequest o = (UpdateOrderRequest) other;
    // Both lists are compared with List.equals, so element order matters: the same paths in a
    // different order make two requests unequal. Unknown bytes also count.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order, o.order)
        && fields_to_clear.equals(o.fields_to_clear)
        && order_locks_for_update.equals(o.order_locks_for_update)
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(update_order_sdk_support, o.update_order_sdk_support)
        && Internal.equals(update_order_client_support, o.update_order_client_support);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Each field folds in
    // as result * 37 + its hash, in declaration order, with nulls counting as 0 and lists hashed
    // by their contents.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order != null ? order.hashCode() : 0);
      result = result * 37 + fields_to_clear.hashCode();
      result = result * 37 + order_locks_for_update.hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (update_order_sdk_support != null ? update_order_sdk_support.hashCode() : 0);
      result = result * 37 + (update_order_client_support != null ? update_order_client_support.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order != null) builder.append(", order=").append(order);
    // Empty lists are left out, just as null singular fields are. With only order_id "A" set, the
    // result is UpdateOrderRequest{order_id=A}.
    if (!fields_to_clear.isEmpty()) builder.append(", fields_to_clear=").append(fields_to_clear);
    if (!order_locks_for_update.isEmpty()) builder.append(", order_locks_for_update=").append(order_locks_for_update);
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (update_order_sdk_support != null) builder.append(", update_order_sdk_support=").append(update_order_sdk_support);
    if (update_order_client_support != null) builder.append(", update_order_client_support=").append(update_order_client_support);
    return builder.replace(0, 2, "UpdateOrderRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateOrderRequest extends ProtoAdapter<UpdateOrderRequest> {
    public ProtoAdapter_UpdateOrderRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateOrderRequest.class);
    }

    @Override
    public int encodedSize(UpdateOrderRequest value) {
      // Each term must match one call in encode, with the same adapter and tag, or the size would
      // disagree with the bytes written. asRepeated covers every element of its list under the
      // given tag.
      return Order.ADAPTER.encodedSizeWithTag(1, value.order)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.fields_to_clear)
          + OrderLockForUpdate.ADAPTER.asRepeated().encodedSizeWithTag(3, value.order_locks_for_update)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.idempotency_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.order_id)
          + SdkSupport.ADAPTER.encodedSizeWithTag(10000, value.update_order_sdk_support)
          + ClientSupport.ADAPTER.encodedSizeWithTag(10001, value.update_order_client_support)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateOrderRequest value) throws IOException {
      Order.ADAPTER.encodeWithTag(writer, 1, value.order);
      // Each list element becomes its own tag 2 entry, which is why decode appends one string for
      // each tag 2 it meets.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.fields_to_clear);
      OrderLockForUpdate.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.order_locks_for_update);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.idempotency_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.order_id);
      SdkSupport.ADAPTER.encodeWithTag(writer, 10000, value.update_order_sdk_support);
      ClientSupport.ADAPTER.encodeWithTag(writer, 10001, value.update_order_client_support);
      // Unknown bytes go last, after every known tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateOrderRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Singular fields keep the last value seen for their tag, while tags 2 and 3 append to the
      // builder's lists. A stream with three tag 2 entries therefore yields three paths.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.order(Order.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.fields_to_clear.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.order_locks_for_update.add(OrderLockForUpdate.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.idempotency_key(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 6: {
            builder.order_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 10000: {
            builder.update_order_sdk_support(SdkSupport.ADAPTER.decode(reader));
            break;
          }
          case 10001: {
            builder.update_order_client_support(ClientSupport.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Any tag not listed above, including 5, is read and buffered by the reader and
            // reattached after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // The buffered unknown fields are attached before build, so they end up in the message and
      // are written back out by encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateOrderRequest redact(UpdateOrderRequest value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, and null ones stay null. Each
      // lock in the list is passed through OrderLockForUpdate.ADAPTER.
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      Internal.redactElements(builder.order_locks_for_update, OrderLockForUpdate.ADAPTER);
      if (builder.update_order_sdk_support != null) builder.update_order_sdk_support = SdkSupport.ADAPTER.redact(builder.update_order_sdk_support);
      if (builder.update_order_client_support != null) builder.update_order_client_support = ClientSupport.ADAPTER.redact(builder.update_order_client_support);
      // fields_to_clear, idempotency_key and order_id are kept as they were; only the unknown
      // bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateOrderRequest, Builder> {
    public Order order;

    public List<String> fields_to_clear;

    public List<OrderLockForUpdate> order_locks_for_update;

    public String idempotency_key;

    public String order_id;

    public SdkSupport update_order_sdk_support;

    public ClientSupport update_order_client_support;

    public Builder() {
      // Both lists start empty so that decode can call add on them directly without going through
      // a setter.
      fields_to_clear = Internal.newMutableList();
      order_locks_for_update = Internal.newMutableList();
    }

    /**
     * The order to update.
     */
    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    /**
     * A list (of dot delimited strings) representing the properties of the order that should be cleared
     * on the target order.
     */
    public Builder fields_to_clear(List<String> fields_to_clear) {
      // Null elements are rejected up front, but the list itself is stored by reference, so later
      // changes the caller makes to it show up in this builder.
      Internal.checkElementsNotNull(fields_to_clear);
      this.fields_to_clear = fields_to_clear;
      return this;
    }

    /**
     * A list of order locks for update.
     */
    public Builder order_locks_for_update(List<OrderLockForUpdate> order_locks_for_update) {
      // Follows the same rule as fields_to_clear: elements are checked for null, and the caller's
      // list is kept by reference until build.
      Internal.checkElementsNotNull(order_locks_for_update);
      this.order_locks_for_update = order_locks_for_update;
      return this;
    }

    /**
     * A value you specify that uniquely identifies this order update request.
     */
    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    /**
     * Order ID of the target order to update.
     */
    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    /**
     * Plain setter with no check; a null value is allowed, and toString then omits the field.
     */
    public Builder update_order_sdk_support(SdkSupport update_order_sdk_support) {
      this.update_order_sdk_support = update_order_sdk_support;
      return this;
    }

    public Builder update_order_client_support(ClientSupport update_order_client_support) {
      this.update_order_client_support = update_order_client_support;
      return this;
    }

    @Override
    public UpdateOrderRequest build() {
      // Unknown bytes gathered by addUnknownFields in newBuilder or decode are bundled here. Unset
      // singular fields reach the constructor as null.
      return new UpdateOrderRequest(order, fields_to_clear, order_locks_for_update, idempotency_key, order_id, update_order_sdk_support, update_order_client_support, super.buildUnknownFields());
    }
  }
}
