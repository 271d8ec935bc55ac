/*
 * Shorthand tests for a key event's action, used by key-handling code.
 */
package com.solsanor.iptv.utils

import android.view.KeyEvent

fun KeyEvent.isActionDown(): Boolean = action == KeyEvent.ACTION_DOWN

fun KeyEvent.isActionUp(): Boolean = action == KeyEvent.ACTION_UP
