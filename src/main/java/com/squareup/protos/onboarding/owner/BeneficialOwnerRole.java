/*
 * Lists the three roles an owner can hold and maps each to its protobuf wire number. Wire's
 * EnumAdapter decodes numbers through fromValue.
 */
package com.squareup.protos.onboarding.owner;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum BeneficialOwnerRole implements WireEnum {
  UNKNOWN_ROLE(0),

  COMPANY_DIRECTOR(1),

  BENEFICIAL_OWNER(2);

  public static final ProtoAdapter<BeneficialOwnerRole> ADAPTER = new ProtoAdapter_BeneficialOwnerRole();

  private final int value;

  BeneficialOwnerRole(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 2. The decoder then treats the value as unrecognised
   * rather than as UNKNOWN_ROLE.
   */
  public static BeneficialOwnerRole fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_ROLE;
      case 1: return COMPANY_DIRECTOR;
      case 2: return BENEFICIAL_OWNER;
      default: return null;
    }
  }

  private static final class ProtoAdapter_BeneficialOwnerRole extends EnumAdapter<BeneficialOwnerRole> {
    ProtoAdapter_BeneficialOwnerRole() {
      super(BeneficialOwnerRole.class);
    }

    @Override
    protected BeneficialOwnerRole fromValue(int value) {
      return BeneficialOwnerRole.fromValue(value);
    }
  }
}
