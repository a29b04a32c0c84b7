/*
 * Holds a cancellation record as an immutable protocol buffer message: a reason string under tag
 * 1, a timestamp string under tag 2, a repeated list of LineItemQuantity messages under tag 3, and
 * the raw bytes of any tags it does not define. Values are gathered in the nested Builder and
 * fixed by build(), and newBuilder() turns a message back into a Builder for edits. The nested
 * adapter, published as ADAPTER, decodes by filling a Builder tag by tag and then building. It
 * encodes and sizes the three tags in order, followed by the saved unknown bytes.
 */
package com.squareup.protos.client.orders;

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
 * This action indicates the Order was canceled
 */
public final class CancelAction extends Message<CancelAction, CancelAction.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CancelAction> ADAPTER = new ProtoAdapter_CancelAction();

  public static final String DEFAULT_CANCEL_REASON = "";

  public static final String DEFAULT_CANCELED_AT = "";

  /**
   * Reason for the cancellation
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cancel_reason;

  /**
   * Timestamp of the cancellation
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String canceled_at;

  /**
   * Line item quantities being canceled
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.orders.LineItemQuantity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItemQuantity> canceled_line_items;

  public CancelAction(String cancel_reason, String canceled_at,
      List<LineItemQuantity> canceled_line_items) {
    this(cancel_reason, canceled_at, canceled_line_items, ByteString.EMPTY);
  }

  /**
   * build() and decode call this form to pass on the unknown bytes they gathered. equals, hashCode
   * and toString use the list without a null check, so it must leave this constructor non-null.
   */
  public CancelAction(String cancel_reason, String canceled_at,
      List<LineItemQuantity> canceled_line_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cancel_reason = cancel_reason;
    this.canceled_at = canceled_at;
    this.canceled_line_items = Internal.immutableCopyOf("canceled_line_items", canceled_line_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cancel_reason = cancel_reason;
    builder.canceled_at = canceled_at;
    // decode appends to the builder's list and redact edits it in place, so the builder needs a
    // list it can change rather than the message's own field.
    builder.canceled_line_items = Internal.copyOf(canceled_line_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelAction)) return false;
    CancelAction o = (CancelAction) other;
    // Unknown bytes count toward equality, so two messages with the same reason, time and items
    // still differ if one carries extra unrecognised fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(cancel_reason, o.cancel_reason)
        && Internal.equals(canceled_at, o.canceled_at)
        && canceled_line_items.equals(o.canceled_line_items);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a result
    // that happens to be 0 is simply recomputed on each call. Each field folds in as result * 37 +
    // its hash, and a null string adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
      result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
      result = result * 37 + canceled_line_items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
    if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
    if (!canceled_line_items.isEmpty()) builder.append(", canceled_line_items=").append(canceled_line_items);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the prefix. For example, cancel_reason "late" alone gives
    // "CancelAction{cancel_reason=late}", and with nothing set the empty buffer becomes
    // "CancelAction{}".
    return builder.replace(0, 2, "CancelAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancelAction, Builder> {
    public String cancel_reason;

    public String canceled_at;

    public List<LineItemQuantity> canceled_line_items;

    public Builder() {
      // The list starts empty and mutable because decode adds items straight onto this field
      // instead of going through the setter.
      canceled_line_items = Internal.newMutableList();
    }

    /**
     * Reason for the cancellation
     */
    public Builder cancel_reason(String cancel_reason) {
      this.cancel_reason = cancel_reason;
      return this;
    }

    /**
     * Timestamp of the cancellation
     */
    public Builder canceled_at(String canceled_at) {
      this.canceled_at = canceled_at;
      return this;
    }

    /**
     * Line item quantities being canceled
     */
    @Deprecated
    public Builder canceled_line_items(List<LineItemQuantity> canceled_line_items) {
      // After the null-element check, the caller's list object itself is kept, so changes made to
      // it before build() are picked up by the message.
      Internal.checkElementsNotNull(canceled_line_items);
      this.canceled_line_items = canceled_line_items;
      return this;
    }

    @Override
    public CancelAction build() {
      return new CancelAction(cancel_reason, canceled_at, canceled_line_items,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelAction extends ProtoAdapter<CancelAction> {
    public ProtoAdapter_CancelAction() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelAction.class);
    }

    @Override
    public int encodedSize(CancelAction value) {
      // The total must match what encode writes byte for byte: the same three fields, with the
      // unknown bytes counted last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cancel_reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.canceled_at)
          + LineItemQuantity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.canceled_line_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelAction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cancel_reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.canceled_at);
      LineItemQuantity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.canceled_line_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 or 2 overwrites the
      // earlier value through the setter, while each tag 3 appends one more line item in order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cancel_reason(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.canceled_at(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.canceled_line_items.add(LineItemQuantity.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here; the reader collects them for the call after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message and fetch the
      // bytes skipped above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelAction redact(CancelAction value) {
      Builder builder = value.newBuilder();
      // Each line item is run through LineItemQuantity's own redaction in place, then the unknown
      // bytes are dropped. The reason and timestamp strings pass through unchanged.
      Internal.redactElements(builder.canceled_line_items, LineItemQuantity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
