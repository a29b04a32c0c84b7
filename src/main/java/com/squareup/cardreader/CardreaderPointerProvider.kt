package com.squareup.cardreader

import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t

/**
 * Interface for objects that need access to the underlying C++ [SWIGTYPE_p_cr_cardreader_t] pointer.
 */
interface CardreaderPointerProvider {
  /**
   * Returns the native cardreader handle that the SWIG bindings take when calling into C++.
   */
  fun cardreaderPointer(): SWIGTYPE_p_cr_cardreader_t
}
