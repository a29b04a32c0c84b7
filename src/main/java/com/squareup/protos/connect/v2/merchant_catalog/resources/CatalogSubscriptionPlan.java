/*
 * Immutable protocol-buffer message for a subscription plan, holding a name on tag 1 and a
 * repeated list of phases on tag 5, on the Wire runtime. Instances come from the Builder, from
 * newBuilder on an existing plan, or from the nested adapter's decode, which fills a fresh Builder
 * tag by tag. encode and encodedSize walk the same fields in the same order and then append any
 * unknown fields kept from decoding. equals and hashCode cover unknown fields too, and the hash is
 * cached in the inherited hashCode field once computed.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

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

public final class CatalogSubscriptionPlan extends Message<CatalogSubscriptionPlan, CatalogSubscriptionPlan.Builder> {
  /**
   * Shared adapter that the constructor passes to Message; the nested class below supplies its
   * size, encode, decode and redact logic.
   */
  public static final ProtoAdapter<CatalogSubscriptionPlan> ADAPTER = new ProtoAdapter_CatalogSubscriptionPlan();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * The name of the plan.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The phases of this plan.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionPhase#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SubscriptionPhase> phases;

  public CatalogSubscriptionPlan(String name, List<SubscriptionPhase> phases) {
    this(name, phases, ByteString.EMPTY);
  }

  public CatalogSubscriptionPlan(String name, List<SubscriptionPhase> phases, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    // Phases go through Internal.immutableCopyOf, which rejects a null list, so later changes to
    // the caller's or builder's list do not reach this message.
    this.phases = Internal.immutableCopyOf("phases", phases);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    // The builder gets its own mutable copy, so adding to builder.phases cannot affect this
    // message.
    builder.phases = Internal.copyOf(phases);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogSubscriptionPlan)) return false;
    CatalogSubscriptionPlan o = (CatalogSubscriptionPlan) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && phases.equals(o.phases);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not computed yet; a combined result of 0 is never cached
    // and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + phases.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (!phases.isEmpty()) builder.append(", phases=").append(phases);
    // Every part starts with ", " and replace(0, 2, ...) swaps the first one for the prefix, so ",
    // name=Gold" becomes "CatalogSubscriptionPlan{name=Gold}"; with nothing set, the end index is
    // clamped to the empty length and the text is "CatalogSubscriptionPlan{}".
    return builder.replace(0, 2, "CatalogSubscriptionPlan{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogSubscriptionPlan, Builder> {
    public String name;

    public List<SubscriptionPhase> phases;

    public Builder() {
      // Starts with a mutable empty list because decode appends to builder.phases directly.
      phases = Internal.newMutableList();
    }

    /**
     * The name of the plan.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The phases of this plan.
     */
    public Builder phases(List<SubscriptionPhase> phases) {
      // Null elements are rejected, but the caller's list itself is stored rather than copied;
      // build() then takes its own immutable copy.
      Internal.checkElementsNotNull(phases);
      this.phases = phases;
      return this;
    }

    @Override
    public CatalogSubscriptionPlan build() {
      return new CatalogSubscriptionPlan(name, phases, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogSubscriptionPlan extends ProtoAdapter<CatalogSubscriptionPlan> {
    public ProtoAdapter_CatalogSubscriptionPlan() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogSubscriptionPlan.class);
    }

    @Override
    public int encodedSize(CatalogSubscriptionPlan value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + SubscriptionPhase.ADAPTER.asRepeated().encodedSizeWithTag(5, value.phases)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogSubscriptionPlan value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      SubscriptionPhase.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.phases);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogSubscriptionPlan decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; a repeated tag 1
      // overwrites the name, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 5 occurrence is one phase, appended in wire order.
          case 5: builder.phases.add(SubscriptionPhase.ADAPTER.decode(reader)); break;
          // Unmapped tags are set aside by the reader and returned by
          // endMessageAndGetUnknownFields below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogSubscriptionPlan redact(CatalogSubscriptionPlan value) {
      Builder builder = value.newBuilder();
      // Each phase is replaced by its redacted form via SubscriptionPhase.ADAPTER; name is kept
      // and unknown fields are dropped.
      Internal.redactElements(builder.phases, SubscriptionPhase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
