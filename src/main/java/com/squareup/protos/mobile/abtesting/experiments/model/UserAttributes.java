/*
 * Wraps an ordered list of Attribute messages, all under repeated tag 1. The Builder starts with
 * an empty mutable list, and decode appends to it one element per tag-1 record in input order.
 * build() then passes that list to the constructor, which stores the result of
 * Internal.immutableCopyOf. Encoding and sizing delegate to the repeated form of
 * Attribute.ADAPTER, and redaction redacts each element as well as this message's own unknown
 * fields.
 */
package com.squareup.protos.mobile.abtesting.experiments.model;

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
 * This message stores a list of user attributes.
 */
public final class UserAttributes extends Message<UserAttributes, UserAttributes.Builder> {
  public static final ProtoAdapter<UserAttributes> ADAPTER = new ProtoAdapter_UserAttributes();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Attribute#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Attribute> user_attributes;

  public UserAttributes(List<Attribute> user_attributes) {
    this(user_attributes, ByteString.EMPTY);
  }

  public UserAttributes(List<Attribute> user_attributes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_attributes = Internal.immutableCopyOf("user_attributes", user_attributes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_attributes = Internal.copyOf(user_attributes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAttributes)) return false;
    UserAttributes o = (UserAttributes) other;
    return unknownFields().equals(o.unknownFields())
        && user_attributes.equals(o.user_attributes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds in the list's own hash, which depends on element order, so the same attributes in
      // another order hash and compare differently.
      result = result * 37 + user_attributes.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, giving "UserAttributes{}"; otherwise the list prints through
    // each Attribute's toString.
    if (!user_attributes.isEmpty()) builder.append(", user_attributes=").append(user_attributes);
    return builder.replace(0, 2, "UserAttributes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserAttributes, Builder> {
    public List<Attribute> user_attributes;

    public Builder() {
      // Starting with a mutable list lets decode call add on it directly without first calling the
      // setter.
      user_attributes = Internal.newMutableList();
    }

    public Builder user_attributes(List<Attribute> user_attributes) {
      // Null elements are rejected here. The list object itself is stored rather than copied, so
      // the caller's later changes to it show up in the builder until build().
      Internal.checkElementsNotNull(user_attributes);
      this.user_attributes = user_attributes;
      return this;
    }

    @Override
    public UserAttributes build() {
      return new UserAttributes(user_attributes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserAttributes extends ProtoAdapter<UserAttributes> {
    public ProtoAdapter_UserAttributes() {
      super(FieldEncoding.LENGTH_DELIMITED, UserAttributes.class);
    }

    @Override
    public int encodedSize(UserAttributes value) {
      // With three attributes this is three tag-1 entries, each sized through Attribute.ADAPTER;
      // an empty list adds nothing beyond the unknown bytes.
      return Attribute.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user_attributes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAttributes value) throws IOException {
      Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_attributes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAttributes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one full Attribute and appends it, so two records give a
          // list of two in wire order.
          case 1: builder.user_attributes.add(Attribute.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserAttributes redact(UserAttributes value) {
      Builder builder = value.newBuilder();
      // Replaces each element with Attribute.ADAPTER.redact of it, which strips the attributes'
      // unknown fields before this message's own are cleared.
      Internal.redactElements(builder.user_attributes, Attribute.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
