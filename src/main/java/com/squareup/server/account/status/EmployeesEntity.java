/*
 * Defines an immutable protocol buffer message for one employee record, with two nested messages
 * for an open timecard and a passcode credential, each paired with a mutable builder and a binary
 * adapter. Decoding runs through each adapter's decode, which fills a fresh builder tag by tag and
 * then calls build. Encoding writes the known fields in tag order, followed by the preserved
 * unknown bytes. Instances change only by copying: newBuilder seeds a builder from the current
 * values, and populateDefaults and overlay use such a copy lazily, returning the same instance
 * when nothing differs. Redaction drops the two name fields and all unknown bytes, and recurses
 * into both nested messages.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Employee information.
 *
 * Using this message with OverlaysMessage is risky business.
 * If you set y.permissions=[], x.overlay(y) won't result in x.permissions=y.permissions.
 *
 */
public final class EmployeesEntity extends AndroidMessage<EmployeesEntity, EmployeesEntity.Builder> implements PopulatesDefaults<EmployeesEntity>, OverlaysMessage<EmployeesEntity> {
  /**
   * Shared adapter instance that the constructors pass to the superclass, that CREATOR wraps, and
   * that all encoding and decoding goes through. Static fields initialize in textual order, so it
   * must stay declared above CREATOR.
   */
  public static final ProtoAdapter<EmployeesEntity> ADAPTER = new ProtoAdapter_EmployeesEntity();

  /**
   * Parcelable support built from ADAPTER, so parcelling an instance uses the same binary encoding
   * as the adapter.
   */
  public static final Parcelable.Creator<EmployeesEntity> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of the four string defaults is applied by populateDefaults below, so null string fields
   * stay null after it runs.
   */
  public static final String DEFAULT_FIRST_NAME = "";

  public static final String DEFAULT_LAST_NAME = "";

  public static final String DEFAULT_EMPLOYEE_NUMBER = "";

  public static final String DEFAULT_TOKEN = "";

  public static final Boolean DEFAULT_ACTIVE = false;

  /**
   * Each boolean default below is assigned from the one above it, so all five resolve to false,
   * and changing DEFAULT_ACTIVE would change every one of them.
   */
  public static final Boolean DEFAULT_CAN_ACCESS_REGISTER_WITH_PASSCODE = DEFAULT_ACTIVE;

  public static final Boolean DEFAULT_CAN_TRACK_TIME = DEFAULT_CAN_ACCESS_REGISTER_WITH_PASSCODE;

  public static final Boolean DEFAULT_IS_ACCOUNT_OWNER = DEFAULT_CAN_TRACK_TIME;

  public static final Boolean DEFAULT_IS_OWNER = DEFAULT_IS_ACCOUNT_OWNER;

  /**
   * Marked redacted, like last_name: the adapter's redact sets it to null, and toString prints a
   * fixed mask in place of the value.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      tag = 1
  )
  public final String first_name;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      tag = 2
  )
  public final String last_name;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String employee_number;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean active;

  /**
   * Nested message at tag 6, written through its own adapter as a length-prefixed embedded record.
   */
  @WireField(
      adapter = "com.squareup.server.account.status.EmployeesEntity$PasscodeOnlyCredential#ADAPTER",
      tag = 6
  )
  public final PasscodeOnlyCredential passcode_only_credential;

  /**
   * Repeated field that is never null after construction. An absent field is an empty list, and
   * each tag-7 record read during decode appends one entry.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 7
  )
  public final List<String> permissions;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 8
  )
  public final Boolean can_access_register_with_passcode;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 9
  )
  public final Boolean can_track_time;

  @WireField(
      adapter = "com.squareup.server.account.status.EmployeesEntity$CurrentTimecard#ADAPTER",
      tag = 10
  )
  public final CurrentTimecard current_timecard;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 11
  )
  public final Boolean is_account_owner;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 12
  )
  public final Boolean is_owner;

  /**
   * Repeated like permissions: never null, empty when absent, with one entry per tag-13 record in
   * the order read.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 13
  )
  public final List<String> employee_role_tokens;

  public EmployeesEntity(String first_name, String last_name, String employee_number, String token,
      Boolean active, PasscodeOnlyCredential passcode_only_credential, List<String> permissions,
      Boolean can_access_register_with_passcode, Boolean can_track_time,
      CurrentTimecard current_timecard, Boolean is_account_owner, Boolean is_owner,
      List<String> employee_role_tokens) {
    // Convenience constructor that starts with no unknown fields, so encoding the result writes
    // only the thirteen known fields.
    this(first_name, last_name, employee_number, token, active, passcode_only_credential, permissions, can_access_register_with_passcode, can_track_time, current_timecard, is_account_owner, is_owner, employee_role_tokens, ByteString.EMPTY);
  }

  public EmployeesEntity(String first_name, String last_name, String employee_number, String token,
      Boolean active, PasscodeOnlyCredential passcode_only_credential, List<String> permissions,
      Boolean can_access_register_with_passcode, Boolean can_track_time,
      CurrentTimecard current_timecard, Boolean is_account_owner, Boolean is_owner,
      List<String> employee_role_tokens, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which unknownFields() returns and
    // encode appends after the known fields.
    super(ADAPTER, unknownFields);
    this.first_name = first_name;
    this.last_name = last_name;
    this.employee_number = employee_number;
    this.token = token;
    this.active = active;
    this.passcode_only_credential = passcode_only_credential;
    // Copied into an unmodifiable list, so later edits to the builder's or caller's list cannot
    // change this message.
    this.permissions = Internal.immutableCopyOf("permissions", permissions);
    this.can_access_register_with_passcode = can_access_register_with_passcode;
    this.can_track_time = can_track_time;
    this.current_timecard = current_timecard;
    this.is_account_owner = is_account_owner;
    this.is_owner = is_owner;
    this.employee_role_tokens = Internal.immutableCopyOf("employee_role_tokens", employee_role_tokens);
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a fresh builder. populateDefaults, overlay and redact rely on this
    // so that they never touch the receiving instance.
    Builder builder = new Builder();
    builder.first_name = first_name;
    builder.last_name = last_name;
    builder.employee_number = employee_number;
    builder.token = token;
    builder.active = active;
    builder.passcode_only_credential = passcode_only_credential;
    // A mutable copy, so that adding to the builder's list leaves this message's unmodifiable list
    // unchanged.
    builder.permissions = Internal.copyOf(permissions);
    builder.can_access_register_with_passcode = can_access_register_with_passcode;
    builder.can_track_time = can_track_time;
    builder.current_timecard = current_timecard;
    builder.is_account_owner = is_account_owner;
    builder.is_owner = is_owner;
    builder.employee_role_tokens = Internal.copyOf(employee_role_tokens);
    // Carries the unknown bytes over, so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality includes the unknown bytes, so two messages with the same known fields but
    // different unknown bytes are unequal. The lists are compared without null checks because the
    // constructor never leaves them null.
    if (other == this) return true;
    if (!(other instanceof EmployeesEntity)) return false;
    EmployeesEntity o = (EmployeesEntity) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name)
        && Internal.equals(employee_number, o.employee_number)
        && Internal.equals(token, o.token)
        && Internal.equals(active, o.active)
        && Internal.equals(passcode_only_credential, o.passcode_only_credential)
        && permissions.equals(o.permissions)
        && Internal.equals(can_access_register_with_passcode, o.can_access_register_with_passcode)
        && Internal.equals(can_track_time, o.can_track_time)
        && Internal.equals(current_timecard, o.current_timecard)
        && Internal.equals(is_account_owner, o.is_account_owner)
        && Internal.equals(is_owner, o.is_owner)
        && employee_role_tokens.equals(o.employee_role_tokens);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose true hash is 0 is therefore recomputed on every call, which changes cost but
    // not the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      result = result * 37 + (employee_number != null ? employee_number.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (active != null ? active.hashCode() : 0);
      result = result * 37 + (passcode_only_credential != null ? passcode_only_credential.hashCode() : 0);
      // The lists join the hash without null checks. An empty list hashes to 1 by the List
      // contract, so an absent repeated field still contributes 1 before the next multiply by 37.
      result = result * 37 + permissions.hashCode();
      result = result * 37 + (can_access_register_with_passcode != null ? can_access_register_with_passcode.hashCode() : 0);
      result = result * 37 + (can_track_time != null ? can_track_time.hashCode() : 0);
      result = result * 37 + (current_timecard != null ? current_timecard.hashCode() : 0);
      result = result * 37 + (is_account_owner != null ? is_account_owner.hashCode() : 0);
      result = result * 37 + (is_owner != null ? is_owner.hashCode() : 0);
      result = result * 37 + employee_role_tokens.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field appends ", name=value". Null fields and empty lists are left out entirely.
    StringBuilder builder = new StringBuilder();
    // The redacted name fields show only a mask, never their content.
    if (first_name != null) builder.append(", first_name=██");
    if (last_name != null) builder.append(", last_name=██");
    if (employee_number != null) builder.append(", employee_number=").append(employee_number);
    if (token != null) builder.append(", token=").append(token);
    if (active != null) builder.append(", active=").append(active);
    if (passcode_only_credential != null) builder.append(", passcode_only_credential=").append(passcode_only_credential);
    if (!permissions.isEmpty()) builder.append(", permissions=").append(permissions);
    if (can_access_register_with_passcode != null) builder.append(", can_access_register_with_passcode=").append(can_access_register_with_passcode);
    if (can_track_time != null) builder.append(", can_track_time=").append(can_track_time);
    if (current_timecard != null) builder.append(", current_timecard=").append(current_timecard);
    if (is_account_owner != null) builder.append(", is_account_owner=").append(is_account_owner);
    if (is_owner != null) builder.append(", is_owner=").append(is_owner);
    if (!employee_role_tokens.isEmpty()) builder.append(", employee_role_tokens=").append(employee_role_tokens);
    // Replacing the first two characters swaps the leading ", " of the first entry for the class
    // prefix. With no field set, the builder is empty, replace clamps its end to length 0, and the
    // result is "EmployeesEntity{}".
    return builder.replace(0, 2, "EmployeesEntity{").append('}').toString();
  }

  /**
   * Creates the copy only on the first change. Later calls get the same builder back, so every
   * change in one populateDefaults or overlay pass accumulates on a single copy.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Returns a message in which each null boolean is false and each nested message has its own
   * defaults filled in. The string fields, the lists and a null nested message are left unchanged.
   */
  @Override public EmployeesEntity populateDefaults() {
    Builder builder = null;

    // Only null is replaced. An explicit false or true already set is kept.
    if (active == null) {
      builder = requireBuilder(builder).active(DEFAULT_ACTIVE);
    }

    // The nested call returns the same instance when it has nothing to fill, so the identity check
    // creates a builder only if the credential actually changed.
    if (passcode_only_credential != null) {
      PasscodeOnlyCredential newEntity = passcode_only_credential.populateDefaults();
      if (newEntity != passcode_only_credential) builder = requireBuilder(builder).passcode_only_credential(newEntity);
    }

    if (can_access_register_with_passcode == null) {
      builder = requireBuilder(builder).can_access_register_with_passcode(DEFAULT_CAN_ACCESS_REGISTER_WITH_PASSCODE);
    }

    if (can_track_time == null) {
      builder = requireBuilder(builder).can_track_time(DEFAULT_CAN_TRACK_TIME);
    }

    // The same identity test as for the credential, applied to the timecard's own populateDefaults
    // result.
    if (current_timecard != null) {
      CurrentTimecard newEntity = current_timecard.populateDefaults();
      if (newEntity != current_timecard) builder = requireBuilder(builder).current_timecard(newEntity);
    }

    if (is_account_owner == null) {
      builder = requireBuilder(builder).is_account_owner(DEFAULT_IS_ACCOUNT_OWNER);
    }

    if (is_owner == null) {
      builder = requireBuilder(builder).is_owner(DEFAULT_IS_OWNER);
    }

    // Returns this when no step needed a builder. For example, a message with all five booleans
    // set and neither nested message present comes back as the same instance.
    return builder != null ? builder.build() : this;
  }

  /**
   * Builds a copy in which each field set in update wins and every other field keeps this
   * message's value. update must be non-null, since its fields are read at once.
   */
  @Override public EmployeesEntity overlay(EmployeesEntity update) {
    Builder builder = null;

    // Scalar fields take the update's value only when it is non-null, so a null in update never
    // clears a field here.
    if (update.first_name != null) builder = requireBuilder(builder).first_name(update.first_name);

    if (update.last_name != null) builder = requireBuilder(builder).last_name(update.last_name);

    if (update.employee_number != null) builder = requireBuilder(builder).employee_number(update.employee_number);

    if (update.token != null) builder = requireBuilder(builder).token(update.token);

    if (update.active != null) builder = requireBuilder(builder).active(update.active);

    // The nested message is replaced whole, not overlaid field by field. For example, an update
    // credential with only salt set drops this message's hashed_passcode.
    if (update.passcode_only_credential != null) builder = requireBuilder(builder).passcode_only_credential(update.passcode_only_credential);

    // A non-empty update list replaces the entire list rather than appending to it. For example,
    // permissions [a, b] overlaid with [c] becomes [c].
    if (!update.permissions.isEmpty()) builder = requireBuilder(builder).permissions(update.permissions);

    if (update.can_access_register_with_passcode != null) builder = requireBuilder(builder).can_access_register_with_passcode(update.can_access_register_with_passcode);

    if (update.can_track_time != null) builder = requireBuilder(builder).can_track_time(update.can_track_time);

    if (update.current_timecard != null) builder = requireBuilder(builder).current_timecard(update.current_timecard);

    if (update.is_account_owner != null) builder = requireBuilder(builder).is_account_owner(update.is_account_owner);

    if (update.is_owner != null) builder = requireBuilder(builder).is_owner(update.is_owner);

    if (!update.employee_role_tokens.isEmpty()) builder = requireBuilder(builder).employee_role_tokens(update.employee_role_tokens);

    // Returns this when every field in update is null or empty, so overlaying an empty message
    // costs no allocation.
    return builder != null ? builder.build() : this;
  }

  /**
   * Nested message holding two optional strings, a timecard id and a clock-in time, with the same
   * builder, copy-on-change and adapter pattern as the outer message.
   */
  public static final class CurrentTimecard extends AndroidMessage<CurrentTimecard, CurrentTimecard.Builder> implements PopulatesDefaults<CurrentTimecard>, OverlaysMessage<CurrentTimecard> {
    /**
     * Also used by the outer adapter to encode, size, decode and redact tag 10.
     */
    public static final ProtoAdapter<CurrentTimecard> ADAPTER = new ProtoAdapter_CurrentTimecard();

    public static final Parcelable.Creator<CurrentTimecard> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_CLOCKIN_TIME = "";

    /**
     * timecard's id
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String id;

    /**
     * Stored as the raw string received. Nothing here parses or checks its format.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String clockin_time;

    public CurrentTimecard(String id, String clockin_time) {
      this(id, clockin_time, ByteString.EMPTY);
    }

    /**
     * Like the outer constructor, this passes the unknown bytes to the superclass for later
     * re-encoding and equality.
     */
    public CurrentTimecard(String id, String clockin_time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.clockin_time = clockin_time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.clockin_time = clockin_time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CurrentTimecard)) return false;
      CurrentTimecard o = (CurrentTimecard) other;
      // Unknown bytes count toward equality here too, before id and clockin_time are compared
      // null-safely.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(clockin_time, o.clockin_time);
    }

    @Override
    public int hashCode() {
      // Worked case: with both fields null and unknown hash u, the result is (u*37 + 0)*37 + 0,
      // that is u*1369, cached unless it is 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (clockin_time != null ? clockin_time.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(id);
      if (clockin_time != null) builder.append(", clockin_time=").append(clockin_time);
      // With both fields null, the empty builder yields "CurrentTimecard{}", because replace
      // clamps its end to the length.
      return builder.replace(0, 2, "CurrentTimecard{").append('}').toString();
    }

    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    /**
     * Neither string default is applied, so this always returns the same instance and never
     * allocates.
     */
    @Override public CurrentTimecard populateDefaults() {

      return this;
    }

    /**
     * Same rule as the outer overlay: a non-null field in update replaces this message's value,
     * and with nothing set this is returned unchanged.
     */
    @Override public CurrentTimecard overlay(CurrentTimecard update) {
      Builder builder = null;

      if (update.id != null) builder = requireBuilder(builder).id(update.id);

      if (update.clockin_time != null) builder = requireBuilder(builder).clockin_time(update.clockin_time);

      return builder != null ? builder.build() : this;
    }

    /**
     * Mutable builder. Its public fields can also be assigned directly, as newBuilder does.
     */
    public static final class Builder extends Message.Builder<CurrentTimecard, Builder> {
      public String id;

      public String clockin_time;

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder clockin_time(String clockin_time) {
        this.clockin_time = clockin_time;
        return this;
      }

      @Override
      public CurrentTimecard build() {
        // buildUnknownFields gathers the bytes added through addUnknownFields, for example those
        // collected during decode.
        return new CurrentTimecard(id, clockin_time, super.buildUnknownFields());
      }
    }
    private static final class ProtoAdapter_CurrentTimecard extends ProtoAdapter<CurrentTimecard> {
      public ProtoAdapter_CurrentTimecard() {
        // Length-delimited, so when embedded in the outer message this record is written as a
        // length prefix followed by its bytes.
        super(FieldEncoding.LENGTH_DELIMITED, CurrentTimecard.class);
      }

      @Override
      public int encodedSize(CurrentTimecard value) {
        // Must agree byte for byte with encode, since the prefix written before an embedded record
        // is taken from this size. A null field adds nothing.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.clockin_time)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CurrentTimecard value) throws IOException {
        // Fields are written in tag order. A null field writes nothing.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clockin_time);
        // Preserved unknown bytes are written after the known fields, so a round trip through this
        // adapter keeps fields it does not recognise.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CurrentTimecard decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
        // the loop ends, and nextTag returns -1 when this record's bytes are used up.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag repeats, each read overwrites the builder field, so the last occurrence
            // wins.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.clockin_time(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognised tags are consumed, so reading can continue, and the reader keeps
              // their bytes to return at the end of the message.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CurrentTimecard redact(CurrentTimecard value) {
        // Neither field is marked redacted, so redaction only drops the unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message holding a hashed passcode, its salt and an iteration count, following the same
   * pattern as the other messages in this class.
   */
  public static final class PasscodeOnlyCredential extends AndroidMessage<PasscodeOnlyCredential, PasscodeOnlyCredential.Builder> implements PopulatesDefaults<PasscodeOnlyCredential>, OverlaysMessage<PasscodeOnlyCredential> {
    public static final ProtoAdapter<PasscodeOnlyCredential> ADAPTER = new ProtoAdapter_PasscodeOnlyCredential();

    public static final Parcelable.Creator<PasscodeOnlyCredential> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_HASHED_PASSCODE = "";

    public static final String DEFAULT_SALT = "";

    /**
     * The only default that this class's populateDefaults applies. The two string defaults are
     * never used.
     */
    public static final Integer DEFAULT_ITERATIONS = 0;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String hashed_passcode;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String salt;

    /**
     * Encoded as a protobuf int32, which the adapter sizes and writes through ProtoAdapter.INT32.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
        tag = 3
    )
    public final Integer iterations;

    public PasscodeOnlyCredential(String hashed_passcode, String salt, Integer iterations) {
      this(hashed_passcode, salt, iterations, ByteString.EMPTY);
    }

    /**
     * All three fields are stored as given. Nulls are allowed and mean absent.
     */
    public PasscodeOnlyCredential(String hashed_passcode, String salt, Integer iterations, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.hashed_passcode = hashed_passcode;
      this.salt = salt;
      this.iterations = iterations;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.hashed_passcode = hashed_passcode;
      builder.salt = salt;
      builder.iterations = iterations;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PasscodeOnlyCredential)) return false;
      PasscodeOnlyCredential o = (PasscodeOnlyCredential) other;
      // Unknown bytes first, then each field compared null-safely in tag order.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(hashed_passcode, o.hashed_passcode)
          && Internal.equals(salt, o.salt)
          && Internal.equals(iterations, o.iterations);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Same caching rule as the other hash methods, with three fields folded in by repeated
        // multiplication by 37.
        result = unknownFields().hashCode();
        result = result * 37 + (hashed_passcode != null ? hashed_passcode.hashCode() : 0);
        result = result * 37 + (salt != null ? salt.hashCode() : 0);
        result = result * 37 + (iterations != null ? iterations.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (hashed_passcode != null) builder.append(", hashed_passcode=").append(hashed_passcode);
      if (salt != null) builder.append(", salt=").append(salt);
      if (iterations != null) builder.append(", iterations=").append(iterations);
      return builder.replace(0, 2, "PasscodeOnlyCredential{").append('}').toString();
    }

    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    @Override public PasscodeOnlyCredential populateDefaults() {
      Builder builder = null;

      // Worked case: a credential with iterations null becomes a copy with iterations 0, while one
      // with iterations 5 is returned as the same instance.
      if (iterations == null) {
        builder = requireBuilder(builder).iterations(DEFAULT_ITERATIONS);
      }

      return builder != null ? builder.build() : this;
    }

    /**
     * Field-by-field overlay, where each non-null value in update replaces the current one.
     */
    @Override public PasscodeOnlyCredential overlay(PasscodeOnlyCredential update) {
      Builder builder = null;

      if (update.hashed_passcode != null) builder = requireBuilder(builder).hashed_passcode(update.hashed_passcode);

      if (update.salt != null) builder = requireBuilder(builder).salt(update.salt);

      if (update.iterations != null) builder = requireBuilder(builder).iterations(update.iterations);

      return builder != null ? builder.build() : this;
    }

    /**
     * Mutable builder whose setters return this for chaining.
     */
    public static final class Builder extends Message.Builder<PasscodeOnlyCredential, Builder> {
      public String hashed_passcode;

      public String salt;

      public Integer iterations;

      public Builder hashed_passcode(String hashed_passcode) {
        this.hashed_passcode = hashed_passcode;
        return this;
      }

      public Builder salt(String salt) {
        this.salt = salt;
        return this;
      }

      public Builder iterations(Integer iterations) {
        this.iterations = iterations;
        return this;
      }

      @Override
      public PasscodeOnlyCredential build() {
        // Builds an immutable credential from the builder's current fields and collected unknown
        // bytes.
        return new PasscodeOnlyCredential(hashed_passcode, salt, iterations, super.buildUnknownFields());
      }
    }
    private static final class ProtoAdapter_PasscodeOnlyCredential extends ProtoAdapter<PasscodeOnlyCredential> {
      public ProtoAdapter_PasscodeOnlyCredential() {
        super(FieldEncoding.LENGTH_DELIMITED, PasscodeOnlyCredential.class);
      }

      @Override
      public int encodedSize(PasscodeOnlyCredential value) {
        // Sum of the per-field sizes plus the unknown bytes. It must match what encode writes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.hashed_passcode)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.salt)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.iterations)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PasscodeOnlyCredential value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hashed_passcode);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.salt);
        // Fields are written in tag order. A null iterations writes nothing.
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.iterations);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PasscodeOnlyCredential decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.hashed_passcode(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.salt(ProtoAdapter.STRING.decode(reader)); break;
            // A repeated tag 3 overwrites the earlier value, so the last one read wins.
            case 3: builder.iterations(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Hands back the token from beginMessage and keeps any skipped bytes on the built
        // credential.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PasscodeOnlyCredential redact(PasscodeOnlyCredential value) {
        // No field here is marked redacted, so hashed_passcode and salt are kept and only the
        // unknown bytes are cleared.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable counterpart of the outer message. It is filled by decode, newBuilder, populateDefaults
   * and overlay, then frozen by build.
   */
  public static final class Builder extends Message.Builder<EmployeesEntity, Builder> {
    public String first_name;

    public String last_name;

    public String employee_number;

    public String token;

    public Boolean active;

    public PasscodeOnlyCredential passcode_only_credential;

    public List<String> permissions;

    public Boolean can_access_register_with_passcode;

    public Boolean can_track_time;

    public CurrentTimecard current_timecard;

    public Boolean is_account_owner;

    public Boolean is_owner;

    public List<String> employee_role_tokens;

    /**
     * Both lists start as empty mutable lists, so decode can append to them directly without a
     * null check.
     */
    public Builder() {
      permissions = Internal.newMutableList();
      employee_role_tokens = Internal.newMutableList();
    }

    public Builder first_name(String first_name) {
      this.first_name = first_name;
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    public Builder employee_number(String employee_number) {
      this.employee_number = employee_number;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder active(Boolean active) {
      this.active = active;
      return this;
    }

    public Builder passcode_only_credential(PasscodeOnlyCredential passcode_only_credential) {
      this.passcode_only_credential = passcode_only_credential;
      return this;
    }

    /**
     * Rejects a list containing null entries. The list is stored by reference, not copied, and is
     * copied only when build runs the constructor, so editing it before build changes the result.
     */
    public Builder permissions(List<String> permissions) {
      Internal.checkElementsNotNull(permissions);
      this.permissions = permissions;
      return this;
    }

    public Builder can_access_register_with_passcode(Boolean can_access_register_with_passcode) {
      this.can_access_register_with_passcode = can_access_register_with_passcode;
      return this;
    }

    public Builder can_track_time(Boolean can_track_time) {
      this.can_track_time = can_track_time;
      return this;
    }

    public Builder current_timecard(CurrentTimecard current_timecard) {
      this.current_timecard = current_timecard;
      return this;
    }

    public Builder is_account_owner(Boolean is_account_owner) {
      this.is_account_owner = is_account_owner;
      return this;
    }

    public Builder is_owner(Boolean is_owner) {
      this.is_owner = is_owner;
      return this;
    }

    /**
     * Same element check and by-reference storage as permissions.
     */
    public Builder employee_role_tokens(List<String> employee_role_tokens) {
      Internal.checkElementsNotNull(employee_role_tokens);
      this.employee_role_tokens = employee_role_tokens;
      return this;
    }

    @Override
    public EmployeesEntity build() {
      // The constructor makes unmodifiable copies of both lists, so the builder can be modified
      // and built again without affecting messages already built.
      return new EmployeesEntity(first_name, last_name, employee_number, token, active, passcode_only_credential, permissions, can_access_register_with_passcode, can_track_time, current_timecard, is_account_owner, is_owner, employee_role_tokens, super.buildUnknownFields());
    }
  }

  /**
   * Binary adapter for the outer message, delegating tags 6 and 10 to the nested messages'
   * adapters.
   */
  private static final class ProtoAdapter_EmployeesEntity extends ProtoAdapter<EmployeesEntity> {
    public ProtoAdapter_EmployeesEntity() {
      super(FieldEncoding.LENGTH_DELIMITED, EmployeesEntity.class);
    }

    @Override
    public int encodedSize(EmployeesEntity value) {
      // Must match encode exactly. Null scalars and nested messages add 0, and each list adds one
      // tagged record per element.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.employee_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.active)
          + PasscodeOnlyCredential.ADAPTER.encodedSizeWithTag(6, value.passcode_only_credential)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.permissions)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.can_access_register_with_passcode)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.can_track_time)
          + CurrentTimecard.ADAPTER.encodedSizeWithTag(10, value.current_timecard)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_account_owner)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_owner)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.employee_role_tokens)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmployeesEntity value) throws IOException {
      // Fields are written in tag order, from 1 to 13, followed by the unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.employee_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.active);
      PasscodeOnlyCredential.ADAPTER.encodeWithTag(writer, 6, value.passcode_only_credential);
      // Each string in the list is written as its own tag-7 record, so an empty list writes
      // nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.permissions);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.can_access_register_with_passcode);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.can_track_time);
      CurrentTimecard.ADAPTER.encodeWithTag(writer, 10, value.current_timecard);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_account_owner);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_owner);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.employee_role_tokens);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmployeesEntity decode(ProtoReader reader) throws IOException {
      // Starts from a builder with empty lists, so repeated tags can be appended to directly.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.employee_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.active(ProtoAdapter.BOOL.decode(reader)); break;
          // A repeated tag 6 replaces the earlier credential rather than combining with it, so the
          // last one read wins.
          case 6: builder.passcode_only_credential(PasscodeOnlyCredential.ADAPTER.decode(reader)); break;
          // Appends rather than replaces, so three tag-7 records give a three-entry list in the
          // order read.
          case 7: builder.permissions.add(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.can_access_register_with_passcode(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.can_track_time(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.current_timecard(CurrentTimecard.ADAPTER.decode(reader)); break;
          case 11: builder.is_account_owner(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.is_owner(ProtoAdapter.BOOL.decode(reader)); break;
          // Appended in the same way as permissions.
          case 13: builder.employee_role_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are consumed and their bytes are kept for re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage is returned here, and the collected unknown bytes go onto the
      // builder before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EmployeesEntity redact(EmployeesEntity value) {
      // Works on a copy from newBuilder, so the message passed in is left unchanged.
      Builder builder = value.newBuilder();
      // The two fields marked redacted are cleared, so neither is encoded or printed from the
      // result.
      builder.first_name = null;
      builder.last_name = null;
      // Both nested messages are redacted through their own adapters, which drop their unknown
      // bytes.
      if (builder.passcode_only_credential != null) {
        builder.passcode_only_credential = PasscodeOnlyCredential.ADAPTER.redact(builder.passcode_only_credential);
      }
      if (builder.current_timecard != null) {
        builder.current_timecard = CurrentTimecard.ADAPTER.redact(builder.current_timecard);
      }
      // Unknown bytes are dropped too, so encoding the redacted result writes only its known
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
