// Stand-in for kotlin-reflect's protobuf GeneratedMessageLite; e_2 is its GeneratedExtension
// (kotlin-reflect is not in this build).
package al

abstract class h_2 {
    class e_2<ContainingType, Type>
}
