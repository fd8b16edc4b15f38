// Stand-in for kotlin-reflect's metadata message ProtoBuf.Property (kotlin-reflect is not in this build).
package uk

class m_2
