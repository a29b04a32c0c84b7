/*
 * Tag for inline-link annotations, shared by rendering and click handling.
 */
package com.squareup.markdown.internal

internal const val ANNOTATION_TAG_INLINE_LINK = "inline-link"
