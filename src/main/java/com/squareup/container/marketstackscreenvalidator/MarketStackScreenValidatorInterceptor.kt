/*
 * Runs on every workflow render and checks renderings that implement ValidatesNesting, throwing
 * when they nest MarketStackScreens. The rendering is always produced first and is returned
 * unchanged unless the check fails. Unsnapshottable and root workflows are skipped. Any workflow
 * that implements Gatekeeper, carries @MarketContainer, lives in a demo, fake or development
 * package, or matches the baseline list is also exempt. The exemptions are found by reflection on
 * the Snapshottable kClass of the session identifier.
 */
package com.squareup.container.marketstackscreenvalidator

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowIdentifierType
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import kotlin.reflect.KClass

class MarketStackScreenValidatorInterceptor : WorkflowInterceptor {

  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (
      renderProps: P,
      renderState: S,
      context: RenderContextInterceptor<P, S, O>?
    ) -> R,
    session: WorkflowSession
  ): R {
    // Passing null leaves the render context unwrapped, since only the finished rendering is
    // inspected.
    val proceedRendering = proceed(renderProps, renderState, null)
    if (proceedRendering !is ValidatesNesting) {
      return proceedRendering
    }
    // This must run before any exemption lookup, because getKClass casts realType to Snapshottable
    // and would throw a ClassCastException for an Unsnapshottable type.
    if (session.identifier.realType is WorkflowIdentifierType.Unsnapshottable) {
      return proceedRendering
    }
    // Root workflows are not validated.
    session.parent ?: return proceedRendering
    when (val validationResult = proceedRendering.validate()) {
      is ValidatesNesting.ValidationResult.Invalid -> {
        // The reflective exemption checks run only for Invalid results.
        if (isAppRoot(session) || isDevOnly(session) || isInBaseLine(session)) {
          // Nesting MarketStackScreens is fine for these classes.
        } else {
          throw IllegalStateException(
            "MarketStackScreen contains nested MarketStackScreens." +
              "Identifier: ${session.identifier} " +
              "\nScreen Hierarchy:\n" +
              validationResult.nestedScreenHierarchyString +
              "If you have a legitimate use case for a nested MarketStackScreen, please use " +
              "the @MarketContainer annotation on the root MarketStackScreen." +
              "\nSee go/sa-navigation for more information.\n"
          )
        }
      }
      else -> {
        // Do nothing.
      }
    }
    return proceedRendering
  }

  private fun isDevOnly(session: WorkflowSession): Boolean {
    return listOf(
      "demo",
      "fake",
      "development"
    ).any { hasPackage(session, it) }
  }

  /**
   * Matches whole package segments only: com.example.demo.ui matches "demo", but
   * com.example.demoapp does not. A missing class or package yields false.
   */
  private fun hasPackage(session: WorkflowSession, packageName: String): Boolean {
    return getJavaClass(session)
      ?.`package`
      ?.name
      ?.split(".")
      ?.contains(packageName) ?: false
  }

  private fun isAppRoot(session: WorkflowSession): Boolean {
    return isGateKeeper(session) || hasContainerAnnotation(session)
  }

  private fun isGateKeeper(session: WorkflowSession): Boolean {
    return getJavaClass(session)
      ?.let { implementsInterface(it, "com.squareup.gatekeeper.Gatekeeper") }
      ?: false
  }

  private fun hasContainerAnnotation(session: WorkflowSession): Boolean =
    getJavaClass(session)
      ?.isAnnotationPresent(MarketContainer::class.java)
      ?: false

  private fun getJavaClass(session: WorkflowSession): Class<*>? {
    return getKClass(session)?.java
  }

  private fun getKClass(session: WorkflowSession): KClass<*>? {
    return (session.identifier.realType as WorkflowIdentifierType.Snapshottable).kClass
  }

  /**
   * Checks the class's directly declared interfaces and the interfaces those extend, one level
   * deep. Interfaces inherited through a superclass or found deeper in the hierarchy are not seen.
   */
  private fun implementsInterface(
    cls: Class<*>,
    className: String
  ): Boolean {
    return (
      cls.interfaces.toList() +
        cls.interfaces.flatMap { it.interfaces.toList() }
      ).any { it.name == className }
  }

  /**
   * Substring matching means an entry also covers any longer type name that contains it.
   */
  private fun isInBaseLine(session: WorkflowSession): Boolean =
    baseline.any { session.identifier.realType.typeName.contains(it) }
}
