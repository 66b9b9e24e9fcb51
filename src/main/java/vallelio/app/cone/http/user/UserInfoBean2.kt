/*
 * Gson-mapped user profile with identity and contact fields, invitation and level data, real-name
 * details and a nested list of notices. The String? fields (avatar, levelIcon, levelName,
 * realName, idCardNum) are the ones callers must null-check, and the other fields are declared
 * non-null.
 */
package vallelio.app.cone.http.user

import com.google.gson.annotations.SerializedName

data class UserInfoBean2(

    @SerializedName("account")
    val account: String, // account

    @SerializedName("avatar")
    val avatar: String?, // avatar

    @SerializedName("createTime")
    val createTime: String, // createTime

    @SerializedName("id")
    val id: String, // id

    @SerializedName("invitationCode")
    val invitationCode: String, // invitationCode

    @SerializedName("levelIcon")
    val levelIcon: String?, // levelIcon

    @SerializedName("levelName")
    val levelName: String?, // levelName

    @SerializedName("noticeList")
    val noticeList: List<Notice>,

    @SerializedName("phone")
    val phone: String, // phone

    @SerializedName("nickName")
    val nickName: String, // nickname

    @SerializedName("fillInvitationCode")
    val fillInvitationCode: Boolean, // 是否已填入邀请码

    @SerializedName("realName")
    val realName: String?, // 真实姓名

    @SerializedName("idCardNum")
    val idCardNum: String?, // 身份证号

    ) {
    /**
     * One notice. readStatus is the only var in this file, so its read state can be changed in
     * place after parsing, while content, id, title and createTime stay fixed.
     */
    data class Notice(

        @SerializedName("content")
        val content: String,

        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("createTime")
        val createTime: String,

        @SerializedName("readStatus")
        var readStatus: Int,
    )
}
