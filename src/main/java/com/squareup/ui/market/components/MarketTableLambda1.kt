/*
 * Builds a sample table of made-up people: a header row titled from a three-item list, then a
 * lazily scrolled list of data rows that pick each cell's text by column index.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

/**
 * A table that displays a bunch of people
 */
@Composable
private fun MarketTable() {
  // Makes 16 people, since 0..15 includes both ends; only name and company vary by index.
  val people = (0..15).map { Person("Name $it", "Company $it", "email@email.com", "234-456-6789", "5th Avenue", "New" + " York") }
  val headerText = listOf("Name", "Info", "Phone #")
  MarketTable(headerText.size) {
    HeaderRow { index, modifier ->
      Cell(TextValue(headerText[index]), modifier)
    }
    LazyColumn {
      // Keys each item by name, which stays unique because every name carries its own index.
      itemsIndexed(people, { _, person -> person.name }) { _, person ->
        DataRow { columnIndex, modifier ->
          // One cell per column: name, company, phone number
          val text = when (columnIndex) {
            0 -> person.name
            1 -> person.company
            else -> person.phoneNumber
          }
          Cell(TextValue(text), modifier)
        }
      }
    }
  }
}
