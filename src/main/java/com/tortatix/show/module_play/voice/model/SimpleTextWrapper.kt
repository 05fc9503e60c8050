/*
 * Immutable value pairing a type code and text with an optional colour.
 */
package com.tortatix.show.module_play.voice.model

import androidx.annotation.ColorInt

data class SimpleTextWrapper(val type: Int,
                             val text: String,
                             @ColorInt val color: Int? = null)
