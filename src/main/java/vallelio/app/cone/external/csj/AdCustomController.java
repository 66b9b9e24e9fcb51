/*
 * Answers the ad SDK's questions about which device data it may read, re-reading user and app
 * config on every call so changes apply at the next query. Phone state, Wi-Fi state and location
 * each need their own permission flag, personalized recommendations turned on, and a non-review
 * build. Android ID needs privacy-policy agreement in place of a permission flag, and
 * external-storage writes are always refused.
 */
package vallelio.app.cone.external.csj;

import vallelio.app.cone.AppConfig2;
import vallelio.app.cone.UserManager;
import vallelio.app.cone.ConfigHolder.UserFlags;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Des: 穿山甲 SDK 自定义设置
 */
public final class AdCustomController extends TTCustomController {
    @Override
    public boolean isCanUsePhoneState() {
        // Example: with the phone-state flag set and recommendations on, a review build still
        // returns false because the last term is negated.
        return UserFlags.hasPhoneStatePermission() && UserManager.getUserConfig().getPersonalizedRecommendations()
                && !AppConfig2.getFunctionConfig().getReviewVersion();
    }

    @Override
    public boolean isCanUseWifiState() {
        return UserFlags.hasWifiStatePermission() && UserManager.getUserConfig().getPersonalizedRecommendations()
                && !AppConfig2.getFunctionConfig().getReviewVersion();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return false;
    }

    @Override
    public boolean isCanUseLocation() {
        return UserFlags.hasLocationPermission() && UserManager.getUserConfig().getPersonalizedRecommendations()
                && !AppConfig2.getFunctionConfig().getReviewVersion();
    }

    @Override
    public boolean isCanUseAndroidId() {
        // Unlike the three checks above, this one depends on privacy-policy agreement rather than
        // a per-permission user flag.
        return AppConfig2.getFunctionConfig().getAgreedPrivacyPolicy() && UserManager.getUserConfig().getPersonalizedRecommendations()
                && !AppConfig2.getFunctionConfig().getReviewVersion();
    }

    @Override
    public boolean alist() {
        return !AppConfig2.getFunctionConfig().getReviewVersion();
    }

    @Override
    @Nullable
    public String getMacAddress() {
        // Review builds get an empty string instead of null; other builds defer to the superclass.
        if (AppConfig2.getFunctionConfig().getReviewVersion()) {
            return "";
        }
        return super.getMacAddress();
    }

    @Override
    @NotNull
    public Map<String, Object> userPrivacyConfig() {
        // A new map is built on each call, so a caller that changes it cannot affect later
        // results.
        Map<String, Object> map = new HashMap<>();
        map.put("mipaddr", "0");
        map.put("wipaddr", "0");
        map.put("installUninstallListen", "0");
        return map;
    }

    @Override
    @NotNull
    public MediationPrivacyConfig getMediationPrivacyConfig() {
        // A new instance is returned on each call; it holds no fields and reads its answers from
        // config when asked.
        return new AdPrivacyConfig();
    }
}
