/*
 * Creates RealPrinterStation objects whose configuration preference comes from
 * Preferences.getGsonScalar, called with the station uuid, Gson and EMPTY_CONFIGURATION.
 */
package com.squareup.print;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.settings.Preferences;

import javax.inject.Inject;

import com.google.gson.Gson;

public class RealPrinterStationFactory implements PrinterStationFactory {
  private final RxSharedPreferences preferences;
  private final Gson gson;

  @Inject public RealPrinterStationFactory(RxSharedPreferences preferences, Gson gson) {
    this.preferences = preferences;
    this.gson = gson;
  }

  /**
   * Each call returns a new station object, and the same uuid also becomes the station's id.
   */
  @Override public PrinterStation generate(String stationUuid) {
    return new RealPrinterStation(
        Preferences.getGsonScalar(preferences, stationUuid, gson,
            RealPrinterStation.EMPTY_CONFIGURATION),
        stationUuid);
  }
}
