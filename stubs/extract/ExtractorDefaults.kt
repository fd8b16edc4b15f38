// Stand-in for the default extractor factory of a bundled player copy (not served): ConstructorSupplier
// finds the constructor of an optional extension's extractor.
package extract

import java.lang.reflect.Constructor

class ExtractorDefaults private constructor() {
    class ExtensionLoader private constructor() {
        fun interface ConstructorSupplier {
            fun loadConstructor(): Constructor<*>?
        }
    }
}
