/*
 * Declares two int settings as getter and setter pairs, with annotated defaults of 20 and 10.
 * @Keep guards the interface from code shrinking.
 */
package vallelio.app.cone.external.csj;

import androidx.annotation.Keep;

import com.fb.config.annotation.DefaultInt;

/**
 * 定义一个配置接口.
 */
@Keep
public interface DJConfig {
    @DefaultInt(20)
    int getFreeSet();

    void setFreeSet(int set);

    @DefaultInt(10)
    int getLockSet();

    void setLockSet(int set);
}
