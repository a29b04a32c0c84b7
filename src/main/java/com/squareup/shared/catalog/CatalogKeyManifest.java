package com.squareup.shared.catalog;

import com.squareup.shared.i18n.Key;
import com.squareup.shared.i18n.KeyManifest;

/**
 * Each Key pairs a snake_case lookup name with a CamelCase name, followed by the placeholder names
 * its message fills in. Renaming either name or a placeholder breaks lookups for existing
 * translations, and every caller must supply exactly the listed placeholders.
 */
public class CatalogKeyManifest extends KeyManifest {
  /** Used when all items are covered. */
  public static final Key ALL_ITEMS = new Key("all_items", "AllItems");

  /** Used when talking about adding a discount or tax to multiple items. */
  public static final Key APPLY_ITEMS = new Key("apply_items", "ApplyItems");

  /** Message for when a discount or tax can only be applied to a single specific item. */
  public static final Key APPLY_ITEMS_EXACT_ONE = new Key("apply_items_exact_one", "ApplyItemsExactOne");

  /** Message for when a discount or tax can only be applied to an exact number of items. */
  public static final Key APPLY_ITEMS_EXACT_MANY =
      new Key("apply_items_exact_many", "ApplyItemsExactMany", "num_items");

  /** Message for when a discount or tax can be applied to a range of item amounts. */
  public static final Key APPLY_ITEMS_RANGE =
      new Key("apply_items_range", "ApplyItemsRange", "min_num_items", "max_num_items");

  /** Message for when a discount can be applied when buying any item. */
  public static final Key BUY_ITEMS_ANY = new Key("buy_items_any", "BuyItemsAny");

  /** Message for when a discount can only be applied when buying a single specific item. */
  public static final Key BUY_ITEMS_EXACT_ONE = new Key("buy_items_exact_one", "BuyItemsExactOne");

  /** Message for when a discount can only be applied when buying an exact number of items. */
  public static final Key BUY_ITEMS_EXACT_MANY =
      new Key("buy_items_exact_many", "BuyItemsExactMany", "num_items");

  /** Message for when a discount can be applied when buying at least one item. */
  public static final Key BUY_ITEMS_MIN_ONE = new Key("buy_items_min_one", "BuyItemsMinOne");

  /** Message for when a discount can be applied when buying at least x number of items. */
  public static final Key BUY_ITEMS_MIN_MANY =
      new Key("buy_items_min_many", "BuyItemsMinMany", "num_items");

  /** Used when there are several categories with discounts or taxes applied to them. */
  public static final Key CATEGORIES_MANY = new Key("categories_many", "CategoriesMany",
      "num_categories");

  /** Used when there is exactly one category with a discount or tax applied to it. */
  public static final Key CATEGORY_ONE = new Key("category_one", "CategoryOne");

  /** Used as a label when there is an end time. ie. "Ended at xxpm". */
  public static final Key ENDED_AT_LABEL = new Key("ended_at_label", "EndedAtLabel", "end_time");

  /** Used as a label when there is an end time. ie. "Ends at xxpm". */
  public static final Key ENDS_AT_LABEL = new Key("ends_at_label", "EndsAtLabel", "end_time");

  /** Used when a weekly schedule just contains Fridays. */
  public static final Key FRIDAYS = new Key("fridays", "Fridays");

  /**
   * Used when there is exactly one item, so it takes no count placeholder. Two or more items use
   * ITEMS_PLURAL with num_items.
   */
  public static final Key ITEM_ONE = new Key("item_one", "ItemOne");

  /** Used when there are two or more items with the same name. */
  public static final Key ITEMS_PLURAL = new Key("items_plural", "ItemsPlural", "num_items");

  /** Used when there are three items in the list. */
  public static final Key LIST_THREE = new Key("list_three", "ListThree", "a", "b", "c");

  /** Used when there are two items in the list. */
  public static final Key LIST_TWO = new Key("list_two", "ListTwo", "a", "b");

  /** Used when a weekly schedule just contains Mondays. */
  public static final Key MONDAYS = new Key("mondays", "Mondays");

  /**
   * Takes no placeholders, so the text is fixed and not built from arguments.
   */
  public static final Key NAME = new Key("name", "Name");

  /**
   * Used when describing a pricing rule with long details: schedules, date range and items are
   * displayed.
   */
  public static final Key PRICING_RULE_DESCRIPTION_LONG =
      new Key("pricing_rule_description_long", "PricingRuleDescriptionLong", "schedules",
          "date_range", "items_description");

  /**
   * Used when describing a pricing rule with medium details when there are items associated with
   * the rule.
   */
  public static final Key PRICING_RULE_DESCRIPTION_MEDIUM_WITH_ITEMS =
      new Key("pricing_rule_description_medium_with_items",
          "PricingRuleDescriptionMediumWithItems", "schedules_or_date_range", "items_description");

  /**
   * Used when describing a pricing rule with medium details but when there are no items associated
   * with the rule.
   */
  public static final Key PRICING_RULE_DESCRIPTION_MEDIUM_WITHOUT_ITEMS =
      new Key("pricing_rule_description_medium_without_items",
          "PricingRuleDescriptionMediumWithoutItems", "schedules", "date_range");

  /** Used when there are several rules associated with an item or category. */
  public static final Key RULES_MANY = new Key("rules_many", "RulesMany", "num_rules");

  /** Used when a weekly schedule just contains Saturdays. */
  public static final Key SATURDAYS = new Key("saturdays", "Saturdays");

  /**
   * Used when displaying a time and days of week schedule.
   * ie. Tue, Wed: 10:00am to 10:30am
   */
  public static final Key SCHEDULE = new Key("schedule", "Schedule", "days_of_the_week",
      "time_range");

  /**
   * Used when a day of the week schedule contains every day of the week.
   * ie. Every day
   */
  public static final Key SCHEDULE_DAYS_OF_WEEK_DAILY =
      new Key("schedule_days_of_the_week_daily", "ScheduleDaysOfTheWeekDaily");

  /**
   * Used when a day of the week schedule contains many days of the week but not all.
   */
  public static final Key SCHEDULE_DAYS_OF_WEEK_MANY =
      new Key("schedule_days_of_the_week_many", "ScheduleDaysOfTheWeekMany", "num_days");

  /**
   * Used when a day of the week schedule contains only weekdays but not weekends.
   * ie. Weekdays
   */
  public static final Key SCHEDULE_DAYS_OF_WEEK_WEEKDAYS =
      new Key("schedule_days_of_the_week_weekdays", "ScheduleDaysOfTheWeekWeekdays");

  /** Used when there are several schedules. */
  public static final Key SCHEDULE_MANY = new Key("schedule_many", "ScheduleMany", "num_schedules");


  /**
   * Used when displaying a time schedule.
   * ie. 10:30am to 11:00am
   */
  public static final Key SCHEDULE_TIME_RANGE =
      new Key("schedule_time_range", "ScheduleTimeRange", "start_time", "end_time");

  /**
   * Used when there are both start and end times but the end time is on the next day.
   * ie. 10:30am to 2:00am (Next day)
   */
  public static final Key SCHEDULE_TIME_RANGE_NEXT_DAY =
      new Key("schedule_time_range_next_day", "ScheduleTimeRangeNextDay", "start_time", "end_time");

  /** Used when there is at least one product explicitly specified by the rule. */
  public static final Key SPECIFIED_PRODUCTS = new Key("specified_products", "SpecifiedProducts");

  /** Label to indicate when availability times are explicitly specified. */
  public static final Key SPECIFIED_TIMES = new Key("specified_times", "SpecifiedTimes");

  /** Used as a label when there is a start time. ie. "Started at xxpm". */
  public static final Key STARTED_AT_LABEL =
      new Key("started_at_label", "StartedAtLabel", "start_time");

  /** Used as a label when there is a start time. ie. "Starts at xxpm". */
  public static final Key STARTS_AT_LABEL =
      new Key("starts_at_label", "StartsAtLabel", "start_time");

  /** Used when a weekly schedule just contains Sundays. */
  public static final Key SUNDAYS = new Key("sundays", "Sundays");

  /** Used when a weekly schedule just contains Thursdays. */
  public static final Key THURSDAYS = new Key("thursdays", "Thursdays");

  /** Used when a weekly schedule just contains Tuesdays. */
  public static final Key TUESDAYS = new Key("tuesdays", "Tuesdays");

  /** Used when there is exactly one item variation. */
  public static final Key VARIATION_ONE = new Key("variation_one", "VariationOne");

  /** Used when there are two or more item variations with the same name. */
  public static final Key VARIATIONS_PLURAL =
      new Key("variations_plural", "VariationPlural", "num_variations");

  /** Used when a weekly schedule just contains Wednesdays. */
  public static final Key WEDNESDAYS = new Key("wednesdays", "Wednesdays");
}
