/*
 * Holds two stream URLs, adaptive and profile1, and either may be null.
 */
package tv.melnolia.common.model.entity

data class ApiStreamProfileUrls(
    val adaptive: String?,
    val profile1: String?,
)
