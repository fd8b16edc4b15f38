// Bridge: o_2 is Gson's ObjectConstructor under its shrunk name.
package vb

typealias o_2<T> = com.google.gson.internal.ObjectConstructor<T>
