// Stand-in for kotlin-reflect's metadata message ProtoBuf.TypeParameter (kotlin-reflect is not in this build).
package uk

class r_2
