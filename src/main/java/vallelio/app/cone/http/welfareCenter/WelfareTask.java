/*
 * Base shape of a welfare-center task as Gson reads it: title, icon, description, button type,
 * reward kind and amount, action slogan and id, each with a plain getter. The TypeDiscriminator
 * annotation points at the taskType key and at WelfareTaskType, whose entries each tie a value to
 * a WelfareTask subclass through getTheClass.
 */
package vallelio.app.cone.http.welfareCenter;

import androidx.annotation.Nullable;

import com.fb.mvvm.gson.TypeDiscriminator;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@TypeDiscriminator(enumClass = WelfareTaskType.class, value = "taskType")
public class WelfareTask {
    @SerializedName("taskType")
    public WelfareTaskType taskType;

    @SerializedName("title")
    public @NotNull String title;
    @SerializedName("icon")
    @Nullable
    public String icon;
    @SerializedName("focused")
    public @NotNull Boolean focused;
    @SerializedName("desc")
    public @NotNull String desc;
    @SerializedName("btnType")
    public int btnType;

    @SerializedName("reward")
    public @NotNull RewardType reward;
    @SerializedName("rewardAmount")
    public @NotNull Double rewardAmount;
    @SerializedName("actionSlogan")
    public @NotNull String actionSlogan;
    /**
     * The JSON key is id, exposed here as taskId. It is a boxed Long, so it stays null when the
     * key is absent.
     */
    @SerializedName("id")
    public Long taskId;


    public int getBtnType() {
        return btnType;
    }

    public @NotNull String getActionSlogan() {
        return actionSlogan;
    }

    public @NotNull Boolean getFocused() {
        return focused;
    }

    public @NotNull String getDesc() {
        return desc;
    }

    public @NotNull RewardType getReward() {
        return reward;
    }

    public @NotNull Double getRewardAmount() {
        return rewardAmount;
    }

    public @NotNull String getTitle() {
        return title;
    }

    public WelfareTaskType getTaskType() {
        return taskType;
    }

    public @Nullable String getIcon() {
        return icon;
    }

    public Long getTaskId() {
        return taskId;
    }
}
