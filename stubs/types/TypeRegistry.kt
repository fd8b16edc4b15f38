// Stand-in for the shrunk SDK's Dagger graph (not served): one of its types.
package types

open class TypeRegistry
