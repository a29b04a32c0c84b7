/*
 * Holds a request to send line items back to the KDS as an immutable Wire protocol buffer message.
 * Callers fill a Builder and call build(), which hands every value to the full constructor; that
 * constructor rejects a message where more than one of bill_id, order_id and
 * open_ticket_token_pair is set. ADAPTER turns messages into bytes and back: decode pushes each
 * field read into a fresh Builder and then builds. It also provides redact, which works on a copy
 * made through newBuilder.
 */
package com.squareup.protos.kds;

import com.squareup.protos.common.token.TokenPair;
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
 * The request info required to send items back to the KDS.
 */
public final class SendToKDS extends Message<SendToKDS, SendToKDS.Builder> {
  /**
   * Shared adapter for encoding, decoding and redaction; SendToKDSRequest also uses it for this
   * message nested under its tag 1.
   */
  public static final ProtoAdapter<SendToKDS> ADAPTER = new ProtoAdapter_SendToKDS();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BILL_ID = "";

  public static final String DEFAULT_ORDER_ID = "";

  /**
   * which line item(s) to send back to KDS
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<String> line_item_ids;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String bill_id;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String order_id;

  @WireField(
      adapter = "com.squareup.protos.common.token.TokenPair#ADAPTER",
      tag = 5
  )
  public final TokenPair open_ticket_token_pair;

  public SendToKDS(List<String> line_item_ids, String bill_id, String order_id,
      TokenPair open_ticket_token_pair) {
    this(line_item_ids, bill_id, order_id, open_ticket_token_pair, ByteString.EMPTY);
  }

  public SendToKDS(List<String> line_item_ids, String bill_id, String order_id,
      TokenPair open_ticket_token_pair, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The three fields act as a one-of: bill_id "b1" with order_id "o1" counts 2 non-null values
    // and throws, while all three null is allowed.
    if (Internal.countNonNull(bill_id, order_id, open_ticket_token_pair) > 1) {
      throw new IllegalArgumentException("at most one of bill_id, order_id, open_ticket_token_pair may be non-null");
    }
    // The message keeps its own unmodifiable list, so later edits to the caller's or builder's
    // list do not change it.
    this.line_item_ids = Internal.immutableCopyOf("line_item_ids", line_item_ids);
    this.bill_id = bill_id;
    this.order_id = order_id;
    this.open_ticket_token_pair = open_ticket_token_pair;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets builder edits leave this message untouched; assigning the grouped fields
    // directly is fine because the one-of rule already holds.
    builder.line_item_ids = Internal.copyOf(line_item_ids);
    builder.bill_id = bill_id;
    builder.order_id = order_id;
    builder.open_ticket_token_pair = open_ticket_token_pair;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendToKDS)) return false;
    SendToKDS o = (SendToKDS) other;
    return unknownFields().equals(o.unknownFields())
        && line_item_ids.equals(o.line_item_ids)
        && Internal.equals(bill_id, o.bill_id)
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(open_ticket_token_pair, o.open_ticket_token_pair);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a real hash of 0
    // is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + line_item_ids.hashCode();
      result = result * 37 + (bill_id != null ? bill_id.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (open_ticket_token_pair != null ? open_ticket_token_pair.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!line_item_ids.isEmpty()) builder.append(", line_item_ids=").append(line_item_ids);
    if (bill_id != null) builder.append(", bill_id=").append(bill_id);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (open_ticket_token_pair != null) builder.append(", open_ticket_token_pair=").append(open_ticket_token_pair);
    // Each present field appends with a leading ", " and replace(0, 2, ...) swaps the first one
    // for the class name: only line_item_ids ["a"] gives SendToKDS{line_item_ids=[a]}, and an
    // empty message gives SendToKDS{}.
    return builder.replace(0, 2, "SendToKDS{").append('}').toString();
  }

  /**
   * Mutable staging area; its public fields can be written directly, which skips the clearing the
   * setters do, so a one-of conflict is only caught when build() runs.
   */
  public static final class Builder extends Message.Builder<SendToKDS, Builder> {
    public List<String> line_item_ids;

    public String bill_id;

    public String order_id;

    public TokenPair open_ticket_token_pair;

    public Builder() {
      line_item_ids = Internal.newMutableList();
    }

    /**
     * which line item(s) to send back to KDS
     */
    public Builder line_item_ids(List<String> line_item_ids) {
      Internal.checkElementsNotNull(line_item_ids);
      // The list is stored by reference, so changes made to it afterwards still reach the message
      // until build() copies it.
      this.line_item_ids = line_item_ids;
      return this;
    }

    // bill_id, order_id and open_ticket_token_pair are mutually exclusive; setting one clears the others
    public Builder bill_id(String bill_id) {
      this.bill_id = bill_id;
      this.order_id = null;
      this.open_ticket_token_pair = null;
      return this;
    }

    public Builder order_id(String order_id) {
      this.order_id = order_id;
      this.bill_id = null;
      this.open_ticket_token_pair = null;
      return this;
    }

    public Builder open_ticket_token_pair(TokenPair open_ticket_token_pair) {
      this.open_ticket_token_pair = open_ticket_token_pair;
      this.bill_id = null;
      this.order_id = null;
      return this;
    }

    @Override
    public SendToKDS build() {
      // Any conflict left by direct writes to the public fields surfaces here as the constructor's
      // IllegalArgumentException.
      return new SendToKDS(line_item_ids, bill_id, order_id, open_ticket_token_pair, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendToKDS extends ProtoAdapter<SendToKDS> {
    public ProtoAdapter_SendToKDS() {
      super(FieldEncoding.LENGTH_DELIMITED, SendToKDS.class);
    }

    @Override
    public int encodedSize(SendToKDS value) {
      // Must match encode byte for byte: a null singular field adds 0, and the repeated field adds
      // one tagged entry per id.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.line_item_ids)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bill_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_id)
          + ShadowWire4Adapter.TOKEN_PAIR.encodedSizeWithTag(5, value.open_ticket_token_pair)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendToKDS value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.line_item_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bill_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_id);
      ShadowWire4Adapter.TOKEN_PAIR.encodeWithTag(writer, 5, value.open_ticket_token_pair);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendToKDS decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag-4 occurrence appends one id, and
      // the grouped fields go through the setters, so if the bytes carry tag 2 and then tag 3,
      // only order_id survives and build() does not throw.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 4: builder.line_item_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.bill_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.open_ticket_token_pair(ShadowWire4Adapter.TOKEN_PAIR.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendToKDS redact(SendToKDS value) {
      Builder builder = value.newBuilder();
      // Only the token pair is passed to its adapter's redact; the id strings are kept as they
      // are, and unknown fields are dropped from the result.
      if (builder.open_ticket_token_pair != null) builder.open_ticket_token_pair = ShadowWire4Adapter.TOKEN_PAIR.redact(builder.open_ticket_token_pair);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
