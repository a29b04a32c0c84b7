/*
 * Holds an untyped bill history, which asBillHistory casts to a concrete type.
 */
package com.squareup.transactionhistory.historical

class HistoricalTransaction(val billHistory: Any)
