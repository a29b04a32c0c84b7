package com.squareup.orders.model;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Immutable protobuf message. Fields are final, and changes go through newBuilder().
 */
public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  public static final class LineItem extends Message<LineItem, LineItem.Builder> {
    public static final ProtoAdapter<LineItem> ADAPTER = new ProtoAdapter_LineItem();

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String uid;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 4
    )
    public final String quantity;

    public static final class AppliedTax extends Message<AppliedTax, AppliedTax.Builder> {
      public static final ProtoAdapter<AppliedTax> ADAPTER = new ProtoAdapter_AppliedTax();

      /**
       * Fixed at 0, so the Java-serialized form does not track field changes.
       */
      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_UID = "";

      public static final String DEFAULT_TAX_UID = "";

      /**
       * Tag numbers fix the wire format. Renumbering a field breaks compatibility with
       * already-encoded data, while renaming it does not.
       */
      @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 1
      )
      public final String uid;

      @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 2
      )
      public final String tax_uid;

      @WireField(
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
          tag = 3
      )
      public final Money applied_money;

      public AppliedTax(String uid, String tax_uid, Money applied_money) {
        this(uid, tax_uid, applied_money, ByteString.EMPTY);
      }

      public AppliedTax(String uid, String tax_uid, Money applied_money, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.tax_uid = tax_uid;
        this.applied_money = applied_money;
      }

      /**
       * The copy includes unknown fields, so newBuilder().build() round-trips a decoded message
       * without loss.
       */
      @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.tax_uid = tax_uid;
        builder.applied_money = applied_money;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Only another AppliedTax can be equal. A builder or a different message type holding the
       * same values is not.
       */
      @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppliedTax)) return false;
        AppliedTax other = (AppliedTax) o;
        // Unknown fields take part in equality, so two taxes with the same uid, tax_uid and money
        // are unequal if they carry different unrecognised bytes.
        return unknownFields().equals(other.unknownFields())
            && Internal.equals(uid, other.uid)
            && Internal.equals(tax_uid, other.tax_uid)
            && Internal.equals(applied_money, other.applied_money);
      }

      @Override public int hashCode() {
        // A cached hashCode of 0 means "not yet computed". A message whose hash really is 0 is
        // recomputed on every call, which is harmless because the fields are final.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Each step folds in one field with multiplier 37. For example, a prior result of 2 and
          // a field hash of 5 give 2 * 37 + 5 = 79.
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (tax_uid != null ? tax_uid.hashCode() : 0);
          result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (tax_uid != null) builder.append(", tax_uid=").append(tax_uid);
        if (applied_money != null) builder.append(", applied_money=").append(applied_money);
        // Each present field is prefixed with ", ", so replacing the first two characters turns
        // the leading ", " into "AppliedTax{". With every field null the buffer is empty, and the
        // result is "AppliedTax{}".
        return builder.replace(0, 2, "AppliedTax{").append('}').toString();
      }

      private static final class ProtoAdapter_AppliedTax extends ProtoAdapter<AppliedTax> {
        public ProtoAdapter_AppliedTax() {
          // Nested messages are written as length-prefixed bytes, which is why a decoder can skip
          // one it does not understand.
          super(FieldEncoding.LENGTH_DELIMITED, AppliedTax.class);
        }

        /**
         * This must account for exactly what encode writes, field for field. Null fields add
         * nothing, and unknown fields add their raw byte length.
         */
        @Override public int encodedSize(AppliedTax value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tax_uid)
              + Money.ADAPTER.encodedSizeWithTag(3, value.applied_money)
              + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, AppliedTax value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tax_uid);
          Money.ADAPTER.encodeWithTag(writer, 3, value.applied_money);
          writer.writeBytes(value.unknownFields());
        }

        @Override public AppliedTax decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // The token from beginMessage must be handed to endMessageAndGetUnknownFields below, or
          // the reader's nesting state is left open.
          long token = reader.beginMessage();
          // nextTag returns -1 at the end of this message. If a tag repeats, the later value
          // overwrites the earlier one through the builder setter.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.tax_uid(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.applied_money(Money.ADAPTER.decode(reader)); break;
              // Tags this class does not know are kept rather than dropped, and encode writes them
              // back after the known fields. That lets a message from a newer schema pass through
              // unchanged.
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          // Unknown fields collected while reading are attached before build so that they survive
          // re-encoding.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Money is redacted recursively. Unknown fields are cleared because their contents cannot
         * be inspected to decide what to hide.
         */
        @Override public AppliedTax redact(AppliedTax value) {
          Builder builder = value.newBuilder();
          if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Builder fields are public and mutable, and nothing is validated in build. Any field may be
       * null.
       */
      public static final class Builder extends Message.Builder<AppliedTax, Builder> {
        public String uid;

        public String tax_uid;

        public Money applied_money;

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder tax_uid(String tax_uid) {
          this.tax_uid = tax_uid;
          return this;
        }

        public Builder applied_money(Money applied_money) {
          this.applied_money = applied_money;
          return this;
        }

        /**
         * Unknown fields added to this builder are carried into the new instance.
         */
        @Override public AppliedTax build() {
          return new AppliedTax(uid, tax_uid, applied_money, super.buildUnknownFields());
        }
      }
    }

    public static final class AppliedDiscount
        extends Message<AppliedDiscount, AppliedDiscount.Builder> {
      public static final ProtoAdapter<AppliedDiscount> ADAPTER = new ProtoAdapter_AppliedDiscount();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_UID = "";

      public static final String DEFAULT_DISCOUNT_UID = "";

      /**
       * The decoder never applies this default. A quantity absent on the wire stays null in the
       * decoded message.
       */
      public static final String DEFAULT_QUANTITY = "1";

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
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
          tag = 3
      )
      public final Money applied_money;

      @WireField(
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          tag = 4
      )
      public final String quantity;

      public AppliedDiscount(String uid, String discount_uid, Money applied_money, String quantity) {
        this(uid, discount_uid, applied_money, quantity, ByteString.EMPTY);
      }

      public AppliedDiscount(String uid, String discount_uid, Money applied_money, String quantity,
          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.discount_uid = discount_uid;
        this.applied_money = applied_money;
        this.quantity = quantity;
      }

      @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.discount_uid = discount_uid;
        builder.applied_money = applied_money;
        builder.quantity = quantity;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppliedDiscount)) return false;
        AppliedDiscount other = (AppliedDiscount) o;
        return unknownFields().equals(other.unknownFields())
            && Internal.equals(uid, other.uid)
            && Internal.equals(discount_uid, other.discount_uid)
            && Internal.equals(applied_money, other.applied_money)
            && Internal.equals(quantity, other.quantity);
      }

      @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (discount_uid != null ? discount_uid.hashCode() : 0);
          result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
          result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (discount_uid != null) builder.append(", discount_uid=").append(discount_uid);
        if (applied_money != null) builder.append(", applied_money=").append(applied_money);
        if (quantity != null) builder.append(", quantity=").append(quantity);
        return builder.replace(0, 2, "AppliedDiscount{").append('}').toString();
      }

      private static final class ProtoAdapter_AppliedDiscount extends ProtoAdapter<AppliedDiscount> {
        public ProtoAdapter_AppliedDiscount() {
          super(FieldEncoding.LENGTH_DELIMITED, AppliedDiscount.class);
        }

        @Override public int encodedSize(AppliedDiscount value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.discount_uid)
              + Money.ADAPTER.encodedSizeWithTag(3, value.applied_money)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.quantity)
              + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, AppliedDiscount value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_uid);
          Money.ADAPTER.encodeWithTag(writer, 3, value.applied_money);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.quantity);
          writer.writeBytes(value.unknownFields());
        }

        @Override public AppliedDiscount decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.discount_uid(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.applied_money(Money.ADAPTER.decode(reader)); break;
              // Quantity is carried as a string, not a number, so no numeric range is checked
              // here.
              case 4: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Same redaction rule as AppliedTax: money is redacted, and unknown fields are dropped.
         */
        @Override public AppliedDiscount redact(AppliedDiscount value) {
          Builder builder = value.newBuilder();
          if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<AppliedDiscount, Builder> {
        public String uid;

        public String discount_uid;

        public Money applied_money;

        public String quantity;

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder discount_uid(String discount_uid) {
          this.discount_uid = discount_uid;
          return this;
        }

        public Builder applied_money(Money applied_money) {
          this.applied_money = applied_money;
          return this;
        }

        public Builder quantity(String quantity) {
          this.quantity = quantity;
          return this;
        }

        @Override public AppliedDiscount build() {
          return new AppliedDiscount(uid, discount_uid, applied_money, quantity, super.buildUnknownFields());
        }
      }
    }
  }
}
