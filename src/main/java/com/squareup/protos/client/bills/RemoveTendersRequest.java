/*
 * Carries a request to take tenders off a bill as a Wire protobuf message. It holds the bill's id
 * pair, the merchant and a repeated list of RemoveTender entries, each naming one tender by id
 * pair and optionally by its type. Callers fill a Builder and call build(), which freezes the list
 * into an immutable copy, and newBuilder() goes the other way by handing out a mutable copy for
 * edits. Each class has a private adapter that writes its fields in tag order with any
 * unknown-field bytes last. Decode fills the same Builder that callers use, then calls build().
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.Merchant;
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
 * Removes tenders from a bill. No schema gives the tags: they are numbered in order.
 */
public final class RemoveTendersRequest extends Message<RemoveTendersRequest, RemoveTendersRequest.Builder> {
  /**
   * Shared adapter that encode, decode and redact go through; the constructor also hands it to the
   * Message superclass.
   */
  public static final ProtoAdapter<RemoveTendersRequest> ADAPTER = new ProtoAdapter_RemoveTendersRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.Merchant#ADAPTER"
  )
  public final Merchant merchant;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.RemoveTendersRequest$RemoveTender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RemoveTender> tenders_to_remove;

  /**
   * Convenience form for new messages that carry no unknown fields from an earlier decode.
   */
  public RemoveTendersRequest(IdPair bill_id_pair, Merchant merchant, List<RemoveTender> tenders_to_remove) {
    this(bill_id_pair, merchant, tenders_to_remove, ByteString.EMPTY);
  }

  public RemoveTendersRequest(IdPair bill_id_pair, Merchant merchant, List<RemoveTender> tenders_to_remove, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    this.merchant = merchant;
    // The list is stored as an immutable copy, so a builder or caller that keeps editing its own
    // list cannot change this message after construction.
    this.tenders_to_remove = Internal.immutableCopyOf("tenders_to_remove", tenders_to_remove);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    builder.merchant = merchant;
    // Gives the builder its own mutable copy, because the message's list is immutable and calls
    // such as add() on it must not reach back into this message.
    builder.tenders_to_remove = Internal.copyOf(tenders_to_remove);
    // Unknown fields travel with the builder, so a message rebuilt from it re-encodes the
    // unrecognized bytes this one was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoveTendersRequest)) return false;
    RemoveTendersRequest o = (RemoveTendersRequest) other;
    // Unknown fields take part in equality: two requests with the same three fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(merchant, o.merchant)
        && Internal.equals(tenders_to_remove, o.tenders_to_remove);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, and 0 means not yet computed; a hash that really comes out
    // as 0 is simply recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0. With
      // unknown-field hash h and field hashes a, b and c, the result is ((h*37+a)*37+b)*37+c.
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (merchant != null ? merchant.hashCode() : 0);
      result = result * 37 + (tenders_to_remove != null ? tenders_to_remove.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (merchant != null) builder.append(", merchant=").append(merchant);
    // After construction the list is a copy rather than null, so emptiness, not null, decides
    // whether it is printed.
    if (!tenders_to_remove.isEmpty()) builder.append(", tenders_to_remove=").append(tenders_to_remove);
    // Every part starts with ", ", and replace swaps the first two characters for the class name
    // and brace. With nothing set the builder is empty, replace clamps its end to length 0, and
    // the output is RemoveTendersRequest{}.
    return builder.replace(0, 2, "RemoveTendersRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoveTendersRequest, Builder> {
    public IdPair bill_id_pair;
    public Merchant merchant;
    public List<RemoveTender> tenders_to_remove;

    public Builder() {
      // Starting with an empty mutable list lets decode append tenders one by one without a null
      // check.
      tenders_to_remove = Internal.newMutableList();
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    public Builder merchant(Merchant merchant) {
      this.merchant = merchant;
      return this;
    }

    public Builder tenders_to_remove(List<RemoveTender> tenders_to_remove) {
      // A list holding a null element is rejected here rather than at build(). The list object
      // itself is kept, not copied, until build() copies it.
      Internal.checkElementsNotNull(tenders_to_remove);
      this.tenders_to_remove = tenders_to_remove;
      return this;
    }

    @Override
    public RemoveTendersRequest build() {
      // buildUnknownFields() turns the unknown fields gathered through addUnknownField(s) into the
      // bytes the new message keeps.
      return new RemoveTendersRequest(bill_id_pair, merchant, tenders_to_remove, super.buildUnknownFields());
    }
  }

  /**
   * One tender to remove from a bill: its id pair and, where known, its type.
   */
  public static final class RemoveTender extends Message<RemoveTender, RemoveTender.Builder> {
    public static final ProtoAdapter<RemoveTender> ADAPTER = new ProtoAdapter_RemoveTender();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.IdPair#ADAPTER"
    )
    public final IdPair tender_id_pair;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Tender$Type#ADAPTER"
    )
    public final Tender.Type tender_type;

    public RemoveTender(IdPair tender_id_pair, Tender.Type tender_type) {
      this(tender_id_pair, tender_type, ByteString.EMPTY);
    }

    /**
     * Either field may be null; encode then writes no tag for it, and toString leaves it out.
     */
    public RemoveTender(IdPair tender_id_pair, Tender.Type tender_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.tender_id_pair = tender_id_pair;
      this.tender_type = tender_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tender_id_pair = tender_id_pair;
      builder.tender_type = tender_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RemoveTender)) return false;
      RemoveTender o = (RemoveTender) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(tender_id_pair, o.tender_id_pair)
          && Internal.equals(tender_type, o.tender_type);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (tender_id_pair != null ? tender_id_pair.hashCode() : 0);
        result = result * 37 + (tender_type != null ? tender_type.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (tender_id_pair != null) builder.append(", tender_id_pair=").append(tender_id_pair);
      if (tender_type != null) builder.append(", tender_type=").append(tender_type);
      // Works the same way as the outer toString: a RemoveTender with only tender_type set prints
      // as RemoveTender{tender_type=…}.
      return builder.replace(0, 2, "RemoveTender{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RemoveTender, Builder> {
      public IdPair tender_id_pair;
      public Tender.Type tender_type;

      public Builder() {
      }

      public Builder tender_id_pair(IdPair tender_id_pair) {
        this.tender_id_pair = tender_id_pair;
        return this;
      }

      public Builder tender_type(Tender.Type tender_type) {
        this.tender_type = tender_type;
        return this;
      }

      @Override
      public RemoveTender build() {
        return new RemoveTender(tender_id_pair, tender_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RemoveTender extends ProtoAdapter<RemoveTender> {
      public ProtoAdapter_RemoveTender() {
        super(FieldEncoding.LENGTH_DELIMITED, RemoveTender.class);
      }

      @Override
      public int encodedSize(RemoveTender value) {
        // This must add up to exactly the bytes encode writes. That total is each field's size
        // with its tag (a null field counts 0 and is not written), plus the raw unknown-field
        // bytes.
        return IdPair.ADAPTER.encodedSizeWithTag(1, value.tender_id_pair)
            + Tender.Type.ADAPTER.encodedSizeWithTag(2, value.tender_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RemoveTender value) throws IOException {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.tender_id_pair);
        Tender.Type.ADAPTER.encodeWithTag(writer, 2, value.tender_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RemoveTender decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks where this nested message ends; nextTag returns -1 once the reader
        // reaches that end.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 replaces the earlier value, so the last one read wins.
            case 1: builder.tender_id_pair(IdPair.ADAPTER.decode(reader)); break;
            case 2: {
              try {
                builder.tender_type(Tender.Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number that Tender.Type has no constant for is kept as a varint unknown
                // field under tag 2 instead of failing the decode, so encode writes it back out.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Any other tag is read and held by the reader, and endMessageAndGetUnknownFields
            // returns it after the loop.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public RemoveTender redact(RemoveTender value) {
        Builder builder = value.newBuilder();
        // Only the nested id pair is redacted; tender_type is kept as it is, and every unknown
        // field is dropped.
        if (builder.tender_id_pair != null) builder.tender_id_pair = IdPair.ADAPTER.redact(builder.tender_id_pair);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RemoveTendersRequest extends ProtoAdapter<RemoveTendersRequest> {
    public ProtoAdapter_RemoveTendersRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveTendersRequest.class);
    }

    @Override
    public int encodedSize(RemoveTendersRequest value) {
      // asRepeated sizes each element as its own tag-3 record; an empty list adds 0.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + Merchant.ADAPTER.encodedSizeWithTag(2, value.merchant)
          + RemoveTender.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tenders_to_remove)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveTendersRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      Merchant.ADAPTER.encodeWithTag(writer, 2, value.merchant);
      // Tenders are written in list order, each as a separate tag-3 record, after bill_id_pair and
      // merchant.
      RemoveTender.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tenders_to_remove);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveTendersRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.merchant(Merchant.ADAPTER.decode(reader)); break;
          // Each tag-3 record appends one tender, so the decoded list keeps wire order, while tags
          // 1 and 2 overwrite.
          case 3: builder.tenders_to_remove.add(RemoveTender.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RemoveTendersRequest redact(RemoveTendersRequest value) {
      Builder builder = value.newBuilder();
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      if (builder.merchant != null) builder.merchant = Merchant.ADAPTER.redact(builder.merchant);
      // Replaces each tender in the builder's list with its redacted form. This works in place
      // because newBuilder handed out a mutable copy.
      Internal.redactElements(builder.tenders_to_remove, RemoveTender.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
