/*
 * Holds a refund plus an optional presented card as protobuf messages and converts both to and
 * from the wire format. Each message is immutable: callers fill a Builder, call build(), and get
 * an instance whose fields may be null, while newBuilder() copies an instance back into a builder
 * so a changed copy can be made. The private adapters hold the size, encode, decode and redact
 * logic. The outer adapter hands the bytes under tag 2 to PresentedCardDetails.ADAPTER. Bytes
 * under unrecognized tags are kept beside the fields, so a decode followed by an encode writes
 * them back.
 */
package com.squareup.protos.client.bills;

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
 * One refund to issue against a tender of a bill, with the card presented for it when one is needed. No schema gives the tags: they are numbered in order.
 */
public final class RefundRequest extends Message<RefundRequest, RefundRequest.Builder> {
  /**
   * Single stateless codec instance; the constructor passes it to the Message base, and the
   * WireField annotations refer to adapters by this class#ADAPTER form of name.
   */
  public static final ProtoAdapter<RefundRequest> ADAPTER = new ProtoAdapter_RefundRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1; when null the adapter neither sizes nor writes it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Refund#ADAPTER"
  )
  public final Refund refund;

  /**
   * Tag 2; null when no card was presented.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.RefundRequest$PresentedCardDetails#ADAPTER"
  )
  public final PresentedCardDetails presented_card_details;

  /**
   * For messages created in code, which carry an empty unknown-field buffer.
   */
  public RefundRequest(Refund refund, PresentedCardDetails presented_card_details) {
    this(refund, presented_card_details, ByteString.EMPTY);
  }

  /**
   * Used by build() and decode so bytes for tags this class does not know travel with the message;
   * no argument is checked, so every field may be null.
   */
  public RefundRequest(Refund refund, PresentedCardDetails presented_card_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refund = refund;
    this.presented_card_details = presented_card_details;
  }

  @Override
  public Builder newBuilder() {
    // Assigns references rather than deep copies, so the builder shares the nested message
    // instances with this one.
    Builder builder = new Builder();
    builder.refund = refund;
    builder.presented_card_details = presented_card_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RefundRequest)) return false;
    RefundRequest o = (RefundRequest) other;
    // Unknown bytes take part, so two messages with equal fields but different unrecognized data
    // are not equal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refund, o.refund)
        && Internal.equals(presented_card_details, o.presented_card_details);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call. With both fields null the result is the
    // unknown-field hash times 37 twice, that is times 1369.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (refund != null ? refund.hashCode() : 0);
      result = result * 37 + (presented_card_details != null ? presented_card_details.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the type name: with
    // only refund set, ", refund=R" becomes "RefundRequest{refund=R}". With nothing set the buffer
    // is empty, replace just inserts the prefix, and the result is "RefundRequest{}".
    if (refund != null) builder.append(", refund=").append(refund);
    if (presented_card_details != null) builder.append(", presented_card_details=").append(presented_card_details);
    return builder.replace(0, 2, "RefundRequest{").append('}').toString();
  }

  /**
   * Mutable with public fields; setters return this for chaining and nothing is validated before
   * build().
   */
  public static final class Builder extends Message.Builder<RefundRequest, Builder> {
    public Refund refund;

    public PresentedCardDetails presented_card_details;

    public Builder() {
    }

    public Builder refund(Refund refund) {
      this.refund = refund;
      return this;
    }

    public Builder presented_card_details(PresentedCardDetails presented_card_details) {
      this.presented_card_details = presented_card_details;
      return this;
    }

    @Override
    public RefundRequest build() {
      // Attaches unknown fields gathered through addUnknownFields, including those copied in by
      // newBuilder or collected during decode.
      return new RefundRequest(refund, presented_card_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RefundRequest extends ProtoAdapter<RefundRequest> {
    public ProtoAdapter_RefundRequest() {
      // LENGTH_DELIMITED because a nested message is written as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RefundRequest.class);
    }

    @Override
    public int encodedSize(RefundRequest value) {
      // Must equal the byte count encode writes, since a parent writes this number as the length
      // prefix. Null fields add 0, so a message with no fields and no unknown bytes has size 0.
      return Refund.ADAPTER.encodedSizeWithTag(1, value.refund)
          + PresentedCardDetails.ADAPTER.encodedSizeWithTag(2, value.presented_card_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefundRequest value) throws IOException {
      // Fields go out in tag order and the saved unknown bytes last and verbatim, so after a round
      // trip unrecognized data follows the known fields.
      Refund.ADAPTER.encodeWithTag(writer, 1, value.refund);
      PresentedCardDetails.ADAPTER.encodeWithTag(writer, 2, value.presented_card_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefundRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage confines reading to this message's bytes and nextTag returns -1 at their end.
      // A tag seen twice keeps only the later value, since each case calls the setter again. Other
      // tags are stored by readUnknownField and handed back by endMessageAndGetUnknownFields,
      // which needs the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.refund(Refund.ADAPTER.decode(reader)); break;
          case 2: builder.presented_card_details(PresentedCardDetails.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RefundRequest redact(RefundRequest value) {
      // Both nested messages go through their own redact, and unknown bytes are dropped because
      // their content cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.refund != null) builder.refund = Refund.ADAPTER.redact(builder.refund);
      if (builder.presented_card_details != null) builder.presented_card_details = PresentedCardDetails.ADAPTER.redact(builder.presented_card_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The card the buyer presents for a refund: its data, how it was read, and whether it receives the refund (a gift card) or only authorizes it.
   */
  public static final class PresentedCardDetails extends Message<PresentedCardDetails, PresentedCardDetails.Builder> {
    /**
     * Codec for the card details, called by the outer adapter for tag 2.
     */
    public static final ProtoAdapter<PresentedCardDetails> ADAPTER = new ProtoAdapter_PresentedCardDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.CardData#ADAPTER"
    )
    public final CardData card_data;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.CardTender$Card$EntryMethod#ADAPTER"
    )
    public final CardTender.Card.EntryMethod entry_method;

    /**
     * Tag 3; boxed so that absent (null) stays distinct from false, and only a non-null value is
     * written.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_refund_destination;

    public PresentedCardDetails(CardData card_data, CardTender.Card.EntryMethod entry_method, Boolean is_refund_destination) {
      this(card_data, entry_method, is_refund_destination, ByteString.EMPTY);
    }

    /**
     * Same pattern as the outer type: no field is checked, and unknown bytes come from the builder
     * or from decode.
     */
    public PresentedCardDetails(CardData card_data, CardTender.Card.EntryMethod entry_method, Boolean is_refund_destination, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.card_data = card_data;
      this.entry_method = entry_method;
      this.is_refund_destination = is_refund_destination;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.card_data = card_data;
      builder.entry_method = entry_method;
      builder.is_refund_destination = is_refund_destination;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PresentedCardDetails)) return false;
      PresentedCardDetails o = (PresentedCardDetails) other;
      // Same rule as the outer message: unknown bytes count and nulls equal nulls.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(card_data, o.card_data)
          && Internal.equals(entry_method, o.entry_method)
          && Internal.equals(is_refund_destination, o.is_refund_destination);
    }

    @Override
    public int hashCode() {
      // The unknown-field hash is folded with the three fields by factor 37 and cached in
      // super.hashCode.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (card_data != null ? card_data.hashCode() : 0);
        result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
        result = result * 37 + (is_refund_destination != null ? is_refund_destination.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (card_data != null) builder.append(", card_data=").append(card_data);
      if (entry_method != null) builder.append(", entry_method=").append(entry_method);
      if (is_refund_destination != null) builder.append(", is_refund_destination=").append(is_refund_destination);
      // With nothing set the result is "PresentedCardDetails{}", as in the outer toString.
      return builder.replace(0, 2, "PresentedCardDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PresentedCardDetails, Builder> {
      public CardData card_data;

      public CardTender.Card.EntryMethod entry_method;

      public Boolean is_refund_destination;

      public Builder() {
      }

      public Builder card_data(CardData card_data) {
        this.card_data = card_data;
        return this;
      }

      public Builder entry_method(CardTender.Card.EntryMethod entry_method) {
        this.entry_method = entry_method;
        return this;
      }

      public Builder is_refund_destination(Boolean is_refund_destination) {
        this.is_refund_destination = is_refund_destination;
        return this;
      }

      @Override
      public PresentedCardDetails build() {
        return new PresentedCardDetails(card_data, entry_method, is_refund_destination, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PresentedCardDetails extends ProtoAdapter<PresentedCardDetails> {
      public ProtoAdapter_PresentedCardDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, PresentedCardDetails.class);
      }

      @Override
      public int encodedSize(PresentedCardDetails value) {
        // The enum is sized by its adapter from the number it carries; a null field of any of the
        // three adds 0.
        return CardData.ADAPTER.encodedSizeWithTag(1, value.card_data)
            + CardTender.Card.EntryMethod.ADAPTER.encodedSizeWithTag(2, value.entry_method)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_refund_destination)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PresentedCardDetails value) throws IOException {
        CardData.ADAPTER.encodeWithTag(writer, 1, value.card_data);
        CardTender.Card.EntryMethod.ADAPTER.encodeWithTag(writer, 2, value.entry_method);
        // Tag 3 goes out only when is_refund_destination is non-null, so false is written but
        // absent is not.
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_refund_destination);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PresentedCardDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.card_data(CardData.ADAPTER.decode(reader)); break;
            // An entry-method number that this enum does not list makes its adapter throw; the raw
            // number is then kept as a VARINT unknown field under tag 2, so encode writes it back
            // and entry_method stays null.
            case 2: {
              try {
                builder.entry_method(CardTender.Card.EntryMethod.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.is_refund_destination(ProtoAdapter.BOOL.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        // Appended after any enum number kept above, so both kinds of unknown data end up in the
        // message.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PresentedCardDetails redact(PresentedCardDetails value) {
        // Only card_data goes through redaction; entry_method and is_refund_destination carry over
        // as they are, and unknown bytes are cleared.
        Builder builder = value.newBuilder();
        if (builder.card_data != null) builder.card_data = CardData.ADAPTER.redact(builder.card_data);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
