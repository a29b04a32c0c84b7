/*
 * Defines an immutable protobuf message that names a fulfillment, lists the item quantities the
 * change affects, and carries at most one of seven action sub-messages. Callers normally fill a
 * Builder. Each action setter on the Builder clears the other six, so build() passes the
 * constructor's at-most-one check. The nested adapter writes fields in a fixed order and reads
 * them back by tag through the same Builder setters. It redacts by copying through newBuilder.
 * Unknown fields survive decoding and newBuilder, and they count in equals and hashCode, but
 * redact drops them.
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
 * Represents a change to a fulfillment. At most one of the action fields may be set.
 */
public final class FulfillmentAction extends Message<FulfillmentAction, FulfillmentAction.Builder> {
  /**
   * Single shared codec instance; the constructor hands it to the Message superclass, and the
   * WireField annotations of other messages refer to it by name.
   */
  public static final ProtoAdapter<FulfillmentAction> ADAPTER = new ProtoAdapter_FulfillmentAction();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FULFILLMENT_ID = "";

  /**
   * The fulfillment that is acted upon.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fulfillment_id;

  /**
   * The item quantities that this action changes.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.orders.LineItemQuantity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItemQuantity> line_items;

  /**
   * First of seven mutually exclusive action fields, with tags 2 to 6, 8 and 9; null means the
   * action is absent, and the constructor throws if more than one is non-null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.orders.AcceptAction#ADAPTER"
  )
  public final AcceptAction accept;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.orders.MarkPickedUpAction#ADAPTER"
  )
  public final MarkPickedUpAction mark_picked_up;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.orders.MarkReadyAction#ADAPTER"
  )
  public final MarkReadyAction mark_ready;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.orders.CancelAction#ADAPTER"
  )
  public final CancelAction cancel;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.orders.MarkShippedAction#ADAPTER"
  )
  public final MarkShippedAction mark_shipped;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.orders.MarkInProgressAction#ADAPTER"
  )
  public final MarkInProgressAction mark_in_progress;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.orders.CompleteAction#ADAPTER"
  )
  public final CompleteAction complete;

  /**
   * Same as the full constructor but with no unknown fields, so it throws on the same input.
   */
  public FulfillmentAction(String fulfillment_id, List<LineItemQuantity> line_items,
      AcceptAction accept, MarkPickedUpAction mark_picked_up, MarkReadyAction mark_ready,
      CancelAction cancel, MarkShippedAction mark_shipped, MarkInProgressAction mark_in_progress,
      CompleteAction complete) {
    this(fulfillment_id, line_items, accept, mark_picked_up, mark_ready, cancel, mark_shipped, mark_in_progress, complete, ByteString.EMPTY);
  }

  public FulfillmentAction(String fulfillment_id, List<LineItemQuantity> line_items,
      AcceptAction accept, MarkPickedUpAction mark_picked_up, MarkReadyAction mark_ready,
      CancelAction cancel, MarkShippedAction mark_shipped, MarkInProgressAction mark_in_progress,
      CompleteAction complete, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Counts the seven action arguments that are non-null. For example, passing both accept and
    // cancel gives a count of 2 and throws; passing none gives 0 and is allowed.
    if (Internal.countNonNull(accept, mark_picked_up, mark_ready, cancel, mark_shipped, mark_in_progress, complete) > 1) {
      throw new IllegalArgumentException("at most one of accept, mark_picked_up, mark_ready, cancel, mark_shipped, mark_in_progress, complete may be non-null");
    }
    this.fulfillment_id = fulfillment_id;
    // Keeps an immutable copy, so the message does not share the caller's list and later changes
    // to that list are not seen here.
    this.line_items = Internal.immutableCopyOf("line_items", line_items);
    this.accept = accept;
    this.mark_picked_up = mark_picked_up;
    this.mark_ready = mark_ready;
    this.cancel = cancel;
    this.mark_shipped = mark_shipped;
    this.mark_in_progress = mark_in_progress;
    this.complete = complete;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fulfillment_id = fulfillment_id;
    // The builder gets a mutable copy, so its list can be edited or appended to without touching
    // this message's immutable list.
    builder.line_items = Internal.copyOf(line_items);
    builder.accept = accept;
    builder.mark_picked_up = mark_picked_up;
    builder.mark_ready = mark_ready;
    builder.cancel = cancel;
    builder.mark_shipped = mark_shipped;
    builder.mark_in_progress = mark_in_progress;
    builder.complete = complete;
    // Carrying unknown fields over means newBuilder().build() keeps tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FulfillmentAction)) return false;
    FulfillmentAction o = (FulfillmentAction) other;
    // Unknown fields take part in equality, so two messages whose known fields match can still
    // differ. line_items is compared directly because the constructor always sets it to a list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fulfillment_id, o.fulfillment_id)
        && line_items.equals(o.line_items)
        && Internal.equals(accept, o.accept)
        && Internal.equals(mark_picked_up, o.mark_picked_up)
        && Internal.equals(mark_ready, o.mark_ready)
        && Internal.equals(cancel, o.cancel)
        && Internal.equals(mark_shipped, o.mark_shipped)
        && Internal.equals(mark_in_progress, o.mark_in_progress)
        && Internal.equals(complete, o.complete);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, and 0 means not yet computed. A message whose
    // real hash is 0 is recomputed on every call but gives the same value each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37; a null field adds 0, so an absent field and
      // one whose hash is 0 mix in the same way.
      result = result * 37 + (fulfillment_id != null ? fulfillment_id.hashCode() : 0);
      result = result * 37 + line_items.hashCode();
      result = result * 37 + (accept != null ? accept.hashCode() : 0);
      result = result * 37 + (mark_picked_up != null ? mark_picked_up.hashCode() : 0);
      result = result * 37 + (mark_ready != null ? mark_ready.hashCode() : 0);
      result = result * 37 + (cancel != null ? cancel.hashCode() : 0);
      result = result * 37 + (mark_shipped != null ? mark_shipped.hashCode() : 0);
      result = result * 37 + (mark_in_progress != null ? mark_in_progress.hashCode() : 0);
      result = result * 37 + (complete != null ? complete.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part is prefixed with ", ", and the final replace swaps the first two characters for
    // the class name. For example, fulfillment_id "f1" alone gives ", fulfillment_id=f1", which
    // becomes "FulfillmentAction{fulfillment_id=f1}"; with nothing set the result is
    // "FulfillmentAction{}".
    StringBuilder builder = new StringBuilder();
    if (fulfillment_id != null) builder.append(", fulfillment_id=").append(fulfillment_id);
    // An empty list is left out, just like a null field.
    if (!line_items.isEmpty()) builder.append(", line_items=").append(line_items);
    if (accept != null) builder.append(", accept=").append(accept);
    if (mark_picked_up != null) builder.append(", mark_picked_up=").append(mark_picked_up);
    if (mark_ready != null) builder.append(", mark_ready=").append(mark_ready);
    if (cancel != null) builder.append(", cancel=").append(cancel);
    if (mark_shipped != null) builder.append(", mark_shipped=").append(mark_shipped);
    if (mark_in_progress != null) builder.append(", mark_in_progress=").append(mark_in_progress);
    if (complete != null) builder.append(", complete=").append(complete);
    return builder.replace(0, 2, "FulfillmentAction{").append('}').toString();
  }

  /**
   * Mutable staging area; its public fields can be assigned directly, which bypasses the clearing
   * done by the action setters, so a second non-null action set that way only fails later in
   * build().
   */
  public static final class Builder extends Message.Builder<FulfillmentAction, Builder> {
    public String fulfillment_id;

    public List<LineItemQuantity> line_items;

    public AcceptAction accept;

    public MarkPickedUpAction mark_picked_up;

    public MarkReadyAction mark_ready;

    public CancelAction cancel;

    public MarkShippedAction mark_shipped;

    public MarkInProgressAction mark_in_progress;

    public CompleteAction complete;

    public Builder() {
      // Starts as an empty mutable list, so the decoder can append repeated elements one by one
      // without a null check.
      line_items = Internal.newMutableList();
    }

    /**
     * The fulfillment that is acted upon.
     */
    public Builder fulfillment_id(String fulfillment_id) {
      this.fulfillment_id = fulfillment_id;
      return this;
    }

    /**
     * The item quantities that this action changes.
     */
    public Builder line_items(List<LineItemQuantity> line_items) {
      // Rejects a list that holds null elements. The list itself is stored, not copied, so the
      // caller's later edits show up until build() copies it.
      Internal.checkElementsNotNull(line_items);
      this.line_items = line_items;
      return this;
    }

    /**
     * Setting one action clears the other six, which keeps the one-of rule; for example, accept(a)
     * then cancel(c) leaves only cancel. Passing null leaves all seven null.
     */
    public Builder accept(AcceptAction accept) {
      this.accept = accept;
      this.mark_picked_up = null;
      this.mark_ready = null;
      this.cancel = null;
      this.mark_shipped = null;
      this.mark_in_progress = null;
      this.complete = null;
      return this;
    }

    /**
     * Same clearing pattern as accept(): only mark_picked_up can stay non-null.
     */
    public Builder mark_picked_up(MarkPickedUpAction mark_picked_up) {
      this.mark_picked_up = mark_picked_up;
      this.accept = null;
      this.mark_ready = null;
      this.cancel = null;
      this.mark_shipped = null;
      this.mark_in_progress = null;
      this.complete = null;
      return this;
    }

    /**
     * Same clearing pattern: only mark_ready can stay non-null.
     */
    public Builder mark_ready(MarkReadyAction mark_ready) {
      this.mark_ready = mark_ready;
      this.accept = null;
      this.mark_picked_up = null;
      this.cancel = null;
      this.mark_shipped = null;
      this.mark_in_progress = null;
      this.complete = null;
      return this;
    }

    /**
     * Same clearing pattern: only cancel can stay non-null.
     */
    public Builder cancel(CancelAction cancel) {
      this.cancel = cancel;
      this.accept = null;
      this.mark_picked_up = null;
      this.mark_ready = null;
      this.mark_shipped = null;
      this.mark_in_progress = null;
      this.complete = null;
      return this;
    }

    /**
     * Same clearing pattern: only mark_shipped can stay non-null.
     */
    public Builder mark_shipped(MarkShippedAction mark_shipped) {
      this.mark_shipped = mark_shipped;
      this.accept = null;
      this.mark_picked_up = null;
      this.mark_ready = null;
      this.cancel = null;
      this.mark_in_progress = null;
      this.complete = null;
      return this;
    }

    /**
     * Same clearing pattern: only mark_in_progress can stay non-null.
     */
    public Builder mark_in_progress(MarkInProgressAction mark_in_progress) {
      this.mark_in_progress = mark_in_progress;
      this.accept = null;
      this.mark_picked_up = null;
      this.mark_ready = null;
      this.cancel = null;
      this.mark_shipped = null;
      this.complete = null;
      return this;
    }

    /**
     * Same clearing pattern: only complete can stay non-null.
     */
    public Builder complete(CompleteAction complete) {
      this.complete = complete;
      this.accept = null;
      this.mark_picked_up = null;
      this.mark_ready = null;
      this.cancel = null;
      this.mark_shipped = null;
      this.mark_in_progress = null;
      return this;
    }

    @Override
    public FulfillmentAction build() {
      // Goes through the checking constructor, so fields assigned directly that break the one-of
      // rule throw here.
      return new FulfillmentAction(fulfillment_id, line_items, accept, mark_picked_up, mark_ready, cancel, mark_shipped, mark_in_progress, complete, super.buildUnknownFields());
    }
  }

  /**
   * Encodes as a length-delimited protobuf message.
   */
  private static final class ProtoAdapter_FulfillmentAction extends ProtoAdapter<FulfillmentAction> {
    public ProtoAdapter_FulfillmentAction() {
      super(FieldEncoding.LENGTH_DELIMITED, FulfillmentAction.class);
    }

    @Override
    public int encodedSize(FulfillmentAction value) {
      // Must add up to the exact number of bytes encode() writes. Null fields and an empty list
      // add nothing, and raw unknown-field bytes count by their length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.fulfillment_id)
          + LineItemQuantity.ADAPTER.asRepeated().encodedSizeWithTag(7, value.line_items)
          + AcceptAction.ADAPTER.encodedSizeWithTag(2, value.accept)
          + MarkPickedUpAction.ADAPTER.encodedSizeWithTag(3, value.mark_picked_up)
          + MarkReadyAction.ADAPTER.encodedSizeWithTag(4, value.mark_ready)
          + CancelAction.ADAPTER.encodedSizeWithTag(5, value.cancel)
          + MarkShippedAction.ADAPTER.encodedSizeWithTag(6, value.mark_shipped)
          + MarkInProgressAction.ADAPTER.encodedSizeWithTag(8, value.mark_in_progress)
          + CompleteAction.ADAPTER.encodedSizeWithTag(9, value.complete)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FulfillmentAction value) throws IOException {
      // Fields are written as tag 1, then 7, then the action tags. This differs from the numeric
      // order, which the decoder accepts because it dispatches on each tag it reads.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fulfillment_id);
      LineItemQuantity.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.line_items);
      AcceptAction.ADAPTER.encodeWithTag(writer, 2, value.accept);
      MarkPickedUpAction.ADAPTER.encodeWithTag(writer, 3, value.mark_picked_up);
      MarkReadyAction.ADAPTER.encodeWithTag(writer, 4, value.mark_ready);
      CancelAction.ADAPTER.encodeWithTag(writer, 5, value.cancel);
      MarkShippedAction.ADAPTER.encodeWithTag(writer, 6, value.mark_shipped);
      MarkInProgressAction.ADAPTER.encodeWithTag(writer, 8, value.mark_in_progress);
      CompleteAction.ADAPTER.encodeWithTag(writer, 9, value.complete);
      // Unknown fields are appended unchanged after the known ones, which keeps them for a later
      // reader.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FulfillmentAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to close
      // this nested message and collect its unknown bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fulfillment_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 7 appends one element, so repeated entries keep their stream
          // order.
          case 7: builder.line_items.add(LineItemQuantity.ADAPTER.decode(reader)); break;
          // Action tags go through the clearing setters, so if a stream holds two actions the
          // later one wins. For example, tag 2 then tag 5 leaves only cancel, and build() does not
          // throw.
          case 2: builder.accept(AcceptAction.ADAPTER.decode(reader)); break;
          case 3: builder.mark_picked_up(MarkPickedUpAction.ADAPTER.decode(reader)); break;
          case 4: builder.mark_ready(MarkReadyAction.ADAPTER.decode(reader)); break;
          case 5: builder.cancel(CancelAction.ADAPTER.decode(reader)); break;
          case 6: builder.mark_shipped(MarkShippedAction.ADAPTER.decode(reader)); break;
          case 8: builder.mark_in_progress(MarkInProgressAction.ADAPTER.decode(reader)); break;
          case 9: builder.complete(CompleteAction.ADAPTER.decode(reader)); break;
          default: {
            // Tags this class does not handle are read and kept, not rejected.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the collected unknown bytes so that re-encoding the result writes them again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FulfillmentAction redact(FulfillmentAction value) {
      // Works on a builder copy, so the input message is left unchanged; fulfillment_id is kept as
      // is.
      Builder builder = value.newBuilder();
      // Each line item is replaced by its own redacted form through the element adapter.
      Internal.redactElements(builder.line_items, LineItemQuantity.ADAPTER);
      // Only a non-null action is redacted, and at most one can be set, so the result still passes
      // the one-of check.
      if (builder.accept != null) builder.accept = AcceptAction.ADAPTER.redact(builder.accept);
      if (builder.mark_picked_up != null) builder.mark_picked_up = MarkPickedUpAction.ADAPTER.redact(builder.mark_picked_up);
      if (builder.mark_ready != null) builder.mark_ready = MarkReadyAction.ADAPTER.redact(builder.mark_ready);
      if (builder.cancel != null) builder.cancel = CancelAction.ADAPTER.redact(builder.cancel);
      if (builder.mark_shipped != null) builder.mark_shipped = MarkShippedAction.ADAPTER.redact(builder.mark_shipped);
      if (builder.mark_in_progress != null) builder.mark_in_progress = MarkInProgressAction.ADAPTER.redact(builder.mark_in_progress);
      if (builder.complete != null) builder.complete = CompleteAction.ADAPTER.redact(builder.complete);
      // Unknown fields are dropped, since their contents cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
