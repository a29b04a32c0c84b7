/*
 * Holds an overview rendering, an optional detail, and a lazy fallback used only in split mode
 * when the detail is null. Its view factory inflates overview_detail with OverviewDetailContainer
 * as the runner. It supports destructuring, container traversal and mapping, and it compares by
 * value over all four properties.
 */
package com.squareup.container.inversion

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory

/**
 * Container rendering for master/detail and two-column split views.
 *
 * Provides the standard overview_detail layout for rendering,
 * the details of which are spelled out in [OverviewDetailContainer].
 */
class OverviewDetailScreen<T>(
  val overviewRendering: T,
  val detailRendering: T? = null,
  val nullDetailRendering: (() -> T)? = null,
  val nameForSplitDetail: String? = null
) : AndroidScreen<OverviewDetailScreen<T>>, Container<Screen, T> where T : Screen {

  override val viewFactory: ScreenViewFactory<OverviewDetailScreen<T>> =
    ScreenViewFactory.fromLayout(R.layout.overview_detail, ::OverviewDetailContainer)

  /**
   * Lets callers destructure as val (overview, detail) = screen.
   */
  operator fun component1(): T = overviewRendering

  operator fun component2(): T? = detailRendering

  override fun asSequence(): Sequence<T> {
    // Yields one element when the detail is null and two otherwise.
    return listOfNotNull(overviewRendering, detailRendering).asSequence()
  }

  override fun <U : Screen> map(
    transform: (T) -> U
  ): OverviewDetailScreen<U> {
    // The fallback is wrapped in a new lambda, so transform runs on its result each time the
    // lambda is invoked rather than during map.
    return OverviewDetailScreen<U>(
        transform(overviewRendering),
        detailRendering?.let { transform(it) },
        nullDetailRendering?.let { outerFunc -> { transform(outerFunc()) } },
        nameForSplitDetail
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as OverviewDetailScreen<*>

    if (overviewRendering != other.overviewRendering) return false
    if (detailRendering != other.detailRendering) return false
    // Kotlin lambdas compare by identity, so two screens built with separate lambda instances are
    // unequal even if the lambdas behave the same.
    if (nullDetailRendering != other.nullDetailRendering) return false
    if (nameForSplitDetail != other.nameForSplitDetail) return false

    return true
  }

  override fun hashCode(): Int {
    var result = overviewRendering.hashCode()
    result = 31 * result + (detailRendering?.hashCode() ?: 0)
    result = 31 * result + (nullDetailRendering?.hashCode() ?: 0)
    result = 31 * result + (nameForSplitDetail?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "OverviewDetailScreen(overviewRendering=$overviewRendering, " +
      "detailRendering=$detailRendering, nullDetailRendering=$nullDetailRendering)"
  }
}
