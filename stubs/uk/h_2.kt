// Stand-in for kotlin-reflect's metadata message ProtoBuf.Function (kotlin-reflect is not in this build).
package uk

class h_2
