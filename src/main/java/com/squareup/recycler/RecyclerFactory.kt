package com.squareup.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import com.squareup.sdk.reader.api.R
import com.squareup.thread.Computation
import com.squareup.thread.Main
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.Recycler.Config

/**
 * [Recycler] factory that sets some default [Config] values. Use [create] or [adopt] to get
 * a new [Recycler] instance.
 */
class RecyclerFactory @Inject constructor(
  @Main.Posted val mainDispatcher: CoroutineDispatcher,
  @Computation val backgroundDispatcher: CoroutineDispatcher
) {
  /**
   * Creates and returns a [Recycler] based on these params and the [Config] defaults.
   * Caller is responsible for adding [RecyclerView] to parent container.
   */
  inline fun <reified I> create(
    context: Context,
    noinline layoutProvider: (Context) -> LayoutManager = { LinearLayoutManager(it) },
    block: Config<I>.() -> Unit
  ): Recycler<I> {
    // The view gets a fixed id so that it can be found and its state restored; two recyclers made
    // here in one parent would share this id.
    val view = RecyclerView(context).apply {
      id = R.id.recyclerView
      layoutManager = layoutProvider(context)
      // This runs after the provider, so a provider that returns null fails here rather than later
      // when the recycler is set up.
      require(layoutManager != null) {
        "RecyclerView needs a layoutManager assigned."
      }
    }
    // The factory dispatchers are set before block() runs, so a block may still override either of
    // them.
    return Recycler.config<I> {
      mainDispatcher = this@RecyclerFactory.mainDispatcher
      backgroundDispatcher = this@RecyclerFactory.backgroundDispatcher
      block()
    }.setUp(view)
  }

  /**
   * Attaches and returns a [Recycler] based on the existing [view] and the [Config] defaults.
   * This is intended for cases where the [RecyclerView] already exists and is inflated from
   * an Android layout file.
   */
  inline fun <reified I> adopt(
    view: RecyclerView,
    block: Config<I>.() -> Unit
  ): Recycler<I> {
    // A view inflated from layout may not declare a layoutManager, and this rejects it before any
    // setup.
    require(view.layoutManager != null) {
      "RecyclerView needs a layoutManager assigned."
    }
    // This is the same default order as create: the factory dispatchers first, then the caller's
    // block.
    return Recycler.config<I> {
      mainDispatcher = this@RecyclerFactory.mainDispatcher
      backgroundDispatcher = this@RecyclerFactory.backgroundDispatcher
      block()
    }.setUp(view)
  }
}
