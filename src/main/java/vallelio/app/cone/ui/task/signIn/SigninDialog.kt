/*
 * Shows a seven-day sign-in calendar built from signTask and lets the user sign in for today.
 * initData finds today's entry and the next day's entry, then fills the header texts, the reward
 * icon and the seven day cells, depending on whether today is already signed. A tap on the sign-in
 * text calls TaskViewModel.signIn, shows a RewardDialog, and replaces signTask with a copy in
 * which today is signed. It then runs initData again, so the same method both draws the dialog and
 * redraws it after sign-in.
 */
package vallelio.app.cone.ui.task.signIn

import android.annotation.SuppressLint
import android.os.Bundle
import vallelio.app.cone.R
import vallelio.app.cone.databinding.DialogSigninBinding
import vallelio.app.cone.http.welfareCenter.toRewardCategory
import vallelio.app.cone.ui.dialog.RewardDialog
import vallelio.app.cone.ui.home.welfare.WelfareViewModel
import vallelio.app.cone.ui.task.TaskViewModel
import vallelio.app.cone.utils.dateFromDays
import vallelio.app.cone.utils.parseDate
import vallelio.libs.base.BaseViewBindingDialogFragment
import vallelio.libs.base.utils.ToastUtils
import com.fb.mvvm.ui.util.onClick

class SigninDialog(signTask: WelfareViewModel.SignTask) : BaseViewBindingDialogFragment<DialogSigninBinding>() {

    /**
     * This is a var because a successful sign-in swaps in a copy with today marked signed, and
     * initData reads this field on each run.
     */
    var signTask = signTask;


    /**
     * This is lazy, so the provider is queried only on first use, inside the sign-in click
     * handler.
     */
    val taskViewModel by lazy {
        viewModelProvider.get(TaskViewModel::class.java)
    }

    override fun initData() {
        // Entry whose date lies within the past day, i.e. today
        val first = signTask.days.find {
            // The elapsed time since the entry's date must be strictly between zero and
            // dateFromDays(1).time. An entry dated later gives a negative value and is excluded.
            val time = System.currentTimeMillis() - it.date.parseDate()!!.time
            return@find !(time >= (dateFromDays(1).time) || time <= 0)
        }!!
        // This is today's date in milliseconds; the cell loop uses it to tell future days from
        // past ones.
        val currentTime = first.date.parseDate()!!.time
        // Entry for tomorrow
        val tomorrow = signTask.days.find {
            // Adding one window length moves the match to the entry dated the next day; it is null
            // when days ends with today.
            val time = (System.currentTimeMillis() + dateFromDays(1).time) - it.date.parseDate()!!.time
            return@find !(time >= (dateFromDays(1).time) || time <= 0)
        }
        // After the round's last day the next round starts again at its first day
        val next = tomorrow ?: signTask.days.first()
        // Before signing, the header offers today's reward; after signing, it offers next's
        // reward.
        binding.descText.text = if (first.signed) "明天再来" else "立即签到吧"
        binding.rewardTitleText.text = if (first.signed) "明日签到领" else "今日签到领"
        binding.numberText.text =
            ((if (!first.signed) first.reward.amount else next.reward.amount).toInt().toString())
        binding.rewardNameText.text =
            (if (!first.signed) first.reward.type.desc else next.reward.type.desc)
        binding.rewardNumText.text = binding.numberText.text
        binding.rewardUnitText.text = binding.rewardNameText.text
        binding.contentTitleText.text = if (first.signed) "明日签到可领" else "今日签到可领"
        binding.rewardIcon.setImageResource(
            when ((if (!first.signed) first.reward.type else next.reward.type)) {
                WelfareViewModel.RewardCategory.PINECONE -> (R.mipmap.ic_sign_pinecone)
                WelfareViewModel.RewardCategory.CASH -> (R.mipmap.ic_sign_cash)
            }
        )

        // The cells are paired with days by index, so days needs at least seven entries or
        // days[index] throws.
        listOf(
            binding.day1Item,
            binding.day2Item,
            binding.day3Item,
            binding.day4Item,
            binding.day5Item,
            binding.day6Item,
            binding.day7Item
        ).forEachIndexed { index, dayItem ->
            val day = signTask.days[index]
            val reward = day.reward
            dayItem.ivIcon.setImageResource(
                when (reward.type) {
                    WelfareViewModel.RewardCategory.PINECONE -> (R.mipmap.ic_day_pinecone)
                    WelfareViewModel.RewardCategory.CASH -> (R.mipmap.ic_day_cash)
                }
            )
            dayItem.tvDay.text = (day.dayName)
            if (day.signed) {
                dayItem.contentLayout.setBackgroundResource(R.drawable.bg_sign_day_signed)
                dayItem.tvNumber.text = (reward.amount.toInt().toString())
                dayItem.tvDay.text = "已签到"
            } else {
                // An unsigned entry dated after today gets the pending look with its amount
                // hidden. An unsigned today or earlier day keeps the layout's defaults.
                val date = day.date.parseDate()!!
                if (date.time > currentTime) {
                    dayItem.contentLayout.setBackgroundResource(R.drawable.bg_sign_day_pending)
                    dayItem.tvNumber.text = ("???")
                }
            }

            // Once today is signed, tomorrow's cell shows its amount at full opacity. When today
            // is the round's last day, tomorrow is null and no cell matches.
            if (day == tomorrow && first.signed) {
                dayItem.contentLayout.setBackgroundResource(R.drawable.bg_sign_day_pending)
                dayItem.tvNumber.text = (reward.amount.toInt().toString())
                dayItem.contentLayout.alpha = 1f;
            }
        }

        binding.signinText.text =
            if (!first.signed) "立即签到+${first.reward.amount.toInt()}${first.reward.type.desc}" else "今日已签到"
        binding.signinText.onClick {
            if (!first.signed) {
                // Each emission shows the reward and redraws the dialog. Rerunning initData also
                // rebinds both click handlers, so a later tap takes the signed branch.
                taskViewModel.signIn().observe(viewLifecycleOwner) {
                    RewardDialog(
                        WelfareViewModel.Reward(
                            it.rewardType.toRewardCategory(),
                            it.rewardAmount
                        ), it.persistenceQuote
                    ).show2(childFragmentManager)
                    val list =
                        signTask.days.map { if (first == it) first.copy(signed = true) else it }
                    signTask = signTask.copy(days = list)
                    initData()
                }

            } else {
                ToastUtils.showToast("今日已签到,明天再来")
            }
        }
        binding.closeImage.onClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before the dialog is built, so the frameless style takes effect.
        setStyle(STYLE_NO_FRAME, R.style.SigninDialogStyle)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * This is empty; all binding happens in initData.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {

    }
}
