/*
 * Maps a two-letter language code to one of four fixed country-specific Locales.
 */
package tv.melnolia.common.util

import java.util.Locale

object LocaleHelper {

    val CZECH = Locale("cs", "CZ")
    val ENGLISH = Locale("en", "US")
    val SLOVAK = Locale("sk", "SK")
    val GERMAN = Locale("de", "DE")

    /**
     * Matching is exact and case-sensitive, so any other code, such as "CS", returns null.
     */
    fun parse(locale: String): Locale? {
        return when (locale) {
            "cs" -> CZECH
            "en" -> ENGLISH
            "sk" -> SLOVAK
            "de" -> GERMAN
            else -> null
        }
    }

}
