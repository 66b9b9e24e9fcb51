/*
 * Sets up youth mode with a four-digit guardian password. Typing goes into edPwd, and a text
 * watcher copies each character into four display boxes, blanking the boxes past the current
 * length. The start button reads edPwd, stores the password and enabled flag in
 * AppConfig2.functionConfig, then clears all activities and reopens MainActivity.
 */
package vallelio.app.cone.ui.setting

import android.text.Editable
import android.text.TextWatcher
import vallelio.app.cone.AppConfig2
import vallelio.app.cone.MainActivity
import vallelio.app.cone.databinding.ActivityYouthModeBinding
import vallelio.app.cone.ui.utils.hideKeyboard
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.showToast
import com.fb.mvvm.ui.util.ActivityUtil
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.openActivity

class YouthModeActivity : BaseViewBindingActivity<ActivityYouthModeBinding>() {
    /**
     * Lazy, so binding is read on first use inside the watcher rather than at construction; list
     * order matches character index.
     */
    private val pwdBoxes by lazy {
        listOf(
            binding.layout4Pwd.ed1,
            binding.layout4Pwd.ed2,
            binding.layout4Pwd.ed3,
            binding.layout4Pwd.ed4
        )
    }

    val hintText = "平台为了维护未成年人健康成长，特别推出少年模式，请监护人主动选择，并设置监护密码"

    override fun initData() {

    }

    private fun setupPwdWatcher() {
        // 先禁用
        binding.btnStart.isSelected = false
        binding.layout4Pwd.edPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            // Only the box for the newest position is written, then the loop blanks the rest:
            // going from "123" down to "12" hits case 2 and clears ed3 and ed4, while an empty
            // field matches no case and clears all four.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    when (s.length) {
                        1 -> {
                            binding.layout4Pwd.ed1.setText(s[0].toString())
                        }

                        2 -> {
                            binding.layout4Pwd.ed2.setText(s[1].toString())
                        }

                        3 -> {
                            binding.layout4Pwd.ed3.setText(s[2].toString())
                        }

                        4 -> {
                            binding.layout4Pwd.ed4.setText(s[3].toString())
                            binding.btnStart.setSelected(true)
                            binding.layout4Pwd.edPwd.hideKeyboard()
                        }
                    }
                    // Above four characters the range is empty and no box changes.
                    for (i in s.length..<pwdBoxes.size) {
                        pwdBoxes[i].setText("")
                    }
                }
            }
        })
    }

    override fun initView() {
        super.initView()

        binding.tvIntroduce.text = hintText

        setupPwdWatcher()

        binding.btnStart.onClick {
            val password = this@YouthModeActivity.password

            if (password.length < 4) {
                "密码长度不能小于4位".showToast()
            } else {
                // Both values are written before the restart, so they are in place when
                // MainActivity opens.
                AppConfig2.functionConfig.youthModePassword = password
                AppConfig2.functionConfig.youthModeEnabled = true
                // Finishing everything first leaves MainActivity as the only screen, so Back
                // cannot return here.
                ActivityUtil.finishAllActivities()
                openActivity(MainActivity::class.java)
            }
        }
    }

    private val password: String
        get() = binding.layout4Pwd.edPwd.text.toString()

    companion object {
        const val TAG: String = "YouthModeActivity"
    }
}
