/*
 * Holds a request for several experiment definitions at once, as a list of per-experiment requests
 * plus optional user attributes, and converts it to and from protobuf bytes through Wire.
 * Instances are immutable. The nested adapter's decode fills a Builder tag by tag and then calls
 * build(). newBuilder() goes the other way, copying a message back into a Builder for editing.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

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

/**
 * A request to return the definitions of multiple experiments.
 */
public final class GetExperimentsRequest extends Message<GetExperimentsRequest, GetExperimentsRequest.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single adapter passed to every instance through the constructor below, and used for sizing,
   * encoding, decoding and redaction of this type.
   */
  public static final ProtoAdapter<GetExperimentsRequest> ADAPTER = new ProtoAdapter_GetExperimentsRequest();

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.message.GetExperimentRequest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GetExperimentRequest> experiment_requests;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.UserAttributes#ADAPTER"
  )
  public final UserAttributes user_attributes;

  public GetExperimentsRequest(List<GetExperimentRequest> experiment_requests, UserAttributes user_attributes) {
    this(experiment_requests, user_attributes, ByteString.EMPTY);
  }

  public GetExperimentsRequest(List<GetExperimentRequest> experiment_requests, UserAttributes user_attributes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored through Wire's immutable-copy helper, so the message's list can't be changed after
    // construction.
    this.experiment_requests = Internal.immutableCopyOf("experiment_requests", experiment_requests);
    this.user_attributes = user_attributes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The message's list is immutable, so the builder gets its own mutable copy that it can add
    // to.
    builder.experiment_requests = Internal.copyOf(this.experiment_requests);
    builder.user_attributes = this.user_attributes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetExperimentsRequest)) return false;
    GetExperimentsRequest o = (GetExperimentsRequest) other;
    // Unknown fields count toward equality, so two requests with identical known fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && experiment_requests.equals(o.experiment_requests)
        && Internal.equals(user_attributes, o.user_attributes);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a request
    // whose real hash is 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + experiment_requests.hashCode();
      result = result * 37 + (user_attributes != null ? user_attributes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!experiment_requests.isEmpty()) builder.append(", experiment_requests=").append(experiment_requests);
    if (user_attributes != null) builder.append(", user_attributes=").append(user_attributes);
    // Each present field is written with a leading ", " and the first two characters are then
    // swapped for the type name: only user_attributes=A gives
    // "GetExperimentsRequest{user_attributes=A}", and an empty buffer gives
    // "GetExperimentsRequest{}".
    return builder.replace(0, 2, "GetExperimentsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetExperimentsRequest extends ProtoAdapter<GetExperimentsRequest> {
    public ProtoAdapter_GetExperimentsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetExperimentsRequest.class);
    }

    @Override
    public int encodedSize(GetExperimentsRequest value) {
      // Must count exactly the bytes encode() writes; an empty list or null user_attributes adds
      // 0.
      return GetExperimentRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.experiment_requests)
          + UserAttributes.ADAPTER.encodedSizeWithTag(2, value.user_attributes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetExperimentsRequest value) throws IOException {
      GetExperimentRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.experiment_requests);
      UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.user_attributes);
      // Unknown fields go out after the known ones, so unrecognized data survives a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetExperimentsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; each tag 1 appends one element, while a
      // repeated tag 2 overwrites, so the last user_attributes wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.experiment_requests.add(GetExperimentRequest.ADAPTER.decode(reader)); break;
          case 2: builder.user_attributes(UserAttributes.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetExperimentsRequest redact(GetExperimentsRequest value) {
      Builder builder = value.newBuilder();
      // Redacts every nested request and the attributes, and drops unknown fields as well.
      Internal.redactElements(builder.experiment_requests, GetExperimentRequest.ADAPTER);
      if (builder.user_attributes != null) builder.user_attributes = UserAttributes.ADAPTER.redact(builder.user_attributes);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetExperimentsRequest, Builder> {
    public List<GetExperimentRequest> experiment_requests;

    public UserAttributes user_attributes;

    public Builder() {
      // Starts with an empty mutable list so decode can add() to it without calling the setter.
      experiment_requests = Internal.newMutableList();
    }

    public Builder experiment_requests(List<GetExperimentRequest> experiment_requests) {
      // The list is kept by reference, not copied, so edits to it before build() still reach the
      // built message.
      Internal.checkElementsNotNull(experiment_requests);
      this.experiment_requests = experiment_requests;
      return this;
    }

    public Builder user_attributes(UserAttributes user_attributes) {
      this.user_attributes = user_attributes;
      return this;
    }

    @Override
    public GetExperimentsRequest build() {
      return new GetExperimentsRequest(experiment_requests, user_attributes, super.buildUnknownFields());
    }
  }
}
