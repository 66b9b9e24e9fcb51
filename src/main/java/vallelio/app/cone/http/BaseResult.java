/*
 * Holds one server reply as a numeric code, a message and a typed result, mapped by Gson from the
 * JSON fields code, message and result. It exposes them through the ApiResponse2 error contract. A
 * reply counts as an error for every code except 200, and getErrorCode reports that number as
 * text, so 404 becomes "404".
 */
package vallelio.app.cone.http;

import androidx.annotation.Keep;

import com.fb.mvvm.http.bean.ApiResponse2;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class BaseResult<T> implements ApiResponse2<T> {
    /*
     负责接受服务器带回的错误码
    */
    @SerializedName("code")
    private int code;

    @Nullable
    @SerializedName("message")
    private final String errorMessage;

    @SerializedName("result")
    private final T result;

    /**
     * The constructor never sets code, so it stays 0. An instance built here therefore reports
     * isError true until setCode(200) is called or deserialization fills the field.
     */
    public BaseResult(T result, @Nullable String errorMessage) {
        super();
        this.result = result;
        this.errorMessage = errorMessage;

    }

    @Override
    public boolean isError() {
        return code != 200;
    }

    @NotNull
    @Override
    public String getErrorCode() {
        return String.valueOf(code);
    }

    @Nullable
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public T getResult() {
        return result;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }
}
