package com.squareup.util

import com.squareup.wire.ProtoAdapter

/**
 * Looks up a Wire proto adapter through a given class loader.
 */
object ClassLoaderAwareProtoAdapter {

  /**
   * Resolves the adapter named by [adapterString], written as `ClassName#FIELD`, by loading the
   * class through [loader] and reading its static field.
   */
  @JvmStatic
  operator fun get(adapterString: String, loader: ClassLoader): ProtoAdapter<*> {
    try {
      // When '#' is absent, index is -1 and substring(0, -1) throws
      // StringIndexOutOfBoundsException, which none of the catches turn into
      // IllegalArgumentException.
      val index = adapterString.indexOf('#')
      val adapterClass = adapterString.substring(0, index)
      val adapterField = adapterString.substring(index + 1)
      val adapterClassClass = Class.forName(adapterClass, true, loader)
      val adapterFieldField = adapterClassClass.getField(adapterField)
      // getField only finds public fields, and get(null) needs a static field; a field that isn't
      // a ProtoAdapter throws ClassCastException here.
      return adapterFieldField.get(null) as ProtoAdapter<*>
    } catch (e: IllegalAccessException) {
      throw IllegalArgumentException("failed to access $adapterString", e)
    } catch (e: NoSuchFieldException) {
      throw IllegalArgumentException("failed to access $adapterString", e)
    } catch (e: ClassNotFoundException) {
      throw IllegalArgumentException("failed to access $adapterString", e)
    }
  }
}
