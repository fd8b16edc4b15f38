// Stand-in for kotlin-reflect's metadata message ProtoBuf.Package (kotlin-reflect is not in this build).
package uk

class k_2
