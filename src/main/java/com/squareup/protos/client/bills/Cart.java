package com.squareup.protos.client.bills;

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
 * A bill's cart. It holds the members that the code in the build reads, its line items and the line
 * items it returns; the other fields that the server sends are kept as unknown fields and written back
 * unchanged. No schema gives the tags: they are numbered in order.
 */
public final class Cart extends Message<Cart, Cart.Builder> {
  public static final ProtoAdapter<Cart> ADAPTER = new ProtoAdapter_Cart();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Cart$LineItems#ADAPTER"
  )
  public final LineItems line_items;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Cart$ReturnLineItems#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReturnLineItems> return_line_items;

  public Cart(LineItems line_items, List<ReturnLineItems> return_line_items) {
    this(line_items, return_line_items, ByteString.EMPTY);
  }

  public Cart(LineItems line_items, List<ReturnLineItems> return_line_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.line_items = line_items;
    this.return_line_items = Internal.immutableCopyOf("return_line_items", return_line_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.line_items = line_items;
    builder.return_line_items = Internal.copyOf(return_line_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Cart)) return false;
    Cart o = (Cart) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(line_items, o.line_items)
        && Internal.equals(return_line_items, o.return_line_items);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (line_items != null ? line_items.hashCode() : 0);
      result = result * 37 + (return_line_items != null ? return_line_items.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (line_items != null) builder.append(", line_items=").append(line_items);
    if (!return_line_items.isEmpty()) builder.append(", return_line_items=").append(return_line_items);
    return builder.replace(0, 2, "Cart{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Cart, Builder> {
    public LineItems line_items;
    public List<ReturnLineItems> return_line_items;

    public Builder() {
      return_line_items = Internal.newMutableList();
    }

    public Builder line_items(LineItems line_items) {
      this.line_items = line_items;
      return this;
    }

    public Builder return_line_items(List<ReturnLineItems> return_line_items) {
      Internal.checkElementsNotNull(return_line_items);
      this.return_line_items = return_line_items;
      return this;
    }

    @Override
    public Cart build() {
      return new Cart(line_items, return_line_items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Cart extends ProtoAdapter<Cart> {
    public ProtoAdapter_Cart() {
      super(FieldEncoding.LENGTH_DELIMITED, Cart.class);
    }

    @Override
    public int encodedSize(Cart value) {
      return LineItems.ADAPTER.encodedSizeWithTag(1, value.line_items)
          + ReturnLineItems.ADAPTER.asRepeated().encodedSizeWithTag(2, value.return_line_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Cart value) throws IOException {
      LineItems.ADAPTER.encodeWithTag(writer, 1, value.line_items);
      ReturnLineItems.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.return_line_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Cart decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.line_items(LineItems.ADAPTER.decode(reader)); break;
          case 2: builder.return_line_items.add(ReturnLineItems.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Cart redact(Cart value) {
      Builder builder = value.newBuilder();
      if (builder.line_items != null) builder.line_items = LineItems.ADAPTER.redact(builder.line_items);
      Internal.redactElements(builder.return_line_items, ReturnLineItems.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The itemizations of a cart.
   */
  public static final class LineItems extends Message<LineItems, LineItems.Builder> {
    public static final ProtoAdapter<LineItems> ADAPTER = new ProtoAdapter_LineItems();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Itemization#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Itemization> itemization;

    public LineItems(List<Itemization> itemization) {
      this(itemization, ByteString.EMPTY);
    }

    public LineItems(List<Itemization> itemization, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.itemization = Internal.immutableCopyOf("itemization", itemization);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.itemization = Internal.copyOf(itemization);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LineItems)) return false;
      LineItems o = (LineItems) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(itemization, o.itemization);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (itemization != null ? itemization.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!itemization.isEmpty()) builder.append(", itemization=").append(itemization);
      return builder.replace(0, 2, "LineItems{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LineItems, Builder> {
      public List<Itemization> itemization;

      public Builder() {
        itemization = Internal.newMutableList();
      }

      public Builder itemization(List<Itemization> itemization) {
        Internal.checkElementsNotNull(itemization);
        this.itemization = itemization;
        return this;
      }

      @Override
      public LineItems build() {
        return new LineItems(itemization, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LineItems extends ProtoAdapter<LineItems> {
      public ProtoAdapter_LineItems() {
        super(FieldEncoding.LENGTH_DELIMITED, Cart.LineItems.class);
      }

      @Override
      public int encodedSize(LineItems value) {
        return Itemization.ADAPTER.asRepeated().encodedSizeWithTag(1, value.itemization)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LineItems value) throws IOException {
        Itemization.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.itemization);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LineItems decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.itemization.add(Itemization.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LineItems redact(LineItems value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.itemization, Itemization.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * What a refund or an exchange gives back: its returned itemizations.
   */
  public static final class ReturnLineItems extends Message<ReturnLineItems, ReturnLineItems.Builder> {
    public static final ProtoAdapter<ReturnLineItems> ADAPTER = new ProtoAdapter_ReturnLineItems();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Cart$ReturnLineItems$ReturnItemization#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnItemization> return_itemization;

    public ReturnLineItems(List<ReturnItemization> return_itemization) {
      this(return_itemization, ByteString.EMPTY);
    }

    public ReturnLineItems(List<ReturnItemization> return_itemization, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.return_itemization = Internal.immutableCopyOf("return_itemization", return_itemization);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.return_itemization = Internal.copyOf(return_itemization);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnLineItems)) return false;
      ReturnLineItems o = (ReturnLineItems) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(return_itemization, o.return_itemization);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (return_itemization != null ? return_itemization.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!return_itemization.isEmpty()) builder.append(", return_itemization=").append(return_itemization);
      return builder.replace(0, 2, "ReturnLineItems{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReturnLineItems, Builder> {
      public List<ReturnItemization> return_itemization;

      public Builder() {
        return_itemization = Internal.newMutableList();
      }

      public Builder return_itemization(List<ReturnItemization> return_itemization) {
        Internal.checkElementsNotNull(return_itemization);
        this.return_itemization = return_itemization;
        return this;
      }

      @Override
      public ReturnLineItems build() {
        return new ReturnLineItems(return_itemization, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReturnLineItems extends ProtoAdapter<ReturnLineItems> {
      public ProtoAdapter_ReturnLineItems() {
        super(FieldEncoding.LENGTH_DELIMITED, Cart.ReturnLineItems.class);
      }

      @Override
      public int encodedSize(ReturnLineItems value) {
        return ReturnItemization.ADAPTER.asRepeated().encodedSizeWithTag(1, value.return_itemization)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnLineItems value) throws IOException {
        ReturnItemization.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.return_itemization);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnLineItems decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.return_itemization.add(ReturnItemization.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnLineItems redact(ReturnLineItems value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.return_itemization, ReturnItemization.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * One returned itemization.
     */
    public static final class ReturnItemization extends Message<ReturnItemization, ReturnItemization.Builder> {
      public static final ProtoAdapter<ReturnItemization> ADAPTER = new ProtoAdapter_ReturnItemization();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Itemization#ADAPTER"
      )
      public final Itemization itemization;

      public ReturnItemization(Itemization itemization) {
        this(itemization, ByteString.EMPTY);
      }

      public ReturnItemization(Itemization itemization, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.itemization = itemization;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.itemization = itemization;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReturnItemization)) return false;
        ReturnItemization o = (ReturnItemization) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(itemization, o.itemization);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (itemization != null ? itemization.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (itemization != null) builder.append(", itemization=").append(itemization);
        return builder.replace(0, 2, "ReturnItemization{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ReturnItemization, Builder> {
        public Itemization itemization;

        public Builder() {
        }

        public Builder itemization(Itemization itemization) {
          this.itemization = itemization;
          return this;
        }

        @Override
        public ReturnItemization build() {
          return new ReturnItemization(itemization, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ReturnItemization extends ProtoAdapter<ReturnItemization> {
        public ProtoAdapter_ReturnItemization() {
          super(FieldEncoding.LENGTH_DELIMITED, Cart.ReturnLineItems.ReturnItemization.class);
        }

        @Override
        public int encodedSize(ReturnItemization value) {
          return Itemization.ADAPTER.encodedSizeWithTag(1, value.itemization)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReturnItemization value) throws IOException {
          Itemization.ADAPTER.encodeWithTag(writer, 1, value.itemization);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReturnItemization decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.itemization(Itemization.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ReturnItemization redact(ReturnItemization value) {
          Builder builder = value.newBuilder();
          if (builder.itemization != null) builder.itemization = Itemization.ADAPTER.redact(builder.itemization);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }
}
