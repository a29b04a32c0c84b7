package com.squareup.workflow.pos

/**
 * A factory that creates [ViewBinding]s out of Workflow [Screens][Screen].
 */
public interface RootViewBuilder : PosViewBuilder
