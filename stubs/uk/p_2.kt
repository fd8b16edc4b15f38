// Stand-in for kotlin-reflect's metadata message ProtoBuf.Type (kotlin-reflect is not in this build).
package uk

class p_2
