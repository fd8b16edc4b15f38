// Stand-in for kotlin-reflect's metadata message ProtoBuf.ValueParameter (kotlin-reflect is not in this build).
package uk

class t_2
