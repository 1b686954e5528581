package tv.melnolia.common.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Returns a new instance per call; 5 March formats as "05.03.".
 */
private object ExtensionsDayMonthFormatter : () -> SimpleDateFormat {
		override fun invoke(): SimpleDateFormat {
		return SimpleDateFormat("dd.MM.", Locale.getDefault())
	}
}
