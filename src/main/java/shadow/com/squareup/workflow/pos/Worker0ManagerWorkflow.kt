package shadow.com.squareup.workflow.pos

import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow1.Snapshot
import shadow.com.squareup.workflow1.StatefulWorkflow
import shadow.com.squareup.workflow1.action
import shadow.com.squareup.workflow1.runningWorker

/**
 * A workflow that manages a set of workers and can thus be rendered with a set of workers as a child
 * workflow.
 */
internal class Worker0ManagerWorkflow<O : Any> : StatefulWorkflow<
    List<Triple<Worker<*>, String, (Any?) -> WorkflowAction<Any?, O>>>,
    Worker0ManagerWorkflow.State<O>,
    WorkflowAction<Any?, O>,
    Unit>() {
  internal class State<O : Any>(
    /**
     * Map of all the Workers we've been handed, identified by during rendering. Renders are always
     * sequential, so we can assign IDs based on the position of the Worker in the rendering.
     * So given the Workers (A, B, B, C) we'd give them ids (0, 1, 2, 3). Each entry contains:
     *
     * 1. The Worker itself.
     * 2. The key that it assigned.
     * 3. Its [onOutput] handler.
     */
    val workersById: Map<Long, Triple<Worker<*>, String, (Any?) -> WorkflowAction<Any?, O>>>,
    /**
     * The number to assign to the next new Worker (in render order). See [workersById].
     */
    val nextWorkerId: Long = 0
  )

  override fun initialState(
    props: List<Triple<Worker<*>,
        String,
        (Any?) -> WorkflowAction<Any?, O>>>,
    snapshot: Snapshot?
  ): State<O> {
    /**
     * Ids are handed out in list order starting at zero, so props (A, B, C) become ids 0, 1, 2 and
     * the next new Worker gets 3.
     */
    var nextWorkerId = 0L
    return State(
        workersById = props.associateBy { nextWorkerId++ },
        nextWorkerId = nextWorkerId
    )
  }

  override fun onPropsChanged(
    old: List<Triple<Worker<*>, String, (Any?) -> WorkflowAction<Any?, O>>>,
    new: List<Triple<Worker<*>, String, (Any?) -> WorkflowAction<Any?, O>>>,
    state: State<O>
  ): State<O> {
    // Workers are identified by position only, so the same Workers given in a different order
    // would otherwise be treated as different work. To avoid that:
    //  * If a given Worker is still in the list, it keeps its worker ID even if its order has
    //    changed.
    //  * Otherwise it is treated as fresh and gets a new worker ID. This also applies when more
    //    than one previous Worker matches it.

    var nextWorkerId = state.nextWorkerId
    val claimedIds = mutableSetOf<Long>()
    // Entries whose Worker is absent from the new list are not carried over, so they stop being
    // run on the next render.
    return State(
        new.associateBy {
          // Look to see if an existing worker matches. This is O(n^2) in the length of the list.
          val existingId = state.workersById
              .filterValues { existing -> existing.matches(it) }
              .keys
              .singleOrNull()

          // The match must be unique and unclaimed: zero or several matching old entries, or one
          // already taken by an earlier Worker in this list, fall through to a fresh id, so
          // duplicated Workers never share an id.
          if (existingId != null && claimedIds.add(existingId)) {
            existingId
          } else {
            // Ids only grow and are never reused, so a dropped Worker's key cannot be taken over
            // by a new Worker with different work.
            nextWorkerId++
          }
        },
        nextWorkerId
    )
  }

  override fun render(
    props: List<Triple<Worker<*>, String, (Any?) -> WorkflowAction<Any?, O>>>,
    state: State<O>,
    context: RenderContext
  ) {
    // The key combines the id with the Worker's own key, so two Workers with equal keys at
    // different ids still run separately.
    state.workersById.forEach { (id, triple) ->
      // Each Worker output is emitted as this workflow's output, in the form of the v0 action
      // built by the Worker's handler.
      context.runningWorker(
          triple.first.asWorker1(),
          "$id:${triple.second}"
      ) {
        // The v0 action built by the handler is emitted as output unchanged; the parent turns it
        // into a v1 action.
        action {
          setOutput(triple.third(it))
        }
      }
    }
  }

  /**
   * State holds Workers and lambdas, which cannot be serialized, so every restore starts again
   * from the props.
   */
  override fun snapshotState(state: State<O>): Snapshot? = null
}
