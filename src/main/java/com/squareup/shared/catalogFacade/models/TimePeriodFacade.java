package com.squareup.shared.catalogFacade.models;

import java.util.Date;
import java.util.TimeZone;

/**
 * Defines required time period properties the POS library uses from the CatalogObject model.
 * All properties should be matched with its corresponding TimePeriodData in the
 * {@link com.squareup.catalog.CatalogObject} field
 */
public interface TimePeriodFacade {

    /**
     * TimePeriodData.getRRule.
     */
    String getRRule();

    // date must be pre-converted to business timezone
    boolean activeAt(Date date, TimeZone businessTimeZone);

    /**
     * TimePeriodData.getEvent.recurrenceRuleValueKey
     */
    String recurrenceRuleValueKey();
}
