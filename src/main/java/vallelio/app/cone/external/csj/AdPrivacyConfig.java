/*
 * Supplies the mediation layer's privacy answers, read from config on each call. Personal ads are
 * never limited here, programmatic recommendation follows the user's setting, and OAID is blocked
 * only in review builds.
 */
package vallelio.app.cone.external.csj;

import vallelio.app.cone.AppConfig2;
import vallelio.app.cone.UserManager;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

/**
 * Des: 穿山甲隐私配置
 */
public final class AdPrivacyConfig extends MediationPrivacyConfig {
    @Override
    public boolean isLimitPersonalAds() {
        return false;
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return UserManager.getUserConfig().getPersonalizedRecommendations();
    }

    @Override
    public boolean isCanUseOaid() {
        return !AppConfig2.getFunctionConfig().getReviewVersion();
    }
}
