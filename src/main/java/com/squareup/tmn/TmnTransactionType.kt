/*
 * Lists the five transaction kinds as plain enum constants.
 */
package com.squareup.tmn

enum class TmnTransactionType {
    Payment,
    Miryo,
    Refund,
    CheckBalance,
    Test
}
