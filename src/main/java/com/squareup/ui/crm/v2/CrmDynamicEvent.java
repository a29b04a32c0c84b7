/*
 * Builds analytics action events named from a prefix and any number of suffixes, in the form
 * "Directory:<prefix>:<suffix>:...". For example,
 * createAllCustomersEvent(MENU_ACTION_FILTER_CUSTOMERS_SUFFIX) gives "Directory:Contacts
 * List:Menu:Filter Customers". With no suffixes the name is just "Directory:" plus the prefix.
 */
package com.squareup.ui.crm.v2;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

/**
 * Used for CRM events whose names have dynamic suffixes.
 */
public class CrmDynamicEvent extends EventStreamEvent {
  /**
   * The prefixes are private, so callers reach them only through the matching create methods.
   */
  private static final String SMART_GROUP_PREFIX = "Selected Smart Group";
  private static final String MANUAL_GROUP_PREFIX = "Selected Manual Group";
  private static final String ALL_CUSTOMERS_PREFIX = "Contacts List";
  /**
   * Already contains a colon, so its events read "Directory:Contacts List:Select Filter:...".
   */
  private static final String FILTERS_PREFIX ="Contacts List:Select Filter";

  /**
   * Suffixes callers pass to the create methods; several hold their own colons, such as "Menu:Add
   * to Group".
   */
  public static final String MENU_ACTION_ADD_TO_GROUP_SUFFIX = "Menu:Add to Group";
  public static final String MENU_ACTION_REMOVE_FROM_GROUP_SUFFIX = "Menu:Remove From Group";
  public static final String MENU_ACTION_EDIT_GROUP_SUFFIX = "Menu:Edit Group";
  public static final String MENU_ACTION_FILTER_CUSTOMERS_SUFFIX = "Menu:Filter Customers";
  public static final String MENU_ACTION_VIEW_FEEDBACK_SUFFIX = "Menu:View Feedback";
  public static final String MENU_ACTION_MERGE_CUSTOMERS_SUFFIX = "Menu:Merge Customers";
  public static final String MENU_ACTION_RESOLVE_DUPLICATES_SUFFIX = "Menu:Resolve Duplicates";
  public static final String MENU_ACTION_CREATE_CUSTOMER_SUFFIX = "Menu:Create Customer";
  public static final String MENU_ACTION_BULK_DELETE_SUFFIX = "Menu:Bulk Delete";
  public static final String MENU_ACTION_SELECT_ALL = "Select All";
  public static final String MENU_ACTION_DESELECT_ALL = "Deselect All";
  public static final String MENU_ACTION_DONE = "Done";
  public static final String MENU_ACTION_CLOSE = "Close";
  public static final String MENU_ACTION_VIEW_GROUPS_SUFFIX = "Menu:View Groups";

  public static final String FILTERS_SELECT_FILTER_VALUE_SUFFIX = "Select Filter Value"; 

  /**
   * Private, so every instance goes through create and gets the "Directory:" name format, always
   * as an ACTION event.
   */
  private CrmDynamicEvent(String name) {
    super(EventStream.Name.ACTION, name);
  }

  /**
   * Puts a colon before each suffix, so two suffixes "A" and "B" with prefix "P" give
   * "Directory:P:A:B".
   */
  public static CrmDynamicEvent create(String prefix, String... suffix) {
    StringBuilder builder = new StringBuilder("Directory:" + prefix);
    for (String s : suffix) {
      builder.append(":").append(s);
    }
    return new CrmDynamicEvent(builder.toString());
  }

  public static CrmDynamicEvent createAllCustomersEvent(String... suffix) {
    return create(ALL_CUSTOMERS_PREFIX, suffix);
  }

  public static CrmDynamicEvent createManualGroupEvent(String... suffix) {
    return create(MANUAL_GROUP_PREFIX, suffix);
  }

  public static CrmDynamicEvent createSmartGroupEvent(String... suffix) {
    return create(SMART_GROUP_PREFIX, suffix);
  }

  public static CrmDynamicEvent createFilterEvent(String... suffix) {
    return create(FILTERS_PREFIX, suffix);
  }

  /**
   * Uses the menu item itself as the prefix, so the name starts "Directory:<menuItem>".
   */
  public static CrmDynamicEvent createMultiSelectEvent(String menuItem, String... suffix) {
    return create(menuItem, suffix);
  }

}
