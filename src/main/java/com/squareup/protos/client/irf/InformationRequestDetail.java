/*
 * Describes one information request: a token, a form type, a lifecycle status and an ordered list
 * of pages, with conversion to and from protobuf bytes. Inside this file, Status means the nested
 * enum, not the client Status used by GetFormResponse. The constructor freezes the page list, and
 * newBuilder gives the Builder a mutable copy, so editing a builder never changes an existing
 * message. The adapter writes tags 1 to 4 in order, with one entry per page under tag 4. When
 * decoding, it keeps status numbers it cannot map as unknown fields rather than failing.
 */
package com.squareup.protos.client.irf;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class InformationRequestDetail extends Message<InformationRequestDetail, InformationRequestDetail.Builder> {
  public static final ProtoAdapter<InformationRequestDetail> ADAPTER = new ProtoAdapter_InformationRequestDetail();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are never substituted by the constructors; an unset field stays null.
   */
  public static final Status DEFAULT_STATUS = Status.DEFAULT_DO_NOT_USE;

  public static final String DEFAULT_FORM_TYPE = "";

  public static final String DEFAULT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String form_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.irf.InformationRequestDetail$Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.irf.Page#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Page> page;

  public InformationRequestDetail(String token, String form_type, Status status, List<Page> page) {
    this(token, form_type, status, page, ByteString.EMPTY);
  }

  public InformationRequestDetail(String token, String form_type, Status status, List<Page> page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.form_type = form_type;
    this.status = status;
    // The message keeps its own immutable copy, so later changes to the caller's or a builder's
    // list do not reach it; "page" is the name used in any error.
    this.page = Internal.immutableCopyOf("page", page);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.form_type = form_type;
    builder.status = status;
    // The builder gets a separate list, because decode and callers add to builder.page directly
    // and the message's list cannot be changed.
    builder.page = Internal.copyOf(page);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InformationRequestDetail)) return false;
    InformationRequestDetail o = (InformationRequestDetail) other;
    // page is compared directly, without the null guard used for the other fields. List equality
    // depends on order, so the same pages in another order make two details unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(form_type, o.form_type)
        && Internal.equals(status, o.status)
        && page.equals(o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (form_type != null ? form_type.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + page.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (form_type != null) builder.append(", form_type=").append(form_type);
    if (status != null) builder.append(", status=").append(status);
    // An empty page list is left out, so a detail with only a token t prints as
    // "InformationRequestDetail{token=t}".
    if (!page.isEmpty()) builder.append(", page=").append(page);
    return builder.replace(0, 2, "InformationRequestDetail{").append('}').toString();
  }

  /**
   * Each constant stores the number written on the wire; getValue returns it and fromValue maps it
   * back.
   */
  public enum Status implements WireEnum {
    DEFAULT_DO_NOT_USE(0),

    CREATED(1),

    STARTED(2),

    COMPLETED(3),

    REVIEWED(4);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // Only the numbers 0 to 4 have constants; anything else, such as 7 or -1, returns null.
      // Decode below keeps such a number as an unknown field.
      switch (value) {
        case 0: return DEFAULT_DO_NOT_USE;
        case 1: return CREATED;
        case 2: return STARTED;
        case 3: return COMPLETED;
        case 4: return REVIEWED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Lets EnumAdapter write a constant as its getValue number and read numbers back through
     * fromValue.
     */
    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_InformationRequestDetail extends ProtoAdapter<InformationRequestDetail> {
    public ProtoAdapter_InformationRequestDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, InformationRequestDetail.class);
    }

    @Override
    public int encodedSize(InformationRequestDetail value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.form_type)
          + Status.ADAPTER.encodedSizeWithTag(3, value.status)
          + Page.ADAPTER.asRepeated().encodedSizeWithTag(4, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InformationRequestDetail value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.form_type);
      Status.ADAPTER.encodeWithTag(writer, 3, value.status);
      Page.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InformationRequestDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.form_type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // A status number with no constant, say 9, raises EnumConstantNotFoundException. Its
            // number is then stored as an unknown varint under tag 3, so re-encoding writes 9 back
            // and status stays null.
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag 4 entry adds one page in arrival order, so repeated tags build up the list
          // instead of overwriting it.
          case 4: builder.page.add(Page.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InformationRequestDetail redact(InformationRequestDetail value) {
      Builder builder = value.newBuilder();
      // Only the page elements are redacted, in the builder's own copy of the list. token,
      // form_type and status pass through unchanged, and unknown fields are dropped.
      Internal.redactElements(builder.page, Page.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<InformationRequestDetail, Builder> {
    public String token;

    public String form_type;

    public Status status;

    public List<Page> page;

    public Builder() {
      // Starting with an empty mutable list lets decode append pages without calling the page
      // setter.
      page = Internal.newMutableList();
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder form_type(String form_type) {
      this.form_type = form_type;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Rejects null elements and keeps the caller's list itself; build() copies it, so later
     * changes to that list still affect this builder.
     */
    public Builder page(List<Page> page) {
      Internal.checkElementsNotNull(page);
      this.page = page;
      return this;
    }

    @Override
    public InformationRequestDetail build() {
      // The page list is copied here, so one builder can build several messages without them
      // sharing the list.
      return new InformationRequestDetail(token, form_type, status, page, super.buildUnknownFields());
    }
  }
}
