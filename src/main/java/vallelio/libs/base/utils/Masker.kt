package vallelio.libs.base.utils

object Masker {

    val instance: Masker get() = this

    /**
     * 身份证脱敏
     * @param idCard 身份证号码
     * @return 脱敏后的身份证号码: 6位地区码 + ********** + 末2位
     */
    fun maskIdCard(idCard: String): String {
        // Keeps 6 leading and 2 trailing characters, with exactly ten stars between them. Shorter
        // input is returned unmasked.
        if (idCard.length >= 18) {
            val prefix = idCard.substring(0, 6)
            val suffix = idCard.substring(idCard.length - 2)
            return "$prefix**********$suffix"
        }
        return idCard
    }

    /**
     * 姓名脱敏
     * @param name 姓名
     * @return 脱敏后的姓名: 张*丰 或 张*
     */
    fun maskName(name: String): String {
        // Keeps the first and last characters, so "abcd" becomes "a**d". padEnd(length - 1) leaves
        // room for the last character.
        return when (name.length) {
            0, 1 -> name
            2 -> "${name[0]}*"
            else -> "${name[0]}".padEnd(name.length - 1, '*') + name.last()
        }
    }

    /**
     * 电话号码脱敏
     * @param phoneNumber 电话号码
     * @return 脱敏后的电话号码: 138****8888
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        // Masks only input of exactly 11 characters: 3 kept, 4 starred, last 4 kept.
        if (phoneNumber.length == 11) {
            val prefix = phoneNumber.substring(0, 3)
            val suffix = phoneNumber.substring(7)
            return "$prefix****$suffix"
        }
        return phoneNumber
    }

}
