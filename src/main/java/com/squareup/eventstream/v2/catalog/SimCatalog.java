/*
 * Carries SIM card details as public string fields. They can be set directly or through chained
 * setters, each of which stores one value and returns this.
 */
package com.squareup.eventstream.v2.catalog;

public class SimCatalog {
  public String sim_serial_number;
  public String sim_operator_name;
  public String sim_country_iso;
  public String sim_mcc;
  public String sim_mnc;

  /**
   * Every field stays null until it is assigned.
   */
  public SimCatalog() {}

  public SimCatalog setCountryIso(String countryIso) {
    this.sim_country_iso = countryIso;
    return this;
  }

  public SimCatalog setMcc(String mcc) {
    this.sim_mcc = mcc;
    return this;
  }

  public SimCatalog setMnc(String mnc) {
    this.sim_mnc = mnc;
    return this;
  }

  public SimCatalog setOperatorName(String operatorName) {
    this.sim_operator_name = operatorName;
    return this;
  }

  public SimCatalog setSerialNumber(String serialNumber) {
    this.sim_serial_number = serialNumber;
    return this;
  }
}
