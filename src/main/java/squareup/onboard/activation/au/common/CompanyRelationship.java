/*
 * Maps eight relationship kinds to the fixed wire numbers 1 to 8 and back, so protobuf messages
 * can carry them as varints. fromValue is the one reverse table; the nested adapter hands it every
 * decoded number, and Wire's EnumAdapter treats a null result as an unknown constant.
 */
package squareup.onboard.activation.au.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum CompanyRelationship implements WireEnum {
  SOLE_TRADER(1),
  OFFICER_OR_AGENT(2),
  DIRECTOR(3),
  COMPANY_SECRETARY(4),
  SOLE_DIRECTOR(5),
  COMPANY_DIRECTORS(6),
  PARTNERS(7),
  BENEFICIAL_OWNERS(8);

  public static final ProtoAdapter<CompanyRelationship> ADAPTER = new ProtoAdapter_CompanyRelationship();

  private final int value;

  private CompanyRelationship(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number without a constant, such as 0 or 9; no constant here uses 0.
   */
  public static CompanyRelationship fromValue(int value) {
    switch (value) {
      case 1: return SOLE_TRADER;
      case 2: return OFFICER_OR_AGENT;
      case 3: return DIRECTOR;
      case 4: return COMPANY_SECRETARY;
      case 5: return SOLE_DIRECTOR;
      case 6: return COMPANY_DIRECTORS;
      case 7: return PARTNERS;
      case 8: return BENEFICIAL_OWNERS;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CompanyRelationship extends EnumAdapter<CompanyRelationship> {
    ProtoAdapter_CompanyRelationship() {
      super(CompanyRelationship.class);
    }

    @Override
    protected CompanyRelationship fromValue(int value) {
      return CompanyRelationship.fromValue(value);
    }
  }
}
