/*
 * Defines the response message for a plan lookup, which carries an optional `Plan` under tag 1 and
 * a repeated list of `Error` under tag 2. It also defines the builder and the wire adapter. A
 * built message holds an immutable copy of the errors. `newBuilder` hands back a mutable copy, so
 * edits made through a builder never reach an existing response. The adapter writes the plan, then
 * each error, then any unknown bytes, and decodes in the same field scheme. Redaction passes down
 * into the plan and into each error as well as dropping unknown fields.
 */
package com.squareup.protos.capital.servicing.plan.service;

import com.squareup.protos.capital.servicing.plan.models.Plan;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;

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

public final class RetrievePlanResponse extends Message<RetrievePlanResponse, RetrievePlanResponse.Builder> {
  /**
   * The `Message` superclass uses this shared adapter for serialisation. The encoding for tag 2,
   * however, goes through `ShadowWire4Adapter.ERROR`.
   */
  public static final ProtoAdapter<RetrievePlanResponse> ADAPTER = new ProtoAdapter_RetrievePlanResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.capital.servicing.plan.models.Plan#ADAPTER",
      tag = 1
  )
  public final Plan plan;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<Error> errors;

  public RetrievePlanResponse(Plan plan, List<Error> errors) {
    this(plan, errors, ByteString.EMPTY);
  }

  public RetrievePlanResponse(Plan plan, List<Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.plan = plan;
    // The list is stored as an immutable copy under the name "errors". Later changes to the
    // caller's list, or to a builder's list, therefore do not change this message.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.plan = plan;
    // This copy is mutable, so `decode`-style `add` calls or edits on the builder stay separate
    // from this message's immutable list.
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RetrievePlanResponse)) return false;
    RetrievePlanResponse o = (RetrievePlanResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(plan, o.plan)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed lazily and stored in the inherited field. A true result of 0 is
    // recomputed on every call rather than cached.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (plan != null ? plan.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (plan != null) builder.append(", plan=").append(plan);
    // An empty error list is left out of the output. A response with only a plan prints as
    // "RetrievePlanResponse{plan=...}".
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    return builder.replace(0, 2, "RetrievePlanResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetrievePlanResponse, Builder> {
    public Plan plan;

    public List<Error> errors;

    public Builder() {
      // The builder starts with an empty mutable list, so `decode` can append to `errors` straight
      // away without a null check.
      errors = Internal.newMutableList();
    }

    public Builder plan(Plan plan) {
      this.plan = plan;
      return this;
    }

    public Builder errors(List<Error> errors) {
      // The elements are checked before the list is stored. The list is kept by reference here and
      // only copied when `build()` runs.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public RetrievePlanResponse build() {
      return new RetrievePlanResponse(plan, errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetrievePlanResponse extends ProtoAdapter<RetrievePlanResponse> {
    public ProtoAdapter_RetrievePlanResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RetrievePlanResponse.class);
    }

    @Override
    public int encodedSize(RetrievePlanResponse value) {
      // The sum must equal the bytes `encode` writes. A null plan adds 0, and an empty error list
      // adds 0 because no tag-2 entries are written.
      return Plan.ADAPTER.encodedSizeWithTag(1, value.plan)
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(2, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetrievePlanResponse value) throws IOException {
      Plan.ADAPTER.encodeWithTag(writer, 1, value.plan);
      // Each error is written as its own tag-2 entry, in list order.
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 2, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetrievePlanResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular field: if tag 1 repeats in the input, the last decoded plan replaces any
          // earlier one.
          case 1: builder.plan(Plan.ADAPTER.decode(reader)); break;
          // Repeated field: each tag-2 occurrence adds one error, so the input order of the errors
          // is kept.
          case 2: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RetrievePlanResponse redact(RetrievePlanResponse value) {
      Builder builder = value.newBuilder();
      // The nested plan is redacted with its own adapter only when present; a null plan stays
      // null.
      if (builder.plan != null) builder.plan = Plan.ADAPTER.redact(builder.plan);
      // Each error is replaced in place, in the builder's mutable copy, by its redacted form, so
      // the original response is left untouched.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
