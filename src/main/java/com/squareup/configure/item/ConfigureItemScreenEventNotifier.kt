/*
 * Gives the configure item screens one shared event stream: each named method pushes a
 * ConfigureItemScreenEvent into a relay, and observe() exposes that stream read-only. Because of
 * SingleIn(ActivityScope), there is one notifier per activity-scoped graph.
 */
package com.squareup.configure.item

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import javax.inject.Inject

@SingleIn(ActivityScope::class)
class ConfigureItemScreenEventNotifier @Inject constructor() {
  /**
   * A PublishRelay replays nothing, so subscribers see only events sent after they subscribe, and
   * it never completes or errors.
   */
  private val eventRelay =
    PublishRelay.create<ConfigureItemScreenEvent>()

  /**
   * hide() keeps callers from casting back to the relay and pushing events.
   */
  @CheckReturnValue
  fun observe(): Observable<ConfigureItemScreenEvent> =
    eventRelay.hide()

  fun priceStarted() = eventRelay.accept(ConfigureItemScreenEvent.PriceStarted)
  fun priceCancelled(goBackToDetail: Boolean) =
    eventRelay.accept(ConfigureItemScreenEvent.PriceCancelled(goBackToDetail))
  fun priceCommitted() = eventRelay.accept(ConfigureItemScreenEvent.PriceCommitted)
  fun detailStarted() = eventRelay.accept(ConfigureItemScreenEvent.DetailStarted)
  fun detailCancelled() = eventRelay.accept(ConfigureItemScreenEvent.DetailCancelled)
  fun detailComped() = eventRelay.accept(ConfigureItemScreenEvent.DetailComped)
  fun detailUncomped() = eventRelay.accept(ConfigureItemScreenEvent.DetailUncomped)
  fun detailDeleted() = eventRelay.accept(ConfigureItemScreenEvent.DetailDeleted)
  fun detailCommitted() = eventRelay.accept(ConfigureItemScreenEvent.DetailCommitted)
}
