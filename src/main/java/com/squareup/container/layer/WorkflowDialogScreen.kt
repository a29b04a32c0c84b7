package com.squareup.container.layer

/**
 * Marks a workflow key class as a dialog layer, whose dialog the workflow's view factory builds.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Layer
annotation class WorkflowDialogScreen
