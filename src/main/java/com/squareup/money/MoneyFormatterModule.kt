/*
 * Makes Dagger supply MoneyFormatter wherever the app scope asks for a Formatter<Money>, and Anvil
 * merges this module in.
 */
package com.squareup.money

import com.squareup.dagger.AppScope
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class MoneyFormatterModule {

  @Binds
  abstract fun bindMoneyFormatter(moneyFormatter: MoneyFormatter): Formatter<Money>
}
