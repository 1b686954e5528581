/*
 * Device token, type code, firmware and app version, each given a snake_case key through
 * SerializedName.
 */
package tv.melnolia.common.model.entity

import com.google.gson.annotations.SerializedName

data class ApiDeviceInfoBody(

    @SerializedName("device_token")
    val deviceToken: String?,

    @SerializedName("device_type_code")
    var deviceStartCode: String,

    @SerializedName("firmware")
    var firmware: String,

    @SerializedName("application")
    var versionApp: String
)
