// Stand-in for DivKit's ReleaseViewVisitor (not served).
package viewrelease

open class ReleaseViewVisitor
