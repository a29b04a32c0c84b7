@file:JvmName("Masters")

package com.squareup.container

import com.squareup.container.layer.InSection
import com.squareup.container.layer.Master
import com.squareup.util.Objects
import shadow.flow.path.Path

/**
 * True when the path's class carries the Master annotation, as checked by Objects.isAnnotated.
 */
val Path.isMasterScreen get() = Objects.isAnnotated(javaClass, Master::class.java)

/**
 * Returns the [Master] annotation of this path's class; throws if it is missing.
 */
fun Path.getMasterAnnotation(): Master {
  return javaClass.getAnnotation(Master::class.java)
      ?: throw IllegalArgumentException("@Master required")
}

/**
 * Calling getMasterAnnotation is safe here because isMasterScreen is checked first; a false result
 * short-circuits.
 */
fun Path.isMasterRequiringDetail(): Boolean {
  return isMasterScreen && !getMasterAnnotation().existsWithoutDetail
}

/**
 * The section this key belongs to, or null if it is not in one.
 */
val ContainerTreeKey.section: Class<*>?
  get() = elementOfType(InSection::class.java)?.section
