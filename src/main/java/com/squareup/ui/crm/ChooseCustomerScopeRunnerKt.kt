/*
 * Constants for page size, search delay and recent-contact limit.
 */
@file:JvmName("ChooseCustomerScopeRunnerKt")

package com.squareup.ui.crm

const val DEFAULT_PAGE_SIZE = 50
const val NEAR_END_OF_LIST = 50
const val SEARCH_DELAY_MS = 200L

const val RECENT_CONTACTS_MAX_LIMIT = 10
