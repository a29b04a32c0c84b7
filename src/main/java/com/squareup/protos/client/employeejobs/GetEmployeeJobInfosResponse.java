/*
 * Immutable protobuf response message holding an ordered list of EmployeeJobInfo entries under one
 * repeated tag, with its Wire adapter and a Builder. Every entry is sized, encoded, decoded and
 * redacted through EmployeeJobInfo.ADAPTER, so that class's rules apply to each element. Decoding
 * appends one entry per tag-1 record into the Builder's mutable list in wire order, then build
 * hands the list to the constructor, which stores an immutable copy. newBuilder copies the list
 * back into a Builder, and the adapter's redact goes through that path.
 */
package com.squareup.protos.client.employeejobs;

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

public final class GetEmployeeJobInfosResponse extends Message<GetEmployeeJobInfosResponse, GetEmployeeJobInfosResponse.Builder> {
  public static final ProtoAdapter<GetEmployeeJobInfosResponse> ADAPTER = new ProtoAdapter_GetEmployeeJobInfosResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.employeejobs.EmployeeJobInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EmployeeJobInfo> ordered_employee_job_info;

  public GetEmployeeJobInfosResponse(List<EmployeeJobInfo> ordered_employee_job_info) {
    this(ordered_employee_job_info, ByteString.EMPTY);
  }

  public GetEmployeeJobInfosResponse(List<EmployeeJobInfo> ordered_employee_job_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Storing an immutable copy means later changes to the caller's or Builder's list do not reach
    // the built message.
    this.ordered_employee_job_info = Internal.immutableCopyOf("ordered_employee_job_info", ordered_employee_job_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its own mutable copy, so adding to or redacting it leaves this message's
    // list as it was.
    builder.ordered_employee_job_info = Internal.copyOf(this.ordered_employee_job_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetEmployeeJobInfosResponse)) return false;
    GetEmployeeJobInfosResponse o = (GetEmployeeJobInfosResponse) other;
    return unknownFields().equals(o.unknownFields())
        && ordered_employee_job_info.equals(o.ordered_employee_job_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list's own hash folds in each EmployeeJobInfo hash in order, then is cached like the
      // scalar messages' hashes.
      result = result * 37 + ordered_employee_job_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving "GetEmployeeJobInfosResponse{}"; otherwise each entry
    // appears through EmployeeJobInfo's toString.
    if (!ordered_employee_job_info.isEmpty()) builder.append(", ordered_employee_job_info=").append(ordered_employee_job_info);
    return builder.replace(0, 2, "GetEmployeeJobInfosResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetEmployeeJobInfosResponse extends ProtoAdapter<GetEmployeeJobInfosResponse> {
    public ProtoAdapter_GetEmployeeJobInfosResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEmployeeJobInfosResponse.class);
    }

    @Override
    public int encodedSize(GetEmployeeJobInfosResponse value) {
      // Each entry is sized as its own tag-1 record with a length prefix; an empty list adds
      // nothing beyond the unknown bytes.
      return EmployeeJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ordered_employee_job_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEmployeeJobInfosResponse value) throws IOException {
      // Writes one tag-1 record per entry in list order, which is what keeps the order on the
      // wire.
      EmployeeJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ordered_employee_job_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEmployeeJobInfosResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One entry is appended per tag-1 record, so wire order becomes list order even when
          // other tags sit between entries.
          case 1: builder.ordered_employee_job_info.add(EmployeeJobInfo.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetEmployeeJobInfosResponse redact(GetEmployeeJobInfosResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each entry with EmployeeJobInfo.ADAPTER's redacted form, which drops that entry's
      // unknown fields.
      Internal.redactElements(builder.ordered_employee_job_info, EmployeeJobInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetEmployeeJobInfosResponse, Builder> {
    public List<EmployeeJobInfo> ordered_employee_job_info;

    public Builder() {
      // Starts with an empty mutable list so decode can add entries without calling the setter
      // first.
      ordered_employee_job_info = Internal.newMutableList();
    }

    public Builder ordered_employee_job_info(List<EmployeeJobInfo> ordered_employee_job_info) {
      // Rejects null entries, then stores the caller's list itself rather than a copy, so edits to
      // it before build still show up.
      Internal.checkElementsNotNull(ordered_employee_job_info);
      this.ordered_employee_job_info = ordered_employee_job_info;
      return this;
    }

    @Override
    public GetEmployeeJobInfosResponse build() {
      // The constructor turns the collected list into an immutable copy, so the Builder can keep
      // being changed afterwards.
      return new GetEmployeeJobInfosResponse(ordered_employee_job_info, super.buildUnknownFields());
    }
  }
}
