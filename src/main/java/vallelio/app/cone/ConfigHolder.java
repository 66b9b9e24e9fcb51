/*
 * Keeps the user's flags as static booleans in the nested UserFlags object and answers runtime
 * permission checks for phone state, Wi-Fi state and coarse location. The getters and setters are
 * instance methods, but they read and write static fields. Every caller therefore sees one shared
 * set of values, whether it goes through UserFlags.INSTANCE or another instance, and each flag is
 * false until its setter runs.
 */
package vallelio.app.cone;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import vallelio.libs.base.utils.BaseUtils;

public final class ConfigHolder {
    @NotNull
    public static final ConfigHolder INSTANCE = new ConfigHolder();




/**
 * 用户其它标识位
 * @property agreedToTerms 是否已同意条款
 * @property beInvited 是否已填写邀请码
 * @property login 是否已登录
 * @property personalizedRecommendations 个性化推荐开关
 *
 **/
    public static final class UserFlags{
        @NotNull
        public static final UserFlags INSTANCE = new UserFlags();

        public boolean getAgreedToTerms(){
            return agreedToTerms;
        }
        /**
         * Public and static, so code can assign it directly and skip setAgreedToTerms; both routes
         * change the same value.
         */
        public static boolean agreedToTerms = false;

        public boolean getPersonalizedRecommendations(){
            return personalizedRecommendations;
        }
        public static boolean personalizedRecommendations = false;

        public boolean getLogin(){
            return login;
        }
        public static boolean login = false;

        public boolean getBeInvited() {
            return beInvited;
        }
        public static boolean beInvited = false;


        public void setAgreedToTerms(boolean value){
            agreedToTerms = value;
        }

        public void setPersonalizedRecommendations(boolean value){
            personalizedRecommendations = value;
        }

        public void setLogin(boolean value){
            login = value;
        }


        public void setBeInvited(boolean value) {
            beInvited = value;
        }

        // 系统权限是否已授予 (广告 SDK 读取设备信息前检查)
        public static boolean hasPhoneStatePermission() {
            return granted(Manifest.permission.READ_PHONE_STATE);
        }

        public static boolean hasWifiStatePermission() {
            return granted(Manifest.permission.ACCESS_WIFI_STATE);
        }

        public static boolean hasLocationPermission() {
            return granted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        /**
         * True only when ContextCompat reports PERMISSION_GRANTED for the given permission, and a
         * denied result gives false. BaseUtils.INSTANCE.getContext() must return a usable context
         * before any of these checks is called.
         */
        private static boolean granted(String permission) {
            return ContextCompat.checkSelfPermission(BaseUtils.INSTANCE.getContext(), permission)
                    == PackageManager.PERMISSION_GRANTED;
        }

    }
}
