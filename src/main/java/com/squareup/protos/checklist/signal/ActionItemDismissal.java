/*
 * Holds one immutable record that pairs an action item identifier with the time it was dismissed,
 * and converts it to and from the protobuf binary form. The nested adapter writes tag 1 as a
 * string and tag 2 through the DateTime adapter, then appends any unknown fields. Decoding
 * rebuilds the value through the Builder, so fields it does not recognise survive a read and a
 * re-write. newBuilder copies the current values back into a Builder, which is how redact and
 * callers derive changed copies.
 */
package com.squareup.protos.checklist.signal;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ActionItemDismissal extends Message<ActionItemDismissal, ActionItemDismissal.Builder> {
  public static final String DEFAULT_ACTION_ITEM = "";

  private static final long serialVersionUID = 0L;

  /**
   * Created during class initialisation and passed to the superclass by the constructors, so
   * encoding, decoding and redaction of any instance go through this one adapter.
   */
  public static final ProtoAdapter<ActionItemDismissal> ADAPTER = new ProtoAdapter_ActionItemDismissal();

  /**
   * A distinct identifier for the action item.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String action_item;

  /**
   * The time at which the action item was dismissed.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime dismissed_at;

  public ActionItemDismissal(String action_item, DateTime dismissed_at) {
    // Instances built this way start with no unknown fields; either field may be null, since
    // nothing here checks them.
    this(action_item, dismissed_at, ByteString.EMPTY);
  }

  public ActionItemDismissal(String action_item, DateTime dismissed_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.action_item = action_item;
    this.dismissed_at = dismissed_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.action_item = action_item;
    builder.dismissed_at = dismissed_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActionItemDismissal)) return false;
    ActionItemDismissal o = (ActionItemDismissal) other;
    // Unknown fields take part in equality, so two values with the same known fields but different
    // preserved extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(action_item, o.action_item)
        && Internal.equals(dismissed_at, o.dismissed_at);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // value whose hash really is zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (action_item != null ? action_item.hashCode() : 0);
      result = result * 37 + (dismissed_at != null ? dismissed_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (action_item != null) builder.append(", action_item=").append(action_item);
    if (dismissed_at != null) builder.append(", dismissed_at=").append(dismissed_at);
    // Each present field is appended with a leading comma and space, and the first two characters
    // are then replaced by the class header. With only action_item "a", ", action_item=a" becomes
    // "ActionItemDismissal{action_item=a}". With both fields null, the empty buffer yields
    // "ActionItemDismissal{}".
    return builder.replace(0, 2, "ActionItemDismissal{").append('}').toString();
  }

  private static final class ProtoAdapter_ActionItemDismissal extends ProtoAdapter<ActionItemDismissal> {
    public ProtoAdapter_ActionItemDismissal() {
      super(FieldEncoding.LENGTH_DELIMITED, ActionItemDismissal.class);
    }

    @Override
    public int encodedSize(ActionItemDismissal value) {
      // Must agree byte for byte with encode, which writes the same fields in the same order
      // followed by the raw unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.action_item)
          + DateTime.ADAPTER.encodedSizeWithTag(2, value.dismissed_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActionItemDismissal value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action_item);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.dismissed_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActionItemDismissal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.action_item(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.dismissed_at(DateTime.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage closes this nested message and returns the bytes kept for tags
      // that fell to the default branch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ActionItemDismissal redact(ActionItemDismissal value) {
      Builder builder = value.newBuilder();
      // Only the timestamp goes through its own adapter's redact; action_item is kept as it is,
      // and unknown fields are dropped from the copy.
      if (builder.dismissed_at != null) builder.dismissed_at = DateTime.ADAPTER.redact(builder.dismissed_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ActionItemDismissal, Builder> {
    public String action_item;

    public DateTime dismissed_at;

    public Builder() {
    }

    /**
     * A distinct identifier for the action item.
     */
    public Builder action_item(String action_item) {
      this.action_item = action_item;
      return this;
    }

    /**
     * The time at which the action item was dismissed.
     */
    public Builder dismissed_at(DateTime dismissed_at) {
      this.dismissed_at = dismissed_at;
      return this;
    }

    @Override
    public ActionItemDismissal build() {
      // Combines the fields set so far with unknown fields gathered through addUnknownFields;
      // nothing is validated, so unset fields stay null.
      return new ActionItemDismissal(action_item, dismissed_at, super.buildUnknownFields());
    }
  }
}
