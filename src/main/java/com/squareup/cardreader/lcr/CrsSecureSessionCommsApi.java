package com.squareup.cardreader.lcr;

/**
 * Java handle over a native struct of function pointers that the native side fills; it is handed
 * to native calls through swigCPtr, so it must not be used after delete().
 */
public class CrsSecureSessionCommsApi {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CrsSecureSessionCommsApi(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(CrsSecureSessionCommsApi obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native struct once, and only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TransportSecurityHostNativeJNI.delete_CrsSecureSessionCommsApi(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public CrsSecureSessionCommsApi() {
    this(TransportSecurityHostNativeJNI.new_CrsSecureSessionCommsApi(), true);
  }
}
