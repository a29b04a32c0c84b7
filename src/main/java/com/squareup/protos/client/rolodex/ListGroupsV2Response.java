/*
 * Response message for the V2 group listing, combining an optional Status at tag 1, a repeated
 * list of GroupV2 records at tag 2 and an optional GroupV2Counts at tag 3. The message keeps an
 * unmodifiable copy of the list, while its Builder starts with an empty mutable list that decode
 * appends to as records arrive. build() passes the list through the constructor's copy, and
 * newBuilder() hands out a fresh mutable copy, so neither side's edits reach the other. The
 * adapter encodes the fields in tag order, then the retained unknown bytes, and its encodedSize
 * sums the same four parts.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.Status;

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

public final class ListGroupsV2Response extends Message<ListGroupsV2Response, ListGroupsV2Response.Builder> {
  public static final ProtoAdapter<ListGroupsV2Response> ADAPTER = new ProtoAdapter_ListGroupsV2Response();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.GroupV2#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupV2> groups;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.rolodex.GroupV2Counts#ADAPTER"
  )
  public final GroupV2Counts counts;

  public ListGroupsV2Response(Status status, List<GroupV2> groups, GroupV2Counts counts) {
    this(status, groups, counts, ByteString.EMPTY);
  }

  public ListGroupsV2Response(Status status, List<GroupV2> groups, GroupV2Counts counts,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // The copy here separates the message from the passed list, so later adds to a Builder's list
    // leave the built response unchanged.
    this.groups = Internal.immutableCopyOf("groups", groups);
    this.counts = counts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // A mutable copy, so adding to or redacting the builder's list leaves this response's own list
    // untouched.
    builder.groups = Internal.copyOf(groups);
    builder.counts = counts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListGroupsV2Response)) return false;
    ListGroupsV2Response o = (ListGroupsV2Response) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && groups.equals(o.groups)
        && Internal.equals(counts, o.counts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starting from the unknown-field hash, each field is folded in as result times 37 plus its
      // hash, in the order status, groups, counts; null values count as 0, and a total of 0 leaves
      // the cache empty so it is recounted.
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + groups.hashCode();
      result = result * 37 + (counts != null ? counts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    if (counts != null) builder.append(", counts=").append(counts);
    // Only non-empty or non-null parts are appended, each led by ", "; replacing the first two
    // characters inserts the class name, and with nothing set the text is ListGroupsV2Response{}.
    return builder.replace(0, 2, "ListGroupsV2Response{").append('}').toString();
  }

  private static final class ProtoAdapter_ListGroupsV2Response extends ProtoAdapter<ListGroupsV2Response> {
    public ProtoAdapter_ListGroupsV2Response() {
      super(FieldEncoding.LENGTH_DELIMITED, ListGroupsV2Response.class);
    }

    @Override
    public int encodedSize(ListGroupsV2Response value) {
      // Each GroupV2 is sized as a separate tag-2 record, so an empty list and null status or
      // counts each add 0 to the total.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + GroupV2.ADAPTER.asRepeated().encodedSizeWithTag(2, value.groups)
          + GroupV2Counts.ADAPTER.encodedSizeWithTag(3, value.counts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListGroupsV2Response value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      GroupV2.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.groups);
      // Counts are written after every group record; decode accepts the tags in any order, since
      // it switches on each tag as it arrives.
      GroupV2Counts.ADAPTER.encodeWithTag(writer, 3, value.counts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListGroupsV2Response decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Each tag-2 record adds one GroupV2, in arrival order, to the list the Builder
          // constructor created.
          case 2: builder.groups.add(GroupV2.ADAPTER.decode(reader)); break;
          // If tag 3 arrives more than once, the later counts replace the earlier ones.
          case 3: builder.counts(GroupV2Counts.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListGroupsV2Response redact(ListGroupsV2Response value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Replaces each GroupV2 in the builder's copied list with its redacted form.
      Internal.redactElements(builder.groups, GroupV2.ADAPTER);
      // Counts are redacted only when present, since the nested adapter is called only for a
      // non-null value.
      if (builder.counts != null) builder.counts = GroupV2Counts.ADAPTER.redact(builder.counts);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListGroupsV2Response, Builder> {
    public Status status;

    public List<GroupV2> groups;

    public GroupV2Counts counts;

    public Builder() {
      // An empty mutable list lets decode append straight away and lets build() copy a list even
      // when no groups were set.
      groups = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder groups(List<GroupV2> groups) {
      // Fails on a null element, but keeps the given list rather than a copy, so the caller's
      // later changes still show up until build().
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    public Builder counts(GroupV2Counts counts) {
      this.counts = counts;
      return this;
    }

    @Override
    public ListGroupsV2Response build() {
      // The constructor copies groups, so adding to this Builder after build() does not alter the
      // returned response.
      return new ListGroupsV2Response(status, groups, counts, super.buildUnknownFields());
    }
  }
}
