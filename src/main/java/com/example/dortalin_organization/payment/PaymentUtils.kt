@file:JvmName("PaymentUtils")

package com.example.dortalin_organization.payment

import com.squareup.sdk.mobilepayments.payment.Money

/*
 * Utility functions for Square payments
 */

/**
 * Parse a string amount (e.g., "1500" for $15.00) to Long (1500L).
 * Non-digit characters are dropped; null or empty input returns 0L.
 * 
 * @param text String containing amount in cents
 * @return Amount as Long in cents, or 0L if null or empty
 * @throws NumberFormatException if the text contains no digits or the value overflows
 */
fun parseAmount(text: String?): Long =
    if (text.isNullOrEmpty()) 0L else text.filter(Char::isDigit).toLong()

/**
 * Format a cent amount as a currency string (e.g., 1500L -> "$15.00").
 * 
 * @param amount Amount in cents
 * @return Formatted currency string
 */
fun formatAmount(amount: Long): String = "$%.2f".format(amount / 100.0)

/**
 * Format the breakdown of an amount with tip (e.g., "$10.00 plus $5.00 tip").
 * 
 * @param base The base purchase amount in cents
 * @param tip The tip amount in cents
 * @return Formatted breakdown string
 */
fun formatBreakdown(base: Long, tip: Long): String = "$%.2f plus $%.2f tip".format(base / 100.0, tip / 100.0)

/**
 * Format Money as its amount, a cent sign and its currency code
 */
fun Money.toHtml(): String = "$amount\u00a2$currencyCode"
