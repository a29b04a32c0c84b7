/*
 * Shorthand ContentResolver extensions that pass null for the projection, selection, selection
 * arguments, sort order or observer, so a query asks for every row and column of the URI.
 */
@file:JvmName("ContentResolversKt")

package com.squareup.util

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

fun ContentResolver.query(uri: Uri): Cursor? = query(uri, null, null, null, null)

fun ContentResolver.update(uri: Uri, values: ContentValues) = update(uri, values, null, null)

fun ContentResolver.notifyChange(uri: Uri) = notifyChange(uri, null)
