/*
 * Defines an immutable Wire protobuf response carrying a Status, a repeated list of
 * per-item-variation vendor entries and a repeated list of Vendor messages, plus the nested
 * ItemVariationVendorInfo message that pairs two string tokens with a Money unit cost. Each
 * message is assembled in its mutable Builder, whose build() passes the fields and any buffered
 * unknown bytes to the full constructor, while newBuilder() copies a message back into a fresh
 * builder. Each static ADAPTER converts between objects and the protobuf wire format. decode fills
 * a builder tag by tag, and encode and encodedSize walk the same fields in tag order. redact
 * rebuilds a copy with nested data redacted and unknown fields dropped.
 */
package com.squareup.protos.client.retail.inventory;

import com.squareup.protos.client.Status;
import com.squareup.protos.common.Money;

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

public final class GetVendorInfoResponse extends Message<GetVendorInfoResponse, GetVendorInfoResponse.Builder> {
  /**
   * Single codec instance used by the encode and decode paths here, and referenced by name in
   * WireField annotations, as the nested ItemVariationVendorInfo adapter is below.
   */
  public static final ProtoAdapter<GetVendorInfoResponse> ADAPTER = new ProtoAdapter_GetVendorInfoResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, a singular nested message; null means the field was absent, and it is then skipped by
   * encode and left out of toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Tag 2, repeated: each element is its own tag-2 record on the wire, and decode appends them in
   * arrival order; the rest of the class dereferences this list without a null check, relying on
   * the constructor's copy.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.retail.inventory.GetVendorInfoResponse$ItemVariationVendorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ItemVariationVendorInfo> item_variation_vendor_info;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.retail.inventory.Vendor#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vendor> vendor;

  /**
   * Convenience constructor for a message with no unrecognized bytes.
   */
  public GetVendorInfoResponse(Status status, List<ItemVariationVendorInfo> item_variation_vendor_info, List<Vendor> vendor) {
    this(status, item_variation_vendor_info, vendor, ByteString.EMPTY);
  }

  /**
   * Both lists are copied into unmodifiable lists, so later changes to the caller's or a builder's
   * list do not reach this message; unknownFields holds the raw bytes of unrecognized tags so they
   * can be re-encoded.
   */
  public GetVendorInfoResponse(Status status, List<ItemVariationVendorInfo> item_variation_vendor_info, List<Vendor> vendor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.item_variation_vendor_info = Internal.immutableCopyOf("item_variation_vendor_info", item_variation_vendor_info);
    this.vendor = Internal.immutableCopyOf("vendor", vendor);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Gives the builder mutable copies, so editing the builder's lists leaves this message
    // unchanged.
    builder.item_variation_vendor_info = Internal.copyOf(item_variation_vendor_info);
    builder.vendor = Internal.copyOf(vendor);
    // Carries the unrecognized bytes over, so a message rebuilt from this builder still encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVendorInfoResponse)) return false;
    GetVendorInfoResponse o = (GetVendorInfoResponse) other;
    // Unknown fields take part in equality, so two responses with identical known fields but
    // different unrecognized bytes are unequal; the lists compare element by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && item_variation_vendor_info.equals(o.item_variation_vendor_info)
        && vendor.equals(o.vendor);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on every call; fields are folded in the same order
    // as equals with multiplier 37, e.g. unknown-field hash u and a null status give u*37 + 0
    // before the lists are mixed in.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + item_variation_vendor_info.hashCode();
      result = result * 37 + vendor.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (!item_variation_vendor_info.isEmpty()) builder.append(", item_variation_vendor_info=").append(item_variation_vendor_info);
    if (!vendor.isEmpty()) builder.append(", vendor=").append(vendor);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class prefix: status alone gives "GetVendorInfoResponse{status=...}", and
    // with nothing set the empty buffer becomes "GetVendorInfoResponse{}".
    return builder.replace(0, 2, "GetVendorInfoResponse{").append('}').toString();
  }

  /**
   * Mutable accumulator whose fields are public so decode can append to the lists directly instead
   * of going through the setters.
   */
  public static final class Builder extends Message.Builder<GetVendorInfoResponse, Builder> {
    public Status status;

    public List<ItemVariationVendorInfo> item_variation_vendor_info;

    public List<Vendor> vendor;

    /**
     * Starts with empty lists so decode can add to them without a null check.
     */
    public Builder() {
      item_variation_vendor_info = Internal.newMutableList();
      vendor = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Checks the list and its elements for null, then keeps the caller's list itself; the copy is
     * made only in build(), so changes to that list before build() still reach the message.
     */
    public Builder item_variation_vendor_info(List<ItemVariationVendorInfo> item_variation_vendor_info) {
      Internal.checkElementsNotNull(item_variation_vendor_info);
      this.item_variation_vendor_info = item_variation_vendor_info;
      return this;
    }

    /**
     * Same null checks and list sharing as item_variation_vendor_info(List).
     */
    public Builder vendor(List<Vendor> vendor) {
      Internal.checkElementsNotNull(vendor);
      this.vendor = vendor;
      return this;
    }

    @Override
    public GetVendorInfoResponse build() {
      // Each build() makes its own immutable copies, so one builder can produce several
      // independent messages.
      return new GetVendorInfoResponse(status, item_variation_vendor_info, vendor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVendorInfoResponse extends ProtoAdapter<GetVendorInfoResponse> {
    public ProtoAdapter_GetVendorInfoResponse() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetVendorInfoResponse.class);
    }

    @Override
    public int encodedSize(GetVendorInfoResponse value) {
      // Must add up to exactly the bytes encode() writes, field for field, since an enclosing
      // message uses this size as the length prefix; null singular fields and empty lists
      // contribute nothing.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ItemVariationVendorInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.item_variation_vendor_info)
          + Vendor.ADAPTER.asRepeated().encodedSizeWithTag(3, value.vendor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVendorInfoResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ItemVariationVendorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.item_variation_vendor_info);
      Vendor.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.vendor);
      // Unknown bytes are written after all known tags, so a decode and encode round trip keeps
      // them, though not necessarily in their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVendorInfoResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a repeated tag 1 replaces the
      // earlier status (last one wins), while repeated tags 2 and 3 each add another element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.item_variation_vendor_info.add(ItemVariationVendorInfo.ADAPTER.decode(reader)); break;
          case 3: builder.vendor.add(Vendor.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read past and buffered by the reader rather than thrown away.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop with the token from beginMessage(); it closes this message's scope
      // and returns the buffered unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetVendorInfoResponse redact(GetVendorInfoResponse value) {
      // Works on a builder copy, so the message passed in is left untouched.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Redacts each element of the builder's copied list in place.
      Internal.redactElements(builder.item_variation_vendor_info, ItemVariationVendorInfo.ADAPTER);
      Internal.redactElements(builder.vendor, Vendor.ADAPTER);
      // Unknown bytes are dropped entirely, so the redacted copy carries only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message linking one item variation token to one vendor token and a Money unit cost;
   * each instance is one tag-2 element of the outer response.
   */
  public static final class ItemVariationVendorInfo extends Message<ItemVariationVendorInfo, ItemVariationVendorInfo.Builder> {
    public static final ProtoAdapter<ItemVariationVendorInfo> ADAPTER = new ProtoAdapter_ItemVariationVendorInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ITEM_VARIATION_TOKEN = "";

    public static final String DEFAULT_VENDOR_TOKEN = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String item_variation_token;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String vendor_token;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money unit_cost;

    public ItemVariationVendorInfo(String item_variation_token, String vendor_token, Money unit_cost) {
      this(item_variation_token, vendor_token, unit_cost, ByteString.EMPTY);
    }

    public ItemVariationVendorInfo(String item_variation_token, String vendor_token, Money unit_cost, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.item_variation_token = item_variation_token;
      this.vendor_token = vendor_token;
      this.unit_cost = unit_cost;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item_variation_token = item_variation_token;
      builder.vendor_token = vendor_token;
      builder.unit_cost = unit_cost;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemVariationVendorInfo)) return false;
      ItemVariationVendorInfo o = (ItemVariationVendorInfo) other;
      // Same rule as the outer equals: unknown bytes count, and a null field equals only another
      // null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(item_variation_token, o.item_variation_token)
          && Internal.equals(vendor_token, o.vendor_token)
          && Internal.equals(unit_cost, o.unit_cost);
    }

    @Override
    public int hashCode() {
      // Same lazy caching as the outer hashCode, so a real hash of 0 is recomputed on each call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (item_variation_token != null ? item_variation_token.hashCode() : 0);
        result = result * 37 + (vendor_token != null ? vendor_token.hashCode() : 0);
        result = result * 37 + (unit_cost != null ? unit_cost.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (item_variation_token != null) builder.append(", item_variation_token=").append(item_variation_token);
      if (vendor_token != null) builder.append(", vendor_token=").append(vendor_token);
      if (unit_cost != null) builder.append(", unit_cost=").append(unit_cost);
      // With only vendor_token set to "v", the output is
      // "ItemVariationVendorInfo{vendor_token=v}".
      return builder.replace(0, 2, "ItemVariationVendorInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemVariationVendorInfo, Builder> {
      public String item_variation_token;

      public String vendor_token;

      public Money unit_cost;

      public Builder() {
      }

      public Builder item_variation_token(String item_variation_token) {
        this.item_variation_token = item_variation_token;
        return this;
      }

      public Builder vendor_token(String vendor_token) {
        this.vendor_token = vendor_token;
        return this;
      }

      /**
       * Stores the Money reference as given; nothing here checks its amount or currency.
       */
      public Builder unit_cost(Money unit_cost) {
        this.unit_cost = unit_cost;
        return this;
      }

      @Override
      public ItemVariationVendorInfo build() {
        return new ItemVariationVendorInfo(item_variation_token, vendor_token, unit_cost, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemVariationVendorInfo extends ProtoAdapter<ItemVariationVendorInfo> {
      public ProtoAdapter_ItemVariationVendorInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemVariationVendorInfo.class);
      }

      @Override
      public int encodedSize(ItemVariationVendorInfo value) {
        // Mirrors encode() exactly; null tokens or a null unit_cost add no bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_variation_token)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor_token)
            + Money.ADAPTER.encodedSizeWithTag(3, value.unit_cost)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemVariationVendorInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_variation_token);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_token);
        Money.ADAPTER.encodeWithTag(writer, 3, value.unit_cost);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ItemVariationVendorInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A singular tag that appears more than once overwrites the builder's earlier value, so
        // the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.item_variation_token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.vendor_token(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.unit_cost(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemVariationVendorInfo redact(ItemVariationVendorInfo value) {
        Builder builder = value.newBuilder();
        // Only unit_cost goes through Money's redaction; both token strings are kept as they are.
        if (builder.unit_cost != null) builder.unit_cost = Money.ADAPTER.redact(builder.unit_cost);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
