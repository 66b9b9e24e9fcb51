/*
 * Describes a settings store for version-update state as annotated getter and setter pairs.
 * Annotations on the getters declare their default values, such as update strategy 0 and skip
 * false. The needUpdate flag can be read both as a plain boolean and as LiveData through a named
 * key. clearAll is marked with @ClearKeys.
 */
package vallelio.app.cone.function;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.fb.config.annotation.ClearKeys;
import com.fb.config.annotation.DefaultBoolean;
import com.fb.config.annotation.DefaultInt;
import com.fb.config.annotation.DefaultString;
import com.fb.config.annotation.KeyName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public interface CheckVersionConfig {
    // 更新策略
    void setUpdateStrategy(int updateStrategy);
    @DefaultInt(0)
    int getUpdateStrategy();

    // 版本名称
    void setVersionName(@NotNull String versionName);
    @DefaultString("1.0.17")
    @NotNull
    String getVersionName();

    // 版本号
    void setVersionCode(int versionCode);
    @DefaultInt(1000017)
    int getVersionCode();

    // 更新说明
    void setVersionDescription(@Nullable String versionDescription);
    /**
     * Unlike the other getters it carries no default annotation, so callers must handle a null
     * description.
     */
    @Nullable
    String getVersionDescription();

    // 跳过升级
    void setSkip(boolean skip);
    @DefaultBoolean(false)
    boolean getSkip();

    // ----------------------------------------------------------------
    // LiveData
    // ----------------------------------------------------------------


    void setNeedUpdate(boolean needUpdate);

    /**
     * The LiveData getter below names its key needUpdate, which is the same name this setter and
     * getter pair uses, so both refer to one flag.
     */
    @DefaultBoolean(false)
    boolean getNeedUpdate();

    // 获取一个LiveData对象，键名
    @NotNull
    @KeyName("needUpdate")
    LiveData<Boolean> getNeedUpdateLiveData();

    @ClearKeys
    void clearAll();

}
