/*
 * Holds a success flag and a map from string keys to RecentlyWatched entries under broadcasts.
 */
package tv.melnolia.common.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiGetPeoplemeterBody(
    val success: Boolean,
    @Expose
    @SerializedName("broadcasts")
    val broadcasts: Map<String, RecentlyWatched>
)
