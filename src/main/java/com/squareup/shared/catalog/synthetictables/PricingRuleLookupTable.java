package com.squareup.shared.catalog.synthetictables;

import com.squareup.shared.catalog.DeletedCatalogObjects;
import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.SqliteCatalogStore;
import com.squareup.shared.catalog.UpdatedCatalogObjects;
import com.squareup.shared.catalog.models.CatalogPricingRule;
import com.squareup.shared.catalog.models.CatalogRelation;
import com.squareup.shared.catalog.models.CatalogTimePeriod;
import com.squareup.shared.catalog.utils.InflatedPricingRule;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * This synthetic table records the date range for which each pricing rule is active. We represent
 * active date ranges as milliseconds since the beginning of the epoch. When an end datetime does
 * not exist (e.g., no endsAt exists for the referenced pricing rule's time period ID) the value is
 * {@code null}
 */
public class PricingRuleLookupTable implements SyntheticTable {

  /**
   * Bumping this tells the synthetic table machinery the schema or contents changed; keep it in
   * step with the CREATE statements below.
   */
  private static final long VERSION = 1;

  static final String NAME = "pricing_rule_lookup";

  static final String COLUMN_PRICING_RULE_ID = "pricing_rule_id";
  static final String COLUMN_STARTS_AT_MS = "starts_at";
  static final String COLUMN_ENDS_AT_MS = "ends_at";

  private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  /**
   * Both indexes back the range query in the reader, which filters on starts_at and ends_at
   * separately.
   */
  @Override public void create(SQLDatabase db) {
    db.execSQL(Query.CREATE.getQuery());
    db.execSQL(Query.CREATE_STARTS_AT_INDEX.getQuery());
    db.execSQL(Query.CREATE_ENDS_AT_INDEX.getQuery());
  }

  @Override public void applyUpdates(SQLDatabase db,
      UpdatedCatalogObjects updatedCatalogObjects,
      boolean firstServerUpdate,
      boolean firstServerBatch) {
    // Updates never pass deleted time period IDs, so only deletes remove periods from a rule's
    // validity.
    applyUpdates(db, new HashSet<>(updatedCatalogObjects.updatedPricingRulesById.values()),
        updatedCatalogObjects.updatedTimePeriodsById, Collections.<String>emptySet());
  }

  /**
   * Rule deletes run before time period recomputation, so a rule deleted in the same batch is
   * removed from the table first.
   */
  @Override public void applyDeletes(SQLDatabase db, DeletedCatalogObjects deletedCatalogObjects) {
    // Delete any rules that have themselves been deleted
    for (String deletedRuleId : deletedCatalogObjects.deletedPricingRuleIds) {
      SQLStatementBuilder.forStatement(db, Query.DELETE_BY_PRICING_RULE_ID.getQuery())
          .bindString(deletedRuleId)
          .execute();
    }

    // Find and recompute any rules that are referring to time periods that have been deleted
    if (!deletedCatalogObjects.deletedTimePeriodIds.isEmpty()) {
      // No rules or periods are passed; the private overload finds the affected rules itself
      // through their references to the deleted periods.
      applyUpdates(db,
          Collections.<CatalogPricingRule>emptySet(),
          Collections.<String, CatalogTimePeriod>emptyMap(),
          deletedCatalogObjects.deletedTimePeriodIds);
    }
  }

  /**
   * Recomputes and upserts the row for every given rule and every stored rule that refers to an
   * updated or deleted period. Updated periods win over stored ones, and deleted periods are
   * ignored even if still listed in a rule's validity.
   */
  private void applyUpdates(SQLDatabase db,
      Set<CatalogPricingRule> impactedPricingRules,
      Map<String, CatalogTimePeriod> updatedTimePeriods,
      Set<String> deletedTimePeriodIds) {
    // A mutable copy, because the deleted IDs are appended so referrers of removed periods are
    // also recomputed.
    List<String> updatedTimePeriodIds = new ArrayList<String>(updatedTimePeriods.keySet());
    // A set, so a rule both passed in and found as a referrer is written only once.
    Set<CatalogPricingRule> pricingRules = new HashSet<>(impactedPricingRules);
    updatedTimePeriodIds.addAll(deletedTimePeriodIds);

    // Find any rules that refer to the updated time periods (in case they aren't themselves returned)
    pricingRules.addAll(SqliteCatalogStore.findReferrers(db,
        CatalogRelation.REF_RULE_TIME_PERIOD, updatedTimePeriodIds));

    // Build a set of timescales that we must read from the data store.
    Set<String> timePeriodIdsThatAreCurrentlyEffectiveForAffectedPricingRules = new HashSet<>();
    // Collects every period any affected rule uses, so the store is read once rather than once per
    // rule.
    for (CatalogPricingRule pricingRule : pricingRules) {
      timePeriodIdsThatAreCurrentlyEffectiveForAffectedPricingRules.addAll(pricingRule.getValidity());
    }

    // if the timePeriodIds is in the set of deletedTimePeriodIds, we can by-pass find-ing the object
    // from database.
    timePeriodIdsThatAreCurrentlyEffectiveForAffectedPricingRules.removeAll(deletedTimePeriodIds);

    // if a timePeriodId paired with the updatedTimePeriod is in the database, it will be overwritten
    // by updatedTimePeriods in the next step. In sum, updatedTimePeriods is prioritized to any
    // time period find-ing from database.

    // Read the specified timescales that are effective. Note that the read may not return results
    // that include a timescale for each identifier we specified. Only those that are currently
    // available in the database will be returned.
    Map<String, CatalogTimePeriod> currentlyEffectiveTimePeriods =
        SqliteCatalogStore.readByIds(db,
            CatalogTimePeriod.class,
            timePeriodIdsThatAreCurrentlyEffectiveForAffectedPricingRules);

    // Calculate and save the date ranges for the affected pricing rules
    for (CatalogPricingRule pricingRule : pricingRules) {
      List<String> timePeriodIds = pricingRule.getValidity();
      List<CatalogTimePeriod> timePeriods = new ArrayList<>(timePeriodIds.size());

      for (String timePeriodId : timePeriodIds) {
        // First, exclude any time periods that have been deleted. (This may more than one rule
        // in the set of affected rules).
        if (deletedTimePeriodIds.contains(timePeriodId)) {
          // A period can be deleted while a rule still lists it in its validity; skipping it
          // leaves the range to the remaining periods.
          continue;
        }

        // If this time period has been updated, use that value; otherwise, use the value
        // that is in the database.
        CatalogTimePeriod updatedTimePeriod = updatedTimePeriods.get(timePeriodId);
        CatalogTimePeriod timePeriod;
        if (updatedTimePeriod != null) {
          timePeriod = updatedTimePeriods.get(timePeriodId);
        } else {
          timePeriod = currentlyEffectiveTimePeriods.get(timePeriodId);
        }

        // Periods missing from both the update map and the store are dropped, not treated as an
        // error.
        if (timePeriod != null) {
          timePeriods.add(timePeriod);
        }
      }

      // We don't need any other info but the timePeriods to get start/end millis
      InflatedPricingRule inflatedPricingRule = new InflatedPricingRule(pricingRule, timePeriods,
          null, null, null, null, null, null, UTC);

      Date startsAt = inflatedPricingRule.startsAt();
      Date endsAt = inflatedPricingRule.endsAt();

      // A null bound is stored as SQL NULL, which the reader treats as open-ended on that side.
      Long startsAtMillis = startsAt != null ? startsAt.getTime() : null;
      Long endsAtMillis = endsAt != null ? endsAt.getTime() : null;

      // Next, insert or replace the rule.
      SQLStatementBuilder.forStatement(db, Query.INSERT_OR_REPLACE.getQuery())
          .bindString(pricingRule.getId())
          .bindLong(startsAtMillis)
          .bindLong(endsAtMillis)
          .execute();
    }
  }

  @Override public String tableName() {
    return NAME;
  }

  @Override public long tableVersion() {
    return VERSION;
  }

  public static enum Query implements HasQuery {
    /**
     * The primary key on the rule ID lets INSERT OR REPLACE overwrite a rule's previous range, so
     * there is one row per rule.
     */
    CREATE(PhraseLite.from("CREATE TABLE {table} ("
        + "{pricing_rule_id} TEXT NOT NULL, "
        + "{starts_at} INTEGER, "
        + "{ends_at} INTEGER, "
        + "PRIMARY KEY ({pricing_rule_id}))")
        .put("table", NAME)
        .put("pricing_rule_id", COLUMN_PRICING_RULE_ID)
        .put("starts_at", COLUMN_STARTS_AT_MS)
        .put("ends_at", COLUMN_ENDS_AT_MS)
        .format().toString()),

    CREATE_STARTS_AT_INDEX(PhraseLite.from("CREATE INDEX {idx} ON {table} ({starts_at})")
        .put("idx", "index_pricing_rule_lookup_on_starts_at")
        .put("table", NAME)
        .put("starts_at", COLUMN_STARTS_AT_MS)
        .format().toString()),

    CREATE_ENDS_AT_INDEX(
        PhraseLite.from("CREATE INDEX {idx} ON {table} ({ends_at})")
            .put("idx", "index_pricing_rule_lookup_on_ends_at")
            .put("table", NAME)
            .put("ends_at", COLUMN_ENDS_AT_MS)
            .format().toString()),

    INSERT_OR_REPLACE(PhraseLite.from("INSERT OR REPLACE INTO {table} ({pricing_rule_id}, "
        + "{starts_at}, {ends_at}) VALUES (?, ?, ?)")
        .put("table", NAME)
        .put("pricing_rule_id", COLUMN_PRICING_RULE_ID)
        .put("starts_at", COLUMN_STARTS_AT_MS)
        .put("ends_at", COLUMN_ENDS_AT_MS)
        .format().toString()),

    DELETE_BY_PRICING_RULE_ID(PhraseLite.from("DELETE FROM {table} "
        + "WHERE {pricing_rule_id} = ?")
        .put("table", NAME)
        .put("pricing_rule_id", COLUMN_PRICING_RULE_ID)
        .format().toString());


    private final String query;

    private Query(String query) {
      this.query = query;
    }

    @Override public String getQuery() {
      return query;
    }
  }
}
