/*
 * Defines a binding for Named renderings that builds the wrapped rendering's view through the
 * ViewRegistry in the hints, then forwards each later update's wrapped rendering to that view.
 */
package com.squareup.container

import shadow.com.squareup.workflow.ui.BuilderBinding
import shadow.com.squareup.workflow.ui.Named
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.ViewRegistry
import shadow.com.squareup.workflow.ui.bindShowRendering
import shadow.com.squareup.workflow.ui.buildView
import shadow.com.squareup.workflow.ui.getShowRendering

/**
 * Builds the view of the wrapped rendering and passes each update's wrapped rendering on to it.
 */
object NamedBinding : ViewBinding<Named<*>> by BuilderBinding(
    Named::class,
    { initialRendering, initialHints, contextForNewView, container ->
      val view = initialHints[ViewRegistry].buildView(
          initialRendering.wrapped,
          initialHints,
          contextForNewView,
          container
      )
      /**
       * This is captured before the next call binds a Named handler on the same view, so updates
       * can still reach the inner view's own function.
       */
      val showRendering = view.getShowRendering<Any>()!!
      view.bindShowRendering<Named<*>>(initialRendering, initialHints) { rendering, hints ->
        showRendering(rendering.wrapped, hints)
      }
      /**
       * The inner view is returned itself, so Named adds no view of its own.
       */
      view
    }
)
