package com.squareup.workflow.actionfactories

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import logcat.LogPriority
import logcat.logcat

@Deprecated(
    message = "Use StatefulWorkflow.safeAction and StatefulWorkflow.RenderContext.safeEventHandler"
)
@Suppress("unused", "KDocMissingDocumentation", "DeprecatedCallableAddReplaceWith")
public open class WorkflowActionFactory<P, S : Any, O : Any?> {

  /**
   * Creates an event handler function that, when called, sends an action to [context] that uses
   * [block].
   *
   * [block] is not executed immediately.
   */
  @Deprecated(
    message = "Use BaseRenderContext.eventHandler"
  )
  /**
   * Each call of the returned function sends a new action; block runs only when the workflow
   * runtime applies that action, with the state current at that time.
   */
  protected fun eventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String = "",
    block: WorkflowAction<P, S, O>.Updater.() -> Unit
  ): () -> Unit = {
    context.actionSink.send(action(name) { block() })
  }

  /**
   * Creates an event handler function that, when called,
   * sends an action to [context] that uses [block].
   * The returned function is used for easy access to the [SafeUpdater] action factory object.
   *
   * [block] is not executed immediately.
   */
  @Deprecated(
    message = "Use StatefulWorkflow.RenderContext.safeEventHandler. Note that currentState: C is " +
      "now provided as an argument to your update function."
  )
  /**
   * C must be reified so C::class.java is available at the call site; this is why the function is
   * inline and block is crossinline.
   */
  protected inline fun <reified C : S> safeEventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String = "",
    crossinline block: SafeUpdater<P, S, C, O>.() -> Unit
  ): () -> Unit = eventHandler(context, name) {
    // Built inside the action, so isSafe() looks at the state when the action is applied, not when
    // the handler was created during render.
    val safeOutputFactory = SafeUpdater<P, S, C, O>(C::class.java, this)
    // When the state is not a C, block never runs, so state stays unchanged and no output is set;
    // the event is only reported through logUnsafeEvent.
    if (safeOutputFactory.isSafe()) {
      safeOutputFactory.block()
    } else logUnsafeEvent(name, state)
  }

  /**
   * Creates an event handler function that, when called,
   * sends an action to [context] that uses [block] and [eventValue].
   * The returned function does not transform the event parameter.
   *
   * [block] is not executed immediately.
   */
  protected fun <E> eventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String = "",
    block: WorkflowAction<P, S, O>.Updater.(eventValue: E) -> Unit
  ): (E) -> Unit = { eventValue ->
    context.actionSink.send(action(name) { block(eventValue) })
  }

  /**
   * Creates an event handler function that, when called,
   * sends an action to [context] that uses [block] and [eventValue].
   * The returned function does not transform the event parameter, but is used for easy access
   * to the [SafeUpdater] action factory object.
   *
   * [block] is not executed immediately.
   */
  @Deprecated(
    "Use StatefulWorkflow.RenderContext.safeEventHandler. Note that currentState: C is " +
      "now provided as an argument to your update function."
  )
  protected inline fun <reified C : S, E> safeEventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String = "",
    crossinline block: SafeUpdater<P, S, C, O>.(eventValue: E) -> Unit
  ): (E) -> Unit = eventHandler(context, name) { eventValue ->
    val safeOutputFactory = SafeUpdater<P, S, C, O>(C::class.java, this)
    // Same guard as the no-argument form: eventValue is dropped when the state is not a C.
    if (safeOutputFactory.isSafe()) {
      safeOutputFactory.block(eventValue)
    } else logUnsafeEvent(name, state)
  }

  /**
   * Creates an event handler function that, when called,
   * sends an action to [context] that uses [block] and [eventValue1] and [eventValue2].
   * The returned function does not transform the event parameters.
   *
   * [block] is not executed immediately.
   */
  protected fun <E1, E2> eventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String = "",
    block: WorkflowAction<P, S, O>.Updater.(eventValue1: E1, eventValue2: E2) -> Unit
  ): (E1, E2) -> Unit = { event1, event2 ->
    context.actionSink.send(
        action(name) {
          // The event values are captured when the handler is called and passed to block later,
          // when the action is applied.
          block(event1, event2)
        }
    )
  }

  /**
   * Creates an event handler function that, when called,
   * sends an action to [context] that uses [block] and [eventValue1] and [eventValue2].
   * The returned function does not transform the event parameters, but is used for easy access
   * to the [SafeUpdater] action factory object.
   *
   * [block] is not executed immediately.
   */
  @Deprecated(
    "Use StatefulWorkflow.RenderContext.safeEventHandler. Note that currentState: C is " +
      "now provided as an argument to your update function."
  )
  protected inline fun <reified C : S, E1, E2> safeEventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String = "",
    crossinline block: SafeUpdater<P, S, C, O>.(eventValue1: E1, eventValue2: E2) -> Unit
  ): (E1, E2) -> Unit = eventHandler(context, name) { event1: E1, event2: E2 ->
    val safeOutputFactory = SafeUpdater<P, S, C, O>(C::class.java, this)
    // Both event values are dropped when the state is not a C; block only runs after the type
    // check passes.
    if (safeOutputFactory.isSafe()) {
      safeOutputFactory.block(event1, event2)
    } else logUnsafeEvent(name, state)
  }

  /**
   * Create a [WorkflowAction] with the given [name] and [block].
   */
  @Deprecated("Use StatefulWorkflow.action")
  protected fun outputHandler(
    name: String = "",
    block: WorkflowAction<P, S, O>.Updater.() -> Unit
  ): WorkflowAction<P, S, O> = action(name, block)

  /**
   * Create a [WorkflowAction] with the given [name] and [block].
   * Wraps the [WorkflowAction.Updater] in a [SafeUpdater] to provide a cast definite state variable.
   */
  @Deprecated(
    message = "Use StatefulWorkflow.safeAction. Note that currentState: C is " +
      "now provided as an argument to your update function."
  )
  protected inline fun <reified C : S> safeOutputHandler(
    name: String = "",
    crossinline block: SafeUpdater<P, S, C, O>.() -> Unit
  ): WorkflowAction<P, S, O> = outputHandler(name) {
    // The check runs each time the returned action is applied, so the same action may update state
    // once and be skipped later.
    val safeOutputFactory = SafeUpdater<P, S, C, O>(C::class.java, this)
    if (safeOutputFactory.isSafe()) {
      safeOutputFactory.block()
    } else logUnsafeEvent(name, state)
  }

  /**
   * Runs [block] on a [SafeUpdater] of this updater when the state is a [C]; returns null when it
   * is not, so the caller can log the unsafe event after `?:`.
   */
  public inline fun <reified C : S> WorkflowAction<P, S, O>.Updater.safeUpdate(
    block: SafeUpdater<P, S, C, O>.() -> Unit
  ): Unit? {
    val safeUpdater = SafeUpdater<P, S, C, O>(C::class.java, this)
    return if (safeUpdater.isSafe()) safeUpdater.block() else null
  }

  /**
   * Public, so the inline safe handlers can call it from their inlined bodies; subclasses change
   * the behaviour through onLogUnsafeEvent instead.
   */
  public fun logUnsafeEvent(
    name: String,
    state: S
  ) = onLogUnsafeEvent(name, state)

  /**
   * Called when an unsafe state cast attempt is made. Default implementation logs a warning message.
   */
  protected open fun onLogUnsafeEvent(
    name: String,
    state: S
  ) {
    // The message is built lazily, so state.toString() only runs when logcat will log at WARN.
    logcat(LogPriority.WARN) { "$name received an unexpected state that was not safe to cast: $state" }
  }

  @Deprecated(
    "Use StatefulWorkflow.safeAction, StatefulWorkflow.RenderContext.safeEventHandler"
  )
  public class SafeUpdater<P, S : Any, C : S, O : Any?>(
    private val castedStateType: Class<C>,
    updater: WorkflowAction<P, S, O>.Updater
  ) {
    private val updater = updater as WorkflowAction<P, S, O>.Updater

    val props get() = updater.props

    /**
     * Provides a cast version of the [WorkflowAction.Updater].state.
     *
     * If [isSafe] is `true` then this value is a safe cast to [C].
     * If [isSafe] is `false` then this value is equal to the [WorkflowAction.Updater] value which
     * is not necessarily a [C].
     *
     * @see isSafe
     * @see state
     */
    val currentState get(): C = updater.state as C

    /**
     * Returns the underlying [WorkflowAction.Updater] state. Unsafe. Handle with care.
     */
    var state: S
      get() = updater.state
      /**
       * Writing here replaces the whole state and may change its type, after which isSafe() and
       * currentState reflect the new value.
       */
      @Suppress("unused")
      set(value) { updater.state = value }

    /**
     * Checks the runtime class of the current state, so a subclass of C counts as safe; only the
     * erased Java class is compared, so generic arguments of C are not checked.
     */
    fun isSafe(): Boolean = castedStateType.isAssignableFrom(updater.state.javaClass)

    private var lastOutput: O? = null

    /**
     * The output this updater last set; assigning it sets the action's output.
     */
    @Suppress("UNCHECKED_CAST")
    @set:JvmName("assignOutput")
    var output: O
      get() = lastOutput as O
      set(value) {
        lastOutput = value
        updater.setOutput(value)
      }

    fun setOutput(output: O) {
      this.output = output
    }
  }
}
