// Stand-in for kotlin-reflect's protobuf ExtensionRegistryLite (kotlin-reflect is not in this build).
package al

class f_2
