/*
 * Declares a typed set of app settings as paired getters and setters, where annotations give most
 * getters a default value and some an explicit key name. The mySkits, youthModeEnabled and
 * agreedPrivacyPolicy flags also have a LiveData getter tagged with the same key name as their
 * plain getter, so observers and direct reads name one setting. getConeOneself,
 * getPlatformExchangeRate, getInvitationCode and getYouthModePassword carry no default annotation.
 */
package vallelio.app.cone;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.fb.config.annotation.DefaultBoolean;
import com.fb.config.annotation.KeyName;
import com.fb.config.annotation.DefaultDouble;
import com.fb.config.annotation.DefaultInt;
import com.fb.config.annotation.DefaultLong;
import com.fb.config.annotation.DefaultString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public interface FunctionConfig {
    @DefaultBoolean(true)
    boolean getReviewVersion();

    void setReviewVersion(boolean value);

    @DefaultString("https://test.app.example")
    @NotNull
    String getUrlHost();

    void setUrlHost(@NotNull String url);

    /**
     * The default is 60*60*12*1000 = 43,200,000, which is twelve hours when read as milliseconds.
     */
    @DefaultLong(60 * 60 * 12 * 1000)
    long getLogInterval();

    void setLogInterval(long interval);

    @DefaultBoolean(false)
    boolean getAdvertisementPersonalPage();

    void setAdvertisementPersonalPage(boolean value);

    @DefaultBoolean(false)
    boolean getAdvertisementSearchPage();

    void setAdvertisementSearchPage(boolean value);

    @DefaultBoolean(false)
    boolean getAdvertisementPlayPage();

    void setAdvertisementPlayPage(boolean value);

    @DefaultString("YOUR_PLAY_PAGE_AD_ID")
    @NotNull
    String getAdvertisementPlayPageAdId();

    void setAdvertisementPlayPageAdId(@NotNull String id);

    /**
     * A default of 0 pairs with getAdvertisementPlayPage, which also defaults to off.
     */
    @DefaultInt(0)
    int getAdvertisementPlayPageFrequency();

    void setAdvertisementPlayPageFrequency(int value);

    @DefaultString("10000000000")
    @NotNull
    String getCustomerPhoneNumber();

    void setCustomerPhoneNumber(@NotNull String value);

    @DefaultString("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
    @NotNull
    String getWxCustomerUrl();

    void setWxCustomerUrl(@NotNull String value);

    @DefaultString("https://app.example/document/aboutus.html")
    @NotNull
    String getAboutPageUrl();

    void setAboutPageUrl(@NotNull String value);

    @DefaultString("YOUR_SPLASH_AD_ID")
    @NotNull
    String getSplashAdId();

    void setSplashAdId(@NotNull String id);

    @DefaultBoolean(false)
    boolean getShowSplashAd();

    void setShowSplashAd(boolean value);

    @DefaultBoolean(true)
    boolean getOnlyICPNumber();

    void setOnlyICPNumber(boolean value);

    /**
     * The default of 3000 is three seconds if read as milliseconds.
     */
    @DefaultLong(3000)
    long getOnlyICPDuration();

    void setOnlyICPDuration(long value);

    /**
     * Separate from getOnlyICPNumber above, and its default is the opposite: false rather than
     * true.
     */
    @DefaultBoolean(false)
    boolean getIcpOnly();

    void setIcpOnly(boolean value);

    @DefaultDouble(1.0)
    double getMgEcpmLossRate();

    void setMgEcpmLossRate(double value);

    /**
     * Unlike getMgEcpmLossRate, this double has no default annotation.
     */
    double getConeOneself();

    void setConeOneself(double value);

    double getPlatformExchangeRate();

    void setPlatformExchangeRate(double value);

    /**
     * Nullable and without a default, so an unset code is expressed as null.
     */
    @Nullable
    String getInvitationCode();

    void setInvitationCode(@Nullable String invitationCode);

    @KeyName("mySkits")
    @DefaultBoolean(false)
    boolean getMySkits();

    void setMySkits(boolean value);

    /**
     * Shares the "mySkits" key name with getMySkits, giving an observable view of that flag; no
     * setter is declared for this form.
     */
    @KeyName("mySkits")
    @NotNull
    LiveData<Boolean> getMySkitsLiveData();

    /**
     * Nullable with no default, so null stands for no password.
     */
    @Nullable
    String getYouthModePassword();

    void setYouthModePassword(@Nullable String youthModePassword);

    @KeyName("youthModeEnabled")
    @DefaultBoolean(false)
    boolean getYouthModeEnabled();

    void setYouthModeEnabled(boolean youthModeEnabled);

    @KeyName("youthModeEnabled")
    @NotNull
    LiveData<Boolean> getYouthModeEnabledLiveData();

    @KeyName("agreedPrivacyPolicy")
    @DefaultBoolean(false)
    boolean getAgreedPrivacyPolicy();

    void setAgreedPrivacyPolicy(boolean agreedPrivacyPolicy);

    @KeyName("agreedPrivacyPolicy")
    @NotNull
    LiveData<Boolean> getAgreedPrivacyPolicyLiveData();
}
