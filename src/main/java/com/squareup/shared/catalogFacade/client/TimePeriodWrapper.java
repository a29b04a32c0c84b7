/*
 * Presents a CatalogTimePeriod as a TimePeriodFacade by delegating each call to the wrapped
 * period, including the check of whether it is active at a time in a given zone.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.shared.catalog.models.CatalogTimePeriod;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;

import java.util.Date;
import java.util.TimeZone;

public class TimePeriodWrapper implements TimePeriodFacade {
  private final CatalogTimePeriod catalogTimePeriod;

  public TimePeriodWrapper(CatalogTimePeriod catalogTimePeriod) {
    this.catalogTimePeriod = catalogTimePeriod;
  }

  @Override
  public boolean activeAt(Date startTime, TimeZone timeZone) {
    return catalogTimePeriod.activeAt(startTime, timeZone);
  }

  @Override
  public String getRRule() {
    return catalogTimePeriod.getRRule();
  }

  @Override
  public String recurrenceRuleValueKey() {
    return catalogTimePeriod.recurrenceRuleValueKey();
  }
}
