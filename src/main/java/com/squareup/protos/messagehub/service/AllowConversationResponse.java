/*
 * Holds a Boolean allow flag, three strings (view title, help-tip title and help-tip subtitle) and
 * a repeated list of CustomIssueField messages, at tags 1 to 5, along with any unrecognised bytes.
 * A Builder or ADAPTER.decode gathers values and build produces the immutable message, with decode
 * adding one list element per tag-5 entry. ADAPTER.encode writes the fields in tag order, the list
 * element by element, then the kept unknown bytes. redact hands each list element to
 * CustomIssueField's adapter.
 */
package com.squareup.protos.messagehub.service;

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

public final class AllowConversationResponse extends Message<AllowConversationResponse, AllowConversationResponse.Builder> {
  public static final ProtoAdapter<AllowConversationResponse> ADAPTER = new ProtoAdapter_AllowConversationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * As with the DEFAULT_ strings below, no default is applied automatically: an unset allow stays
   * null, not false, and encode skips it.
   */
  public static final Boolean DEFAULT_ALLOW = false;

  public static final String DEFAULT_VIEW_TITLE = "";

  public static final String DEFAULT_HELP_TIP_TITLE = "";

  public static final String DEFAULT_HELP_TIP_SUBTITLE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String view_title;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String help_tip_title;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String help_tip_subtitle;

  /**
   * The Builder starts this as an empty list, so a message with no tag-5 entries holds an empty
   * list. equals, hashCode and toString all call methods on it without a null check.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.messagehub.service.CustomIssueField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CustomIssueField> custom_issue_fields;

  public AllowConversationResponse(Boolean allow, String view_title, String help_tip_title,
      String help_tip_subtitle, List<CustomIssueField> custom_issue_fields) {
    this(allow, view_title, help_tip_title, help_tip_subtitle, custom_issue_fields, ByteString.EMPTY);
  }

  public AllowConversationResponse(Boolean allow, String view_title, String help_tip_title,
      String help_tip_subtitle, List<CustomIssueField> custom_issue_fields, ByteString unknownFields
       ) {
    super(ADAPTER, unknownFields);
    this.allow = allow;
    this.view_title = view_title;
    this.help_tip_title = help_tip_title;
    this.help_tip_subtitle = help_tip_subtitle;
    // Stored through Internal.immutableCopyOf, so the message keeps its own unmodifiable list
    // rather than the caller's list.
    this.custom_issue_fields = Internal.immutableCopyOf("custom_issue_fields", custom_issue_fields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.allow = allow;
    builder.view_title = view_title;
    builder.help_tip_title = help_tip_title;
    builder.help_tip_subtitle = help_tip_subtitle;
    // The builder gets its own mutable copy, so adding or redacting elements through the builder
    // leaves this message's list unchanged.
    builder.custom_issue_fields = Internal.copyOf(custom_issue_fields);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AllowConversationResponse)) return false;
    AllowConversationResponse o = (AllowConversationResponse) other;
    // List equality compares elements one by one in order. Unknown bytes count as well, so equal
    // fields with different preserved bytes still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(allow, o.allow)
        && Internal.equals(view_title, o.view_title)
        && Internal.equals(help_tip_title, o.help_tip_title)
        && Internal.equals(help_tip_subtitle, o.help_tip_subtitle)
        && custom_issue_fields.equals(o.custom_issue_fields);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in Message's hashCode field, with 0 meaning not yet computed. The list's own hash is
    // folded in last with the same result*37 step, so lists holding the same elements in a
    // different order usually hash differently.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (allow != null ? allow.hashCode() : 0);
      result = result * 37 + (view_title != null ? view_title.hashCode() : 0);
      result = result * 37 + (help_tip_title != null ? help_tip_title.hashCode() : 0);
      result = result * 37 + (help_tip_subtitle != null ? help_tip_subtitle.hashCode() : 0);
      result = result * 37 + custom_issue_fields.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (allow != null) builder.append(", allow=").append(allow);
    if (view_title != null) builder.append(", view_title=").append(view_title);
    if (help_tip_title != null) builder.append(", help_tip_title=").append(help_tip_title);
    if (help_tip_subtitle != null) builder.append(", help_tip_subtitle=").append(help_tip_subtitle);
    // An empty list is left out of the text, just as null scalars are. For example, allow = true
    // alone gives "AllowConversationResponse{allow=true}".
    if (!custom_issue_fields.isEmpty()) builder.append(", custom_issue_fields=").append(custom_issue_fields);
    return builder.replace(0, 2, "AllowConversationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AllowConversationResponse, Builder> {
    public Boolean allow;

    public String view_title;

    public String help_tip_title;

    public String help_tip_subtitle;

    public List<CustomIssueField> custom_issue_fields;

    public Builder() {
      // Starts with an empty mutable list so that decode can add to it directly and build gets a
      // list even when no elements were set.
      custom_issue_fields = Internal.newMutableList();
    }

    public Builder allow(Boolean allow) {
      this.allow = allow;
      return this;
    }

    public Builder view_title(String view_title) {
      this.view_title = view_title;
      return this;
    }

    public Builder help_tip_title(String help_tip_title) {
      this.help_tip_title = help_tip_title;
      return this;
    }

    public Builder help_tip_subtitle(String help_tip_subtitle) {
      this.help_tip_subtitle = help_tip_subtitle;
      return this;
    }

    /**
     * Internal.checkElementsNotNull runs before the list is stored. The builder then keeps the
     * caller's list itself, not a copy, so later adds through builder.custom_issue_fields change
     * that list, and an unmodifiable list passed here would make such adds fail.
     */
    public Builder custom_issue_fields(List<CustomIssueField> custom_issue_fields) {
      Internal.checkElementsNotNull(custom_issue_fields);
      this.custom_issue_fields = custom_issue_fields;
      return this;
    }

    @Override
    public AllowConversationResponse build() {
      return new AllowConversationResponse(allow, view_title, help_tip_title, help_tip_subtitle, custom_issue_fields, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AllowConversationResponse extends ProtoAdapter<AllowConversationResponse> {
    public ProtoAdapter_AllowConversationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AllowConversationResponse.class);
    }

    @Override
    public int encodedSize(AllowConversationResponse value) {
      // asRepeated sums the tagged size of each element, giving 0 for an empty list. The total
      // must match what encode writes below.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allow)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.view_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.help_tip_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.help_tip_subtitle)
          + CustomIssueField.ADAPTER.asRepeated().encodedSizeWithTag(5, value.custom_issue_fields)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AllowConversationResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allow);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.view_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.help_tip_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.help_tip_subtitle);
      CustomIssueField.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.custom_issue_fields);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AllowConversationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.allow(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.view_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.help_tip_title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.help_tip_subtitle(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 entry adds one element, so the list keeps wire order. Unlike the scalar
          // cases, a repeated tag here does not overwrite an earlier value.
          case 5: builder.custom_issue_fields.add(CustomIssueField.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AllowConversationResponse redact(AllowConversationResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's copy with CustomIssueField.ADAPTER's redacted form.
      // The scalars stay as they are, and the unknown bytes are dropped on the next line.
      Internal.redactElements(builder.custom_issue_fields, CustomIssueField.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
