package com.squareup.ui.mosaic.core

/**
 * Marks the receivers of the Mosaic DSL (models and their contexts), so that the resource helpers
 * of MosaicExtensionsKt (string, text, dimen, fixedColor, resourceColor, ...) are in scope inside
 * every model block.
 */
public interface MosaicExtensions
