/*
 * Immutable protobuf message holding an ordered list of BusinessCategory entries, with a builder
 * and a Wire adapter. Decode appends each tag-1 element to the builder's list in arrival order,
 * and build copies that list into the message. Encoding writes every element under tag 1 through
 * BusinessCategory's own adapter, then any unknown bytes. An absent field yields an empty list
 * rather than null.
 */
package com.squareup.protos.onboard.activation.service;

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
 * Response message for business categories
 */
public final class BusinessCategoriesResponse extends Message<BusinessCategoriesResponse, BusinessCategoriesResponse.Builder> {
  public static final ProtoAdapter<BusinessCategoriesResponse> ADAPTER = new ProtoAdapter_BusinessCategoriesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.onboard.activation.service.BusinessCategory#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BusinessCategory> business_categories;

  public BusinessCategoriesResponse(List<BusinessCategory> business_categories) {
    this(business_categories, ByteString.EMPTY);
  }

  public BusinessCategoriesResponse(List<BusinessCategory> business_categories,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The copy keeps later changes to a builder's list or the caller's list from reaching this
    // message.
    this.business_categories = Internal.immutableCopyOf("business_categories", business_categories);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a fresh mutable copy, so edits on the builder never touch this message's
    // list.
    builder.business_categories = Internal.copyOf(business_categories);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BusinessCategoriesResponse)) return false;
    BusinessCategoriesResponse o = (BusinessCategoriesResponse) other;
    return unknownFields().equals(o.unknownFields())
        && business_categories.equals(o.business_categories);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + business_categories.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted, so a response with no categories prints as
    // BusinessCategoriesResponse{}.
    if (!business_categories.isEmpty()) builder.append(", business_categories=").append(business_categories);
    return builder.replace(0, 2, "BusinessCategoriesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BusinessCategoriesResponse, Builder> {
    public List<BusinessCategory> business_categories;

    public Builder() {
      // Starts with an empty list so that decode can add to it directly and build never receives
      // null.
      business_categories = Internal.newMutableList();
    }

    public Builder business_categories(List<BusinessCategory> business_categories) {
      // Null elements are rejected here. The list itself is kept by reference, not copied, until
      // build.
      Internal.checkElementsNotNull(business_categories);
      this.business_categories = business_categories;
      return this;
    }

    @Override
    public BusinessCategoriesResponse build() {
      return new BusinessCategoriesResponse(business_categories, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BusinessCategoriesResponse extends ProtoAdapter<BusinessCategoriesResponse> {
    public ProtoAdapter_BusinessCategoriesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, BusinessCategoriesResponse.class);
    }

    @Override
    public int encodedSize(BusinessCategoriesResponse value) {
      // The repeated adapter sums the size of each element with its own tag, so an empty list adds
      // nothing.
      return BusinessCategory.ADAPTER.asRepeated().encodedSizeWithTag(1, value.business_categories)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BusinessCategoriesResponse value) throws IOException {
      BusinessCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.business_categories);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BusinessCategoriesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 is one element, so repeated tags accumulate in wire order
          // instead of replacing one another.
          case 1: builder.business_categories.add(BusinessCategory.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BusinessCategoriesResponse redact(BusinessCategoriesResponse value) {
      Builder builder = value.newBuilder();
      // Runs BusinessCategory's redact over each element, which in turn redacts that element's
      // sub-categories and drops its unknown fields.
      Internal.redactElements(builder.business_categories, BusinessCategory.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
