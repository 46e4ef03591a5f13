/*
 * Holds five composable lambdas. Each is created once through composableLambdaInstance with its
 * own fixed key, so the same instance is reused on every recomposition. The first draws nothing.
 * The other four draw PerDiemItem with fixed sample per diem data and a click handler that does
 * nothing, one sample for each PerDiemItemData variant.
 */
package com.quaveno.ui.addtrip.trip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.data.models.perdiem.PerDiemSegment
import org.joda.money.CurrencyUnit
import org.joda.money.Money

@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$TripActivityKt` {
  /**
   * In every lambda, changed masked with 0b1011 equal to 0b0010 while composer.skipping is true
   * means the caller reported no new input, so the group is skipped. For example, changed 2 masks
   * to 2 and skips, while changed 3 masks to 3 and runs the body.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -668592416, false) { composer: Composer, changed: Int ->
    // Empty content: only skips when nothing changed.
    if ((changed and 0b1011) == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(921213884, false) { composer: Composer, changed: Int ->
    if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
      // The Value sample uses a fully filled segment; ofMinor with 12322 minor units of EUR gives
      // 123.22 euros, because the euro has two decimal places.
      PerDiemItem(onPerDiemConfigClick = {
      },
          perDiemData =
              PerDiemItemData.Value(perDiem =
      PerDiem(perDiemSegments = listOf(PerDiemSegment(dateFrom =
      "2022-01-01T15:20:00", dateTo = "2022-01-03T19:05:00", selectedCalendarId = "1",
          payoutCountryName = "Berlin, Germany"))),
          perDiemAmount = Money.ofMinor(CurrencyUnit.EUR, 12322L)))
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-779531231, false) { composer: Composer, changed: Int ->
    if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
      // Same as the previous sample, but the segment leaves out the calendar id and the payout
      // country name.
      PerDiemItem(onPerDiemConfigClick = {
      },
          perDiemData =
              PerDiemItemData.Value(perDiem =
      PerDiem(perDiemSegments = listOf(PerDiemSegment(dateFrom =
      "2022-01-01T15:20:00", dateTo = "2022-01-03T19:05:00"))),
          perDiemAmount = Money.ofMinor(CurrencyUnit.EUR, 12322L)))
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-363953118, false) { composer: Composer, changed: Int ->
    if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
      // The Hidden sample passes no amount, only the segment data.
      PerDiemItem(onPerDiemConfigClick = {
      },
          perDiemData =
              PerDiemItemData.Hidden(perDiem =
      PerDiem(perDiemSegments = listOf(PerDiemSegment(dateFrom =
      "2022-01-01T15:20:00", dateTo = "2022-01-03T19:05:00", selectedCalendarId = "1",
          payoutCountryName = "Berlin, Germany")))))
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1948949431, false) { composer: Composer, changed: Int ->
    if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
      // The NotPaidOut sample uses the same segment as the Hidden sample and also passes no
      // amount.
      PerDiemItem(onPerDiemConfigClick = {
      },
          perDiemData =
              PerDiemItemData.NotPaidOut(perDiem =
      PerDiem(perDiemSegments = listOf(PerDiemSegment(dateFrom =
      "2022-01-01T15:20:00", dateTo = "2022-01-03T19:05:00", selectedCalendarId = "1",
          payoutCountryName = "Berlin, Germany")))))
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
