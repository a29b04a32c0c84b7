/*
 * Models one checklist action item as an immutable Wire protobuf message: repeated signal fetch
 * results, dismissal flags and time, completion flag and time, an ActionItemName and a parent
 * milestone string. Callers fill a Builder and call build(). Calling newBuilder() on an existing
 * message starts a modified copy. The nested adapter, published as ADAPTER, does the work on the
 * wire. Its decode fills a Builder one tag at a time and then builds, and its redact goes through
 * newBuilder. Unrecognised wire data is kept in unknownFields, so re-encoding a decoded message
 * writes it back out.
 */
package com.squareup.protos.checklist.common;

import com.squareup.protos.checklist.signal.SignalFetchResult;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ActionItem extends Message<ActionItem, ActionItem.Builder> {
  /**
   * Every constructor passes this adapter to Message, so each instance carries the codec that
   * encodes it.
   */
  public static final ProtoAdapter<ActionItem> ADAPTER = new ProtoAdapter_ActionItem();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute these defaults, so a field that was never set stays null on
   * the message.
   */
  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_DISMISSED = false;

  public static final Boolean DEFAULT_DISMISSABLE = false;

  public static final Boolean DEFAULT_DISMISSIBLE = false;

  public static final Boolean DEFAULT_COMPLETED = false;

  public static final ActionItemName DEFAULT_ACTION_ITEM_NAME = ActionItemName.UNKNOWN;

  public static final String DEFAULT_PARENT_MILESTONE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String name;

  /**
   * Repeated field with tag 2; equals, hashCode and toString call methods on it without a null
   * check, so construction must end with a non-null list.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.checklist.signal.SignalFetchResult#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SignalFetchResult> signal_fetch_result;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean dismissed;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  @Deprecated
  public final Boolean dismissable;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean dismissible;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime dismissed_at;

  /**
   * Tag 4 is declared after tag 7, and encodedSize and encode follow this declaration order, so
   * bytes are not written in ascending tag order.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime completed_at;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean completed;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.checklist.common.ActionItemName#ADAPTER"
  )
  public final ActionItemName action_item_name;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String parent_milestone;

  /**
   * Builds a message with no unknown fields, as when creating one in code rather than decoding it.
   */
  public ActionItem(String name, List<SignalFetchResult> signal_fetch_result, Boolean dismissed,
      Boolean dismissable, Boolean dismissible, DateTime dismissed_at, DateTime completed_at,
      Boolean completed, ActionItemName action_item_name, String parent_milestone) {
    this(name, signal_fetch_result, dismissed, dismissable, dismissible, dismissed_at, completed_at, completed, action_item_name, parent_milestone, ByteString.EMPTY);
  }

  public ActionItem(String name, List<SignalFetchResult> signal_fetch_result, Boolean dismissed,
      Boolean dismissable, Boolean dismissible, DateTime dismissed_at, DateTime completed_at,
      Boolean completed, ActionItemName action_item_name, String parent_milestone,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.signal_fetch_result = Internal.immutableCopyOf("signal_fetch_result", signal_fetch_result);
    this.dismissed = dismissed;
    this.dismissable = dismissable;
    this.dismissible = dismissible;
    this.dismissed_at = dismissed_at;
    this.completed_at = completed_at;
    this.completed = completed;
    this.action_item_name = action_item_name;
    this.parent_milestone = parent_milestone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.signal_fetch_result = Internal.copyOf(signal_fetch_result);
    builder.dismissed = dismissed;
    builder.dismissable = dismissable;
    builder.dismissible = dismissible;
    builder.dismissed_at = dismissed_at;
    builder.completed_at = completed_at;
    builder.completed = completed;
    builder.action_item_name = action_item_name;
    builder.parent_milestone = parent_milestone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActionItem)) return false;
    ActionItem o = (ActionItem) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised wire data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && signal_fetch_result.equals(o.signal_fetch_result)
        && Internal.equals(dismissed, o.dismissed)
        && Internal.equals(dismissable, o.dismissable)
        && Internal.equals(dismissible, o.dismissible)
        && Internal.equals(dismissed_at, o.dismissed_at)
        && Internal.equals(completed_at, o.completed_at)
        && Internal.equals(completed, o.completed)
        && Internal.equals(action_item_name, o.action_item_name)
        && Internal.equals(parent_milestone, o.parent_milestone);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. If the
    // real hash is 0, it is recomputed on every call. Each step folds in one field as result*37 +
    // h, with h = 0 for null, in the same order as equals.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + signal_fetch_result.hashCode();
      result = result * 37 + (dismissed != null ? dismissed.hashCode() : 0);
      result = result * 37 + (dismissable != null ? dismissable.hashCode() : 0);
      result = result * 37 + (dismissible != null ? dismissible.hashCode() : 0);
      result = result * 37 + (dismissed_at != null ? dismissed_at.hashCode() : 0);
      result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
      result = result * 37 + (completed != null ? completed.hashCode() : 0);
      result = result * 37 + (action_item_name != null ? action_item_name.hashCode() : 0);
      result = result * 37 + (parent_milestone != null ? parent_milestone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (!signal_fetch_result.isEmpty()) builder.append(", signal_fetch_result=").append(signal_fetch_result);
    if (dismissed != null) builder.append(", dismissed=").append(dismissed);
    if (dismissable != null) builder.append(", dismissable=").append(dismissable);
    if (dismissible != null) builder.append(", dismissible=").append(dismissible);
    if (dismissed_at != null) builder.append(", dismissed_at=").append(dismissed_at);
    if (completed_at != null) builder.append(", completed_at=").append(completed_at);
    if (completed != null) builder.append(", completed=").append(completed);
    if (action_item_name != null) builder.append(", action_item_name=").append(action_item_name);
    if (parent_milestone != null) builder.append(", parent_milestone=").append(parent_milestone);
    // Each present field is appended with a leading ", " and then the first two characters are
    // replaced. For example, only dismissed=true gives ", dismissed=true" and then
    // "ActionItem{dismissed=true}". With nothing set, replacing past the end of the empty builder
    // gives "ActionItem{}".
    return builder.replace(0, 2, "ActionItem{").append('}').toString();
  }

  /**
   * A mutable staging area whose public fields may be set directly or through the chained setters.
   * It is used by callers, by newBuilder and by the adapter's decode and redact.
   */
  public static final class Builder extends Message.Builder<ActionItem, Builder> {
    public String name;

    public List<SignalFetchResult> signal_fetch_result;

    public Boolean dismissed;

    public Boolean dismissable;

    public Boolean dismissible;

    public DateTime dismissed_at;

    public DateTime completed_at;

    public Boolean completed;

    public ActionItemName action_item_name;

    public String parent_milestone;

    public Builder() {
      // The list starts empty and mutable because decode appends each tag 2 element straight into
      // it.
      signal_fetch_result = Internal.newMutableList();
    }

    @Deprecated
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder signal_fetch_result(List<SignalFetchResult> signal_fetch_result) {
      // The caller's list is stored as is and not copied, so changing that list before build()
      // changes what the message receives.
      Internal.checkElementsNotNull(signal_fetch_result);
      this.signal_fetch_result = signal_fetch_result;
      return this;
    }

    public Builder dismissed(Boolean dismissed) {
      this.dismissed = dismissed;
      return this;
    }

    @Deprecated
    public Builder dismissable(Boolean dismissable) {
      this.dismissable = dismissable;
      return this;
    }

    public Builder dismissible(Boolean dismissible) {
      this.dismissible = dismissible;
      return this;
    }

    public Builder dismissed_at(DateTime dismissed_at) {
      this.dismissed_at = dismissed_at;
      return this;
    }

    public Builder completed_at(DateTime completed_at) {
      this.completed_at = completed_at;
      return this;
    }

    public Builder completed(Boolean completed) {
      this.completed = completed;
      return this;
    }

    public Builder action_item_name(ActionItemName action_item_name) {
      this.action_item_name = action_item_name;
      return this;
    }

    public Builder parent_milestone(String parent_milestone) {
      this.parent_milestone = parent_milestone;
      return this;
    }

    @Override
    public ActionItem build() {
      // Unknown fields gathered through addUnknownFields are attached to the built message.
      return new ActionItem(name, signal_fetch_result, dismissed, dismissable, dismissible, dismissed_at, completed_at, completed, action_item_name, parent_milestone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActionItem extends ProtoAdapter<ActionItem> {
    public ProtoAdapter_ActionItem() {
      // Declared length-delimited because a message is written as a length prefix followed by its
      // fields when nested or repeated.
      super(FieldEncoding.LENGTH_DELIMITED, ActionItem.class);
    }

    @Override
    public int encodedSize(ActionItem value) {
      // This must count exactly the fields encode writes, including the raw unknown field bytes.
      // Otherwise the length prefix of an enclosing message would not match the bytes that follow
      // it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + SignalFetchResult.ADAPTER.asRepeated().encodedSizeWithTag(2, value.signal_fetch_result)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.dismissed)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.dismissable)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.dismissible)
          + DateTime.ADAPTER.encodedSizeWithTag(7, value.dismissed_at)
          + DateTime.ADAPTER.encodedSizeWithTag(4, value.completed_at)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.completed)
          + ActionItemName.ADAPTER.encodedSizeWithTag(9, value.action_item_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.parent_milestone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActionItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      SignalFetchResult.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.signal_fetch_result);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.dismissed);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.dismissable);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.dismissible);
      DateTime.ADAPTER.encodeWithTag(writer, 7, value.dismissed_at);
      DateTime.ADAPTER.encodeWithTag(writer, 4, value.completed_at);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.completed);
      ActionItemName.ADAPTER.encodeWithTag(writer, 9, value.action_item_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.parent_milestone);
      // Unknown fields go last as raw bytes, so data read from a newer schema is passed through
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActionItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields below.
      // The loop runs until nextTag reports -1, meaning the message bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 2 appends one element. For the single-valued tags, a later
          // occurrence overwrites an earlier one through its setter.
          case 2: builder.signal_fetch_result.add(SignalFetchResult.ADAPTER.decode(reader)); break;
          case 3: builder.dismissed(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.dismissable(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.dismissible(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.dismissed_at(DateTime.ADAPTER.decode(reader)); break;
          case 4: builder.completed_at(DateTime.ADAPTER.decode(reader)); break;
          case 8: builder.completed(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: {
            try {
              // A number with no ActionItemName constant, such as 70, raises
              // EnumConstantNotFoundException. The catch stores it as an unknown varint under tag
              // 9 instead, so re-encoding keeps it while action_item_name stays as it was.
              builder.action_item_name(ActionItemName.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.parent_milestone(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags this schema does not know are handed to the reader, which gathers them for the
            // call at the end of the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields gathered while reading are attached only after the loop, once the whole
      // message has been consumed.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ActionItem redact(ActionItem value) {
      // Redaction redacts each signal fetch result through its own adapter and both timestamps
      // through DateTime's adapter, and drops all unknown fields. The string, boolean and enum
      // fields are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.signal_fetch_result, SignalFetchResult.ADAPTER);
      if (builder.dismissed_at != null) builder.dismissed_at = DateTime.ADAPTER.redact(builder.dismissed_at);
      if (builder.completed_at != null) builder.completed_at = DateTime.ADAPTER.redact(builder.completed_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
