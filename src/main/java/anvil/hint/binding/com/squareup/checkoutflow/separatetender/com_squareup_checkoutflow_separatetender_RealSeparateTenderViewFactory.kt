/*
 * Records RealSeparateTenderViewFactory together with ActivityScope as two public class references
 * linked by the prefix their names share.
 */
package anvil.hint.binding.com.squareup.checkoutflow.separatetender

import com.squareup.checkoutflow.separatetender.RealSeparateTenderViewFactory
import com.squareup.dagger.ActivityScope
import kotlin.reflect.KClass

/**
 * Its name repeats the package path with underscores, which keeps it distinct from the V2
 * workflow's values in the same package.
 */
public val com_squareup_checkoutflow_separatetender_RealSeparateTenderViewFactory_reference: KClass<RealSeparateTenderViewFactory> =
  RealSeparateTenderViewFactory::class

public val com_squareup_checkoutflow_separatetender_RealSeparateTenderViewFactory_scope: KClass<ActivityScope> =
  ActivityScope::class
