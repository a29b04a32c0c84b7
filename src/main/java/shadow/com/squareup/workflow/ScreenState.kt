package shadow.com.squareup.workflow

/**
 * @param screen The screen returned from the most recent render pass.
 * @param snapshot The workflow snapshot as of the most recent render pass.
 */
class ScreenState<out R : Any>(
  @JvmField val screen: R,
  @JvmField val snapshot: Snapshot
) {
  /**
   * Returns a new instance that keeps the same screen and replaces only the snapshot.
   */
  fun withSnapshot(snapshot: Snapshot) = ScreenState(screen, snapshot)
}
