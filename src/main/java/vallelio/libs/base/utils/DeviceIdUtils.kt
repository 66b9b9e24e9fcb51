/*
 * Computes a device id in the background and publishes it both through a plain field and through a
 * MyLiveData. refreshDeviceId launches an IO coroutine that gathers candidate ids, keeps the valid
 * ones and takes the first. When it finds none, it hashes two fallback values with generateId.
 * Until that coroutine finishes, getDeviceId and the live data hold their initial empty value.
 */
package vallelio.libs.base.utils

import android.os.Build
import vallelio.app.cone.log.AppLog
import com.fb.mvvm.ui.viewModel.MyLiveData
import com.github.gzuliyujiang.oaid.b
import com.github.gzuliyujiang.oaid.c
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DeviceIdUtils {

    private const val TAG = "DeviceIdUtils"

    private fun isValidId(id: String?): Boolean {
        // Valid means non-null, non-empty and not the all-zero UUID-shaped string.
        return !id.isNullOrEmpty() && id != "00000000-0000-0000-0000-000000000000"
    }

    /**
     * Invalid entries are dropped and the rest are sorted before joining, so input order does not
     * matter: ["b","a"] and ["a","b"] both hash "ab". The salt is appended after sorting. If every
     * entry is invalid, the joined string is empty and md5 returns the empty string.
     */
    fun generateId(ids: List<String>, salt: String? = null): String {
        if (ids.isEmpty()) return ""

        val rawId = ids
            .filter { isValidId(it) }
            .sorted()
            .joinToString("")

        val saltedId = if (salt.isNullOrEmpty()) rawId else rawId + salt
        return md5(saltedId)
    }

    private var deviceId: String = ""
    fun getDeviceId(): String = deviceId

    private val deviceIdLiveData = MyLiveData("")
    fun getDeviceIdLiveData(): MyLiveData<String> {
        return deviceIdLiveData
    }

    fun refreshDeviceId() {
        launchRefresh()
    }

    private fun md5(input: String?): String {
        if (input.isNullOrEmpty()) return ""
        try {
            val md = MessageDigest.getInstance("MD5")
            val array = md.digest(input.toByteArray())
            val sb = StringBuilder()
            for (b in array) {
                // %02x on a signed Byte prints its unsigned value, so -1 becomes "ff" and a
                // non-empty input always yields 32 lowercase hex characters.
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            // Turns the checked exception into an unchecked one, so callers do not have to declare
            // it.
            throw RuntimeException(e)
        }
    }

    private fun launchRefresh() {
        GlobalScope.launch(Dispatchers.IO) {
            val idList: MutableList<String> = mutableListOf<String>()
            // 1.imei
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val imei = c.f(BaseUtils.getContext())
                if (isValidId(imei)) {
                    AppLog.log(TAG, "initialize: imei=$imei")
                    idList.add(imei)
                }
            }

            // 2.oaid
            if (b.C(BaseUtils.getContext())) {
                val oaid = c.g(BaseUtils.getContext())
                if (isValidId(oaid)) {
                    AppLog.log(TAG, "initialize: oaid=$oaid")
                    idList.add(oaid)
                }
            }

            // 3.android id
            val androidId = c.b(BaseUtils.getContext())
            if (isValidId(androidId)) {
                AppLog.log(TAG, "initialize: androidId=$androidId")
                idList.add(androidId)
            }

            // Reached only when the first three steps found nothing; guid and pseudoId are not
            // checked here, but generateId drops invalid ones before hashing.
            if(idList.isEmpty()) {
                // 4.guid
                val guid = c.e(BaseUtils.getContext())
                AppLog.log(TAG, "initialize: guid=$guid")

                // 5.pseudo id
                val pseudoId = c.h()
                AppLog.log(TAG, "initialize: pseudoId=$pseudoId")

                // 6.生成id
                val id = generateId(listOf(guid, pseudoId))
                idList.add(id)
            }

            AppLog.log(TAG, "initialize: $idList")

            if(idList.isNotEmpty()) {
                // The list keeps insertion order, so a valid first-step value wins over the later
                // ones.
                deviceId = idList[0]
                deviceIdLiveData.setValue(deviceId)
                AppLog.log(TAG, "initialize: deviceId=$deviceId")
            }
        }
    }

}
