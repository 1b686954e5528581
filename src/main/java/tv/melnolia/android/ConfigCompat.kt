/*
 * Maps the token property onto one stored string entry in a named Kotpref preferences file.
 */
package tv.melnolia.android

import com.chibatching.kotpref.KotprefModel

object ConfigCompat: KotprefModel() {
    override val kotprefName: String = "tv.melnolia.android.digi2go_preferences"

    var token by stringPref(key = "local_pairing_code")
}
