/*
 * Builds the account-and-security settings screen as a single list of rows: phone number,
 * real-name verification, Alipay and WeChat payout binding, and account closure. Startup goes
 * initData → loadData → viewModel.refreshAccounts(). The two payout rows show "未绑定" (unbound) or
 * "已绑定" (bound) from the view model's alipayAccount and wechatAccount LiveData. Every payout click
 * first checks isRealNameAuthenticated(): verified users open the payout page, and others get a
 * dialog leading to verification.
 */
package vallelio.app.cone.ui.setting

import androidx.lifecycle.map

import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivityAccountAndSecurityBinding
import vallelio.app.cone.http.pay.PayChannel2
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.ui.pay.PayOutInfoActivity
import vallelio.app.cone.ui.utils.ActionSettingItem
import vallelio.app.cone.ui.utils.ItemAdapter
import vallelio.app.cone.ui.utils.LiveSettingItem
import vallelio.app.cone.ui.utils.SettingItem
import vallelio.app.cone.ui.utils.StatusItem
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.R
import vallelio.libs.base.utils.ResourceUtils

import com.fb.mvvm.ui.util.launchActivity
import com.fb.mvvm.ui.util.onClick

/**
 * 描述　:账号与安全页面
 *
 */
class AccountAndSecurityActivity :BaseViewBindingActivity<ActivityAccountAndSecurityBinding>(){

    /**
     * Created lazily on first access, so one instance backs the initData refresh, the mapped
     * status LiveData and every click handler below.
     */
    private val viewModel : SettingViewModel by lazy {
        viewModelProvider[SettingViewModel::class.java]
    }


    override fun loadData() {
        viewModel.refreshAccounts()
    }

    /**
     * Initialisation only delegates to loadData, so the account refresh is the only data work done
     * at startup.
     */
    override fun initData() {
        this@AccountAndSecurityActivity.loadData()
    }

    override fun initView() {
        super.initView()
        binding.title.back.onClick {
            finish()
        }
        binding.title.title.text = "账号与安全"
        // Every row is built in this one array and spread into ItemAdapter's vararg. The phone row
        // maps a null phone to an empty string, so the row shows a blank value instead of null.
        binding.linearAdapterLayout.adapter = ItemAdapter(
            *arrayOf<SettingItem>(
                //手机号
                LiveSettingItem("手机号",
                    UserManager.userConfig.phoneLiveData.map { it ?: "" },
                    this@AccountAndSecurityActivity) { },
                //实名认证
                ActionSettingItem("实名认证"){
                    // The !! operators assume realName and idCardNumber are set whenever
                    // isRealNameAuthenticated() returns true. If either is null here, the click
                    // throws instead of opening the info page.
                    if (viewModel.isRealNameAuthenticated()){
                        //已实名认证,跳转到实名认证信息页
                        this@AccountAndSecurityActivity.launchActivity(RealNameAuthenticationActivity::class.java,
                            RealNameAuthenticationActivity.RealNameInfo(
                                    UserManager.userConfig.realName!!,
                                    UserManager.userConfig.idCardNumber!!
                            ))
                    }else{
                        //未认证,跳转到实名认证界面
                        this@AccountAndSecurityActivity.launchActivity(RealNameAuthenticationActivity::class.java)
                    }

                },
                //支付宝提现信息绑定
                StatusItem("支付宝提现信息绑定",
                    viewModel.alipayAccount.map { if (it == null) "未绑定" else "已绑定" },
                    this@AccountAndSecurityActivity){
                    // The status text is "未绑定" only while alipayAccount holds null. The click
                    // passes its current value, which may be null, together with the ALIPAY
                    // channel. Unverified users get a dialog whose confirm button opens the
                    // verification page.
                    if (viewModel.isRealNameAuthenticated()){
                        //跳转到提现信息页
                        this@AccountAndSecurityActivity.launchActivity(PayOutInfoActivity::class.java,
                            PayOutInfoActivity.PayOutInfoArgs(
                                PayChannel2.ALIPAY,
                                viewModel.alipayAccount.value
                            )
                        )
                    }else{
                        //显示需要实名认证后才能绑定
                        DoubleConfirmationDialog(title = "提示", cancelText = "取消",
                            content = DoubleConfirmationDialog.DialogConfig("您需要实名认证后才能绑定"),
                            confirmText = "去认证",
                            cancelColor = ResourceUtils.getColor(R.color.cancel_text),
                            confirmAction = {
                                this@AccountAndSecurityActivity.launchActivity(RealNameAuthenticationActivity::class.java)
                            }
                        ).show2(supportFragmentManager)
                    }
                },
                //微信提现信息绑定
                StatusItem("微信提现信息绑定",
                    viewModel.wechatAccount.map { if (it == null) "未绑定" else "已绑定" },
                    this@AccountAndSecurityActivity){
                    // This mirrors the Alipay row, but reads wechatAccount and passes the WECHAT
                    // channel, so the payout page receives the matching channel and account.
                    if (viewModel.isRealNameAuthenticated()){
                        //跳转到提现信息页
                        this@AccountAndSecurityActivity.launchActivity(PayOutInfoActivity::class.java,
                            PayOutInfoActivity.PayOutInfoArgs(
                                PayChannel2.WECHAT,
                                viewModel.wechatAccount.value
                            )
                        )
                    }else{
                        //显示需要实名认证后才能绑定
                        DoubleConfirmationDialog(title = "提示", cancelText = "取消",
                            content = DoubleConfirmationDialog.DialogConfig("您需要实名认证后才能绑定"),
                            confirmText = "去认证",
                            cancelColor = ResourceUtils.getColor(R.color.cancel_text),
                            confirmAction = {
                                this@AccountAndSecurityActivity.launchActivity(RealNameAuthenticationActivity::class.java)
                            }
                            ).show2(supportFragmentManager)
                    }
                },
                ActionSettingItem("注销账号"){
                    // Unlike the payout rows, account closure opens without any real-name check.
                    this@AccountAndSecurityActivity.launchActivity(ClosureAccountActivity::class.java)
                }))
    }
}
