/*
 * Holds a checklist as an ordered, repeated list of ActionItem messages and converts it to and
 * from protobuf bytes through the shared ADAPTER. Decoding fills a Builder tag by tag and keeps
 * unrecognized fields as raw bytes, and build() turns the Builder into a message with final
 * fields. newBuilder() goes the other way, so a message can be edited and rebuilt. Equality,
 * hashing and encoding all include the preserved unknown fields, so those fields survive a decode
 * and re-encode.
 */
package com.squareup.protos.checklist.common;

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

public final class Checklist extends Message<Checklist, Checklist.Builder> {
  public static final ProtoAdapter<Checklist> ADAPTER = new ProtoAdapter_Checklist();

  private static final long serialVersionUID = 0L;

  /**
   * Field number 1 is repeated: each list element is written as its own tag-1 entry, so an empty
   * list writes no bytes for this field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.checklist.common.ActionItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ActionItem> action_item;

  public Checklist(List<ActionItem> action_item) {
    this(action_item, ByteString.EMPTY);
  }

  public Checklist(List<ActionItem> action_item, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.action_item = Internal.immutableCopyOf("action_item", action_item);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.action_item = Internal.copyOf(action_item);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Checklist)) return false;
    Checklist o = (Checklist) other;
    return unknownFields().equals(o.unknownFields())
        && action_item.equals(o.action_item);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + action_item.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!action_item.isEmpty()) builder.append(", action_item=").append(action_item);
    // Each appended field starts with ", ", and replace swaps those first two characters for the
    // prefix. One item a gives "Checklist{action_item=[a]}", and an empty list gives
    // "Checklist{}".
    return builder.replace(0, 2, "Checklist{").append('}').toString();
  }

  private static final class ProtoAdapter_Checklist extends ProtoAdapter<Checklist> {
    public ProtoAdapter_Checklist() {
      super(FieldEncoding.LENGTH_DELIMITED, Checklist.class);
    }

    @Override
    public int encodedSize(Checklist value) {
      return ActionItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.action_item)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Checklist value) throws IOException {
      ActionItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.action_item);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Checklist decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one element, so repeated entries build up in arrival order in
          // the builder's mutable list.
          case 1: builder.action_item.add(ActionItem.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Checklist redact(Checklist value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into every element and then drops the unknown fields, whose contents
      // can't be inspected.
      Internal.redactElements(builder.action_item, ActionItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Checklist, Builder> {
    public List<ActionItem> action_item;

    public Builder() {
      action_item = Internal.newMutableList();
    }

    public Builder action_item(List<ActionItem> action_item) {
      // Rejects null elements, then stores the caller's list itself, so the caller's later changes
      // to that list show up until build() is called.
      Internal.checkElementsNotNull(action_item);
      this.action_item = action_item;
      return this;
    }

    @Override
    public Checklist build() {
      return new Checklist(action_item, super.buildUnknownFields());
    }
  }
}
