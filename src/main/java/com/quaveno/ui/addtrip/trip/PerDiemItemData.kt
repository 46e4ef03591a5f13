/*
 * Models the three states in which a per diem entry can be shown, each carrying a PerDiem; only
 * Value adds an amount, which may be null.
 */
package com.quaveno.ui.addtrip.trip

import com.quaveno.data.models.perdiem.PerDiem
import org.joda.money.Money

public sealed class PerDiemItemData(
  public open val perDiem: PerDiem,
) {
  public data class Hidden(
    override val perDiem: PerDiem,
  ) : PerDiemItemData(perDiem)

  public data class NotPaidOut(
    override val perDiem: PerDiem,
  ) : PerDiemItemData(perDiem)

  public data class Value(
    override val perDiem: PerDiem,
    public val perDiemAmount: Money?,
  ) : PerDiemItemData(perDiem)
}
