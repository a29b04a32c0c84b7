/*
 * Defines the shared string keys: the preferences file name, the keys under which the authorized
 * location is stored, and the Bundle argument keys for payment parameters, some of which
 * AuthorizeActivity fills when it opens the charge screen.
 */
package com.example.dortalin_organization

// Preference keys
const val DEMO_APP_PREFS = "demo_app_prefs"
/**
 * Written by AuthorizeActivity after a successful authorization, together with
 * PREFS_AUTH_LOCATION_ID.
 */
const val PREFS_AUTH_LOCATION_NAME = "prefs_auth_location_name"
const val PREFS_AUTH_LOCATION_ID = "prefs_auth_location_id"

// Payment activity parameters
const val PARAM_BASE_AMOUNT = "base_amount"
const val PARAM_TIP_AMOUNT = "tip_amount"
const val PARAM_FEE_AMOUNT = "app_fee_amount"
const val PARAM_LOCATION_ID = "location_id"
const val PARAM_REFERENCE_ID = "reference_id"
const val PARAM_NOTE = "note"
const val PARAM_DELAY_DURATION = "delay_duration"
const val PARAM_AUTOCOMPLETE = "autocomplete"
const val PARAM_STATEMENT_DESCRIPTION = "statement_description"
const val PARAM_CUSTOMER_ID = "customer_id"
const val PARAM_EMPLOYEE_ID = "employee_id"
const val PARAM_ORDER_ID = "order_id"
const val PARAM_ACCEPT_PARTIAL = "accept_partial_authorization"
