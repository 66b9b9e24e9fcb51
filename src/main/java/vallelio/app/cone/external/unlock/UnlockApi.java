/*
 * Declares one Retrofit POST endpoint that sends an UnlockAdRequest as the request body and wraps
 * an untyped result in ApiResponse2.
 */
package vallelio.app.cone.external.unlock;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import vallelio.app.cone.external.mg.ApiResponse2;

public interface UnlockApi {
    @POST("/api/open/task/adv_unlock")
    @NotNull
    Call<ApiResponse2<Object>> unlockAdTask(@Body @NotNull UnlockAdRequest request);
}
