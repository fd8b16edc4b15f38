// Stand-in for the Appodeal SDK's capitalize helper (not served), used for service names in logs.
package com.appodeal.ads

fun capitalize(value: String): String = value.replaceFirstChar { it.uppercaseChar() }
