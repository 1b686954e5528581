/*
 * Room type converter that turns a list of content sources into Gson JSON text and back.
 */
package tv.melnolia.common.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tv.melnolia.common.model.entity.ApiContentSource

/**
 * Stores Channel.content_sources as JSON text; NULL stays null both ways.
 */
class ConverterApiContentSource {

    private val gson = Gson()

    @TypeConverter
    fun fromList(list: List<ApiContentSource>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromString(value: String?): List<ApiContentSource>? = value?.let {
        // The TypeToken keeps the ArrayList element type, which erasure would otherwise lose, so
        // each element parses as ApiContentSource.
        gson.fromJson<ArrayList<ApiContentSource>>(it, object : TypeToken<ArrayList<ApiContentSource>>() {}.type)
    }
}
