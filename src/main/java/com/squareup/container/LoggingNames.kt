@file:JvmName("LoggingNames")

package com.squareup.container

import com.squareup.util.Strings
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowIdentifier
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import kotlin.reflect.KClass

/** The class's binary name without the Square package, as logs show it. */
fun KClass<*>.toLoggingName(): String = Strings.stripSquarePackage(java.name)

/** The action's debugging name without the Square package. */
fun WorkflowAction<*, *, *>.toLoggingName(): String = Strings.stripSquarePackage(debuggingName)

/** The workflow type's name without the Square package. */
fun WorkflowIdentifier.toLoggingName(): String = Strings.stripSquarePackage(realType.typeName)

/** The path of workflows from the root down to this session, e.g. "Root/Child/Leaf". */
fun WorkflowSession.toLoggingName(): String =
  generateSequence(this) { it.parent }
    .toList()
    .asReversed()
    .joinToString("/") { it.identifier.toLoggingName() }
