package tv.melnolia.common.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * New instance per call; day and month unpadded, e.g. "5.3. 14:07" after the weekday.
 */
private object ExtensionsPartialTimeFormatter : () -> SimpleDateFormat {
		override fun invoke(): SimpleDateFormat {
		return SimpleDateFormat("EE, d.M. HH:mm", Locale.getDefault())
	}
}
