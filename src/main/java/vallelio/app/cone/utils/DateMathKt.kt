/*
 * Converts between time units and Dates treated as millisecond counts from the epoch. The dateFrom
 * functions multiply step by step down to dateFromMillis, and the millisTo functions divide.
 */
package vallelio.app.cone.utils

import java.util.Calendar
import java.util.Date

fun dateFromSeconds(seconds: Long): Date = dateFromMillis(seconds * 1000)
fun dateFromMinutes(minutes: Long): Date = dateFromSeconds(minutes * 60)
fun dateFromHours(hours: Long): Date = dateFromMinutes(hours * 60)
fun dateFromDays(days: Long): Date = dateFromHours(days * 24)
fun Date.subtractMilliseconds(milliseconds: Int) = addMilliseconds(-milliseconds)
/**
 * Calendar.add moves the instant by the offset, and a negative value moves it earlier, which
 * subtractMilliseconds relies on.
 */
fun Date.addMilliseconds(milliseconds: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.MILLISECOND, milliseconds)
    return cal.time
}
/**
 * The result holds the gap as epoch milliseconds, e.g. instants 90000 ms apart give Date(90000).
 */
fun Date.subtractDates(other: Date): Date = dateFromMillis(time - other.time)
fun Date.addDates(other: Date): Date = dateFromMillis(time + other.time)

/**
 * Integer division truncates, so 1999 ms gives 1 second.
 */
fun millisToSeconds(millis: Long): Long = millis / 1000
fun millisToMinutes(millis: Long): Long = millis / 60000
fun millisToHours(millis: Long): Long = millis / 3600000 // 1000 * 60 * 60
fun millisToDays(millis: Long): Long = millis / 86400000 // 1000 * 60 * 60 * 24
