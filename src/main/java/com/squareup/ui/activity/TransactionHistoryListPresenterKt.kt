/*
 * Resource id meaning "no image"; the adapter treats ids not above it as none.
 */
@file:JvmName("TransactionHistoryListPresenterKt")

package com.squareup.ui.activity

val NO_IMAGE_RES_ID = 0
