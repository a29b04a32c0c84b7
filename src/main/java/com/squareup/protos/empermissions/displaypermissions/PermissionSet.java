/*
 * Defines an immutable protobuf message for a permission set: a token, a name, a full-access flag,
 * a role type, a byte field named as a bitset, and a repeated list of enabled permissions. Callers
 * fill the nested Builder and call build(), or obtain a Builder from an existing message with
 * newBuilder(). The private adapter turns messages into wire bytes and back: decode reads tags
 * into a fresh Builder, while encode and encodedSize walk the fields in tag order 1 to 6. Tags the
 * decoder does not recognise are kept as unknown-field bytes and written back out after the known
 * fields on encode.
 */
package com.squareup.protos.empermissions.displaypermissions;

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

public final class PermissionSet extends Message<PermissionSet, PermissionSet.Builder> {
  public static final ProtoAdapter<PermissionSet> ADAPTER = new ProtoAdapter_PermissionSet();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies these defaults, so a field missing from the
   * input stays null in the message.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_FULL_ACCESS = false;

  public static final RoleType DEFAULT_ROLE_TYPE = RoleType.ROLE_TYPE_DO_NOT_USE;

  public static final ByteString DEFAULT_ACCESS_POINT_FLAG_BITSET = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean full_access;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.empermissions.displaypermissions.RoleType#ADAPTER"
  )
  public final RoleType role_type;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString access_point_flag_bitset;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.empermissions.displaypermissions.EnabledPermission#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EnabledPermission> enabled_permissions;

  public PermissionSet(String token, String name, Boolean full_access, RoleType role_type,
      ByteString access_point_flag_bitset, List<EnabledPermission> enabled_permissions) {
    this(token, name, full_access, role_type, access_point_flag_bitset, enabled_permissions, ByteString.EMPTY);
  }

  /**
   * Every message goes through this constructor: the builder, the decoder and the shorter
   * constructor (with empty unknown fields). The list is replaced by Wire's immutable copy, which
   * rejects a null list or null elements, so changes to the caller's list do not reach the
   * message.
   */
  public PermissionSet(String token, String name, Boolean full_access, RoleType role_type,
      ByteString access_point_flag_bitset, List<EnabledPermission> enabled_permissions,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.name = name;
    this.full_access = full_access;
    this.role_type = role_type;
    this.access_point_flag_bitset = access_point_flag_bitset;
    this.enabled_permissions = Internal.immutableCopyOf("enabled_permissions", enabled_permissions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.name = name;
    builder.full_access = full_access;
    builder.role_type = role_type;
    builder.access_point_flag_bitset = access_point_flag_bitset;
    // The mutable copy lets a caller edit the builder's list without touching this immutable
    // message.
    builder.enabled_permissions = Internal.copyOf(enabled_permissions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PermissionSet)) return false;
    PermissionSet o = (PermissionSet) other;
    // Unknown-field bytes take part in equality, so two messages with the same known fields but
    // different unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(name, o.name)
        && Internal.equals(full_access, o.full_access)
        && Internal.equals(role_type, o.role_type)
        && Internal.equals(access_point_flag_bitset, o.access_point_flag_bitset)
        && enabled_permissions.equals(o.enabled_permissions);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value, and 0 means "not yet computed". Each field is
    // folded in as result*37+h, with null counting as 0. For example, unknown 0 and token hash 5
    // with every other field null and an empty list (hash 1) give ((((0*37+5)*37)*37)*37)*37*37+1.
    // A result that is truly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (full_access != null ? full_access.hashCode() : 0);
      result = result * 37 + (role_type != null ? role_type.hashCode() : 0);
      result = result * 37 + (access_point_flag_bitset != null ? access_point_flag_bitset.hashCode() : 0);
      result = result * 37 + enabled_permissions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (name != null) builder.append(", name=").append(name);
    if (full_access != null) builder.append(", full_access=").append(full_access);
    if (role_type != null) builder.append(", role_type=").append(role_type);
    if (access_point_flag_bitset != null) builder.append(", access_point_flag_bitset=").append(access_point_flag_bitset);
    if (!enabled_permissions.isEmpty()) builder.append(", enabled_permissions=").append(enabled_permissions);
    // Each part is appended with a leading ", ", and replace(0, 2, ...) swaps the first separator
    // for the type name. If every field is empty, replace on the empty buffer still gives
    // "PermissionSet{}".
    return builder.replace(0, 2, "PermissionSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PermissionSet, Builder> {
    public String token;

    public String name;

    public Boolean full_access;

    public RoleType role_type;

    public ByteString access_point_flag_bitset;

    public List<EnabledPermission> enabled_permissions;

    public Builder() {
      enabled_permissions = Internal.newMutableList();
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder full_access(Boolean full_access) {
      this.full_access = full_access;
      return this;
    }

    public Builder role_type(RoleType role_type) {
      this.role_type = role_type;
      return this;
    }

    public Builder access_point_flag_bitset(ByteString access_point_flag_bitset) {
      this.access_point_flag_bitset = access_point_flag_bitset;
      return this;
    }

    /**
     * Only the elements are checked for null; the list itself is stored by reference, and decode
     * later appends to whatever list is held here.
     */
    public Builder enabled_permissions(List<EnabledPermission> enabled_permissions) {
      Internal.checkElementsNotNull(enabled_permissions);
      this.enabled_permissions = enabled_permissions;
      return this;
    }

    @Override
    public PermissionSet build() {
      return new PermissionSet(token, name, full_access, role_type, access_point_flag_bitset, enabled_permissions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PermissionSet extends ProtoAdapter<PermissionSet> {
    public ProtoAdapter_PermissionSet() {
      super(FieldEncoding.LENGTH_DELIMITED, PermissionSet.class);
    }

    @Override
    public int encodedSize(PermissionSet value) {
      // The sum must match exactly the bytes that encode writes: a field added to one method must
      // be added to the other.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.full_access)
          + RoleType.ADAPTER.encodedSizeWithTag(4, value.role_type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.access_point_flag_bitset)
          + EnabledPermission.ADAPTER.asRepeated().encodedSizeWithTag(6, value.enabled_permissions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PermissionSet value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.full_access);
      RoleType.ADAPTER.encodeWithTag(writer, 4, value.role_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.access_point_flag_bitset);
      EnabledPermission.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.enabled_permissions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PermissionSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop. Fields may
      // appear in any order, and a repeated scalar tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.full_access(ProtoAdapter.BOOL.decode(reader)); break;
          // An enum number with no RoleType constant throws, and the catch keeps the raw number as
          // a varint unknown field instead of dropping it. For example, a role of 7 leaves
          // role_type null and is written back unchanged by encode.
          case 4: {
            try {
              builder.role_type(RoleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.access_point_flag_bitset(ProtoAdapter.BYTES.decode(reader)); break;
          // Each occurrence of tag 6 appends one decoded element, so the list keeps the order in
          // which the elements arrived.
          case 6: builder.enabled_permissions.add(EnabledPermission.ADAPTER.decode(reader)); break;
          default: {
            // The skipped field is recorded by the reader and comes back from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The value passed here is the one from beginMessage, not the message's token field, which
      // is only set through builder.token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PermissionSet redact(PermissionSet value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.enabled_permissions, EnabledPermission.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
