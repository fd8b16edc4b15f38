// Bridge: com.google.common.collect.y0_2.g is guava's shared empty ImmutableList.
package com.google.common.collect

object y0_2 {
    @JvmField
    val g: ImmutableList<Nothing> = ImmutableList.of()
}
