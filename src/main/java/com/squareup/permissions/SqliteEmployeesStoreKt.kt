/*
 * Reads every row of an employees query into an immutable set, and fails with
 * IllegalStateException if the cursor yields the same employee twice.
 */
@file:JvmName("SqliteEmployeesStoreKt")

package com.squareup.permissions

import kotlin.io.use
import shadow.com.squareup.sqlbrite3.SqlBrite

internal fun SqlBrite.Query.toEmployees(): Set<Employee> =
  requireNotNull(this.run()).use { cursor ->
    val set = mutableSetOf<Employee>()
    while (cursor.moveToNext()) {
      val employee = Employee.MAPPER.map(cursor)
      check(set.add(employee)) { "duplicate employee" }
    }
    set.toSet()
  }
