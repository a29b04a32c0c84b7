/*
 * Holds the answer to a multi-experiment request: a list of per-experiment responses, the user
 * attributes, and an overall Status, with Wire conversion to and from protobuf bytes. Messages are
 * immutable and are created either through Builder or by the nested adapter's decode. Decode fills
 * a Builder field by field and calls build(). Status values that this enum does not know are not
 * lost: they are kept among the unknown fields and are written again on encode.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

import com.squareup.protos.mobile.abtesting.experiments.model.Status;
import com.squareup.protos.mobile.abtesting.experiments.model.UserAttributes;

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

public final class GetExperimentsResponse extends Message<GetExperimentsResponse, GetExperimentsResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetExperimentsResponse> ADAPTER = new ProtoAdapter_GetExperimentsResponse();

  /**
   * The constructor does not substitute this default, so a response decoded without tag 3 has a
   * null status, not UNKNOWN.
   */
  public static final Status DEFAULT_STATUS = Status.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.message.GetExperimentResponse#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GetExperimentResponse> experiment_responses;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.UserAttributes#ADAPTER"
  )
  public final UserAttributes user_attributes;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Status#ADAPTER"
  )
  public final Status status;

  public GetExperimentsResponse(List<GetExperimentResponse> experiment_responses, UserAttributes user_attributes, Status status) {
    this(experiment_responses, user_attributes, status, ByteString.EMPTY);
  }

  public GetExperimentsResponse(List<GetExperimentResponse> experiment_responses, UserAttributes user_attributes, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wrapped as an immutable copy, while user_attributes and status are stored as given and may
    // be null.
    this.experiment_responses = Internal.immutableCopyOf("experiment_responses", experiment_responses);
    this.user_attributes = user_attributes;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy of the list, so edits made on the builder never touch this message's
    // immutable list.
    builder.experiment_responses = Internal.copyOf(this.experiment_responses);
    builder.user_attributes = this.user_attributes;
    builder.status = this.status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetExperimentsResponse)) return false;
    GetExperimentsResponse o = (GetExperimentsResponse) other;
    // Compares the unknown bytes too, so an unrecognized status number kept there makes two
    // otherwise equal responses differ.
    return unknownFields().equals(o.unknownFields())
        && experiment_responses.equals(o.experiment_responses)
        && Internal.equals(user_attributes, o.user_attributes)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Safe to cache because every field is final; a hash of exactly 0 is simply computed again on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + experiment_responses.hashCode();
      result = result * 37 + (user_attributes != null ? user_attributes.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!experiment_responses.isEmpty()) builder.append(", experiment_responses=").append(experiment_responses);
    if (user_attributes != null) builder.append(", user_attributes=").append(user_attributes);
    if (status != null) builder.append(", status=").append(status);
    // Fields that are absent or empty are left out; with only status=S set the result is
    // "GetExperimentsResponse{status=S}".
    return builder.replace(0, 2, "GetExperimentsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetExperimentsResponse extends ProtoAdapter<GetExperimentsResponse> {
    public ProtoAdapter_GetExperimentsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetExperimentsResponse.class);
    }

    @Override
    public int encodedSize(GetExperimentsResponse value) {
      // Sums the tagged size of each field in the same order encode() writes them, plus the raw
      // unknown bytes; a null field adds nothing.
      return GetExperimentResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.experiment_responses)
          + UserAttributes.ADAPTER.encodedSizeWithTag(2, value.user_attributes)
          + Status.ADAPTER.encodedSizeWithTag(3, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetExperimentsResponse value) throws IOException {
      GetExperimentResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.experiment_responses);
      UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.user_attributes);
      Status.ADAPTER.encodeWithTag(writer, 3, value.status);
      // Written after tags 1 to 3, so any unrecognized status number kept as an unknown field
      // reappears on the wire.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetExperimentsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        try {
          switch (tag) {
            // Every tag 1 adds one element, while tags 2 and 3 overwrite, so a later occurrence
            // replaces an earlier one.
            case 1: builder.experiment_responses.add(GetExperimentResponse.ADAPTER.decode(reader)); break;
            case 2: builder.user_attributes(UserAttributes.ADAPTER.decode(reader)); break;
            case 3: builder.status(Status.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // Reached when the status number has no matching constant. The raw number is saved as an
          // unknown varint under the same tag, and status keeps whatever it held before. For
          // example, tag 3 with value 9 leaves status null and stores (3, VARINT, 9).
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetExperimentsResponse redact(GetExperimentsResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each nested response and the attributes; status is an enum and is kept as is,
      // while unknown fields are cleared.
      Internal.redactElements(builder.experiment_responses, GetExperimentResponse.ADAPTER);
      if (builder.user_attributes != null) builder.user_attributes = UserAttributes.ADAPTER.redact(builder.user_attributes);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetExperimentsResponse, Builder> {
    public List<GetExperimentResponse> experiment_responses;

    public UserAttributes user_attributes;

    public Status status;

    public Builder() {
      // Begins with an empty mutable list so decode can append responses directly.
      experiment_responses = Internal.newMutableList();
    }

    public Builder experiment_responses(List<GetExperimentResponse> experiment_responses) {
      // Fails on a null list or any null element; an accepted list is stored by reference, not
      // copied.
      Internal.checkElementsNotNull(experiment_responses);
      this.experiment_responses = experiment_responses;
      return this;
    }

    public Builder user_attributes(UserAttributes user_attributes) {
      this.user_attributes = user_attributes;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public GetExperimentsResponse build() {
      return new GetExperimentsResponse(experiment_responses, user_attributes, status, super.buildUnknownFields());
    }
  }
}
