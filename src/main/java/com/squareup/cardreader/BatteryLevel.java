package com.squareup.cardreader;

import com.squareup.cardreaders.BatteryUtil;
import com.squareup.cardreader.lcr.CrsBatteryMode;
import com.squareup.protos.client.bills.CardData;

/**
 * How full an attached reader's battery is, as the settings and the reader status show it. The
 * levels and their thresholds are those of {@link BatteryUtil}; UNKNOWN stands for a reader without
 * a battery or one that has not reported it yet.
 */
public enum BatteryLevel {
  UNKNOWN,
  CHARGING,
  CRITICAL,
  DEAD,
  FULL,
  HIGH,
  MID,
  LOW;

  public static BatteryLevel forCardReaderInfo(CardReaderInfo cardReaderInfo) {
    CrsBatteryMode mode = cardReaderInfo.getBatteryMode();
    if (!cardReaderInfo.hasBattery() || mode == null) return UNKNOWN;
    CardreaderType type =
        cardReaderInfo.getReaderType() == CardData.ReaderType.R6 ? CardreaderType.R6
            : CardreaderType.R12;
    return valueOf(BatteryUtil.INSTANCE.batteryLevel(type, LcrEnumUtilitiesKt.toBatteryMode(mode),
        cardReaderInfo.getBatteryPercentage()).name());
  }

  /** A battery that should be charged soon: low, critical or dead. */
  public static boolean isBatteryLow(CardReaderInfo cardReaderInfo) {
    BatteryLevel level = forCardReaderInfo(cardReaderInfo);
    return level == LOW || level == CRITICAL || level == DEAD;
  }
}
