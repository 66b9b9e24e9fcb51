package vallelio.app.cone;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.fb.config.annotation.BooleanDefault;
import com.fb.config.annotation.ConfigKey;
import com.fb.config.annotation.DoubleDefault;
import com.fb.config.annotation.IntDefault;
import com.fb.config.annotation.LongDefault;
import com.fb.config.annotation.StringDefault;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public interface FunctionConfig {
    @BooleanDefault(true)
    boolean getReviewVersion();

    void setReviewVersion(boolean value);

    @StringDefault("https://test.app.example")
    @NotNull
    String getUrlHost();

    void setUrlHost(@NotNull String url);

    /**
     * 60 * 60 * 12 * 1000 = 43,200,000 ms, which is 12 hours. This is computed in int arithmetic,
     * so if the hours factor is raised, the literal needs an L suffix before the product passes
     * Integer.MAX_VALUE.
     */
    @LongDefault(60 * 60 * 12 * 1000)
    long getLogInterval();

    void setLogInterval(long interval);

    @BooleanDefault(false)
    boolean getAdvertisementPersonalPage();

    void setAdvertisementPersonalPage(boolean value);

    @BooleanDefault(false)
    boolean getAdvertisementSearchPage();

    void setAdvertisementSearchPage(boolean value);

    @BooleanDefault(false)
    boolean getAdvertisementPlayPage();

    void setAdvertisementPlayPage(boolean value);

    @StringDefault("YOUR_PLAY_PAGE_AD_ID")
    @NotNull
    String getAdvertisementPlayPageAdId();

    void setAdvertisementPlayPageAdId(@NotNull String id);

    @IntDefault(0)
    int getAdvertisementPlayPageFrequency();

    void setAdvertisementPlayPageFrequency(int value);

    @StringDefault("10000000000")
    @NotNull
    String getCustomerPhoneNumber();

    void setCustomerPhoneNumber(@NotNull String value);

    @StringDefault("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
    @NotNull
    String getWxCustomerUrl();

    void setWxCustomerUrl(@NotNull String value);

    @StringDefault("https://app.example/document/aboutus.html")
    @NotNull
    String getAboutPageUrl();

    void setAboutPageUrl(@NotNull String value);

    @StringDefault("YOUR_SPLASH_AD_ID")
    @NotNull
    String getSplashAdId();

    void setSplashAdId(@NotNull String id);

    @BooleanDefault(false)
    boolean getShowSplashAd();

    void setShowSplashAd(boolean value);

    @BooleanDefault(true)
    boolean getOnlyICPNumber();

    void setOnlyICPNumber(boolean value);

    @LongDefault(3000)
    long getOnlyICPDuration();

    void setOnlyICPDuration(long value);

    @BooleanDefault(false)
    boolean getIcpOnly();

    void setIcpOnly(boolean value);

    @DoubleDefault(1.0)
    double getMgEcpmLossRate();

    void setMgEcpmLossRate(double value);

    /**
     * Unlike the other getters, this one and getPlatformExchangeRate declare no default
     * annotation.
     */
    double getConeOneself();

    void setConeOneself(double value);

    double getPlatformExchangeRate();

    void setPlatformExchangeRate(double value);

    @Nullable
    String getInvitationCode();

    void setInvitationCode(@Nullable String invitationCode);

    /**
     * This getter and getMySkitsLiveData name the same key, "mySkits", so the plain value and the
     * observable value refer to one entry. Change both annotations together.
     */
    @ConfigKey("mySkits")
    @BooleanDefault(false)
    boolean getMySkits();

    void setMySkits(boolean value);

    @ConfigKey("mySkits")
    @NotNull
    LiveData<Boolean> getMySkitsLiveData();

    @Nullable
    String getYouthModePassword();

    void setYouthModePassword(@Nullable String youthModePassword);

    /**
     * The key string is shared with getYouthModeEnabledLiveData below and must stay identical.
     */
    @ConfigKey("youthModeEnabled")
    @BooleanDefault(false)
    boolean getYouthModeEnabled();

    void setYouthModeEnabled(boolean youthModeEnabled);

    @ConfigKey("youthModeEnabled")
    @NotNull
    LiveData<Boolean> getYouthModeEnabledLiveData();

    /**
     * This key is shared with getAgreedPrivacyPolicyLiveData below, and the two must change
     * together.
     */
    @ConfigKey("agreedPrivacyPolicy")
    @BooleanDefault(false)
    boolean getAgreedPrivacyPolicy();

    void setAgreedPrivacyPolicy(boolean agreedPrivacyPolicy);

    @ConfigKey("agreedPrivacyPolicy")
    @NotNull
    LiveData<Boolean> getAgreedPrivacyPolicyLiveData();
}
