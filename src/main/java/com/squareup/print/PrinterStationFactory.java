package com.squareup.print;

/** Loads the printer station stored under a station uuid. */
public interface PrinterStationFactory {
  PrinterStation generate(String stationUuid);
}
