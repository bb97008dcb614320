package util

import kotlin.random.Random

/**
 * A random opaque colour in the #RRGGBB form that Color.parseColor reads.
 */
fun generateProfileColor(): String = String.format("#%06X", Random.nextInt(0x1000000))
