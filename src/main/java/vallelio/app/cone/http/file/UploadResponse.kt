/*
 * Mirrors a file record as Gson copies each key into the property with the matching
 * SerializedName. The record covers identifiers, owner names, timestamp strings, storage location,
 * size and a url. Renaming a property keeps the mapping only while its annotation stays unchanged.
 */
package vallelio.app.cone.http.file

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key missing from the JSON leaves its property null,
 * zero or false despite the declared non-null type.
 */
data class UploadResponse(
    @SerializedName("belongId") val belongId: Long,
    @SerializedName("bucketName") val bucketName: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("createUserId") val createUserId: Long,
    @SerializedName("createUserName") val createUserName: String,
    @SerializedName("fileMd5") val fileMd5: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("filePath") val filePath: String,
    @SerializedName("fileType") val fileType: String,
    @SerializedName("id") val id: Long,
    @SerializedName("isPublic") val isPublic: Boolean,
    @SerializedName("orgId") val orgId: Long,
    @SerializedName("provider") val provider: String,
    @SerializedName("relationId") val relationId: Long,
    @SerializedName("relationName") val relationName: String,
    @SerializedName("sizeInfo") val sizeInfo: String,
    @SerializedName("sizeKb") val sizeKb: Int,
    @SerializedName("suffix") val suffix: String,
    @SerializedName("tenantId") val tenantId: Long,
    @SerializedName("updateTime") val updateTime: String,
    @SerializedName("updateUserId") val updateUserId: Long,
    @SerializedName("updateUserName") val updateUserName: String,
    @SerializedName("url") val url: String
)
