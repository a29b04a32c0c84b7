/*
 * Defines a request message for the Wire protobuf runtime: an order, location and idempotency
 * strings, several repeated nested item lists, and two support sub-messages under tags 10000 and
 * 10001. Each message type pairs an immutable value class with a mutable Builder and a private
 * ProtoAdapter. Decoding fills a fresh Builder tag by tag and then calls build(); newBuilder()
 * copies a message back into a Builder for editing or redaction. Bytes for tags a decoder does not
 * recognize are kept as unknownFields, re-written by encode and included in equals and hashCode.
 * LineItem nests its own Modifier, Tax and Discount lists.
 */
package com.squareup.orders;

import com.squareup.orders.model.Order;
import com.squareup.ordersfe.ClientSupport;
import com.squareup.ordersfe.SdkSupport;
import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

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
 * Immutable top-level message: every field is final and each list is an unmodifiable copy taken at
 * construction, so an instance can be shared and its cached hash stays valid.
 */
public final class CreateOrderRequest extends Message<CreateOrderRequest, CreateOrderRequest.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Singleton codec for this message, passed to the Message superclass and used by encode, decode,
   * encodedSize and redact; nested types expose their own ADAPTER the same way.
   */
  public static final ProtoAdapter<CreateOrderRequest> ADAPTER = new ProtoAdapter_CreateOrderRequest();

  /**
   * The DEFAULT_ constants are not applied by the constructors or build(), so an unset string
   * field stays null in the built message.
   */
  public static final String DEFAULT_LOCATION_ID = "";

  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  public static final String DEFAULT_REFERENCE_ID = "";

  /**
   * Tag 1 on the wire; the adapter string names the codec that reflection-based Wire code uses for
   * this field, and it must match the adapter the hand-written encode and decode paths call.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.orders.model.Order#ADAPTER"
  )
  public final Order order;

  /**
   * Declared second but carries tag 7, so the encoder writes it second while the decoder finds it
   * under case 7; wire order does not matter to the decoder.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  /**
   * Still fully encoded, decoded, compared and hashed despite the deprecation marker, so values
   * set here round-trip like any other field.
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  /**
   * Repeated field: each element is written as its own tag-4 entry, and on decode each tag-4 entry
   * appends one LineItem, keeping wire order.
   */
  @Deprecated
  @WireField(
      tag = 4,
      adapter = "com.squareup.orders.CreateOrderRequest$LineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem> line_items;

  @Deprecated
  @WireField(
      tag = 5,
      adapter = "com.squareup.orders.CreateOrderRequest$Tax#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tax> taxes;

  @Deprecated
  @WireField(
      tag = 6,
      adapter = "com.squareup.orders.CreateOrderRequest$Discount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Discount> discounts;

  @Deprecated
  @WireField(
      tag = 8,
      adapter = "com.squareup.orders.CreateOrderRequest$Fulfillment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Fulfillment> fulfillments;

  /**
   * Tags 10000 and 10001 sit far above the other tags; their varint keys take three bytes each
   * instead of one.
   */
  @WireField(
      tag = 10000,
      adapter = "com.squareup.ordersfe.SdkSupport#ADAPTER"
  )
  public final SdkSupport create_order_sdk_support;

  @WireField(
      tag = 10001,
      adapter = "com.squareup.ordersfe.ClientSupport#ADAPTER"
  )
  public final ClientSupport create_order_client_support;

  /**
   * Convenience constructor for callers with no unknown fields; it passes ByteString.EMPTY so
   * equality with a decoded message depends only on known fields when the decoded one had no
   * extras.
   */
  public CreateOrderRequest(Order order, String location_id, String idempotency_key,
      String reference_id, List<LineItem> line_items, List<Tax> taxes, List<Discount> discounts,
      List<Fulfillment> fulfillments, SdkSupport create_order_sdk_support,
      ClientSupport create_order_client_support) {
    this(order, location_id, idempotency_key, reference_id, line_items, taxes, discounts, fulfillments, create_order_sdk_support, create_order_client_support, ByteString.EMPTY);
  }

  /**
   * Primary constructor used by build() and by the convenience constructor; unknownFields goes to
   * the superclass, which backs unknownFields() for encoding and equality.
   */
  public CreateOrderRequest(Order order, String location_id, String idempotency_key,
      String reference_id, List<LineItem> line_items, List<Tax> taxes, List<Discount> discounts,
      List<Fulfillment> fulfillments, SdkSupport create_order_sdk_support,
      ClientSupport create_order_client_support, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order = order;
    this.location_id = location_id;
    this.idempotency_key = idempotency_key;
    this.reference_id = reference_id;
    // Copies each list into an unmodifiable list, so later changes to a builder's list or a
    // caller's list cannot alter this message.
    this.line_items = Internal.immutableCopyOf("line_items", line_items);
    this.taxes = Internal.immutableCopyOf("taxes", taxes);
    this.discounts = Internal.immutableCopyOf("discounts", discounts);
    this.fulfillments = Internal.immutableCopyOf("fulfillments", fulfillments);
    this.create_order_sdk_support = create_order_sdk_support;
    this.create_order_client_support = create_order_client_support;
  }

  /**
   * Returns a Builder holding this message's values; scalar and nested-message fields are shared
   * references, while lists are copied so editing the builder leaves this message intact.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order = order;
    builder.location_id = location_id;
    builder.idempotency_key = idempotency_key;
    builder.reference_id = reference_id;
    // The builder gets its own mutable copy, which is what lets redact() replace elements in place
    // without touching the original message.
    builder.line_items = Internal.copyOf(line_items);
    builder.taxes = Internal.copyOf(taxes);
    builder.discounts = Internal.copyOf(discounts);
    builder.fulfillments = Internal.copyOf(fulfillments);
    builder.create_order_sdk_support = create_order_sdk_support;
    builder.create_order_client_support = create_order_client_support;
    // Carries the unknown bytes over so a message rebuilt from this builder re-emits them unless
    // they are cleared first, as redact() does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over every field plus the unknown bytes; two messages that differ only in
   * unrecognized wire data are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateOrderRequest)) return false;
    CreateOrderRequest o = (CreateOrderRequest) other;
    // Unknown bytes are compared first; Internal.equals treats two nulls as equal, and lists are
    // compared element by element in order, so the same line items in a different order make the
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order, o.order)
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(reference_id, o.reference_id)
        && line_items.equals(o.line_items)
        && taxes.equals(o.taxes)
        && discounts.equals(o.discounts)
        && fulfillments.equals(o.fulfillments)
        && Internal.equals(create_order_sdk_support, o.create_order_sdk_support)
        && Internal.equals(create_order_client_support, o.create_order_client_support);
  }

  /**
   * Lazily computes and caches the hash in the inherited hashCode field; caching is sound only
   * because every field is final.
   */
  @Override
  public int hashCode() {
    // A stored 0 means not yet computed; a message whose real hash is 0 is simply recomputed on
    // every call, giving the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, null counting as 0; with
      // unknown-fields hash u, order null and location_id "A" (hash 65), two steps give
      // (u*37+0)*37+65 = u*1369+65, and int overflow simply wraps.
      result = result * 37 + (order != null ? order.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + line_items.hashCode();
      result = result * 37 + taxes.hashCode();
      result = result * 37 + discounts.hashCode();
      result = result * 37 + fulfillments.hashCode();
      result = result * 37 + (create_order_sdk_support != null ? create_order_sdk_support.hashCode() : 0);
      result = result * 37 + (create_order_client_support != null ? create_order_client_support.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only set fields: null scalars and empty lists are skipped, so the output stays short for
   * sparse requests.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order != null) builder.append(", order=").append(order);
    if (location_id != null) builder.append(", location_id=").append(location_id);
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (reference_id != null) builder.append(", reference_id=").append(reference_id);
    if (!line_items.isEmpty()) builder.append(", line_items=").append(line_items);
    if (!taxes.isEmpty()) builder.append(", taxes=").append(taxes);
    if (!discounts.isEmpty()) builder.append(", discounts=").append(discounts);
    if (!fulfillments.isEmpty()) builder.append(", fulfillments=").append(fulfillments);
    if (create_order_sdk_support != null) builder.append(", create_order_sdk_support=").append(create_order_sdk_support);
    if (create_order_client_support != null) builder.append(", create_order_client_support=").append(create_order_client_support);
    // Every field appends a leading ", ", and replacing the first two characters swaps that
    // separator for the class prefix; with only location_id "L1" set, ", location_id=L1" becomes
    // "CreateOrderRequest{location_id=L1}", and with nothing set StringBuilder clamps the range on
    // the empty buffer, giving "CreateOrderRequest{}".
    return builder.replace(0, 2, "CreateOrderRequest{").append('}').toString();
  }

  /**
   * Mutable, unsynchronized accumulator whose public fields the decoder and redact() write
   * directly; build() can be called repeatedly and each call takes fresh immutable copies.
   */
  public static final class Builder extends Message.Builder<CreateOrderRequest, Builder> {
    public Order order;

    public String location_id;

    public String idempotency_key;

    public String reference_id;

    /**
     * Public so decode can append with add() and redact() can rewrite elements in place; replacing
     * a list with null makes build() fail when the constructor copies it.
     */
    public List<LineItem> line_items;

    public List<Tax> taxes;

    public List<Discount> discounts;

    public List<Fulfillment> fulfillments;

    public SdkSupport create_order_sdk_support;

    public ClientSupport create_order_client_support;

    /**
     * Starts each list empty and mutable so decode can append the first element without a null
     * check.
     */
    public Builder() {
      line_items = Internal.newMutableList();
      taxes = Internal.newMutableList();
      discounts = Internal.newMutableList();
      fulfillments = Internal.newMutableList();
    }

    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    @Deprecated
    public Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    /**
     * Rejects a list containing null elements, then stores the caller's list itself rather than a
     * copy, so changes the caller makes before build() are still picked up.
     */
    @Deprecated
    public Builder line_items(List<LineItem> line_items) {
      Internal.checkElementsNotNull(line_items);
      this.line_items = line_items;
      return this;
    }

    @Deprecated
    public Builder taxes(List<Tax> taxes) {
      Internal.checkElementsNotNull(taxes);
      this.taxes = taxes;
      return this;
    }

    @Deprecated
    public Builder discounts(List<Discount> discounts) {
      Internal.checkElementsNotNull(discounts);
      this.discounts = discounts;
      return this;
    }

    @Deprecated
    public Builder fulfillments(List<Fulfillment> fulfillments) {
      Internal.checkElementsNotNull(fulfillments);
      this.fulfillments = fulfillments;
      return this;
    }

    public Builder create_order_sdk_support(SdkSupport create_order_sdk_support) {
      this.create_order_sdk_support = create_order_sdk_support;
      return this;
    }

    public Builder create_order_client_support(ClientSupport create_order_client_support) {
      this.create_order_client_support = create_order_client_support;
      return this;
    }

    /**
     * Builds from the current field values plus any unknown fields added to this builder; the
     * constructor makes the list copies.
     */
    @Override
    public CreateOrderRequest build() {
      return new CreateOrderRequest(order, location_id, idempotency_key, reference_id, line_items, taxes, discounts, fulfillments, create_order_sdk_support, create_order_client_support, super.buildUnknownFields());
    }
  }

  /**
   * Codec for the top-level message; encodedSize and encode must list the same fields with the
   * same tags, or a length prefix written for this message when it is nested would disagree with
   * its body.
   */
  private static final class ProtoAdapter_CreateOrderRequest extends ProtoAdapter<CreateOrderRequest> {
    public ProtoAdapter_CreateOrderRequest() {
      // LENGTH_DELIMITED tells an enclosing writer to prefix this message with its byte length,
      // which is computed from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, CreateOrderRequest.class);
    }

    /**
     * Sums the tagged size of each field, where null fields and empty lists add 0, plus the raw
     * length of the unknown bytes, which are written verbatim.
     */
    @Override
    public int encodedSize(CreateOrderRequest value) {
      return Order.ADAPTER.encodedSizeWithTag(1, value.order)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.location_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotency_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.reference_id)
          + LineItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.line_items)
          + Tax.ADAPTER.asRepeated().encodedSizeWithTag(5, value.taxes)
          + Discount.ADAPTER.asRepeated().encodedSizeWithTag(6, value.discounts)
          + Fulfillment.ADAPTER.asRepeated().encodedSizeWithTag(8, value.fulfillments)
          + SdkSupport.ADAPTER.encodedSizeWithTag(10000, value.create_order_sdk_support)
          + ClientSupport.ADAPTER.encodedSizeWithTag(10001, value.create_order_client_support)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in declaration order rather than tag order; encodeWithTag writes nothing for
     * null values, so unset fields cost no bytes.
     */
    @Override
    public void encode(ProtoWriter writer, CreateOrderRequest value) throws IOException {
      Order.ADAPTER.encodeWithTag(writer, 1, value.order);
      // Tag 7 is written here, between tags 1 and 2, mirroring the field declaration order.
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reference_id);
      LineItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.line_items);
      Tax.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.taxes);
      Discount.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.discounts);
      Fulfillment.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.fulfillments);
      SdkSupport.ADAPTER.encodeWithTag(writer, 10000, value.create_order_sdk_support);
      ClientSupport.ADAPTER.encodeWithTag(writer, 10001, value.create_order_client_support);
      // Unknown bytes are appended after all known fields exactly as they were received, so
      // unrecognized data survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message body: each recognized tag is routed to the builder, everything else is
     * kept as unknown bytes, and build() produces the immutable result.
     */
    @Override
    public CreateOrderRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end; it must be handed back to
      // endMessageAndGetUnknownFields after the loop, and nested decode calls do their own
      // begin/end pairs inside it.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a scalar tag seen twice keeps the
      // last value because its setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order(Order.ADAPTER.decode(reader)); break;
          case 2: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append, so three tag-4 entries produce a three-element line_items list
          // in wire order.
          case 4: builder.line_items.add(LineItem.ADAPTER.decode(reader)); break;
          case 5: builder.taxes.add(Tax.ADAPTER.decode(reader)); break;
          case 6: builder.discounts.add(Discount.ADAPTER.decode(reader)); break;
          case 7: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.fulfillments.add(Fulfillment.ADAPTER.decode(reader)); break;
          case 10000: builder.create_order_sdk_support(SdkSupport.ADAPTER.decode(reader)); break;
          case 10001: builder.create_order_client_support(ClientSupport.ADAPTER.decode(reader)); break;
          // Unrecognized tags, including any the sender added later, are buffered by the reader
          // rather than dropped.
          default: reader.readUnknownField(tag);
        }
      }
      // Collects the bytes buffered by readUnknownField during this message so build() can attach
      // them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Builds a copy in which nested messages are passed through their own adapters' redact and
     * unknown bytes are dropped; the string fields here are copied unchanged.
     */
    @Override
    public CreateOrderRequest redact(CreateOrderRequest value) {
      Builder builder = value.newBuilder();
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      // Replaces each element of the builder's list with its redacted form; the list is the
      // builder's own copy from newBuilder, so the input message is untouched.
      Internal.redactElements(builder.line_items, LineItem.ADAPTER);
      Internal.redactElements(builder.taxes, Tax.ADAPTER);
      Internal.redactElements(builder.discounts, Discount.ADAPTER);
      Internal.redactElements(builder.fulfillments, Fulfillment.ADAPTER);
      if (builder.create_order_sdk_support != null) builder.create_order_sdk_support = SdkSupport.ADAPTER.redact(builder.create_order_sdk_support);
      if (builder.create_order_client_support != null) builder.create_order_client_support = ClientSupport.ADAPTER.redact(builder.create_order_client_support);
      // Dropped because unknown bytes cannot be inspected field by field for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One item in the request's line_items list, carrying text fields, a price and its own
   * modifiers, taxes and discounts; it follows the same Builder and adapter pattern as the outer
   * message.
   */
  public static final class LineItem extends Message<LineItem, LineItem.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<LineItem> ADAPTER = new ProtoAdapter_LineItem();

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_QUANTITY = "";

    public static final String DEFAULT_VARIATION_NAME = "";

    public static final String DEFAULT_NOTE = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    /**
     * Money fields go through ShadowWire4Adapter.MONEY instead of a Money.ADAPTER; encode, decode,
     * encodedSize and redact all use that same adapter for this tag.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money base_price_money;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String variation_name;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String note;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    /**
     * Nested repeated Modifier entries under tag 7; each wire entry decodes into one element.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.orders.CreateOrderRequest$Modifier#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Modifier> modifiers;

    @WireField(
        tag = 8,
        adapter = "com.squareup.orders.CreateOrderRequest$Tax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Tax> taxes;

    @WireField(
        tag = 9,
        adapter = "com.squareup.orders.CreateOrderRequest$Discount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Discount> discounts;

    /**
     * Convenience constructor with no unknown fields.
     */
    public LineItem(String name, String quantity, Money base_price_money, String variation_name,
        String note, String catalog_object_id, List<Modifier> modifiers, List<Tax> taxes,
        List<Discount> discounts) {
      this(name, quantity, base_price_money, variation_name, note, catalog_object_id, modifiers, taxes, discounts, ByteString.EMPTY);
    }

    /**
     * Primary constructor; the three lists are copied into unmodifiable lists here.
     */
    public LineItem(String name, String quantity, Money base_price_money, String variation_name,
        String note, String catalog_object_id, List<Modifier> modifiers, List<Tax> taxes,
        List<Discount> discounts, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.quantity = quantity;
      this.base_price_money = base_price_money;
      this.variation_name = variation_name;
      this.note = note;
      this.catalog_object_id = catalog_object_id;
      this.modifiers = Internal.immutableCopyOf("modifiers", modifiers);
      this.taxes = Internal.immutableCopyOf("taxes", taxes);
      this.discounts = Internal.immutableCopyOf("discounts", discounts);
    }

    /**
     * Copies values into a new Builder, with mutable list copies so builder edits cannot reach
     * this instance.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.quantity = quantity;
      builder.base_price_money = base_price_money;
      builder.variation_name = variation_name;
      builder.note = note;
      builder.catalog_object_id = catalog_object_id;
      builder.modifiers = Internal.copyOf(modifiers);
      builder.taxes = Internal.copyOf(taxes);
      builder.discounts = Internal.copyOf(discounts);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares unknown bytes and every field; lists must match element by element in the same
     * order.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LineItem)) return false;
      LineItem o = (LineItem) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(quantity, o.quantity)
          && Internal.equals(base_price_money, o.base_price_money)
          && Internal.equals(variation_name, o.variation_name)
          && Internal.equals(note, o.note)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && modifiers.equals(o.modifiers)
          && taxes.equals(o.taxes)
          && discounts.equals(o.discounts);
    }

    /**
     * Cached hash using the 37-multiplier chain in field declaration order; a stored 0 triggers
     * recomputation.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With unknown-fields hash u and name "A" (hash 65), this step yields u*37+65, which the
        // remaining eight steps keep multiplying by 37.
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
        result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        result = result * 37 + (variation_name != null ? variation_name.hashCode() : 0);
        result = result * 37 + (note != null ? note.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + modifiers.hashCode();
        result = result * 37 + taxes.hashCode();
        result = result * 37 + discounts.hashCode();
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints only non-null scalars and non-empty lists; the leading ", " of the first entry is
     * replaced with "LineItem{".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (quantity != null) builder.append(", quantity=").append(quantity);
      if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
      if (variation_name != null) builder.append(", variation_name=").append(variation_name);
      if (note != null) builder.append(", note=").append(note);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (!modifiers.isEmpty()) builder.append(", modifiers=").append(modifiers);
      if (!taxes.isEmpty()) builder.append(", taxes=").append(taxes);
      if (!discounts.isEmpty()) builder.append(", discounts=").append(discounts);
      return builder.replace(0, 2, "LineItem{").append('}').toString();
    }

    /**
     * Mutable builder for LineItem; list fields start empty so the decoder can append directly.
     */
    public static final class Builder extends Message.Builder<LineItem, Builder> {
      public String name;

      public String quantity;

      public Money base_price_money;

      public String variation_name;

      public String note;

      public String catalog_object_id;

      public List<Modifier> modifiers;

      public List<Tax> taxes;

      public List<Discount> discounts;

      public Builder() {
        modifiers = Internal.newMutableList();
        taxes = Internal.newMutableList();
        discounts = Internal.newMutableList();
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder quantity(String quantity) {
        this.quantity = quantity;
        return this;
      }

      public Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      public Builder variation_name(String variation_name) {
        this.variation_name = variation_name;
        return this;
      }

      public Builder note(String note) {
        this.note = note;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      /**
       * Checks for null elements, then keeps the caller's list reference until build() copies it.
       */
      public Builder modifiers(List<Modifier> modifiers) {
        Internal.checkElementsNotNull(modifiers);
        this.modifiers = modifiers;
        return this;
      }

      public Builder taxes(List<Tax> taxes) {
        Internal.checkElementsNotNull(taxes);
        this.taxes = taxes;
        return this;
      }

      public Builder discounts(List<Discount> discounts) {
        Internal.checkElementsNotNull(discounts);
        this.discounts = discounts;
        return this;
      }

      /**
       * Assembles an immutable LineItem; the constructor copies the three lists.
       */
      @Override
      public LineItem build() {
        return new LineItem(name, quantity, base_price_money, variation_name, note, catalog_object_id, modifiers, taxes, discounts, super.buildUnknownFields());
      }
    }

    /**
     * Codec for LineItem; the size and encode methods must name the same nine tags so the length
     * prefix matches the body.
     */
    private static final class ProtoAdapter_LineItem extends ProtoAdapter<LineItem> {
      public ProtoAdapter_LineItem() {
        super(FieldEncoding.LENGTH_DELIMITED, LineItem.class);
      }

      /**
       * Adds each field's tagged size; for example name "ab" costs 4 bytes (one key byte, one
       * length byte, two payload bytes), and null fields add 0.
       */
      @Override
      public int encodedSize(LineItem value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.quantity)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.base_price_money)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.variation_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.note)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.catalog_object_id)
            + Modifier.ADAPTER.asRepeated().encodedSizeWithTag(7, value.modifiers)
            + Tax.ADAPTER.asRepeated().encodedSizeWithTag(8, value.taxes)
            + Discount.ADAPTER.asRepeated().encodedSizeWithTag(9, value.discounts)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 9 in order, skipping null values, then the preserved unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, LineItem value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quantity);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.base_price_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.variation_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.catalog_object_id);
        Modifier.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.modifiers);
        Tax.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.taxes);
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.discounts);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Decodes one LineItem from within its enclosing length-delimited region, using the same
       * begin/nextTag/end pattern as the outer message.
       */
      @Override
      public LineItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.base_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            case 4: builder.variation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-7 entry appends one Modifier, preserving wire order.
            case 7: builder.modifiers.add(Modifier.ADAPTER.decode(reader)); break;
            case 8: builder.taxes.add(Tax.ADAPTER.decode(reader)); break;
            case 9: builder.discounts.add(Discount.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag);
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts the price and every nested modifier, tax and discount, and drops unknown bytes;
       * text fields are kept.
       */
      @Override
      public LineItem redact(LineItem value) {
        Builder builder = value.newBuilder();
        if (builder.base_price_money != null) builder.base_price_money = ShadowWire4Adapter.MONEY.redact(builder.base_price_money);
        Internal.redactElements(builder.modifiers, Modifier.ADAPTER);
        Internal.redactElements(builder.taxes, Tax.ADAPTER);
        Internal.redactElements(builder.discounts, Discount.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A tax entry usable at the request level or inside a LineItem; it holds an identifier, a name,
   * a type enum and a percentage kept as a string.
   */
  public static final class Tax extends Message<Tax, Tax.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Tax> ADAPTER = new ProtoAdapter_Tax();

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final String DEFAULT_NAME = "";

    /**
     * Default type exposed for callers; build() does not substitute it, so an unset type stays
     * null.
     */
    public static final Order.LineItem.Tax.Type DEFAULT_TYPE = Order.LineItem.Tax.Type.ADDITIVE;

    public static final String DEFAULT_PERCENTAGE = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Enum-typed field; a wire value that Order.LineItem.Tax.Type does not recognize is not stored
     * here and goes to unknownFields instead.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.orders.model.Order$LineItem$Tax$Type#ADAPTER"
    )
    public final Order.LineItem.Tax.Type type;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /**
     * Convenience constructor with no unknown fields.
     */
    public Tax(String catalog_object_id, String name, Order.LineItem.Tax.Type type,
        String percentage) {
      this(catalog_object_id, name, type, percentage, ByteString.EMPTY);
    }

    /**
     * Primary constructor; all fields are scalar or enum, so no copying is needed.
     */
    public Tax(String catalog_object_id, String name, Order.LineItem.Tax.Type type,
        String percentage, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.catalog_object_id = catalog_object_id;
      this.name = name;
      this.type = type;
      this.percentage = percentage;
    }

    /**
     * Returns a Builder holding the same values and unknown bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.catalog_object_id = catalog_object_id;
      builder.name = name;
      builder.type = type;
      builder.percentage = percentage;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when unknown bytes and all four fields match, nulls matching nulls.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Tax)) return false;
      Tax o = (Tax) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(name, o.name)
          && Internal.equals(type, o.type)
          && Internal.equals(percentage, o.percentage);
    }

    /**
     * Cached hash chain; with unknown-fields hash u and only name "A" set (hash 65), the result is
     * ((u*37+0)*37+65)*37*37, since the null type and percentage each add 0 after multiplying.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Shows only non-null fields, prefixed with "Tax{".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (name != null) builder.append(", name=").append(name);
      if (type != null) builder.append(", type=").append(type);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      return builder.replace(0, 2, "Tax{").append('}').toString();
    }

    /**
     * Has no explicit constructor because Tax has no list fields to initialize.
     */
    public static final class Builder extends Message.Builder<Tax, Builder> {
      public String catalog_object_id;

      public String name;

      public Order.LineItem.Tax.Type type;

      public String percentage;

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder type(Order.LineItem.Tax.Type type) {
        this.type = type;
        return this;
      }

      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      /**
       * Builds the immutable Tax with any unknown bytes gathered on this builder.
       */
      @Override
      public Tax build() {
        return new Tax(catalog_object_id, name, type, percentage, super.buildUnknownFields());
      }
    }

    /**
     * Codec for Tax; the enum field is the only one whose decoding can fail on a value it does not
     * recognize.
     */
    private static final class ProtoAdapter_Tax extends ProtoAdapter<Tax> {
      public ProtoAdapter_Tax() {
        super(FieldEncoding.LENGTH_DELIMITED, Tax.class);
      }

      /**
       * Tagged sizes of the four fields, the enum as a varint, plus unknown bytes.
       */
      @Override
      public int encodedSize(Tax value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.catalog_object_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + Order.LineItem.Tax.Type.ADAPTER.encodedSizeWithTag(3, value.type)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.percentage)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Tax value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_object_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        // Writes the enum under tag 3 only when type is non-null.
        Order.LineItem.Tax.Type.ADAPTER.encodeWithTag(writer, 3, value.type);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.percentage);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads fields by tag; an unrecognized enum number is caught here rather than failing the
       * whole decode.
       */
      @Override
      public Tax decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            // On an unrecognized value the type setter is never called, so type stays null (or
            // keeps an earlier tag-3 value) and the raw number is later re-encoded from the
            // unknown bytes.
            case 3: {
              try {
                builder.type(Order.LineItem.Tax.Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Unrecognized enum values are kept as unknown varint fields.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              // Exits the switch for tag 3 whether or not the enum was recognized.
              break;
            }
            case 4: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag);
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Tax has no nested messages, so redaction only removes unknown bytes, including any
       * unrecognized enum value stored there.
       */
      @Override
      public Tax redact(Tax value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A discount entry with an identifier, a name, a percentage string and an optional money amount;
   * it nests inside the request or a LineItem.
   */
  public static final class Discount extends Message<Discount, Discount.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Discount> ADAPTER = new ProtoAdapter_Discount();

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PERCENTAGE = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Percentage is carried as a string, not a number, so it round-trips exactly as sent.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /**
     * Money amount handled through ShadowWire4Adapter.MONEY, matching the other money fields in
     * this file.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money amount_money;

    public Discount(String catalog_object_id, String name, String percentage, Money amount_money) {
      this(catalog_object_id, name, percentage, amount_money, ByteString.EMPTY);
    }

    /**
     * Primary constructor; fields are stored as given.
     */
    public Discount(String catalog_object_id, String name, String percentage, Money amount_money,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.catalog_object_id = catalog_object_id;
      this.name = name;
      this.percentage = percentage;
      this.amount_money = amount_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.catalog_object_id = catalog_object_id;
      builder.name = name;
      builder.percentage = percentage;
      builder.amount_money = amount_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when unknown bytes and all four fields match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Discount)) return false;
      Discount o = (Discount) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(name, o.name)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(amount_money, o.amount_money);
    }

    /**
     * Cached 37-multiplier hash over unknown bytes and the four fields in order.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints non-null fields with the "Discount{" prefix replacing the first ", ".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (name != null) builder.append(", name=").append(name);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (amount_money != null) builder.append(", amount_money=").append(amount_money);
      return builder.replace(0, 2, "Discount{").append('}').toString();
    }

    /**
     * Builder with plain setters; unset fields stay null.
     */
    public static final class Builder extends Message.Builder<Discount, Builder> {
      public String catalog_object_id;

      public String name;

      public String percentage;

      public Money amount_money;

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      /**
       * Creates the immutable Discount with collected unknown bytes.
       */
      @Override
      public Discount build() {
        return new Discount(catalog_object_id, name, percentage, amount_money, super.buildUnknownFields());
      }
    }

    /**
     * Codec for Discount, encoding tags 1 to 4 in order.
     */
    private static final class ProtoAdapter_Discount extends ProtoAdapter<Discount> {
      public ProtoAdapter_Discount() {
        super(FieldEncoding.LENGTH_DELIMITED, Discount.class);
      }

      /**
       * Sum of the four tagged field sizes plus unknown bytes; must stay in step with encode.
       */
      @Override
      public int encodedSize(Discount value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.catalog_object_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(4, value.amount_money)
            + value.unknownFields().size();
      }

      /**
       * Writes non-null fields by tag, then the unknown bytes verbatim.
       */
      @Override
      public void encode(ProtoWriter writer, Discount value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_object_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 4, value.amount_money);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags 1 to 4 into the builder; a repeated tag keeps the last value, and other tags
       * become unknown bytes.
       */
      @Override
      public Discount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            default: reader.readUnknownField(tag);
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts the money amount and drops unknown bytes; strings are kept as is.
       */
      @Override
      public Discount redact(Discount value) {
        Builder builder = value.newBuilder();
        if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A modifier on a LineItem, holding an identifier, a name and a price.
   */
  public static final class Modifier extends Message<Modifier, Modifier.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Modifier> ADAPTER = new ProtoAdapter_Modifier();

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final String DEFAULT_NAME = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Price under tag 3, routed through ShadowWire4Adapter.MONEY.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
    )
    public final Money base_price_money;

    /**
     * Convenience constructor with no unknown fields.
     */
    public Modifier(String catalog_object_id, String name, Money base_price_money) {
      this(catalog_object_id, name, base_price_money, ByteString.EMPTY);
    }

    public Modifier(String catalog_object_id, String name, Money base_price_money,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.catalog_object_id = catalog_object_id;
      this.name = name;
      this.base_price_money = base_price_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.catalog_object_id = catalog_object_id;
      builder.name = name;
      builder.base_price_money = base_price_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when unknown bytes and all three fields match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Modifier)) return false;
      Modifier o = (Modifier) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(name, o.name)
          && Internal.equals(base_price_money, o.base_price_money);
    }

    /**
     * Cached hash chain over unknown bytes, identifier, name and price.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Lists non-null fields inside "Modifier{...}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (name != null) builder.append(", name=").append(name);
      if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
      return builder.replace(0, 2, "Modifier{").append('}').toString();
    }

    /**
     * Builder with one setter per field.
     */
    public static final class Builder extends Message.Builder<Modifier, Builder> {
      public String catalog_object_id;

      public String name;

      public Money base_price_money;

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      @Override
      public Modifier build() {
        return new Modifier(catalog_object_id, name, base_price_money, super.buildUnknownFields());
      }
    }

    /**
     * Codec for Modifier; size, encode and decode all use tags 1 to 3.
     */
    private static final class ProtoAdapter_Modifier extends ProtoAdapter<Modifier> {
      public ProtoAdapter_Modifier() {
        super(FieldEncoding.LENGTH_DELIMITED, Modifier.class);
      }

      @Override
      public int encodedSize(Modifier value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.catalog_object_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.base_price_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Modifier value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_object_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.base_price_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Modifier decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.base_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
            default: reader.readUnknownField(tag);
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts the price and drops unknown bytes.
       */
      @Override
      public Modifier redact(Modifier value) {
        Builder builder = value.newBuilder();
        if (builder.base_price_money != null) builder.base_price_money = ShadowWire4Adapter.MONEY.redact(builder.base_price_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Message with no declared fields: everything it receives is kept as unknown bytes, so it
   * carries its wire content through untouched.
   */
  public static final class Fulfillment extends Message<Fulfillment, Fulfillment.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Fulfillment> ADAPTER = new ProtoAdapter_Fulfillment();

    /**
     * Creates an empty Fulfillment with no bytes.
     */
    public Fulfillment() {
      this(ByteString.EMPTY);
    }

    public Fulfillment(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Copies only the unknown bytes, since there are no fields.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Two Fulfillments are equal exactly when their raw unknown bytes are equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Fulfillment)) return false;
      Fulfillment o = (Fulfillment) other;
      return unknownFields().equals(o.unknownFields());
    }

    /**
     * Not cached, since it delegates straight to the unknown bytes' hash.
     */
    @Override
    public int hashCode() {
      return unknownFields().hashCode();
    }

    /**
     * The builder is always empty, so the replace call clamps on the empty buffer and the result
     * is always "Fulfillment{}", never showing the unknown bytes.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "Fulfillment{").append('}').toString();
    }

    /**
     * Holds nothing but the unknown bytes gathered by the decoder.
     */
    public static final class Builder extends Message.Builder<Fulfillment, Builder> {
      public Builder() {
      }

      @Override
      public Fulfillment build() {
        return new Fulfillment(super.buildUnknownFields());
      }
    }

    /**
     * Codec whose only content is the preserved unknown bytes.
     */
    private static final class ProtoAdapter_Fulfillment extends ProtoAdapter<Fulfillment> {
      public ProtoAdapter_Fulfillment() {
        super(FieldEncoding.LENGTH_DELIMITED, Fulfillment.class);
      }

      /**
       * With no known fields the size is the unknown byte count; a Fulfillment holding 5 unknown
       * bytes reports 5.
       */
      @Override
      public int encodedSize(Fulfillment value) {
        int tagSize = 0;
        return tagSize + value.unknownFields().size();
      }

      /**
       * Writes the stored bytes back unchanged.
       */
      @Override
      public void encode(ProtoWriter writer, Fulfillment value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads every tag as unknown, so the decoded message holds the full body.
       */
      @Override
      public Fulfillment decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // No tag is recognized, so each one is buffered until the reader reaches the end of this
        // message.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          reader.readUnknownField(tag);
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Clearing unknown bytes leaves nothing, so a redacted Fulfillment is always empty and
       * encodes to zero bytes.
       */
      @Override
      public Fulfillment redact(Fulfillment value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
