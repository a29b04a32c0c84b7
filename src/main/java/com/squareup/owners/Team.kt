/*
 * Enumerates owning teams, each with a display teamName string.
 */
package com.squareup.owners

/**
 * teamName cannot always be derived from the constant name. MOBILE_PERFORMANCE maps to
 * "MobilePerformanceReliability", and ECOM and MDX keep their upper-case spelling. Lookups by name
 * string must therefore compare against teamName rather than the enum name.
 */
enum class Team(val teamName: String) {
  ADD_ON_LIBRARY("AddOnLibrary"),
  APPOINTMENTS("Appointments"),
  BILLPAY("BillPay"),
  BUSINESS_BANKING("BusinessBanking"),
  CATALOG_EXPERIENCE("CatalogExperience"),
  CATALOG_FOUNDATIONS("CatalogFoundations"),
  /**
   * Declaration order is not alphabetical: this entry follows the CATALOG entries, and
   * APPS_PLATFORM_RELENG comes last. Ordinals and entries follow this order, so inserting a
   * constant in the middle shifts the ordinals of every later entry.
   */
  CART_PLATFORM_ANDROID("CartPlatformAndroid"),
  CONNECTED_DEVICES("ConnectedDevices"),
  CHECKOUT_APPLET("CheckoutApplet"),
  CHECKOUT_FLOW("CheckoutFlow"),
  CONVERSATIONS("Conversations"),
  CUSTOMER_ENGAGEMENT("CustomerEngagement"),
  DASHBOARD("Dashboard"),
  DIRECTORY("Directory"),
  DISPUTES("Disputes"),
  ECOM("ECOM"),
  FOUNDATION("Foundation"),
  FRAMEWORKS_SERVICES_MOBILE("FrameworksServicesMobile"),
  INVOICES("Invoices"),
  INTERNATIONAL("International"),
  LOCAL_CONNECT("LocalConnect"),
  MDX("MDX"),
  MDX_APPROVAL_REQUIRED("MDXApprovalRequired"),
  MOBILE_OBSERVABILITY("MobileObservability"),
  MOBILE_PERFORMANCE("MobilePerformanceReliability"),
  MOBILE_SECURITY("MobileSecurity"),
  MOBILE_TEST_ENGINEERING("MobileTestEngineering"),
  MODES_AND_SETTINGS("ModesAndSettings"),
  ONBOARDING_MOBILE("OnboardingMobile"),
  ORDER_CREATION_PERSISTENCE("OrderCreationPersistence"),
  ORDER_MANAGEMENT("OrderManagement"),
  ORDER_MANAGEMENT_REVIEW("OrderManagementReview"),
  QS_AUTOMATION("QSAutomation"),
  READER_SDK("ReaderSDK"),
  READER_SDK_PUBLIC_API_APPROVAL_REQUIRED("ReaderSDKPublicApiApprovalRequired"),
  RELEASE_OPERATIONS("ReleaseOperations"),
  RESTAURANTS("Restaurants"),
  RESTAURANTS_UI_TESTS("RestaurantsUITests"),
  RESTAURANTS_KDS("RestaurantsKDS"),
  RETAIL("Retail"),
  SQUARE_GO("SquareGo"),
  SQUARE_STAFF("SquareStaff"),
  SQUARE_STAFF_COMMS("SquareStaffComms"),
  SQUARE_STAFF_PERMISSIONS("SquareStaffPermissions"),
  SQUARE_STAFF_HR_PRODUCTS("SquareStaffHRProducts"),
  SQUARE_STAFF_SHIFTS("SquareStaffShifts"),
  SQUARE_STAFF_TEAM_LIST("SquareStaffTeamList"),
  SQUID_PLATFORM("SquidPlatform"),
  SYNC_HUB("SyncHub"),
  TEAM_APP("TeamApp"),
  TERMINAL_API("TerminalAPI"),
  UI_SYSTEMS("UISystems"),
  /**
   * "AppsPlatformRelEng" mixes case in a way that differs from the constant's spelling.
   */
  APPS_PLATFORM_RELENG("AppsPlatformRelEng"),
  XPOS_AUTOMATION("XPOSAutomation")
}
