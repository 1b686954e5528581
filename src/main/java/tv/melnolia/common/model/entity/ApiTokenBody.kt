/*
 * Wraps a single device token that may be null.
 */
package tv.melnolia.common.model.entity

import com.google.gson.annotations.SerializedName

data class ApiTokenBody(
    @SerializedName("device_token")
    val deviceToken: String?
)
