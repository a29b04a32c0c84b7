package com.squareup.ui.items

import shadow.com.squareup.cycler.DataSource

/**
 * If an unfilteredListData is not provided, filteredListData will be used.
 * */
data class DetailSearchableListData(
  val filteredListData: DataSource<DetailSearchableObject>,
  val unfilteredListData: DataSource<DetailSearchableObject> = filteredListData
)
