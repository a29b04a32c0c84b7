/*
 * Has no members and holds no data, so every use is the same object.
 */
package com.squareup.ui.buyer.receipt

object BillReceiptState
