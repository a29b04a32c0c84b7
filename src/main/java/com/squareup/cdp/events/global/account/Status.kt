package com.squareup.cdp.events.global.account

/**
 * Account details statuses provided by the user ([AccountCreateStart.statuses]). No caller names a
 * status yet, so none is listed.
 */
enum class Status
