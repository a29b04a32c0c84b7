package com.squareup.util

import java.util.Calendar
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Reads and writes one [Calendar] field, given as a [Calendar] field constant. */
internal class CalendarFieldDelegate(private val field: Int) : ReadWriteProperty<Calendar, Int> {
  override fun getValue(thisRef: Calendar, property: KProperty<*>): Int = thisRef.get(field)

  override fun setValue(thisRef: Calendar, property: KProperty<*>, value: Int) {
    thisRef.set(field, value)
  }
}
