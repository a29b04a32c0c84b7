package com.squareup.container.layer

/**
 * Marks a workflow key class as the master layer of its section.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Layer
annotation class WorkflowMaster
