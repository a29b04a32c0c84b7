/*
 * Immutable snapshot of a card reader battery reading, built through the nested Builder, where
 * every field may stay null. The Builder can also be seeded from an existing snapshot to copy it
 * and change single values. toString formats the values for logs. getAnalytics turns them into
 * strings for CardreaderAnalytics, with null fields becoming empty strings.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrsBatteryMode;
import com.squareup.cdx.analytics.CardreaderAnalytics;

import java.util.Locale;

/**
 * Battery info for a card reader. Contains info about the reader's battery as well as whether
 * the battery level is critical.
 */
public class CardReaderBatteryInfo {

  /**
   * A snapshot with every field null, from a Builder on which nothing was set.
   */
  static final CardReaderBatteryInfo EMPTY_INFO = new Builder().build();

  private final Integer percentage;

  private final Integer milliamps;

  private final Integer millivolts;

  private final Integer celsius;

  private final Boolean isCritical;

  private final CrsBatteryMode batteryMode;

  /**
   * The Builder names current, voltage and temperature map onto milliamps, millivolts and celsius
   * here.
   */
  private CardReaderBatteryInfo(Builder builder) {
    this.percentage = builder.percentage;
    this.milliamps = builder.current;
    this.millivolts = builder.voltage;
    this.celsius = builder.temperature;
    this.isCritical = builder.isCritical;
    this.batteryMode = builder.batteryMode;
  }

  public Integer getPercentage() {
    return percentage;
  }

  public Integer getMilliamps() {
    return milliamps;
  }

  public Integer getMillivolts() {
    return millivolts;
  }

  public Integer getCelsius() {
    return celsius;
  }

  public Boolean isCritical() {
    return isCritical;
  }

  public CrsBatteryMode getBatteryMode() {
    return batteryMode;
  }

  @Override public String toString() {
    // A null number prints as "null" under %d, and the critical suffix appears only for
    // Boolean.TRUE, so a null counts as not critical. Example: 80, 120, 4100, 25, true gives
    // "Battery info: 80%, 120mA, 4100mV, 25˚C, is critical".
    return String.format(Locale.US, "Battery info: %d%%, %dmA, %dmV, %d\u02daC%s", percentage, milliamps,
        millivolts, celsius, Boolean.TRUE.equals(isCritical) ? ", is critical" : "");
  }

  public CardreaderAnalytics.CardReaderBatteryInfoAnalytics getAnalytics() {
    // Each field becomes its decimal or name string, or "" when null, so the analytics object
    // always receives six non-null strings.
    return new CardreaderAnalytics.CardReaderBatteryInfoAnalytics(
        percentage != null ? Integer.toString(percentage) : "",
        milliamps != null ? Integer.toString(milliamps) : "",
        millivolts != null ? Integer.toString(millivolts) : "",
        celsius != null ? Integer.toString(celsius) : "",
        isCritical != null ? Boolean.toString(isCritical) : "",
        batteryMode != null ? batteryMode.name() : "");
  }

  public static class Builder {
    private Integer percentage;

    private Integer current;

    private Integer voltage;

    private Integer temperature;

    private Boolean isCritical;

    private CrsBatteryMode batteryMode;

    public Builder() {
    }

    /**
     * Starting from an existing snapshot lets a caller change only some readings before build().
     */
    public Builder(CardReaderBatteryInfo originalInfo) {
      this.percentage = originalInfo.percentage;
      this.current = originalInfo.milliamps;
      this.voltage = originalInfo.millivolts;
      this.temperature = originalInfo.celsius;
      this.isCritical = originalInfo.isCritical;
      this.batteryMode = originalInfo.batteryMode;
    }

    public Builder setPercentage(Integer percentage) {
      this.percentage = percentage;
      return this;
    }

    public Builder setCurrent(Integer current) {
      this.current = current;
      return this;
    }

    public Builder setVoltage(Integer voltage) {
      this.voltage = voltage;
      return this;
    }

    public Builder setTemperature(Integer temperature) {
      this.temperature = temperature;
      return this;
    }

    public Builder setCritical(Boolean critical) {
      isCritical = critical;
      return this;
    }

    public Builder setBatteryMode(CrsBatteryMode batteryMode) {
      this.batteryMode = batteryMode;
      return this;
    }

    public CardReaderBatteryInfo build() {
      return new CardReaderBatteryInfo(this);
    }
  }
}
