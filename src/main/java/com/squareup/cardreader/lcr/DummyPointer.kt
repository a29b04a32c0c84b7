package com.squareup.cardreader.lcr

/** A reader pointer to no native reader (pointer 0), for the readers whose payments don't go through the native library. */
val dummyPointer: SWIGTYPE_p_cr_cardreader_t = object : SWIGTYPE_p_cr_cardreader_t() {}
