package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Remembers a single lambda instance that always forwards to the most recent [lambda]
 * passed in, so the returned instance stays the same across recompositions.
 */
@Composable
fun rememberLambda(lambda: () -> Unit): () -> Unit {
  // rememberUpdatedState writes the new lambda into state on every recomposition, so the
  // remembered wrapper below reads the latest one without being recreated.
  val latestLambda by rememberUpdatedState(lambda)
  // remember has no keys, so the wrapper is built once per call site and keeps its identity;
  // callers can pass it to children without causing them to recompose.
  return remember {
    // Forward to whichever lambda was passed in most recently.
    { latestLambda() }
  }
}

/**
 * See documentation on [rememberLambda]. Does nothing when the latest lambda is null.
 */
@Composable
fun rememberNullableLambda(lambda: (() -> Unit)?): () -> Unit {
  val latestLambda by rememberUpdatedState(lambda)
  // Reading the state at call time means a lambda that later becomes null turns the wrapper into a
  // no-op instead of calling a stale one.
  return remember {
    // Forward to whichever lambda was passed in most recently.
    { latestLambda?.invoke() }
  }
}

/**
 * See documentation on [rememberLambda].
 */
@Composable
fun <A, B> rememberLambda(lambda: (A) -> B): (A) -> B {
  // The result of the latest lambda is returned as is, so the wrapper keeps its return type B.
  val latestLambda by rememberUpdatedState(lambda)
  return remember {
    // Forward to whichever lambda was passed in most recently.
    { a: A -> latestLambda(a) }
  }
}

/**
 * See documentation on [rememberLambda]. Does nothing when the latest lambda is null.
 */
@Composable
fun <A> rememberNullableLambda(lambda: ((A) -> Unit)?): (A) -> Unit {
  val latestLambda by rememberUpdatedState(lambda)
  return remember {
    // Forward to whichever lambda was passed in most recently.
    { a: A -> latestLambda?.invoke(a) }
  }
}

/**
 * See documentation on [rememberLambda].
 */
@Composable
fun <A, B> rememberLambda(lambda: (A, B) -> Unit): (A, B) -> Unit {
  val latestLambda by rememberUpdatedState(lambda)
  return remember {
    // Forward to whichever lambda was passed in most recently.
    { a: A, b: B -> latestLambda(a, b) }
  }
}

/**
 * See documentation on [rememberLambda].
 */
@Composable
fun <A, B, C> rememberLambda(lambda: (A, B, C) -> Unit): (A, B, C) -> Unit {
  val latestLambda by rememberUpdatedState(lambda)
  return remember {
    // Forward to whichever lambda was passed in most recently.
    { a: A, b: B, c: C -> latestLambda(a, b, c) }
  }
}

/**
 * See documentation on [rememberLambda].
 */
@Composable
fun <A, B, C, D> rememberLambda(lambda: (A, B, C, D) -> Unit): (A, B, C, D) -> Unit {
  val latestLambda by rememberUpdatedState(lambda)
  return remember {
    // Forward to whichever lambda was passed in most recently.
    { a: A, b: B, c: C, d: D -> latestLambda(a, b, c, d) }
  }
}
