package vallelio.app.cone.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BigDecimal.valueOf goes through the double's shortest decimal form, which is why 1.005 rounds to
 * 1.01.
 */
object MoneyUtils {
    /** An amount in yuan with two decimals, e.g. 1.005 gives "1.01". */
    fun format(amount: Double): String =
        BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
