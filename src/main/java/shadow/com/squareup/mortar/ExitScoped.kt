package shadow.com.squareup.mortar

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** [Scoped] that simply delegates to a Kotlin function/lambda. */
internal class ExitScoped(private val onExit: () -> Unit) : Scoped {
  /**
   * Entry is ignored; only scope exit triggers the wrapped lambda.
   */
  override fun onEnterScope(scope: MortarScope) {}

  override fun onExitScope() {
    onExit()
  }
}
