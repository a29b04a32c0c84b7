package com.squareup.cardreader

/** The scope of one connected card reader: one instance a reader. Marks [com.squareup.dagger.SingleIn] bindings. */
abstract class CardReaderScope private constructor()
