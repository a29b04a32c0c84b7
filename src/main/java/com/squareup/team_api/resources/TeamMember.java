/*
 * Immutable protocol-buffer message for one team member, with a nested location-assignment message
 * and two wire enums. Values are built through the mutable Builder classes, and the ADAPTER codecs
 * turn messages into bytes and back. Decoding reads tags one at a time into a Builder and then
 * calls build(). Tags the code does not recognise, and enum numbers it does not know, are kept as
 * unknown-field bytes so that re-encoding writes them back out. Redaction produces a copy with the
 * fields marked redacted set to null and with all unknown fields removed.
 */
package com.squareup.team_api.resources;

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

/**
 * A record representing an individual's team member information
 */
public final class TeamMember extends Message<TeamMember, TeamMember.Builder> {
  /**
   * Shared codec for every TeamMember; each instance passes it to Message through super(), and the
   * nested adapters below are called from it for fields 5 and 13.
   */
  public static final ProtoAdapter<TeamMember> ADAPTER = new ProtoAdapter_TeamMember();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PERSON_ID = "";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final Boolean DEFAULT_IS_OWNER = false;

  /**
   * Number 0 of Status; the encoded form of every enum field in this file starts from this zero
   * constant.
   */
  public static final Status DEFAULT_STATUS = Status.STATUS_DO_NOT_USE;

  public static final String DEFAULT_GIVEN_NAME = "";

  public static final String DEFAULT_FAMILY_NAME = "";

  public static final String DEFAULT_EMAIL_ADDRESS = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  /**
   * ID of the team member
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * ID of the person represented by the team member
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_id;

  /**
   * Reference ID of the team member
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String reference_id;

  /**
   * Whether the team member is the owner of the business
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_owner;

  /**
   * The status of the team member
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.team_api.resources.TeamMember$Status#ADAPTER"
  )
  public final Status status;

  /**
   * The given name associated with the member account
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String given_name;

  /**
   * The family name associated with the member account
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String family_name;

  /**
   * The email address associated with the member account
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String email_address;

  /**
   * The phone number associated with the member account
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  /**
   * The timestamp of creating the team member account
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * The most recent timestamp of updating the team member account
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * Represents the assigned locations of the team member
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.team_api.resources.TeamMember$AssignedLocations#ADAPTER"
  )
  public final AssignedLocations assigned_locations;

  /**
   * Convenience constructor for messages with no carried-over unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public TeamMember(String id, String person_id, String reference_id, Boolean is_owner,
      Status status, String given_name, String family_name, String email_address,
      String phone_number, String created_at, String updated_at,
      AssignedLocations assigned_locations) {
    this(id, person_id, reference_id, is_owner, status, given_name, family_name, email_address, phone_number, created_at, updated_at, assigned_locations, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no checks, so any field may be null, meaning absent. The
   * constructor, decode and build never fill in the DEFAULT_ constants. The unknownFields bytes
   * are held by Message and written again after the known fields on encode.
   */
  public TeamMember(String id, String person_id, String reference_id, Boolean is_owner,
      Status status, String given_name, String family_name, String email_address,
      String phone_number, String created_at, String updated_at,
      AssignedLocations assigned_locations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.person_id = person_id;
    this.reference_id = reference_id;
    this.is_owner = is_owner;
    this.status = status;
    this.given_name = given_name;
    this.family_name = family_name;
    this.email_address = email_address;
    this.phone_number = phone_number;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.assigned_locations = assigned_locations;
  }

  /**
   * Copies every field into a fresh Builder, so build() on an unchanged builder yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.person_id = person_id;
    builder.reference_id = reference_id;
    builder.is_owner = is_owner;
    builder.status = status;
    builder.given_name = given_name;
    builder.family_name = family_name;
    builder.email_address = email_address;
    builder.phone_number = phone_number;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.assigned_locations = assigned_locations;
    // Without this line, a round trip through the builder would silently drop tags that were read
    // but not recognised.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality also covers the unknown-field bytes. Two members with identical known fields but
   * different unrecognised content are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TeamMember)) return false;
    TeamMember o = (TeamMember) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(person_id, o.person_id)
        && Internal.equals(reference_id, o.reference_id)
        && Internal.equals(is_owner, o.is_owner)
        && Internal.equals(status, o.status)
        && Internal.equals(given_name, o.given_name)
        && Internal.equals(family_name, o.family_name)
        && Internal.equals(email_address, o.email_address)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(assigned_locations, o.assigned_locations);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash really is 0 is recomputed on each call but still returns the same value.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null adding
      // 0. For example, a running value of 5 and a field hash of 2 give 5*37+2 = 187.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (person_id != null ? person_id.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (is_owner != null ? is_owner.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (given_name != null ? given_name.hashCode() : 0);
      result = result * 37 + (family_name != null ? family_name.hashCode() : 0);
      result = result * 37 + (email_address != null ? email_address.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (assigned_locations != null ? assigned_locations.hashCode() : 0);
      // Unsynchronised write. Fields are final, so threads racing here all compute and store the
      // same number.
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field is appended with a leading ", ", and the final replace swaps the first two
   * characters for the class name. With every field null the builder is empty, replace(0, 2, …)
   * clamps to length 0, and the result is "TeamMember{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (person_id != null) builder.append(", person_id=").append(person_id);
    // Fields marked redacted show only that a value exists, never the value itself; keep this in
    // step with the redacted flags above.
    if (reference_id != null) builder.append(", reference_id=██");
    if (is_owner != null) builder.append(", is_owner=").append(is_owner);
    if (status != null) builder.append(", status=").append(status);
    if (given_name != null) builder.append(", given_name=██");
    if (family_name != null) builder.append(", family_name=██");
    if (email_address != null) builder.append(", email_address=██");
    if (phone_number != null) builder.append(", phone_number=██");
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // Prints through AssignedLocations.toString, so the nested message gets the same format
    // without its own prefix logic here.
    if (assigned_locations != null) builder.append(", assigned_locations=").append(assigned_locations);
    return builder.replace(0, 2, "TeamMember{").append('}').toString();
  }

  /**
   * Wire enum whose encoded number is the explicit value, not the ordinal. Constants can be
   * reordered in source without changing the bytes on the wire.
   */
  public enum Status implements WireEnum {
    /**
     * Should not be used
     */
    STATUS_DO_NOT_USE(0),

    /**
     * An active team member
     */
    ACTIVE(1),

    /**
     * An inactive team member
     */
    INACTIVE(2);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // Maps a wire number back to a constant; any number outside 0 to 2 gives null, e.g. 7 gives
      // null.
      switch (value) {
        case 0: return STATUS_DO_NOT_USE;
        case 1: return ACTIVE;
        case 2: return INACTIVE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Enum codec that resolves numbers through Status.fromValue. The TeamMember decoder catches
     * EnumConstantNotFoundException for numbers that this mapping does not know.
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

  /**
   * Represents the assigned locations of the team member.
   */
  public static final class AssignedLocations extends Message<AssignedLocations, AssignedLocations.Builder> {
    /**
     * Codec for the nested message, used by TeamMember's adapter for tag 13 and by the redaction
     * of that field.
     */
    public static final ProtoAdapter<AssignedLocations> ADAPTER = new ProtoAdapter_AssignedLocations();

    private static final long serialVersionUID = 0L;

    /**
     * Zero value of AssignmentType.
     */
    public static final AssignmentType DEFAULT_ASSIGNMENT_TYPE = AssignmentType.DO_NOT_USE;

    /**
     * The assignment type of the location assignments.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.team_api.resources.TeamMember$AssignedLocations$AssignmentType#ADAPTER"
    )
    public final AssignmentType assignment_type;

    /**
     * The location ids assigned to the team member.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> location_ids;

    /**
     * Convenience constructor with no unknown fields.
     */
    public AssignedLocations(AssignmentType assignment_type, List<String> location_ids) {
      this(assignment_type, location_ids, ByteString.EMPTY);
    }

    public AssignedLocations(AssignmentType assignment_type, List<String> location_ids,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.assignment_type = assignment_type;
      // equals, hashCode and toString below call location_ids methods without null checks, so this
      // field is relied on to hold a list.
      this.location_ids = Internal.immutableCopyOf("location_ids", location_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.assignment_type = assignment_type;
      // The builder gets its own list instance because decode and callers append to
      // builder.location_ids directly.
      builder.location_ids = Internal.copyOf(location_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AssignedLocations)) return false;
      AssignedLocations o = (AssignedLocations) other;
      // Lists are compared element by element in order, so ["a","b"] and ["b","a"] are not equal,
      // and duplicates count.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(assignment_type, o.assignment_type)
          && location_ids.equals(o.location_ids);
    }

    @Override
    public int hashCode() {
      // Same lazy caching scheme as TeamMember.hashCode, with 0 meaning not yet computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (assignment_type != null ? assignment_type.hashCode() : 0);
        // The list contributes its own content-based hash with no null check.
        result = result * 37 + location_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (assignment_type != null) builder.append(", assignment_type=").append(assignment_type);
      // An empty list is left out, just like a null field; with no type set and no ids the output
      // is "AssignedLocations{}".
      if (!location_ids.isEmpty()) builder.append(", location_ids=").append(location_ids);
      return builder.replace(0, 2, "AssignedLocations{").append('}').toString();
    }

    /**
     * Wire enum for how locations are assigned; its encoded number is the explicit value, not the
     * ordinal.
     */
    public enum AssignmentType implements WireEnum {
      DO_NOT_USE(0),

      /**
       * The team member will be assigned to all the business locations (current and future).
       */
      ALL_CURRENT_AND_FUTURE_LOCATIONS(1),

      /**
       * The team member will be assigned to explicitly assigned locations.
       */
      EXPLICIT_LOCATIONS(2);

      public static final ProtoAdapter<AssignmentType> ADAPTER = new ProtoAdapter_AssignmentType();

      private final int value;

      AssignmentType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static AssignmentType fromValue(int value) {
        // Numbers outside 0 to 2 return null, which the decoder turns into an unknown field.
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return ALL_CURRENT_AND_FUTURE_LOCATIONS;
          case 2: return EXPLICIT_LOCATIONS;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Enum codec resolving numbers through AssignmentType.fromValue.
       */
      private static final class ProtoAdapter_AssignmentType extends EnumAdapter<AssignmentType> {
        ProtoAdapter_AssignmentType() {
          super(AssignmentType.class);
        }

        @Override
        protected AssignmentType fromValue(int value) {
          return AssignmentType.fromValue(value);
        }
      }
    }

    /**
     * Mutable accumulator for AssignedLocations; its fields are public, so decode and callers may
     * write them directly.
     */
    public static final class Builder extends Message.Builder<AssignedLocations, Builder> {
      public AssignmentType assignment_type;

      public List<String> location_ids;

      public Builder() {
        // Starts with an empty list that accepts add, because decode appends each tag-2 value to
        // it.
        location_ids = Internal.newMutableList();
      }

      public Builder assignment_type(AssignmentType assignment_type) {
        this.assignment_type = assignment_type;
        return this;
      }

      /**
       * Replaces the whole list instead of appending to it. The caller's list becomes the
       * builder's list, so later changes the caller makes to it show up here until build().
       */
      public Builder location_ids(List<String> location_ids) {
        Internal.checkElementsNotNull(location_ids);
        this.location_ids = location_ids;
        return this;
      }

      @Override
      public AssignedLocations build() {
        // Passes along any unknown fields gathered through addUnknownField or addUnknownFields.
        return new AssignedLocations(assignment_type, location_ids, super.buildUnknownFields());
      }
    }

    /**
     * LENGTH_DELIMITED means that, as field 13 of TeamMember, this message is written with a
     * length prefix.
     */
    private static final class ProtoAdapter_AssignedLocations extends ProtoAdapter<AssignedLocations> {
      public ProtoAdapter_AssignedLocations() {
        super(FieldEncoding.LENGTH_DELIMITED, AssignedLocations.class);
      }

      @Override
      public int encodedSize(AssignedLocations value) {
        // Must match encode byte for byte, since the length prefix for field 13 comes from this
        // sum: field 1, every tag-2 entry and the raw unknown bytes.
        return AssignmentType.ADAPTER.encodedSizeWithTag(1, value.assignment_type)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.location_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AssignedLocations value) throws IOException {
        // Writes field 1, then each location id as its own tag-2 record, then the unknown bytes
        // unchanged; the order mirrors encodedSize.
        AssignmentType.ADAPTER.encodeWithTag(writer, 1, value.assignment_type);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.location_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AssignedLocations decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields, and nextTag
        // returns -1 once this message's bytes are used up.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.assignment_type(AssignmentType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An unrecognised number, say 5 on tag 1, leaves assignment_type unset and is kept
                // as varint unknown field (1, 5), so re-encoding writes it back out.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each tag-2 record appends one id; repeated and duplicate ids are kept in the order
            // read.
            case 2: builder.location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Skips a tag this code does not recognise; its bytes come back later through
              // endMessageAndGetUnknownFields.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * This message has no fields marked redacted, so redaction only drops the unknown fields.
       */
      @Override
      public AssignedLocations redact(AssignedLocations value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable accumulator for TeamMember. Setters chain and do no validation, and build() can be
   * called again to make further independent messages.
   */
  public static final class Builder extends Message.Builder<TeamMember, Builder> {
    public String id;

    public String person_id;

    public String reference_id;

    public Boolean is_owner;

    public Status status;

    public String given_name;

    public String family_name;

    public String email_address;

    public String phone_number;

    public String created_at;

    public String updated_at;

    public AssignedLocations assigned_locations;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder person_id(String person_id) {
      this.person_id = person_id;
      return this;
    }

    public Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    public Builder is_owner(Boolean is_owner) {
      this.is_owner = is_owner;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder given_name(String given_name) {
      this.given_name = given_name;
      return this;
    }

    public Builder family_name(String family_name) {
      this.family_name = family_name;
      return this;
    }

    public Builder email_address(String email_address) {
      this.email_address = email_address;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder assigned_locations(AssignedLocations assigned_locations) {
      this.assigned_locations = assigned_locations;
      return this;
    }

    @Override
    public TeamMember build() {
      // Hands over the unknown fields gathered during decoding or copied by newBuilder.
      return new TeamMember(id, person_id, reference_id, is_owner, status, given_name, family_name, email_address, phone_number, created_at, updated_at, assigned_locations, super.buildUnknownFields());
    }
  }

  /**
   * Codec for TeamMember; encodedSize, encode and decode must all agree on the same tag for each
   * field.
   */
  private static final class ProtoAdapter_TeamMember extends ProtoAdapter<TeamMember> {
    public ProtoAdapter_TeamMember() {
      super(FieldEncoding.LENGTH_DELIMITED, TeamMember.class);
    }

    @Override
    public int encodedSize(TeamMember value) {
      // Total encoded length: every field's size at its tag, plus the unknown bytes. Tags run from
      // 1 to 11 and then 13, matching the WireField annotations.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.person_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.reference_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_owner)
          + Status.ADAPTER.encodedSizeWithTag(5, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.given_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.family_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.email_address)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.phone_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.updated_at)
          + AssignedLocations.ADAPTER.encodedSizeWithTag(13, value.assigned_locations)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TeamMember value) throws IOException {
      // Fields are written in ascending tag order, followed by the unknown bytes, in the same
      // order encodedSize counts them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.person_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reference_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_owner);
      Status.ADAPTER.encodeWithTag(writer, 5, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.given_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.family_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.email_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.updated_at);
      AssignedLocations.ADAPTER.encodeWithTag(writer, 13, value.assigned_locations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TeamMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each setter overwrites, so when a scalar tag appears twice the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.person_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.is_owner(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown status number is kept as a varint unknown field under tag 5, and status
              // stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.given_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.family_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.email_address(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-13 record replaces the first nested message instead of merging into it.
          case 13: builder.assigned_locations(AssignedLocations.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag, 12 included, is skipped and kept among the unknown bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown fields that the reader collected, which build() then copies into the
      // message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a copy taken through newBuilder, so the value passed in is not changed.
     */
    @Override
    public TeamMember redact(TeamMember value) {
      Builder builder = value.newBuilder();
      // These five fields are the ones marked redacted; a field newly marked redacted must be
      // nulled here too.
      builder.reference_id = null;
      builder.given_name = null;
      builder.family_name = null;
      builder.email_address = null;
      builder.phone_number = null;
      // Redacts the nested message only when present, since that adapter works on the message it
      // is given.
      if (builder.assigned_locations != null) builder.assigned_locations = AssignedLocations.ADAPTER.redact(builder.assigned_locations);
      // Unknown fields are dropped as well, so the redacted copy carries only known values that
      // are not marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
