/*
 * Holds one immutable settings value: the EPG viewing window in hours back and forward, source
 * URLs with suffix templates, PVR total and free minutes, a language, and a subscriber id.
 */
package tv.melnolia.common.model.entity

data class ApiSettingsResponse(
    val language: String,
    val maximum_epg_view_back_in_hours: Int,
    val maximum_epg_view_forward_in_hours: Int,
    val red_cache_url: String,
    val channel_logo_source_url: String,
    val channel_logo_url_suffix_template: String,
    val content_source_supervisor_url: String,
    val content_source_supervisor_generate_url_sufix: String,
    val pvr_enabled: Boolean,
    val pvr_total_minutes: Int,
    val pvr_free_minutes: Int,
    val stream_thumbnails_source_url: String,
    val stream_thumbnails_url_suffix_template: String,
    val peoplemeter_url: String,
    val id_subscriber: Int,
)
