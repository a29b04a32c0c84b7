package squareup.spe;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The unit configuration a K450 reports in its manifest. Only the constant the manifest names is
 * known here; it is numbered 0, so any other number decodes as an unknown enum value.
 */
public enum UnitConfiguration implements WireEnum {
  CONFIG_PRODUCTION(0);

  public static final ProtoAdapter<UnitConfiguration> ADAPTER = new ProtoAdapter_UnitConfiguration();

  private final int value;

  UnitConfiguration(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static UnitConfiguration fromValue(int value) {
    switch (value) {
      case 0: return CONFIG_PRODUCTION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_UnitConfiguration extends EnumAdapter<UnitConfiguration> {
    ProtoAdapter_UnitConfiguration() {
      super(UnitConfiguration.class);
    }

    @Override
    protected UnitConfiguration fromValue(int value) {
      return UnitConfiguration.fromValue(value);
    }
  }
}
