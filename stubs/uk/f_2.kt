// Stand-in for kotlin-reflect's metadata message ProtoBuf.EnumEntry (kotlin-reflect is not in this build).
package uk

class f_2
