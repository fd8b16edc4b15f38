package app.text

/** Uppercases the first character when it is an ASCII lowercase letter. */
fun String.capitalize(): String {
    var result = this
    if (length != 0) {
        val charAt = this[0]
        // '{' follows 'z', so only 'a'..'z' are changed; an empty string comes back unchanged.
        if ('a' <= charAt && charAt < '{') {
            result = Character.toUpperCase(charAt).toString() + substring(1)
        }
    }
    return result
}

/**
 * Throws when i is outside s; '[' follows 'Z', so only 'A'..'Z' count.
 */
public fun isAsciiUpperAt(i: Int, s: String): Boolean {
    val charAt = s[i]
    return 'A' <= charAt && charAt < '['
}

/** Lowercases only the ASCII uppercase letters and leaves every other character as it is. */
fun String.lowercaseAscii(): String {
    val builder = StringBuilder(length)
    for (i in 0 until length) {
        var charAt = this[i]
        if ('A' <= charAt && charAt < '[') {
            charAt = Character.toLowerCase(charAt)
        }
        builder.append(charAt)
    }
    return builder.toString()
}
