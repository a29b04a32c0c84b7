package com.squareup.orders.model;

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

public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  public static final class LineItem extends Message<LineItem, LineItem.Builder> {
    public static final ProtoAdapter<LineItem> ADAPTER = new ProtoAdapter_LineItem();

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String uid;

    public static final class PricingBlocklists extends Message<PricingBlocklists, PricingBlocklists.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<PricingBlocklists> ADAPTER = new ProtoAdapter_PricingBlocklists();

      @WireField(
          adapter = "com.squareup.orders.model.Order$LineItem$PricingBlocklists$BlockedDiscount#ADAPTER",
          label = WireField.Label.REPEATED,
          tag = 1
      )
      public final List<BlockedDiscount> blocked_discounts;

      public PricingBlocklists(List<BlockedDiscount> blocked_discounts) {
        this(blocked_discounts, ByteString.EMPTY);
      }

      public PricingBlocklists(List<BlockedDiscount> blocked_discounts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.blocked_discounts = Internal.immutableCopyOf("blocked_discounts", blocked_discounts);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.blocked_discounts = Internal.copyOf(blocked_discounts);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PricingBlocklists)) return false;
        PricingBlocklists o = (PricingBlocklists) other;
        // Unknown fields take part in equality, so two lists that differ only in preserved unknown
        // data are not equal.
        return unknownFields().equals(o.unknownFields())
            && blocked_discounts.equals(o.blocked_discounts);
      }

      @Override
      public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet. A message whose real hash
        // is 0 is recomputed on every call, which is slower but still correct.
        int result = hashCode;
        // The fields mixed in here must stay the same set that equals compares, or equal messages
        // could hash differently.
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + blocked_discounts.hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!blocked_discounts.isEmpty()) builder.append(", blocked_discounts=").append(blocked_discounts);
        // Each field appends a leading ", ". Replacing the first two characters swaps that
        // separator for the type name. With no fields the builder is empty, so replace simply
        // inserts the prefix and gives "PricingBlocklists{}".
        return builder.replace(0, 2, "PricingBlocklists{").append('}').toString();
      }

      private static final class ProtoAdapter_PricingBlocklists extends ProtoAdapter<PricingBlocklists> {
        public ProtoAdapter_PricingBlocklists() {
          super(FieldEncoding.LENGTH_DELIMITED, PricingBlocklists.class);
        }

        @Override
        public int encodedSize(PricingBlocklists value) {
          // This must count exactly what encode writes, including the raw unknown bytes, or length
          // prefixes around this message will be wrong.
          return BlockedDiscount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.blocked_discounts)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PricingBlocklists value) throws IOException {
          BlockedDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.blocked_discounts);
          // Unknown fields are written back after the known ones, so data from newer schemas
          // survives a decode and encode round trip.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public PricingBlocklists decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag returns -1 at the end of this message's bytes, which ends the loop.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                // A repeated field arrives as one tag-1 record per element, so each occurrence
                // appends rather than replaces.
                builder.blocked_discounts.add(BlockedDiscount.ADAPTER.decode(reader));
                break;
              }
              default: {
                // Unrecognised tags are not dropped. The reader keeps them so they can be attached
                // below.
                reader.readUnknownField(tag);
              }
            }
          }
          // This must run after the loop. The token closes the nested message, and the unknown
          // fields it returns are all those skipped above.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public PricingBlocklists redact(PricingBlocklists value) {
          Builder builder = value.newBuilder();
          // Each element is redacted through its own adapter, so nested unknown fields are
          // stripped as well.
          Internal.redactElements(builder.blocked_discounts, BlockedDiscount.ADAPTER);
          // Redaction removes unknown fields because their contents cannot be inspected.
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * One entry of the blocklist. Any of the three strings may be null when unset.
       */
      public static final class BlockedDiscount extends Message<BlockedDiscount, BlockedDiscount.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<BlockedDiscount> ADAPTER = new ProtoAdapter_BlockedDiscount();

        public static final String DEFAULT_UID = "";

        public static final String DEFAULT_DISCOUNT_UID = "";

        public static final String DEFAULT_DISCOUNT_CATALOG_OBJECT_ID = "";

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
        )
        public final String uid;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
        )
        public final String discount_uid;

        @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
        )
        public final String discount_catalog_object_id;

        public BlockedDiscount(String uid, String discount_uid, String discount_catalog_object_id) {
          this(uid, discount_uid, discount_catalog_object_id, ByteString.EMPTY);
        }

        public BlockedDiscount(String uid, String discount_uid, String discount_catalog_object_id,
            ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.uid = uid;
          this.discount_uid = discount_uid;
          this.discount_catalog_object_id = discount_catalog_object_id;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.uid = uid;
          builder.discount_uid = discount_uid;
          builder.discount_catalog_object_id = discount_catalog_object_id;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof BlockedDiscount)) return false;
          BlockedDiscount o = (BlockedDiscount) other;
          // Null-tolerant comparison, since every string field is optional.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(uid, o.uid)
              && Internal.equals(discount_uid, o.discount_uid)
              && Internal.equals(discount_catalog_object_id, o.discount_catalog_object_id);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (discount_uid != null ? discount_uid.hashCode() : 0);
            result = result * 37 + (discount_catalog_object_id != null ? discount_catalog_object_id.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (uid != null) builder.append(", uid=").append(uid);
          if (discount_uid != null) builder.append(", discount_uid=").append(discount_uid);
          if (discount_catalog_object_id != null) builder.append(", discount_catalog_object_id=").append(discount_catalog_object_id);
          // The first two characters are the leading ", " of the first field present. If every
          // field is null, the result is "BlockedDiscount{}".
          return builder.replace(0, 2, "BlockedDiscount{").append('}').toString();
        }

        private static final class ProtoAdapter_BlockedDiscount extends ProtoAdapter<BlockedDiscount> {
          public ProtoAdapter_BlockedDiscount() {
            super(FieldEncoding.LENGTH_DELIMITED, BlockedDiscount.class);
          }

          @Override
          public int encodedSize(BlockedDiscount value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.discount_uid)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.discount_catalog_object_id)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, BlockedDiscount value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.discount_catalog_object_id);
            // Unknown fields go last, matching the size computed in encodedSize.
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public BlockedDiscount decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.discount_uid(ProtoAdapter.STRING.decode(reader)); break;
                case 3: builder.discount_catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
                default: reader.readUnknownField(tag);
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public BlockedDiscount redact(BlockedDiscount value) {
            Builder builder = value.newBuilder();
            // No field here is marked for redaction, so only the unknown fields are cleared.
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        public static final class Builder extends Message.Builder<BlockedDiscount, Builder> {
          public String uid;

          public String discount_uid;

          public String discount_catalog_object_id;

          public Builder uid(String uid) {
            this.uid = uid;
            return this;
          }

          public Builder discount_uid(String discount_uid) {
            this.discount_uid = discount_uid;
            return this;
          }

          public Builder discount_catalog_object_id(String discount_catalog_object_id) {
            this.discount_catalog_object_id = discount_catalog_object_id;
            return this;
          }

          @Override
          public BlockedDiscount build() {
            // The unknown fields gathered by addUnknownFields are handed to the message here.
            return new BlockedDiscount(uid, discount_uid, discount_catalog_object_id, super.buildUnknownFields());
          }
        }
      }

      public static final class Builder extends Message.Builder<PricingBlocklists, Builder> {
        public List<BlockedDiscount> blocked_discounts;

        public Builder() {
          // The list starts empty and mutable so decode can append elements without a null check.
          blocked_discounts = Internal.newMutableList();
        }

        public Builder blocked_discounts(List<BlockedDiscount> blocked_discounts) {
          // This rejects null elements up front. The list itself is stored as given, so changes
          // the caller makes before build still show up.
          Internal.checkElementsNotNull(blocked_discounts);
          this.blocked_discounts = blocked_discounts;
          return this;
        }

        @Override
        public PricingBlocklists build() {
          return new PricingBlocklists(blocked_discounts, super.buildUnknownFields());
        }
      }
    }
  }
}
