// Bridge: com.google.common.collect.y_2 is guava's ImmutableList.
package com.google.common.collect

typealias y_2<E> = ImmutableList<E>
