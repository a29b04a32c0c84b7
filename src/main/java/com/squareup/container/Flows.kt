/*
 * Extension functions on Flow that change navigation history by passing Flow.set a CalculatedKey,
 * whose lambda turns the current History into a Command. Some check the top ContainerTreeKey with
 * assertInScopeOf or assertNotInScopeOf before building the command. Others copy the history with
 * buildUpon, pop or push entries, and return Command.setHistory with a Direction.
 */
package com.squareup.container

import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.path.Path

/**
 * True only for BackStackedBootstrapTreeKey, BootstrapTreeKey or WaitForBootstrap; any other key
 * gives false.
 */
@Suppress("SMARTCAST_IMPOSSIBLE") fun ContainerTreeKey.isBootstrapKey() = this is BackStackedBootstrapTreeKey ||
    this is BootstrapTreeKey ||
    this is WaitForBootstrap

/**
 * The top-of-stack check runs inside the lambda, against the history passed in, before Command.set
 * is built.
 */
fun Flow.assertNotAndGoTo(screen: ContainerTreeKey) = set(CalculatedKey { previousHistory ->
  previousHistory.top<ContainerTreeKey>()
      .assertNotInScopeOf(screen::class.java)
  Command.set(previousHistory, screen)
})

inline fun <reified T: ContainerTreeKey> Flow.goFromTo(screen: ContainerTreeKey) = goFromTo(T::class.java, screen)

fun Flow.goFromTo(
  expectedScreen: Class<out ContainerTreeKey>,
  screen: ContainerTreeKey
) = set(CalculatedKey("goFromTo[$expectedScreen, $screen]") { history ->
      history.top<ContainerTreeKey>()
          .assertInScopeOf(expectedScreen)
      Command.set(history, screen)
    })

/** Go to [screen] if the top of the stack is in one of [expectedScreens]. */
fun Flow.goToFromOneOf(
  screen: ContainerTreeKey,
  vararg expectedScreens: Class<out ContainerTreeKey>
) = set(CalculatedKey("goFromTo[$screen, $expectedScreens]") { history ->
  history.top<ContainerTreeKey>()
      .assertInScopeOf(*expectedScreens)
  Command.set(history, screen)
})

inline fun <reified T: ContainerTreeKey> Flow.goBackFrom() = goBackFrom(T::class.java)

fun Flow.goBackFrom(expectedScreen: Class<out ContainerTreeKey>) = set(CalculatedKey("goBackFrom[$expectedScreen]") { history ->
  history.top<ContainerTreeKey>()
      .assertInScopeOf(expectedScreen)
  // Unlike goFromTo, a passing check yields Command.goBack instead of setting a new screen.
  Command.goBack(history)
})

inline fun <reified T : Any> Flow.goBackPast() = goBackPast(T::class.java)

fun Flow.goBackPast(vararg screenTypes: Class<*>) =
  set(CalculatedKey("goBackPast${screenTypes.map { it.simpleName }}") { history ->
    val newHistory = history.buildUpon()
        .also {
          it.popWhile(*screenTypes)
        }
        .build()
    Command.setHistory(newHistory, Direction.BACKWARD)
  })

fun Flow.goBackWhile(predicate: (Any) -> Boolean) =
  set(CalculatedKey("goBackWhile") { history ->
    val newHistory = history.buildUpon()
        .also {
          // peek can yield null on an empty builder, and the == true test stops the loop there;
          // for example, with C on top of B on top of A, a predicate true for C and B leaves only
          // A.
          while (it.peek<Any>()
                  ?.let(predicate) == true
          ) {
            it.pop<Any>()
          }
        }
        .also {
          // check throws IllegalStateException when every entry was popped, so an empty history
          // never reaches setHistory.
          check(!it.isEmpty) {
            "History cannot be empty. Every screen in $history satisfied $predicate and was popped."
          }
        }
        .build()
    Command.setHistory(newHistory, Direction.BACKWARD)
  })

/**
 * JvmOverloads lets Java callers omit direction, which then defaults to FORWARD.
 */
@JvmOverloads
fun Flow.goBackPastAndAdd(
  direction: Direction = Direction.FORWARD,
  screen: ContainerTreeKey,
  vararg screenTypes: Class<*>
) = set(
    CalculatedKey("goBackPastAndAdd[$direction, $screen, $screenTypes]") { history ->
      val newHistory = history.buildUpon()
          .also {
            it.popWhile(*screenTypes)
            it.push(screen)
          }
          .build()
      Command.setHistory(newHistory, direction)
    }
)

fun Flow.replaceTop(
  screen: ContainerTreeKey,
  direction: Direction
) = set(CalculatedKey("replaceTop[$screen, $direction]") { history ->
  val newHistory = history.buildUpon()
      .also {
        it.pop<Any>()
        // Pushes only when the entry left beneath differs, so with B on top of A, replaceTop(A)
        // leaves a single A rather than two.
        if (it.peek<Any>() != screen) it.push(screen)
      }
      .build()
  Command.setHistory(newHistory, direction)
})

fun Flow.replaceTop(screen: ContainerTreeKey) = replaceTop(screen, Direction.REPLACE)

fun Flow.goToDialogScreen(
  screen: ContainerTreeKey,
  direction: Direction
) {
  // require throws IllegalArgumentException before set is called, so a non-dialog screen leaves
  // history untouched.
  require(ContainerTreeKey.isDialogScreen(screen)) { "screen is not a @DialogScreen" }
  set(CalculatedKey("goToDialogScreen[$screen, $direction]") { history ->
    val newHistory = history.buildUpon()
        .also {
          val top: Any? = it.peek()
          // A dialog already on top is replaced rather than stacked; the top must be a Path for it
          // to be tested and popped.
          if (top is Path && ContainerTreeKey.isDialogScreen(top)) {
            it.pop<Any>()
          }
          it.push(screen)
        }
        .build()
    Command.setHistory(newHistory, direction)
  })
}

inline fun <reified T : ContainerTreeKey> Flow.closeCard() = closeCard(T::class.java)

fun Flow.closeCard(screenType: Class<out ContainerTreeKey>) = set(
    CalculatedKey(
        "closeCard[$screenType]"
    ) { history ->
      Histories.closeCard(history, screenType)
    }
)

/**
 * Does the work of [closeCard] but then keeps popping until it
 * gets past any [CardOverSheetScreen]s.
 */
fun Flow.closeCardsAndCardsOverSheet(expectedScreenInScopeOf: Class<out ContainerTreeKey>) = set(
    CalculatedKey(
        "closeCard[$expectedScreenInScopeOf]"
    ) { history ->
      Histories.closeScreens(
          history,
          expectedScreenInScopeOf,
          CardScreen::class.java, CardOverSheetScreen::class.java
      )
    }
)

/**
 * The label shows newStack in reverse order, but the list itself is passed unreversed to
 * Command.pushLayeredStack.
 */
fun Flow.pushLayeredStack(newStack: List<ContainerTreeKey>) = set(
    CalculatedKey("pushLayeredStack[${newStack.asReversed()}]") { history ->
      Command.pushLayeredStack(history, newStack)
    }
)

/**
 * Deltas are folded left to right over one builder, each getting the previous delta's result; with
 * no deltas the history is set back unchanged in the given direction.
 */
fun Flow.editHistory(
  direction: Direction,
  vararg deltas: (History.Builder) -> History.Builder
) = set(
    CalculatedKey("editHistory[$deltas]") { history ->
      deltas.fold(history.buildUpon(), { acc, delta -> delta(acc) })
          .let {
            Command.setHistory(it.build(), direction)
          }
    }
)
