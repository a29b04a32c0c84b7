/*
 * Holds three optional on/off settings for course handling and kitchen firing as an immutable Wire
 * protobuf message under tags 1 to 3. The nested Builder collects values, and newBuilder copies
 * them back out. The private adapter exposed as ADAPTER encodes, decodes and redacts the message.
 * Tags it does not recognise survive as unknown bytes that count in equals and hashCode and are
 * re-emitted after the known fields.
 */
package com.squareup.protos.roster.deviceprofile;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CourseManagementSettings extends Message<CourseManagementSettings, CourseManagementSettings.Builder> {
  public static final ProtoAdapter<CourseManagementSettings> ADAPTER = new ProtoAdapter_CourseManagementSettings();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are not applied by decode or build: an absent tag leaves its field null,
   * so falling back to false is up to whoever reads the message.
   */
  public static final Boolean DEFAULT_COURSE_MANAGEMENT_ENABLED = false;

  public static final Boolean DEFAULT_EXPAND_FIRED_ITEMS_SECTION_BY_DEFAULT = false;

  public static final Boolean DEFAULT_KITCHEN_CONTROLS_FIRE = false;

  /**
   * Show UI to organize items by course and allow servers to fire individual items from a
   * ticket to the kitchen.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean course_management_enabled;

  /**
   * When viewing fired items, display the "fired items" section expanded by default.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean expand_fired_items_section_by_default;

  /**
   * When sending to kitchen from secondary allows for the items on the ticket to be fired
   * immediately and does not present display.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean kitchen_controls_fire;

  /**
   * Delegates with ByteString.EMPTY, so the result carries no unknown fields.
   */
  public CourseManagementSettings(Boolean course_management_enabled, Boolean expand_fired_items_section_by_default, Boolean kitchen_controls_fire) {
    this(course_management_enabled, expand_fired_items_section_by_default, kitchen_controls_fire, ByteString.EMPTY);
  }

  public CourseManagementSettings(Boolean course_management_enabled, Boolean expand_fired_items_section_by_default, Boolean kitchen_controls_fire, ByteString unknownFields) {
    // A null field means its tag is unset; the three Booleans are stored as given, without checks.
    super(ADAPTER, unknownFields);
    this.course_management_enabled = course_management_enabled;
    this.expand_fired_items_section_by_default = expand_fired_items_section_by_default;
    this.kitchen_controls_fire = kitchen_controls_fire;
  }

  @Override
  public Builder newBuilder() {
    // Copying the unknown bytes too keeps build on an untouched builder equal to this message.
    Builder builder = new Builder();
    builder.course_management_enabled = course_management_enabled;
    builder.expand_fired_items_section_by_default = expand_fired_items_section_by_default;
    builder.kitchen_controls_fire = kitchen_controls_fire;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CourseManagementSettings)) return false;
    CourseManagementSettings o = (CourseManagementSettings) other;
    // Unknown bytes must match exactly before the fields are compared with the null-tolerant
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(course_management_enabled, o.course_management_enabled)
        && Internal.equals(expand_fired_items_section_by_default, o.expand_fired_items_section_by_default)
        && Internal.equals(kitchen_controls_fire, o.kitchen_controls_fire);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. Example with empty
    // unknown bytes (hash 1) and only course_management_enabled=true (hash 1231): 1*37+1231=1268,
    // then 1268*37=46916, then 46916*37=1735892.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (course_management_enabled != null ? course_management_enabled.hashCode() : 0);
      result = result * 37 + (expand_fired_items_section_by_default != null ? expand_fired_items_section_by_default.hashCode() : 0);
      result = result * 37 + (kitchen_controls_fire != null ? kitchen_controls_fire.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (course_management_enabled != null) builder.append(", course_management_enabled=").append(course_management_enabled);
    if (expand_fired_items_section_by_default != null) builder.append(", expand_fired_items_section_by_default=").append(expand_fired_items_section_by_default);
    if (kitchen_controls_fire != null) builder.append(", kitchen_controls_fire=").append(kitchen_controls_fire);
    // The first ", " is replaced by the class name and brace, so
    // expand_fired_items_section_by_default=false alone prints
    // CourseManagementSettings{expand_fired_items_section_by_default=false}. With nothing set, the
    // empty buffer yields CourseManagementSettings{}.
    return builder.replace(0, 2, "CourseManagementSettings{").append('}').toString();
  }

  /**
   * Mutable companion: setters return the same builder for chaining, and the public fields can
   * also be assigned directly before build.
   */
  public static final class Builder extends Message.Builder<CourseManagementSettings, Builder> {
    public Boolean course_management_enabled;

    public Boolean expand_fired_items_section_by_default;

    public Boolean kitchen_controls_fire;

    public Builder() {
    }

    /**
     * Show UI to organize items by course and allow servers to fire individual items from a
     * ticket to the kitchen.
     */
    public Builder course_management_enabled(Boolean course_management_enabled) {
      this.course_management_enabled = course_management_enabled;
      return this;
    }

    /**
     * When viewing fired items, display the "fired items" section expanded by default.
     */
    public Builder expand_fired_items_section_by_default(Boolean expand_fired_items_section_by_default) {
      this.expand_fired_items_section_by_default = expand_fired_items_section_by_default;
      return this;
    }

    /**
     * When sending to kitchen from secondary allows for the items on the ticket to be fired
     * immediately and does not present display.
     */
    public Builder kitchen_controls_fire(Boolean kitchen_controls_fire) {
      this.kitchen_controls_fire = kitchen_controls_fire;
      return this;
    }

    @Override
    public CourseManagementSettings build() {
      // buildUnknownFields supplies bytes added by newBuilder or decode. An untouched builder
      // gives a message with all three fields null and no unknown bytes.
      return new CourseManagementSettings(course_management_enabled, expand_fired_items_section_by_default, kitchen_controls_fire, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CourseManagementSettings extends ProtoAdapter<CourseManagementSettings> {
    public ProtoAdapter_CourseManagementSettings() {
      // LENGTH_DELIMITED tells an enclosing message to write this one as a length prefix followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CourseManagementSettings.class);
    }

    @Override
    public int encodedSize(CourseManagementSettings value) {
      // Each set Boolean costs 2 bytes: one key byte (tag shifted left 3, varint type 0) and one
      // value byte. A null field costs 0. With all three set the size is 6 plus the unknown bytes,
      // and this total must agree with what encode writes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.course_management_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.expand_fired_items_section_by_default)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.kitchen_controls_fire)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CourseManagementSettings value) throws IOException {
      // Null fields are skipped. Unknown bytes go last, so in the output the recognised fields
      // always come before the re-emitted ones.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.course_management_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.expand_fired_items_section_by_default);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.kitchen_controls_fire);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CourseManagementSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessageAndGetUnknownFields needs the token from beginMessage to close this level and
      // hand back the bytes kept for unrecognised tags. nextTag gives -1 at the end of this
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one in the builder.
          case 1: builder.course_management_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.expand_fired_items_section_by_default(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.kitchen_controls_fire(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader instead of being dropped, and later
            // come back through endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CourseManagementSettings redact(CourseManagementSettings value) {
      // None of the three Booleans is altered. Redaction only drops unknown bytes from a copy,
      // leaving the passed message unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
