package com.squareup.drmid

/**
 * The device's DRM id, sent with requests as the X-DRM-ID header; null while it is not known.
 */
public interface DrmId {
  public fun getDrmId(): String?
}
