/*
 * Declares the user's stored profile, tokens and flags as getter/setter pairs, with annotations
 * giving key names, defaults and whether a value may be null. Nine LiveData getters reuse the key
 * names of plain getters, for example "login" on both getLogin and getLoginLiveData, so each one
 * is tied to that key. clearAll is marked with @ClearKeys. @Keep stops code shrinking from
 * removing or renaming the interface.
 */
package vallelio.app.cone;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.fb.config.annotation.ClearKeys;
import com.fb.config.annotation.KeyName;
import com.fb.config.annotation.DefaultLong;
import com.fb.config.annotation.DefaultString;
import com.fb.config.annotation.EnableNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户配置文件
 *
 *
 * @property userId 用户id
 * @property realName 真实姓名
 * @property userName 昵称
 * @property account 用户账号
 * @property idCardNumber 用户证件号
 * @property phone 电话号
 * @property avatar 头像地址
 * @property levelIcon 等级图标地址
 * @property levelName 等级名称
 * @property refreshToken token
 *
 * @property beInvited 是否已填写邀请码
 * @property login 是否已登录
 * @property personalizedRecommendations 个性化推荐开关
 *
 * @property createTime 用户创建时间戳(服务器)
 * @property accessToken token
 */
@Keep
public interface UserConfig {


    //================用户信息=========================
    @DefaultString("1300000000101")
    @Nullable
    String getUserId();
    void setUserId(@Nullable String value);

    @Nullable
    String getRealName();
    void setRealName(@Nullable String value);

    @KeyName("userName")
    @Nullable
    String getUserName();
    void setUserName(@Nullable String value);

    @Nullable
    String getAccount();
    void setAccount(@Nullable String value);

    @Nullable
    String getIdCardNumber();
    void setIdCardNumber(@Nullable String value);

    @Nullable
    String getPhone();
    void setPhone(@Nullable String value);

    @KeyName("avatar")
    @DefaultString("https://assets.example/upload/avatar/default.png")
    @NotNull
    public String getAvatar();
    void setAvatar(@NotNull String value);

    // === User ===
    @Nullable
    String getLevelIcon();
    void setLevelIcon(@Nullable String value);

    @KeyName("levelName")
    @Nullable
    String getLevelName();
    void setLevelName(@Nullable String value);


    @Nullable
    String getRefreshToken();
    /**
     * Pairs with getRefreshToken; accessToken is declared separately further down, so the two
     * tokens are set independently.
     */
    void setRefreshToken(@Nullable String token);

    //=====================配置数据=========================
    @EnableNull(false)
    boolean getBeInvited();
    void setBeInvited(boolean value);

    @KeyName("invitationCode")
    @Nullable
    String getInvitationCode();
    void setInvitationCode(@Nullable String value);

    // 默认 3 天（毫秒）
    @DefaultLong(259200000L)
    long getInvitationCodeTimeout();
    /**
     * The value is in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259200000.
     */
    void setInvitationCodeTimeout(long value);

    @KeyName("login")
    @EnableNull(false)
    boolean getLogin();
    /**
     * Shares the key "login" with getLoginLiveData, so keep both annotations in step if the key
     * changes.
     */
    void setLogin(boolean value);

    @KeyName("personalizedRecommendations")
    @EnableNull(true)
    boolean getPersonalizedRecommendations();
    void setPersonalizedRecommendations(boolean value);

    //=====================系统配置数据=========================
    long getCreateTime();
    void setCreateTime(long value);

    @Nullable
    String getAccessToken();
    void setAccessToken(@Nullable String value);



//====================LiveData=========================
    @KeyName("avatar")
    @NotNull
    LiveData<String> getAvatarLiveData();

    @KeyName("login")
    @NotNull
    LiveData<Boolean> getLoginLiveData();

    @KeyName("beInvited")
    @NotNull
    LiveData<Boolean> getBeInvitedLiveData();

    @KeyName("personalizedRecommendations")
    @NotNull
    LiveData<Boolean> getPersonalizedRecommendationsLiveData();

    @KeyName("invitationCode")
    @NotNull
    LiveData<String> getInvitationCodeLiveData();

    @KeyName("levelIcon")
    @NotNull
    LiveData<String> getLevelIconLiveData();

    @KeyName("levelName")
    @NotNull
    LiveData<String> getLevelNameLiveData();

    @KeyName("phone")
    @NotNull
    LiveData<String> getPhoneLiveData();

    @KeyName("userName")
    @NotNull
    LiveData<String> getUserNameLiveData();





//=============================自定义逻辑===============
    @ClearKeys
    void clearAll();

}
