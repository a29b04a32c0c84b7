/*
 * Lists the role kinds a permission set can carry, each tied to the integer written on the wire.
 * fromValue maps a number back to a constant and returns null for numbers it does not know. The
 * nested adapter uses that lookup when it decodes.
 */
package com.squareup.protos.empermissions.displaypermissions;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum RoleType implements WireEnum {
  /**
   * <strong>Do not use!</strong>
   */
  ROLE_TYPE_DO_NOT_USE(0),

  CUSTOM(1),

  ACCOUNT_OWNER(2),

  TEAM_PERMISSIONS(3);

  public static final ProtoAdapter<RoleType> ADAPTER = new ProtoAdapter_RoleType();

  /**
   * This number, not the ordinal, is what goes on the wire, so changing it would misread data that
   * is already encoded.
   */
  private final int value;

  RoleType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RoleType fromValue(int value) {
    switch (value) {
      case 0: return ROLE_TYPE_DO_NOT_USE;
      case 1: return CUSTOM;
      case 2: return ACCOUNT_OWNER;
      case 3: return TEAM_PERMISSIONS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * When fromValue returns null, the decoder throws the exception that PermissionSet catches and
   * keeps as an unknown field.
   */
  private static final class ProtoAdapter_RoleType extends EnumAdapter<RoleType> {
    ProtoAdapter_RoleType() {
      super(RoleType.class);
    }

    @Override
    protected RoleType fromValue(int value) {
      return RoleType.fromValue(value);
    }
  }
}
