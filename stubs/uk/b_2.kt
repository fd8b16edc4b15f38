// Stand-in for kotlin-reflect's metadata message ProtoBuf.Class (kotlin-reflect is not in this build).
package uk

class b_2
