// Stand-in for kotlin-reflect's metadata message ProtoBuf.Annotation; b_2.c_2 is its
// Argument.Value (kotlin-reflect is not in this build).
package uk

class a_2 {
    class b_2 {
        class c_2
    }
}
