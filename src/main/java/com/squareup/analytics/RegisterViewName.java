/*
 * Defines the fixed set of screen names the analytics layer can report, each constant carrying the
 * human-readable string that callers receive through getName() from the EventNamedView interface.
 * The constants are built once when the enum class loads. The constructor only stores the string,
 * and getName() hands back that same stored string, so the reported text is exactly the literal
 * written beside each constant. Nothing here validates, formats or deduplicates the strings, so
 * any change to a literal changes the name reported for that screen.
 */
package com.squareup.analytics;

/**
 * Implementing EventNamedView lets any constant be passed where that interface is expected, and
 * returning the stored string is the only behaviour the enum adds. Enum constants are singletons,
 * so comparing two view names with == or equals gives the same answer; the strings themselves are
 * compared only by whatever consumes getName().
 */
public enum RegisterViewName implements EventNamedView {
  /**
   * Most literals follow an "Area: Screen" pattern with a colon and a space, sometimes nested, as
   * in "Customer Management: Create Note Modal". A few, such as this one, use a plain
   * space-separated phrase instead, and the enum enforces neither form.
   */
  ACCOUNT_HOME("Settings Account Settings"),
  ACTIVITY("Settings All Activity"),
  /**
   * This literal and the one on CUSTOMER_CHECKOUT_BUYER_CART differ only in letter case ("summary"
   * versus "Summary"), so an exact, case-sensitive string comparison treats them as two separate
   * names.
   */
  BUYER_CHECKOUT_SUMMARY_ENTRY("Buyer checkout summary"),
  CARD_ON_FILE_LINK_CARD_REQUEST("Link Card Request Authorization"),
  CARD_ON_FILE_LINK_CARD_REQUEST_FAILURE("Link Card Request Failure"),
  CARD_ON_FILE_LINK_CARD_REQUEST_SUCCESS("Link Card Request Success"),
  COLLECT_CASH_DIALOG("Accidental Cash Modal: Shown"),
  CRM_ADD_CUSTOMERS_TO_GROUP("CRM: Add Customers To Group"),
  CRM_ADDING_CUSTOMERS_TO_GROUP("CRM: Adding Customers To Group"),
  CRM_ALL_NOTES("Customer Management: All Notes Modal"),
  CRM_ALL_FREQUENT_ITEMS("CRM: All Frequent Items Modal"),
  CRM_CHOOSE_FILTER("CRM Filtering: Select filter modal"),
  CRM_CHOOSE_FILTERS("CRM Filtering: Applied filters modal"),
  CRM_CHOOSE_CUSTOMER("Customer Management: Choose Customer Modal"),
  CRM_CHOOSE_GROUPS("Customer Management: Choose Groups Modal"),
  CRM_CONVERSATION("Customer Management: Conversation Modal"),
  CRM_CREATE_GROUP("Customer Management: Create Group Modal"),
  CRM_CREATE_NOTE("Customer Management: Create Note Modal"),
  CRM_CUSTOMER_ACTIVITY("Customer Management: Customer Activity Modal"),
  CRM_DELETING_CUSTOMERS("CRM: Deleting Customers"),
  CRM_EDIT_FILTER("CRM Filtering: Edit filter modal"),
  CRM_RESOLVE_DUPLICATES("CRM: Resolve Duplicates"),
  CRM_REVIEW_CUSTOMER("Customer Management: Review Customer Modal"),
  CRM_CUSTOMER_SAVE_CARD("Customer Management: Save Card to Customer"),
  CRM_CUSTOMER_DIP_PROCCESSING("Customer Management: Reading Information from Dipped Card"),
  CRM_CUSTOMER_CUSTOMER_EMAIL("Customer Management: Enter Customer Email"),
  CRM_CUSTOMER_VERIFY_ZIPCODE("Customer Management: Verify Zip Code"),
  CRM_MERGE_CUSTOMERS_CONFIRMATION("CRM: Merge Customers Confirmation"),
  CRM_MERGING_CUSTOMERS("CRM: Merging Customers"),
  CRM_MERGING_DUPLICATES("CRM: Merging Duplicates"),
  CRM_SELECT_LOYALTY_PHONE_NUMBER("CRM: Select Loyalty Phone Number For Merge"),
  CRM_SEND_MESSAGE("Customer Management: Send Message Modal"),
  CRM_VIEW_NOTE("Customer Management: View Note Modal"),
  CRM_REMINDER("Customer Management: Reminder Modal"),
  CRM_BILL_HISTORY("CRM: Bill History"),
  CRM_MESSAGING_CREATE_CONVERSATION("CRM Messaging: Create Conversation: View"),
  CRM_MESSAGING_SHOW_CONVERSATION("CRM Messaging: Show Conversation: View"),
  CRM_MESSAGING_SHOW_CONVERSATION_LIST("CRM Messaging: Conversation List: View"),
  /**
   * The Directory group writes its hierarchy with bare colons and no spaces, for example
   * "Directory:Groups:Update Group", unlike the ": " separator used elsewhere. New siblings need
   * the same form to share this shape.
   */
  CRM_V2_DIRECTORY_BULK_DELETE_CONFIRM("Directory:Contact List:Bulk Delete"),
  CRM_V2_DIRECTORY_CONTACTS_LIST("Directory:Contacts List"),
  CRM_V2_DIRECTORY_CREATE_CUSTOMER("Directory:Create Customer"),
  CRM_V2_DIRECTORY_CUSTOMER_PROFILE("Directory:Customer Profile"),
  CRM_V2_DIRECTORY_CUSTOMER_PROFILE_CARD("Directory:Customer Profile Card"),
  CRM_V2_DIRECTORY_EDIT_CUSTOMER("Directory:Edit Customer"),
  CRM_V2_DIRECTORY_GROUPS("Directory:Groups"),
  CRM_V2_DIRECTORY_GROUPS_MANUAL_GROUP("Directory:Groups:Selected Manual Group"),
  CRM_V2_DIRECTORY_GROUPS_SMART_GROUP("Directory:Groups:Selected Smart Group"),
  CRM_V2_DIRECTORY_GROUPS_UPDATE_GROUP("Directory:Groups:Update Group"),
  CHECKOUT_KEYPAD_VIEW("Checkout: Keypad"),
  CHECKOUT_LIBRARY_VIEW("Checkout: Library"),
  CUSTOMER_CHECKOUT_BUYER_CART("Buyer Checkout Summary"),
  CUSTOMER_CHECKOUT_PAYMENT_PROMPT("Customer Checkout: View Payment Prompt Screen"),
  HELP_FLOW_HISTORY("Help Flow: Order History"),
  HELP_FLOW_ORDER_READER("Help Flow: Order Reader"),
  HELP_FLOW_REFERRAL("Help Flow: Referral"),
  INSTANT_DEPOSIT_DEPOSITS_REPORT_DISPLAYED_AVAILABLE_BALANCE("Instant Deposit: Deposits Report Displayed Available Balance"),
  INSTANT_DEPOSIT_DEPOSITS_REPORT_DISPLAYED_ERROR("Instant Deposit: Deposits Report Displayed Error"),
  INSTANT_DEPOSIT_HEADER_DEPOSITING_SUCCESS("Instant Deposit: Header Depositing Success"),
  INSTANT_DEPOSIT_HEADER_DISPLAYED_SHOWING_AVAILABLE_BALANCE("Instant Deposit: Header Displayed Showing Available Balance"),
  INSTANT_DEPOSIT_LINK_SUCCESS("Instant Deposit: Link Success"),
  INSTANT_DEPOSIT_RESEND_EMAIL_SUCCESS("Instant Deposit: Resend Email Success"),
  INVOICES_APPLET_INVOICE_DETAILS("Invoices: Invoice Details"),
  INVOICES_BILL_HISTORY("Invoices: Bill History"),
  INVOICES_CREATION_FORM("Invoices: Invoice Creation Form"),
  INVOICES_LIST("Invoices: Invoices List"),
  INVOICES_PROMPT_IDV("Invoices: Prompt IDV"),
  ISSUE_CONTACTLESS_CARD_PRESENT_REFUND("Issue Contactless Card Present Refund View"),
  ISSUE_REFUND("Issue Refund View"),
  ITEMS_APPLET_EDIT_DISCOUNT("Items Applet: Edit Discount Modal"),
  ITEMS_APPLET_EDIT_ITEM("Items Applet: Edit Item Modal"),
  ITEMS_APPLET_EDIT_MODIFIER_SET("Items Applet: Edit Modifier Set Modal"),
  ITEMS_APPLET_MASTER_SCREEN("Items Applet: Master List"),
  LOYALTY("Loyalty"),
  LOYALTY_ENROLL_BUYER("Loyalty 2: Enroll Screen: Buyer"),
  LOYALTY_ENROLL_MERCHANT("Loyalty 2: Enroll Screen: Merchant"),
  LOYALTY_REPORT("Loyalty Report"),
  LOYALTY_STATUS_PROGRESS_REWARD_BUYER("Loyalty 2: Status Screen: Progress To Reward: Buyer"),
  LOYALTY_STATUS_PROGRESS_REWARD_MERCHANT("Loyalty 2: Status Screen: Progress To Reward: Merchant"),
  ORDER_ENTRY_ITEM_SUGGESTIONS("Item Suggestions: View Item Suggestions"),
  ORDER_CREATION_CHOOSE_CUSTOMER("Order Creation: Choose Customer"),
  ORDER_CREATION_CHOOSE_FULFILLMENT_TYPE("Order Creation: Choose Fulfillment Type"),
  ORDER_CREATION_EDIT_CURBSIDE_DETAILS("Order Creation: Edit Curbside Details"),
  ORDER_CREATION_EDIT_FULFILLMENT("Order Creation: Edit Order"),
  ORDER_CREATION_EDIT_SHIPPING_DETAILS("Order Creation: Edit Shipping Details"),
  ORDER_CREATION_EDIT_TIME("Order Creation: Edit Pickup Time"),
  ORDER_CREATION_EDIT_TYPE("Order Creation: Edit Type"),
  ORDER_CREATION_PICKUP_DETAILS("Order Creation: Pickup Details"),
  ORDER_CREATION_SHIPMENT_DETAILS("Order Creation: Shipment Details"),
  ORDER_CUSTOMER_REQUIRED_DIALOG("Order Creation: Customer Required Dialog"),
  ORDERS_BILL_HISTORY("Orders: Bill History"),
  ONBOARDING_VERTICAL_SELECTION("Onboarding: Vertical Selection"),
  PAYMENT_FLOW_AUTHORIZING("Payment Flow: Authorizing"),
  PAYMENT_FLOW_APPROVED("Payment Flow: Approved"),
  PAYMENT_FLOW_CARD("Payment Flow: Card Payment Option"),
  PAYMENT_FLOW_CASH("Payment Flow: Cash Payment Option"),
  PAYMENT_FLOW_CONTACTLESS("Payment Flow: Contactless Ready"),
  PAYMENT_FLOW_CHOOSE_COF_CUSTOMER("Payment Flow: Choose Card on File Customer"),
  PAYMENT_FLOW_COUPON("Payment Flow: Coupon Selection After Authorizing"),
  PAYMENT_FLOW_EMAIL_COLLECTION("Payment Flow: Email Collection"),
  PAYMENT_FLOW_EMV_BEGIN("Payment Flow: EMV Begin Transaction"),
  PAYMENT_FLOW_EMV_ERROR("Payment Flow: EMV Error"),
  PAYMENT_FLOW_ENTER_TICKET_AFTER_AUTH("Payment Flow: Enter Ticket Identifier After Authorizing"),
  PAYMENT_FLOW_ENTER_TICKET_BEFORE("Payment Flow: Enter Ticket Identifier Before Payment Method"),
  /**
   * This literal and those on PAYMENT_FLOW_LOADING_QR, PAYMENT_FLOW_SHOWING_QR and
   * PAYMENT_FLOW_TIMED_OUT contain a %s placeholder that getName() returns unformatted, so the
   * text keeps the literal characters %s unless a caller runs it through String.format. For
   * example, String.format("Payment Flow: Loading %s code", "X") yields "Payment Flow: Loading X
   * code", while formatting with no argument throws MissingFormatArgumentException.
   */
  PAYMENT_FLOW_ERROR("Payment Flow: Cannot show %s code"),
  PAYMENT_FLOW_INVOICE_PAYMENT("Payment Flow: Invoice Payment Option"),
  PAYMENT_FLOW_LOADING_QR("Payment Flow: Loading %s code"),
  PAYMENT_FLOW_MAIN("Payment Flow: Main"),
  PAYMENT_FLOW_RECEIPT("Payment Flow: Receipt"),
  /**
   * Here the placeholder sits at the end of the string, so formatting with X gives "Payment Flow:
   * Scan to pay with X".
   */
  PAYMENT_FLOW_SHOWING_QR("Payment Flow: Scan to pay with %s"),
  PAYMENT_FLOW_SELECT_METHOD_SCREEN_STARTED("Payment Flow: Select method screen started"),
  PAYMENT_FLOW_SIGNATURE("Payment Flow: Signature"),
  PAYMENT_FLOW_SPLIT_TENDER_THIRD_PARTY_CARD("Payment Flow: Split Tender Third Party Card"),
  PAYMENT_FLOW_THIRD_PARTY_CARD("Payment Flow: Third Party Card Payment Method"),
  /**
   * Here %s comes straight after the prefix, so formatting with X gives "Payment Flow: X code has
   * expired".
   */
  PAYMENT_FLOW_TIMED_OUT("Payment Flow: %s code has expired"),
  PAYMENT_FLOW_TIP("Payment Flow: Tip"),
  PAYMENT_SOUNDS_SETTINGS("Payment Sounds Settings"),
  R12_MEET_THE_READER_MODAL("Meet the Reader Modal"),
  /**
   * WELCOME_SPLASH_PAGE_1 to _4 each bake a page number into their own constant, but this single
   * literal ends in "Page" with no number. getName() therefore gives the same text whichever page
   * a caller uses it for.
   */
  R12_MULTIPAGE_WALKTHROUGH_PAGE("Multipage Walkthrough - Page"),
  READER_PAYMENT_PROMPT_ENTRY("Reader payment prompt"),
  REISSUE_RECEIPT("Reissue Receipt"),
  SALES_REPORT_VIEW_SALES_REPORT("Sales Report: View Sales Report"),
  SCALE_ERROR("Scale: Error"),
  SELLER_FLOW("Seller Flow"),
  SELLER_FLOW_CART_DISCOUNTS("Seller Flow: Cart Discounts"),
  SELLER_FLOW_CART_TAXES("Seller Flow: Cart Taxes"),
  SELLER_FLOW_CONFIGURE_ITEM_COMP("Seller Flow: Configure Item Comp"),
  SELLER_FLOW_CONFIGURE_ITEM_DETAIL("Seller Flow: Configure Item Detail"),
  SELLER_FLOW_CONFIGURE_ITEM_PRICE("Seller Flow: Configure Item Price"),
  SELLER_FLOW_CONFIGURE_ITEM_VOID("Seller Flow: Configure Item Void"),
  SELLER_FLOW_DISCOUNT_ENTRY_MONEY("Seller Flow: Discount Entry Money"),
  SELLER_FLOW_DISCOUNT_ENTRY_PERCENT("Seller Flow: Discount Entry Percent"),
  SELLER_FLOW_PRICE_ENTRY("Seller Flow: Price Entry"),
  SELLER_FLOW_TICKET_COMP("Seller Flow: Ticket Comp"),
  SELLER_FLOW_TICKET_VOID("Seller Flow: Ticket Void"),
  SEPARATED_PRINTOUTS_ERROR("Separated Printouts: Printing Paused"),
  SETTINGS_BARCODE_SCANNERS("Settings Barcode Scanners"),
  SETTINGS_CASH("Settings Cash Management"),
  SETTINGS_CASH_DRAWERS("Settings Cash Drawers"),
  SETTINGS_CUSTOMER_MANAGEMENT("Settings Customer Management"),
  SETTINGS_EMAIL_COLLECTION("Settings Email Collection"),
  SETTINGS_GIFTCARDS("Settings Gift Cards"),
  SETTINGS_INSTANT_DEPOSIT("Settings Instant Deposit"),
  SETTINGS_OFFLINE("Settings Offline Mode"),
  SETTINGS_PUBLIC_PROFILE("Settings Public Profile"),
  SETTINGS_PUBLIC_PROFILE_ADDRESS("Settings Business Information: Edit Business Address Page"),
  SETTINGS_SWIPE_CHIP_CARDS("Settings Swipe Chip Cards"),
  SETTINGS_SWIPE_CHIP_CARDS_ENABLE_SCREEN("Settings Swipe Chip Cards: Confirmation"),
  SETTINGS_TILE_APPEARANCE("Settings Tile Appearance"),
  SPLIT_TENDER_WARNING_DIALOG("Split Tender: Cancel Warning"),
  SUPPORT_ABOUT("Support About"),
  SUPPORT_HARDWARE_DISCLAIMER("Support Hardware Disclaimer"),
  SUPPORT_HELP("Support Static Help"),
  SUPPORT_LEGAL("Support Legal"),
  SUPPORT_LIBRARIES("Support Libraries"),
  SUPPORT_LICENSES("Support Licenses"),
  SUPPORT_TROUBLESHOOTING("Support Troubleshooting"),
  SUPPORT_TUTORIALS("Support Tutorials"),
  SYSTEM_PERMISSIONS_ENABLE_SETTINGS("System Permissions: Enable Device Settings"),
  SYSTEM_PERMISSIONS_PERMISSION_DENIED("System Permissions: Permission Denied"),
  TIMECARDS_ADD_OR_EDIT_NOTES("Timecards: Add Or Edit Notes"),
  TIMECARDS_ERROR_CLOCK_IN("Timecards: Error: Clock In"),
  TIMECARDS_ERROR_CLOCK_OUT("Timecards: Error: Clock Out"),
  TIMECARDS_ERROR_END_BREAK("Timecards: Error: End Break"),
  TIMECARDS_ERROR_NO_INTERNET("Timecards: Error: No Internet"),
  TIMECARDS_ERROR_START_BREAK("Timecards: Error: Start Break"),
  TIMECARDS_ERROR_SWITCH_JOBS("Timecards: Error: Switch Jobs"),
  TIMECARDS_LOADING("Timecards: Loading"),
  TIMECARDS_PASSCODE("Timecards: Passcode"),
  TIMECARDS_SELECT_ACTION_JOBS_LIST("Timecards: Select Action: Jobs List"),
  TIMECARDS_SELECT_ACTION_LIST_BREAKS("Timecards: Select Action: List Breaks"),
  TIMECARDS_SELECT_ACTION_START_BREAK_OR_CLOCK_OUT("Timecards: Select Action: Start Break Or Clock Out"),
  TIMECARDS_SUCCESS_CLOCK_IN("Timecards: Success: Clock In"),
  TIMECARDS_SUCCESS_CLOCK_OUT_SUMMARY("Timecards: Success: Clock Out Summary"),
  TIMECARDS_SUCCESS_END_BREAK("Timecards: Success: End Break"),
  TIMECARDS_SUCCESS_START_BREAK("Timecards: Success: Start Break"),
  TIMECARDS_SUCCESS_SWITCH_JOBS("Timecards: Success: Switch Jobs"),
  TRANSACTION_DETAIL("Transaction detail"),
  /**
   * Each welcome splash page has its own constant with its number written into the literal, so a
   * further page needs a new constant rather than a number formatted in.
   */
  WELCOME_SPLASH_PAGE_1("Welcome Flow Splash Page 1"),
  WELCOME_SPLASH_PAGE_2("Welcome Flow Splash Page 2"),
  WELCOME_SPLASH_PAGE_3("Welcome Flow Splash Page 3"),
  WELCOME_SPLASH_PAGE_4("Welcome Flow Splash Page 4"),
  /**
   * The semicolon after this last constant is required by Java before the field and methods that
   * follow. Its literal is wrapped in angle brackets, which sets it apart from the "Area: Screen"
   * names above.
   */
  UNKNOWN("<Unknown>");

  /**
   * Public and final, so callers may read the string directly instead of calling getName(). Both
   * give the same object, which is set once in the constructor and never reassigned.
   */
  public final String value;

  /**
   * Enum constructors are implicitly private, so the only instances are the constants listed
   * above. The literal is stored exactly as given, with no check on its content.
   */
  RegisterViewName(String value) {
    this.value = value;
  }

  /**
   * Satisfies EventNamedView by returning value unchanged: no %s placeholders are filled in and
   * there is no trimming or case change.
   */
  @Override public String getName() {
    return value;
  }
}
