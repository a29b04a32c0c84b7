package com.squareup.librarylist

import shadow.mortar.ViewPresenter

/**
 * Presents a [LibraryListView]: the view hands itself over while it is attached to its window.
 */
abstract class LibraryListPresenter : ViewPresenter<LibraryListView>()
