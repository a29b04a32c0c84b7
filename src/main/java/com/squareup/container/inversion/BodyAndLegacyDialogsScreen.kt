/*
 * Renders a body screen with a list of overlay dialogs by converting it to a BodyAndOverlaysScreen
 * and passing it to that type's view factory. Every update goes through showSource. When the
 * environment flags both IsGatekeeping and HideLegacyDialogsWhenGatekeeping, only the body is
 * shown. Otherwise each MortarDialogOverlay gets a callback that re-shows the screen without that
 * dialog, and the callbacks are published to the environment under ActiveMortarDialogs. The
 * callback map belongs to the factory object and is shared by each show call made through that
 * factory.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.container.ContainerTreeKey
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.navigation.Overlay
import kotlin.reflect.KClass

/**
 * A paired body [Screen] and a list of [Overlay] dialogs, shown through a
 * [BodyAndOverlaysScreen]. The last dialog in the list is the one on top.
 */
class BodyAndLegacyDialogsScreen<B : Screen>(
  val body: B,
  val dialogs: List<Overlay> = emptyList(),
) : AndroidScreen<BodyAndLegacyDialogsScreen<B>>, ScreenLogDetails.Container {

  /**
   * Built once at construction and used as the rendering in the normal path; callbacks also reuse
   * its name.
   */
  internal val converted = BodyAndOverlaysScreen(
    body,
    dialogs,
    "BodyAndLegacyDialogsScreen"
  )

  /**
   * Reports the top dialog, or the body when there are no dialogs.
   */
  override val unwrappedScreen: Any
    get() = dialogs.lastOrNull() ?: body

  override val viewFactory: ScreenViewFactory<BodyAndLegacyDialogsScreen<B>>
    get() = object : ScreenViewFactory<BodyAndLegacyDialogsScreen<B>> {
      // For each shown MortarDialogOverlay key, a function that re-shows the
      // screen without that dialog.
      val activeKeysMap: MutableMap<ContainerTreeKey, () -> Unit> = mutableMapOf()

      val delegate: ScreenViewFactory<BodyAndLegacyDialogsScreen<*>> =
        ScreenViewFactory.map<BodyAndLegacyDialogsScreen<*>, BodyAndOverlaysScreen<*, *>>(
          transform = { it.converted },
          prepEnvironment = { environment ->
            environment.plus(ActiveMortarDialogs to activeKeysMap)
          },
          showSource = { _, newBodyAndDialogs, _, newEnv, showTransformed ->
            if (newEnv[IsGatekeeping] &&
              newEnv[HideLegacyDialogsWhenGatekeeping]
            ) {
              // Drops every dialog, not just the Mortar ones, and leaves activeKeysMap as it was.
              showTransformed(
                BodyAndOverlaysScreen(
                  newBodyAndDialogs.body,
                  emptyList<Overlay>(),
                  "BodyAndLegacyDialogsScreen"
                ),
                newEnv,
              )
            } else {
              val mortarDialogs =
                newBodyAndDialogs.dialogs.filterIsInstance<MortarDialogOverlay>()
              // Emptied in place rather than replaced, because environments passed in earlier
              // calls hold this same map object.
              activeKeysMap.clear()
              // For Mortar dialogs [A, B], A's callback shows the body with [B] only, so any
              // non-Mortar overlays are also dropped. If two dialogs share a key, associate keeps
              // the later one.
              val newMap = mortarDialogs.associate { keyToFlush ->
                val updateWithoutThisDialog: () -> Unit = {
                  showTransformed(
                    BodyAndOverlaysScreen(
                      newBodyAndDialogs.body,
                      mortarDialogs.filter { it.key != keyToFlush.key },
                      newBodyAndDialogs.converted.name
                    ),
                    newEnv.plus(
                      ActiveMortarDialogs to activeKeysMap
                    )
                  )
                }
                keyToFlush.key to updateWithoutThisDialog
              }
              activeKeysMap.putAll(newMap)
              showTransformed(
                newBodyAndDialogs.converted,
                newEnv.plus(
                  ActiveMortarDialogs to activeKeysMap
                )
              )
            }
          }
        )

      // Reuses the delegate's type, so it matches any BodyAndLegacyDialogsScreen whatever its body
      // type.
      override val type: KClass<in BodyAndLegacyDialogsScreen<B>> = delegate.type

      override fun buildView(
        initialRendering: BodyAndLegacyDialogsScreen<B>,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ): ScreenViewHolder<BodyAndLegacyDialogsScreen<B>> {
        return delegate.buildView(
          initialRendering,
          initialEnvironment,
          context,
          container
        )
      }
    }
}
