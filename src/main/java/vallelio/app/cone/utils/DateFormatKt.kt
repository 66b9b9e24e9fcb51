/*
 * Formats and parses dates with a new SimpleDateFormat on each call. formatTime and formatDate
 * turn milliseconds into text. convertDateString and reformatIsoDate hand off to
 * DateFormatConverter. parseDate and parseDateTime read fixed yyyy-MM-dd patterns in the default
 * locale.
 */
package vallelio.app.cone.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats a duration in milliseconds, e.g. 90000 with "mm:ss" gives "01:30". UTC keeps the time
 * zone's offset out of it.
 */
fun Long.formatTime(format: String): String =
    SimpleDateFormat(format, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(this))

fun formatDate(millis: Long, outputDateFormatString: String, locale: Locale = Locale.getDefault()): String
        = SimpleDateFormat(outputDateFormatString, locale).format(dateFromMillis(millis))

fun String.convertDateString(inputDateFormatString: String, outputDateFormatString: String): String {
    return DateFormatConverter(inputDateFormatString, outputDateFormatString).convert(this)
}

fun String.reformatIsoDate(outputDateFormatString: String): String {
    return convertDateString("yyyy-MM-dd", outputDateFormatString)
}

/**
 * Unlike convertDateString, a malformed string here makes parse throw ParseException instead of
 * giving an empty result.
 */
fun String.parseDate(): Date? {
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return formatter.parse(this)
}
fun String.parseDateTime(): Date? {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return formatter.parse(this)
}
/**
 * A null parse maps to 0, the epoch; malformed input still throws from parseDateTime.
 */
fun String.parseDateTimeMillis(): Long = parseDateTime()?.time ?: 0
fun dateFromMillis(millis: Long) = Date(millis)
