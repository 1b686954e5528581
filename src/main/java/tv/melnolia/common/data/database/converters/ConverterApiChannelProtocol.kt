package tv.melnolia.common.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tv.melnolia.common.model.entity.ApiChannelProtocol

/**
 * Stores Channel.order as JSON text. Reading never gives null: Channel.order is non-null, so
 * NULL (e.g. a channel-less group_channel row) reads as an empty list.
 */
class ConverterApiChannelProtocol {

    private val gson = Gson()

    @TypeConverter
    fun fromList(list: List<ApiChannelProtocol>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromString(value: String?): List<ApiChannelProtocol> = value?.let {
        gson.fromJson<ArrayList<ApiChannelProtocol>>(it, object : TypeToken<ArrayList<ApiChannelProtocol>>() {}.type)
    } ?: ArrayList()
}
