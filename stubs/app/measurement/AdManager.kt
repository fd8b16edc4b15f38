// Stand-in for androidx.privacysandbox.ads' measurement WebSourceRegistrationRequest (the library is not in this build;
// MeasurementApi's copy only names it).
package app.measurement

class AdManager
