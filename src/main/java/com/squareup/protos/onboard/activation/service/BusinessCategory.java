/*
 * Immutable protobuf message for one category, with a builder and a Wire adapter. It holds key and
 * description strings, an ordered list of BusinessSubCategory entries, and a title string for that
 * list. The adapter decodes tags 1 to 4 into a Builder, appending each tag-3 element to its list,
 * and build stores an immutable copy of that list. Encoding writes tags 1 to 4 in order through
 * the string and BusinessSubCategory adapters, then the unknown bytes. Absent strings stay null
 * because no code here applies the DEFAULT_ constants, while an absent list is empty.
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

public final class BusinessCategory extends Message<BusinessCategory, BusinessCategory.Builder> {
  public static final ProtoAdapter<BusinessCategory> ADAPTER = new ProtoAdapter_BusinessCategory();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_SUB_CATEGORIES_TITLE = "";

  /**
   * id for the business category
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  /**
   * description for the business category
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * sub categories for this business category
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.onboard.activation.service.BusinessSubCategory#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BusinessSubCategory> sub_categories;

  /**
   * title for the sub categories
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_categories_title;

  public BusinessCategory(String key, String description,
      List<BusinessSubCategory> sub_categories, String sub_categories_title) {
    this(key, description, sub_categories, sub_categories_title, ByteString.EMPTY);
  }

  public BusinessCategory(String key, String description,
      List<BusinessSubCategory> sub_categories, String sub_categories_title,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.description = description;
    // Only the list is copied, since Java strings are immutable and can be stored as given.
    this.sub_categories = Internal.immutableCopyOf("sub_categories", sub_categories);
    this.sub_categories_title = sub_categories_title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.description = description;
    // The builder gets a mutable copy of the list, so adding sub-categories there leaves this
    // message unchanged.
    builder.sub_categories = Internal.copyOf(sub_categories);
    builder.sub_categories_title = sub_categories_title;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BusinessCategory)) return false;
    BusinessCategory o = (BusinessCategory) other;
    // Every field takes part, including unknown fields. The sub-category list compares element by
    // element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key, o.key)
        && Internal.equals(description, o.description)
        && sub_categories.equals(o.sub_categories)
        && Internal.equals(sub_categories_title, o.sub_categories_title);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field folds into the running value as result * 37 plus that field's hash, with 0 for
      // a null string. An empty list contributes 1, which is the hash any empty List returns.
      result = unknownFields().hashCode();
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + sub_categories.hashCode();
      result = result * 37 + (sub_categories_title != null ? sub_categories_title.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key != null) builder.append(", key=").append(key);
    if (description != null) builder.append(", description=").append(description);
    // An empty sub-category list is left out. A category with only key a therefore prints as
    // BusinessCategory{key=a}.
    if (!sub_categories.isEmpty()) builder.append(", sub_categories=").append(sub_categories);
    if (sub_categories_title != null) builder.append(", sub_categories_title=").append(sub_categories_title);
    return builder.replace(0, 2, "BusinessCategory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BusinessCategory, Builder> {
    public String key;

    public String description;

    public List<BusinessSubCategory> sub_categories;

    public String sub_categories_title;

    public Builder() {
      // The list starts empty so that decode can append tag-3 elements straight into it.
      sub_categories = Internal.newMutableList();
    }

    /**
     * id for the business category
     */
    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * description for the business category
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * sub categories for this business category
     */
    public Builder sub_categories(List<BusinessSubCategory> sub_categories) {
      // Null elements are rejected up front. The given list is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(sub_categories);
      this.sub_categories = sub_categories;
      return this;
    }

    /**
     * title for the sub categories
     */
    public Builder sub_categories_title(String sub_categories_title) {
      this.sub_categories_title = sub_categories_title;
      return this;
    }

    @Override
    public BusinessCategory build() {
      return new BusinessCategory(key, description, sub_categories, sub_categories_title, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BusinessCategory extends ProtoAdapter<BusinessCategory> {
    public ProtoAdapter_BusinessCategory() {
      super(FieldEncoding.LENGTH_DELIMITED, BusinessCategory.class);
    }

    @Override
    public int encodedSize(BusinessCategory value) {
      // The sum must match encode field for field. Null strings and an empty list each add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + BusinessSubCategory.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sub_categories)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub_categories_title)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BusinessCategory value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      // Each sub-category is written as its own length-delimited tag-3 record nested inside this
      // category's bytes.
      BusinessSubCategory.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sub_categories);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_categories_title);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BusinessCategory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // Sub-categories accumulate in wire order. The string tags 1, 2 and 4 instead keep the
          // last value seen.
          case 3: builder.sub_categories.add(BusinessSubCategory.ADAPTER.decode(reader)); break;
          case 4: builder.sub_categories_title(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BusinessCategory redact(BusinessCategory value) {
      Builder builder = value.newBuilder();
      // Each sub-category is passed through its own redact, which drops its unknown fields, before
      // this category's unknown fields are cleared too.
      Internal.redactElements(builder.sub_categories, BusinessSubCategory.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
