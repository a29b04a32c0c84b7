package com.squareup.cardreader

import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_api_t

/** Provides a pointer to the LCR Backend */
interface BackendPointerProvider {
  /**
   * Returns an opaque SWIG handle to the native backend API struct.
   */
  fun backendPointer(): SWIGTYPE_p_cr_comms_backend_api_t
}
