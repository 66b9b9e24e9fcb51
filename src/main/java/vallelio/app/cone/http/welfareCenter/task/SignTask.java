/*
 * WelfareTask subclass that adds a list of SignItem entries, counts of signDays and
 * consecutiveDays, and the reSign settings: ad type, whether watching an ad rewards, reward amount
 * and a reSign code. Each SignItem describes one day through its day label, whether it is signed,
 * its reward kind and amount, its reSignReward, whether that day allows reSign, and a billDate
 * string.
 */
package vallelio.app.cone.http.welfareCenter.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vallelio.app.cone.http.welfareCenter.RewardType;
import vallelio.app.cone.http.welfareCenter.WelfareTask;

import org.jetbrains.annotations.NotNull;

// 签到任务
public class SignTask extends WelfareTask {

    // 日历（天，赠送类型，按钮）
    @SerializedName("signItems")
    public List<SignItem> signItems;
    @SerializedName("signDays")
    public int signDays;
    @SerializedName("consecutiveDays")
    public int consecutiveDays;
    @SerializedName("reSignAdType")
    public int reSignAdType;
    /**
     * The boxed Boolean and Double fields stay null when their keys are absent, while the int
     * fields default to 0.
     */
    @SerializedName("reSignWatchAdReward")
    public Boolean reSignWatchAdReward;
    @SerializedName("reSignRewardAmount")
    public Double reSignRewardAmount;
    /**
     * Uses the same key name as SignItem.reSign, but at the task level it is read as an int rather
     * than a per-day boolean.
     */
    @SerializedName("reSign")
    public int reSign;

    public int getConsecutiveDays() {
        return consecutiveDays;
    }

    public int getReSign() {
        return reSign;
    }

    public int getReSignAdType() {
        return reSignAdType;
    }

    public Double getReSignRewardAmount() {
        return reSignRewardAmount;
    }

    public Boolean getReSignWatchAdReward() {
        return reSignWatchAdReward;
    }

    public int getSignDays() {
        return signDays;
    }

    public List<SignItem> getSignItems() {
        return signItems;
    }

    public static class SignItem {
        @SerializedName("day")
        public String day;
        /**
         * The JSON key is isSigned while the Java field is signed; Gson matches the field by the
         * SerializedName value.
         */
        @SerializedName("isSigned")
        // 已经签到
        public boolean signed;
        @SerializedName("reward")
        public RewardType reward;
        @SerializedName("rewardAmount")
        public Double rewardAmount;
        @SerializedName("reSignReward")
        // 补签能领取的奖励
        public int reSignReward;
        // 这天是否可以补签
        @SerializedName("reSign")
        public boolean reSign;
        @SerializedName("billDate")
        public String billDate;

        public String getBillDate() {
            return billDate;
        }

        public String getDay() {
            return day;
        }

        public int getReSignReward() {
            return reSignReward;
        }

        public @NotNull RewardType getReward() {
            return reward;
        }

        public Double getRewardAmount() {
            return rewardAmount;
        }

        public boolean isReSign() {
            return reSign;
        }

        public boolean isSigned() {
            return signed;
        }
    }
}
