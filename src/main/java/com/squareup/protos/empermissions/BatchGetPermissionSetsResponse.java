/*
 * Holds a list of PermissionSet messages (repeated, tag 1) and a cursor string (tag 2) as an
 * immutable protobuf message. The Builder collects values, with its list starting empty, and build
 * hands them to the constructor, which keeps an immutable copy of the list; newBuilder reverses
 * this and gives the Builder a mutable copy. The adapter exposed as ADAPTER sizes, encodes,
 * decodes through a Builder, and redacts each permission set with PermissionSet's own adapter.
 * Unknown tags are preserved on decode and written back on encode.
 */
package com.squareup.protos.empermissions;

import com.squareup.protos.empermissions.displaypermissions.PermissionSet;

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

public final class BatchGetPermissionSetsResponse extends Message<BatchGetPermissionSetsResponse, BatchGetPermissionSetsResponse.Builder> {
  public static final ProtoAdapter<BatchGetPermissionSetsResponse> ADAPTER = new ProtoAdapter_BatchGetPermissionSetsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CURSOR = "";

  /**
   * A decoded message has an empty list rather than null when no tag-1 entries arrived, because
   * the Builder begins with an empty list; toString omits the list when it is empty.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.empermissions.displaypermissions.PermissionSet#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PermissionSet> permission_sets;

  /**
   * Null means absent; it then adds 0 to the hash, is left out of toString and writes no bytes.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  public BatchGetPermissionSetsResponse(List<PermissionSet> permission_sets, String cursor) {
    this(permission_sets, cursor, ByteString.EMPTY);
  }

  public BatchGetPermissionSetsResponse(List<PermissionSet> permission_sets, String cursor,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an immutable copy, so later changes to the caller's or a Builder's list do not reach
    // the message.
    this.permission_sets = Internal.immutableCopyOf("permission_sets", permission_sets);
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder needs its own mutable copy because the message's list is immutable, and decode
    // appends to builder.permission_sets directly.
    builder.permission_sets = Internal.copyOf(permission_sets);
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetPermissionSetsResponse)) return false;
    BatchGetPermissionSetsResponse o = (BatchGetPermissionSetsResponse) other;
    // List equality compares elements in order, so the same permission sets in a different order
    // make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && permission_sets.equals(o.permission_sets)
        && Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; if the
    // real hash is 0, it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + permission_sets.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!permission_sets.isEmpty()) builder.append(", permission_sets=").append(permission_sets);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    // The leading ", " of the first present field is replaced by the class name. With only cursor
    // "c" set, the result is "BatchGetPermissionSetsResponse{cursor=c}".
    return builder.replace(0, 2, "BatchGetPermissionSetsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetPermissionSetsResponse, Builder> {
    public List<PermissionSet> permission_sets;

    public String cursor;

    public Builder() {
      permission_sets = Internal.newMutableList();
    }

    public Builder permission_sets(List<PermissionSet> permission_sets) {
      // Rejects a list that holds null elements, then stores that same list without copying, so
      // the caller's later edits before build are included.
      Internal.checkElementsNotNull(permission_sets);
      this.permission_sets = permission_sets;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public BatchGetPermissionSetsResponse build() {
      return new BatchGetPermissionSetsResponse(permission_sets, cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetPermissionSetsResponse extends ProtoAdapter<BatchGetPermissionSetsResponse> {
    public ProtoAdapter_BatchGetPermissionSetsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetPermissionSetsResponse.class);
    }

    @Override
    public int encodedSize(BatchGetPermissionSetsResponse value) {
      // Must match encode byte for byte: every permission set with its tag, the cursor if present,
      // and the preserved unknown bytes.
      return PermissionSet.ADAPTER.asRepeated().encodedSizeWithTag(1, value.permission_sets)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetPermissionSetsResponse value) throws IOException {
      PermissionSet.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.permission_sets);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetPermissionSetsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 2 keeps the last cursor
      // because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence appends one decoded PermissionSet, so the list keeps the order in
          // which entries appear on the wire.
          case 1: builder.permission_sets.add(PermissionSet.ADAPTER.decode(reader)); break;
          case 2: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchGetPermissionSetsResponse redact(BatchGetPermissionSetsResponse value) {
      Builder builder = value.newBuilder();
      // Each permission set is replaced with PermissionSet's redacted form, the cursor is kept,
      // and the unknown bytes are dropped.
      Internal.redactElements(builder.permission_sets, PermissionSet.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
