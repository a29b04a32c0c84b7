package com.squareup.noho

/** The edges that a divider layout paints around a child: an [Edge] bit set. */
typealias PaintEdge = Edge
