// Stand-in for kotlin-reflect's metadata message ProtoBuf.Constructor (kotlin-reflect is not in this build).
package uk

class c_2
