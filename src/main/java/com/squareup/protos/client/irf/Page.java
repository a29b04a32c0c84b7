/*
 * Holds a page type, a title and an ordered list of sections as an immutable protobuf message,
 * with a mutable Builder for assembling one and a ProtoAdapter that converts it to and from the
 * wire format as tags 1 to 3. Decoding reads each tag into a Builder, and build passes the
 * collected fields and the unrecognized-field bytes to the constructor. Encoding writes the known
 * tags and then those bytes, so fields this code does not know survive a round trip. The nested
 * PageType enum maps tag 1's numbers to constants.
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

public final class Page extends Message<Page, Page.Builder> {

  private static final long serialVersionUID = 0L;

  /**
   * Single adapter instance, handed to the Message superclass by the constructor; it does all
   * sizing, encoding, decoding and redacting for Page.
   */
  public static final ProtoAdapter<Page> ADAPTER = new ProtoAdapter_Page();

  /**
   * The constructor never substitutes this value, so a page decoded without tag 1 has a null
   * page_type, not UNKNOWN.
   */
  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN;

  public static final String DEFAULT_TITLE = "";

  /**
   * Type of the page.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.irf.Page$PageType#ADAPTER"
  )
  public final PageType page_type;

  /**
   * Title of the page.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * Sections of the page.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.irf.Section#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Section> section;

  public Page(PageType page_type, String title, List<Section> section) {
    this(page_type, title, section, ByteString.EMPTY);
  }

  /**
   * Builder.build and the decode path use this form to pass along the unknown-field bytes they
   * collected.
   */
  public Page(PageType page_type, String title, List<Section> section, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
    this.title = title;
    // Stores the list returned by Internal.immutableCopyOf, not the caller's reference; equals,
    // hashCode and toString dereference section with no null check.
    this.section = Internal.immutableCopyOf("section", section);
  }

  @Override
  public Builder newBuilder() {
    // Seeds a Builder with every field plus the unknown fields, so a caller can change one field
    // and build a new Page without losing unrecognized tags.
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.title = title;
    builder.section = Internal.copyOf(section);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Page)) return false;
    Page o = (Page) other;
    // Unknown fields take part in equality, so pages with identical known fields but different
    // unrecognized bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(title, o.title)
        && section.equals(o.section);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 means not yet computed, so a page whose
    // hash really is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + section.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (title != null) builder.append(", title=").append(title);
    if (!section.isEmpty()) builder.append(", section=").append(section);
    // Each present field was appended with a leading ", "; replace(0, 2, ...) swaps the first one
    // for the prefix, so LANDING and title Intro give "Page{page_type=LANDING, title=Intro}", and
    // an empty page gives "Page{}".
    return builder.replace(0, 2, "Page{").append('}').toString();
  }

  public enum PageType implements WireEnum {
    /**
     * Unknown page type.
     */
    UNKNOWN(0),

    LANDING(1),

    NORMAL(2),

    CONFIRMATION(3);

    public static final ProtoAdapter<PageType> ADAPTER = new ProtoAdapter_PageType();

    private final int value;

    private PageType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PageType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return LANDING;
        case 2: return NORMAL;
        case 3: return CONFIRMATION;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PageType extends EnumAdapter<PageType> {
      ProtoAdapter_PageType() {
        super(PageType.class);
      }

      @Override
      protected PageType fromValue(int value) {
        return PageType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<Page, Builder> {

    public PageType page_type;

    public String title;

    public List<Section> section;

    /**
     * section starts as an empty mutable list because decode appends to it directly, one element
     * per tag 3.
     */
    public Builder() {
      section = Internal.newMutableList();
    }

    /**
     * Type of the page.
     */
    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    /**
     * Title of the page.
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Sections of the page.
     */
    public Builder section(List<Section> section) {
      Internal.checkElementsNotNull(section);
      // Null elements are rejected, but the caller's own list is stored, so changing it before
      // build changes the built page.
      this.section = section;
      return this;
    }

    @Override
    public Page build() {
      return new Page(page_type, title, section, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Page extends ProtoAdapter<Page> {
    public ProtoAdapter_Page() {
      super(FieldEncoding.LENGTH_DELIMITED, Page.class);
    }

    @Override
    public int encodedSize(Page value) {
      // Must count exactly what encode writes, field for field, so a length prefix computed from
      // it matches the bytes that follow.
      return PageType.ADAPTER.encodedSizeWithTag(1, value.page_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + Section.ADAPTER.asRepeated().encodedSizeWithTag(3, value.section)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Page value) throws IOException {
      PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      Section.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.section);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Page decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessageAndGetUnknownFields to close this
      // message and collect its unknown fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A number outside PageType, say 7, leaves page_type unset and is kept as an unknown
              // varint on tag 1, so re-encoding writes the 7 back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 2 overwrites the title, so the last occurrence wins, while tag 3
          // appends one section per occurrence in order.
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.section.add(Section.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Page redact(Page value) {
      // Only sections are redacted, each through Section.ADAPTER; page_type and title stay
      // unchanged, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.section, Section.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
