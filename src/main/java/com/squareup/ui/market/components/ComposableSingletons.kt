/*
 * Holds fixed sample renderings of MarketButton and MarketButtonGroup as composable lambdas kept
 * in two singleton objects. Each field is built when its object is first accessed: a @Composable
 * block is wrapped with composableLambdaInstance under its own integer key and cast to a Function2
 * of Composer and Int. The button object covers enabled and disabled states, two loading states
 * and three sizes. The group object covers rows of five or two primary buttons and one overflow
 * setup. The fields share no state, so they can be read in any order.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The cast on each field is unchecked because generic type arguments are erased at runtime, and
 * this annotation silences that warning for every field in the object.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$MarketButtonKt` {
  /**
   * lambda_1 and lambda_2 differ only in the enabled flag, so comparing them shows that state
   * alone.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(16211790, false, @Composable {
    MarketButton(text = "Button", onClick = { }, enabled = true)
  }) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-697391531, false, @Composable {
    MarketButton(text = "Button", onClick = { }, enabled = false)
  }) as Function2<Composer, Int, Unit>

  /**
   * lambda_18 builds a new Loading() instance, while lambda_19 refers to None directly; this pair
   * covers those two loadingState values.
   */
  internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(2018980425, false, @Composable {
    MarketButton(text = "Button", onClick = { }, loadingState = ButtonLoadingState.Loading())
  }) as Function2<Composer, Int, Unit>

  internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(-514447294, false, @Composable {
    MarketButton(text = "Button", onClick = { }, loadingState = ButtonLoadingState.None)
  }) as Function2<Composer, Int, Unit>

  /**
   * Each size case reads the stylesheet from MarketContext and passes one Button.Size to
   * buttonStyle. Across lambda_20 to lambda_22, only SMALL, MEDIUM and LARGE change.
   */
  internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(-1586877387, false, @Composable {
    MarketButton("Button", onClick = { },
        style = buttonStyle(
          stylesheet = MarketContext.marketStylesheet(),
          size = Button.Size.SMALL
        )
    )
  }) as Function2<Composer, Int, Unit>

  internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(-911058577, false, @Composable {
    MarketButton("Button", onClick = { },
        style = buttonStyle(
          stylesheet = MarketContext.marketStylesheet(),
          size = Button.Size.MEDIUM
        )
    )
  }) as Function2<Composer, Int, Unit>

  internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(230360169, false, @Composable {
    MarketButton("Button", onClick = { },
        style = buttonStyle(
          stylesheet = MarketContext.marketStylesheet(),
          size = Button.Size.LARGE
        )
    )
  }) as Function2<Composer, Int, Unit>
}

/**
 * Follows the same pattern as the object above. Each field builds a MarketButtonGroup with
 * AlignStart and adds buttons through the button builder in its trailing block, in the order they
 * are written.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$MarketButtonGroupKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-840391501, false, @Composable {
    MarketButtonGroup(arrangement = MarketButtonGroup.RowArrangement.AlignStart) {
      button("Button 1", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 2", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 3", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 4", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 5", { }, MarketButtonGroup.ButtonVariant.Primary)
    }
  }) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-593322738, false, @Composable {
    MarketButtonGroup(arrangement = MarketButtonGroup.RowArrangement.AlignStart) {
      button("Button 1", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 2", { }, MarketButtonGroup.ButtonVariant.Primary)
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Has the same five-button content as lambda_1 but uses a different key.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1667957855, false, @Composable {
    MarketButtonGroup(arrangement = MarketButtonGroup.RowArrangement.AlignStart) {
      button("Button 1", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 2", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 3", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 4", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 5", { }, MarketButtonGroup.ButtonVariant.Primary)
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Differs from lambda_2 only in its longer second label.
   */
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-895592561, false, @Composable {
    MarketButtonGroup(arrangement = MarketButtonGroup.RowArrangement.AlignStart) {
      button("Button 1", { }, MarketButtonGroup.ButtonVariant.Primary)
      button("Button 2, not so extra", { }, MarketButtonGroup.ButtonVariant.Primary)
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Extends AlignStart with overflow, using an Ellipsis whose policy is OverFlowAll, and holds a
   * single button.
   */
  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-2078650614, false, @Composable {
    MarketButtonGroup(
      arrangement = MarketButtonGroup.RowArrangement.AlignStart.overflow(
        MarketButtonGroup.ArrangementOverflow.Ellipsis(
          overflowPolicy = MarketButtonGroup.OverflowPolicy.OverFlowAll
        )
      )
    ) {
      button("Button 1, no more", { }, MarketButtonGroup.ButtonVariant.Primary)
    }
  }) as Function2<Composer, Int, Unit>
}
