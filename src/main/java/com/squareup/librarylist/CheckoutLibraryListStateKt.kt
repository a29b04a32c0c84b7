/*
 * Defines default list states: tablets start on all categories, phones on all items.
 */
@file:JvmName("CheckoutLibraryListStateKt")

package com.squareup.librarylist

val DEFAULT_TABLET = CheckoutLibraryListState(LibraryListState.Filter.ALL_CATEGORIES)

val DEFAULT_PHONE = CheckoutLibraryListState(LibraryListState.Filter.ALL_ITEMS)
