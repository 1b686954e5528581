/*
 * Keeps the given player as a public property; the context is only a constructor parameter and is
 * not stored.
 */
package tv.melnolia.android.ui.player

import android.content.Context

class PlayerControls constructor(context: Context, val player: PlayerInterface)
