package shadow.com.squareup.protos.common.time;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * A day of the week (squareup.common.time.DayOfWeek); the constants keep their wire values, so a day's ordinal is its number.
 */
public enum DayOfWeek implements WireEnum {
  UNKNOWN_DO_NOT_USE(0),

  MONDAY(1),

  TUESDAY(2),

  WEDNESDAY(3),

  THURSDAY(4),

  FRIDAY(5),

  SATURDAY(6),

  SUNDAY(7);

  public static final ProtoAdapter<DayOfWeek> ADAPTER = new ProtoAdapter_DayOfWeek();

  private final int value;

  DayOfWeek(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static DayOfWeek fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_DO_NOT_USE;
      case 1: return MONDAY;
      case 2: return TUESDAY;
      case 3: return WEDNESDAY;
      case 4: return THURSDAY;
      case 5: return FRIDAY;
      case 6: return SATURDAY;
      case 7: return SUNDAY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_DayOfWeek extends EnumAdapter<DayOfWeek> {
    ProtoAdapter_DayOfWeek() {
      super(DayOfWeek.class);
    }

    @Override
    protected DayOfWeek fromValue(int value) {
      return DayOfWeek.fromValue(value);
    }
  }
}
