/*
 * Holds one content source's protocol, source id, weight and utilization factor, and exposes its
 * stream URLs from a raw JSON object.
 */
package tv.melnolia.common.model.entity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ApiContentSource(
    val id_protocol: Int,
    val id_content_source: Int,
    val weight: Int,
    @SerializedName("utilization_factor")
    val utilizationFactor: Int,
    private val stream_profile_urls: JsonObject?
) {
    @Deprecated(
        message = "Rather fetch all entries via streamUrls",
        replaceWith = ReplaceWith("streamUrls.firstOrNull().orEmpty()")
    )
    /**
     * Returns an empty string when there are no URLs.
     */
    val streamUrl get() = streamUrls.firstOrNull().orEmpty()

    /**
     * Takes each entry's value as a string and drops the keys; a missing JSON object gives an
     * empty list, and an object or null value makes asString throw.
     */
    val streamUrls: List<String>
        get() = stream_profile_urls
            ?.entrySet()
            .orEmpty()
            .map { it.key to it.value }
            .toMap()
            .map { (_, urlElement) -> urlElement.asString }
            .filterNotNull()
}
