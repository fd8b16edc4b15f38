// Stand-in for DivKit's ParsingEnvironment (not served): where parse errors of templates go.
package app.templates

interface TemplateEnv {
    fun logger(): Logger

    fun interface Logger {
        fun logError(e: Exception)
    }
}
