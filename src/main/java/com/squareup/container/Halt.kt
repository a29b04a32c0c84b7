/*
 * Declares Halt, a singleton ContainerTreeKey that also implements MaybePersistent.
 */
package com.squareup.container

object Halt: ContainerTreeKey(), MaybePersistent
