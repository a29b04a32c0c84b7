/*
 * Creates a SWIG cardreader pointer wrapper with its no-argument constructor.
 */
package com.squareup.cardreader.lcr

fun getDummyPointer(): SWIGTYPE_p_cr_cardreader_t = SWIGTYPE_p_cr_cardreader_t()
