/*
 * Validates ID numbers by pattern, then by their check character.
 */
package vallelio.libs.base.utils

/**
 * 18 位身份证号校验：17 位数字加校验位（GB 11643 加权和模 11）
 */
object IdCardValidator {
    private val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    fun isValid(idCard: String): Boolean {
        if (!Regex("\\d{17}[\\dXx]").matches(idCard)) return false
        val sum = (0 until 17).sumOf { (idCard[it] - '0') * weights[it] }
        // sum % 11 indexes CHECK_CODES: remainder 2 expects 'X', and a lowercase x passes after
        // uppercasing.
        return CHECK_CODES[sum % 11] == idCard[17].uppercaseChar()
    }
}
