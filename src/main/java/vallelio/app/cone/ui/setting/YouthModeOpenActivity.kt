/*
 * Turns youth mode off after checking a four-character password, using the same
 * edPwd-to-four-boxes mirroring as the setup screen. On click, an entry that equals either the
 * stored youth-mode password or DEFAULT_PASSWORD clears the stored password, disables the mode and
 * restarts at MainActivity. Any other entry only shows a toast and leaves the config unchanged.
 */
package vallelio.app.cone.ui.setting

import android.text.Editable
import android.text.TextWatcher
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.MainActivity
import vallelio.app.cone.databinding.ActivityYouthModeOpenBinding
import vallelio.app.cone.ui.utils.hideKeyboard
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.showToast
import com.fb.mvvm.ui.util.ActivityUtil
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.openActivity

class YouthModeOpenActivity : BaseViewBindingActivity<ActivityYouthModeOpenBinding>() {
    override fun initData() {


    }

    override fun initView() {
        super.initView()

        bindPasswordWatcher()

        binding.btnStart.onClick {
            var password = this@YouthModeOpenActivity.password
            // Requires exactly four characters, so short or long input returns early and never
            // reaches the comparison.
            if (password.length != 4) {
                "请输入4位密码".showToast()
                return@onClick
            }

            // If no password is stored, the first comparison is false for any input, so only
            // DEFAULT_PASSWORD can match.
            if (password == AppConfig2.functionConfig.youthModePassword || password == DEFAULT_PASSWORD) {
                // Stored as null rather than an empty string, together with the flag, before the
                // activity stack is cleared.
                AppConfig2.functionConfig.youthModePassword = null
                AppConfig2.functionConfig.youthModeEnabled = false
                ActivityUtil.finishAllActivities()
                openActivity(MainActivity::class.java)
            } else {
                "密码错误".showToast()
            }
        }
    }

    private val password: String
        get() = binding.pwdBinding.edPwd.text.toString()

    private fun bindPasswordWatcher() {
        // Built fresh on each call instead of kept as a field; index i is the box for character i,
        // which the clearing loop relies on.
        val pwdBoxes = listOf(
            binding.pwdBinding.ed1,
            binding.pwdBinding.ed2,
            binding.pwdBinding.ed3,
            binding.pwdBinding.ed4
        )
        // 先禁用
        binding.btnStart.isSelected = false
        binding.pwdBinding.edPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    when (s.length) {
                        1 -> {
                            binding.pwdBinding.ed1.setText(s[0].toString())
                        }

                        2 -> {
                            binding.pwdBinding.ed2.setText(s[1].toString())
                        }

                        3 -> {
                            binding.pwdBinding.ed3.setText(s[2].toString())
                        }

                        4 -> {
                            binding.pwdBinding.ed4.setText(s[3].toString())
                            binding.pwdBinding.edPwd.hideKeyboard()
                            binding.btnStart.setSelected(true)
                        }
                    }
                    // After reaching length n, boxes n through 3 are emptied: n = 0 clears all
                    // four and n = 4 clears none.
                    for (i in s.length..<pwdBoxes.size) {
                        pwdBoxes[i].setText("")
                    }
                }
            }
        })
    }

    companion object {
        const val TAG: String = "YouthModeOpenActivity"


        // 万能密码：6480
        const val DEFAULT_PASSWORD: String = "6480"
    }
}
