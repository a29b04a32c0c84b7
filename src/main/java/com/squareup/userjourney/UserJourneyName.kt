/*
 * Names the fixed set of user journeys that can be tracked; EndUserJourney and endJourney carry
 * only one of these names and no id, so the name alone selects which started journey to end.
 */
package com.squareup.userjourney

/**
 * The defined set of user journey names
 */
enum class UserJourneyName {
    LOGIN,
    RECEIVE_STOCK,
    ADJUST_STOCK,
    CREATE_APPOINTMENT,
    EDIT_APPOINTMENT,
    VIEW_APPOINTMENT,
    CLOCK_IN,
    ADD_CUSTOMER_TO_ORDER,
    CHECKOUT,
    ORDER_TICKET_NAME_COLLECTION,
    DEVICE_PROFILE_ASSIGNMENT,
    MESSENGER_SEND_MESSAGE,
    ADD_ON_INSTALLATION,
    CATALOG_INITIAL_SYNC,
    CATALOG_INCREMENTAL_SYNC,
    CREATE_SUBSCRIPTION_PRELOADER,
    CREATE_INVOICE,
    EDIT_INVOICE,
    EMPLOYEE_LOGIN,
    MODE_RECOMMENDATION,
    PERMISSION_OVERRIDE,
    MPRO_TEST,
    LOYALTY_ENROLLMENT_ACCRUAL,
    SPLIT_CHECK,
    VOID,
    QR_PAYMENTS,
    CREATE_ITEM,
    EDIT_ITEM,
}
