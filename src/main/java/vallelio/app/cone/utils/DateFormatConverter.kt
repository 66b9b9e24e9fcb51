/*
 * Re-expresses a date string from one SimpleDateFormat pattern in another. Both formats are built
 * once per converter with the default locale. convert yields an empty string when parsing fails or
 * gives null.
 */
package vallelio.app.cone.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatConverter(
    inputDateFormatString: String,
    outputDateFormatString: String
) {
    private val inputFormat = SimpleDateFormat(
        inputDateFormatString,
        Locale.getDefault()
    )
    private val outputFormat = SimpleDateFormat(
        outputDateFormatString,
        Locale.getDefault()
    )
    fun convert(input: String): String {
        return try {
            // A null parse result falls through to the elvis, so both failure paths give the same
            // empty string.
            inputFormat.parse(input)?.let {
                outputFormat.format(it)
            } ?: ""
        } catch (ignore: ParseException) {
            ""
        }
    }
}
