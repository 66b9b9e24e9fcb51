/*
 * Gson model for one ranking list: a title with an optional header background and its ranked
 * entries, each pairing rank number, tag and colour styling with full skit data.
 */
package vallelio.app.cone.http.ranking

import vallelio.app.cone.http.skit.SkitBean

import com.google.gson.annotations.SerializedName

data class RankingResultItem(
    @SerializedName("title") val title : String, //": 标题,
    @SerializedName("headBg") val headBg : String?, //标题背景
    @SerializedName("rankingShrotPlays") val shortPlays : List<ShortPlay>
){
    /**
     * One ranked entry; seq is its position number in the list and seqColor the colour for that
     * number.
     */
    data class ShortPlay(
        @SerializedName("tag") val tag : String, //": 给自己的标签,
        @SerializedName("tagIcon") val tagIcon : String, //": 给自己的标签图标,
        @SerializedName("rankingId") val rankingId : Long, //": 榜单关系ID,
        @SerializedName("seq") val seq : Int, //": 序号,
        @SerializedName("seqColor") val seqColor : String, //序号颜色
        @SerializedName("shortPlayId") val shortPlayId : Long, //": 短剧ID,
        @SerializedName("shortPlay") val skitDetail : SkitBean, //": 短剧数据,
    )
}
