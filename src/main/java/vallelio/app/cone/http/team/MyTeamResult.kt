/*
 * Gson-mapped team summary with two promotion counts and the invited members, each field read from
 * the JSON key in its @SerializedName.
 */
package vallelio.app.cone.http.team

import com.google.gson.annotations.SerializedName

data class MyTeamResult(

    @SerializedName("dailyPromotionCount")
    val dailyPromotionCount: Int,

    @SerializedName("invitedMembers")
    val invitedMembers: List<InvitedMember>,

    @SerializedName("promotionCount")
    val promotionCount: Int

) {
    /**
     * One invited member; signupTime is kept as a raw string and is not parsed here.
     */
    data class InvitedMember(

        @SerializedName("avatar")
        val avatar: String,

        @SerializedName("nickName")
        val nickName: String,

        @SerializedName("signupTime")
        val signupTime: String
    )
}
