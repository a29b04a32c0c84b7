/*
 * Pairs a Status with a Group as an immutable message and converts it to and from protobuf bytes
 * through the nested adapter, with status at tag 1 and group at tag 2. newBuilder copies the known
 * fields and the unknown bytes into a mutable Builder. A caller can then change one field and
 * build() a new message while the original stays as it was. Decode follows the same path, filling
 * a Builder tag by tag before building.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.Status;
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
 * Response to upsert-group: the status and the group as stored.
 */
public final class UpsertGroupResponse extends Message<UpsertGroupResponse, UpsertGroupResponse.Builder> {
  public static final ProtoAdapter<UpsertGroupResponse> ADAPTER = new ProtoAdapter_UpsertGroupResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
  )
  public final Status status;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Group#ADAPTER",
      tag = 2
  )
  public final Group group;

  public UpsertGroupResponse(Status status, Group group) {
    // Uses empty unknown bytes; decode goes through the Builder instead, so that tags it does not
    // know are kept.
    this(status, group, ByteString.EMPTY);
  }

  public UpsertGroupResponse(Status status, Group group, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.group = group;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.group = group;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertGroupResponse)) return false;
    UpsertGroupResponse o = (UpsertGroupResponse) other;
    // Compares unknown bytes first, then each field with Internal.equals, which treats two nulls
    // as equal and otherwise calls equals on the first value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(group, o.group);
  }

  @Override
  public int hashCode() {
    // Reads the hash cached in the Message base; a stored 0 counts as not computed, so the fold
    // below runs again.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (group != null ? group.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (group != null) builder.append(", group=").append(group);
    // With status S and group G set, the string grows to ", status=S, group=G", and the replace
    // turns it into "UpsertGroupResponse{status=S, group=G}".
    return builder.replace(0, 2, "UpsertGroupResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertGroupResponse, Builder> {
    public Status status;

    public Group group;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder group(Group group) {
      this.group = group;
      return this;
    }

    @Override
    public UpsertGroupResponse build() {
      return new UpsertGroupResponse(status, group, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertGroupResponse extends ProtoAdapter<UpsertGroupResponse> {
    public ProtoAdapter_UpsertGroupResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertGroupResponse.class);
    }

    @Override
    public int encodedSize(UpsertGroupResponse value) {
      // A null field adds 0 here and is skipped by encode, so the two stay in step; unknown bytes
      // count at their raw size since they are written as is.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Group.ADAPTER.encodedSizeWithTag(2, value.group)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertGroupResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Group.ADAPTER.encodeWithTag(writer, 2, value.group);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertGroupResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; any tag other than 1 or 2 goes
      // to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.group(Group.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertGroupResponse redact(UpsertGroupResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.group != null) builder.group = Group.ADAPTER.redact(builder.group);
      // Both nested values have already passed through their own redact, and clearing unknown
      // bytes leaves a result that encodes only tags 1 and 2.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
