// Stand-in for an ad SDK's gateway protobuf message (not served), named only as a oneof case
// class in SharedDataEnvelope.ValueWrapper's message info.
package telemetry

class FourthSharedValue
