/*
 * Answers which pricing rules are active over a date range by querying the rows of the pricing
 * rule lookup table. The DatabaseHelper only arrives through onRegistered, so
 * activeRuleIdsForRange needs that call first. sourceTables names the single lookup table this
 * reader depends on.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.sql.DatabaseHelper;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Reads the {@link PricingRuleLookupTable}
 */
public class PricingRuleLookupTableReader implements SyntheticTableReader {

  private DatabaseHelper helper;

  private final List<SyntheticTable> sourceTables;

  public PricingRuleLookupTableReader(PricingRuleLookupTable timePeriodLookupTable) {
    this.sourceTables = Collections.<SyntheticTable>singletonList(timePeriodLookupTable);
  }

  @Override public void onRegistered(DatabaseHelper databaseHelper) {
    this.helper = databaseHelper;
  }

  @Override public List<SyntheticTable> sourceTables() {
    return sourceTables;
  }

  /**
   * Fetches the IDs of the pricing rules that are active in the specified range
   */
  public List<String> activeRuleIdsForRange(TimeZone timeZone, Date from, Date to) {
    SQLDatabase db = helper.getReadableDatabase();

    long offset;
    long startDateInUtcInMs;
    long endDateInUtcInMs;

    // Shift both bounds by the time zone's offset at that instant
    offset = timeZone.getOffset(from.getTime());
    // The lookup table stores rule times computed in UTC, so local wall-clock instants are shifted
    // to the same scale: midnight in a zone at UTC-8 has getTime of 08:00 UTC, and adding the -8h
    // offset yields midnight expressed as UTC millis.
    startDateInUtcInMs = from.getTime() + offset;

    offset = timeZone.getOffset(to.getTime());
    endDateInUtcInMs = to.getTime() + offset;

    // A negative end is treated as unbounded.
    if (endDateInUtcInMs < 0) {
      endDateInUtcInMs = Long.MAX_VALUE;
    }

    // A pricing rule is active when startsAt <= to and endsAt > from; null bounds are open.
    List<String> ruleIds;
    // The order of these values must match the placeholders: the first bounds starts_at against
    // the range end and the second bounds ends_at against the range start.
    String[] args = new String[] {
        String.valueOf(endDateInUtcInMs),
        String.valueOf(startDateInUtcInMs)
    };

    SQLCursor cursor = db.rawQuery(Query.SEARCH_PRICING_RULES_BY_ACTIVE_DATES.getQuery(), args);
    try {
      // Presized from the cursor's row count; one ID is read per row.
      ruleIds = new ArrayList<>(cursor.getCount());
      int pricingRuleIdColumnIndex = cursor.getColumnIndex(PricingRuleLookupTable.COLUMN_PRICING_RULE_ID);
      while (cursor.moveToNext()) {
        ruleIds.add(cursor.getString(pricingRuleIdColumnIndex));
      }
    } finally {
      // Closed in finally so the cursor is released even if reading a row throws.
      cursor.close();
    }

    return ruleIds;
  }

  public static enum Query implements HasQuery {
    /**
     * starts_at is inclusive and ends_at is exclusive, so a rule ending exactly at the range start
     * (ends_at == from) is not returned, while one starting exactly at the range end is.
     */
    SEARCH_PRICING_RULES_BY_ACTIVE_DATES(PhraseLite.from("SELECT {pricing_rule_id} FROM "
        + "{pricing_rule_lookup_table} "
        + "WHERE ({starts_at} <= ? OR {starts_at} IS NULL) "
        + "AND ({ends_at} > ? OR {ends_at} IS NULL)")
        .put("pricing_rule_id", PricingRuleLookupTable.COLUMN_PRICING_RULE_ID)
        .put("pricing_rule_lookup_table", PricingRuleLookupTable.NAME)
        .put("starts_at", PricingRuleLookupTable.COLUMN_STARTS_AT_MS)
        .put("ends_at", PricingRuleLookupTable.COLUMN_ENDS_AT_MS)
        .format().toString()),
    ;

    private final String query;

    Query(String query) {
      this.query = query;
    }

    @Override public String getQuery() {
      return this.query;
    }
  }
}
