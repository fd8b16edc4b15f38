// Stand-in for Firebase's library version component (not served); Extractor reads a version from a
// value.
package platforminfo

open class VersionComponent {
    interface Extractor<T> {
        fun extract(value: T): String
    }
}
