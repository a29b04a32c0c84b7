/*
 * View type ids for the adapter's five row kinds, 0 to 4; VIEW_TYPE_COUNT must exceed the largest.
 */
@file:JvmName("TransactionHistoryAdapterKt")

package com.squareup.ui.activity

const val HEADER_PADDING_ROW_VIEW_TYPE = 0

const val INSTANT_DEPOSIT_ROW_VIEW_TYPE = 1

const val TRANSACTION_ROW_VIEW_TYPE = 2

const val LOAD_MORE_ROW_VIEW_TYPE = 3

const val SHOW_ALL_ROW_VIEW_TYPE = 4

const val VIEW_TYPE_COUNT = 5
