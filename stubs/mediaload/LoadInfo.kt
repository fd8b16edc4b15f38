// Bridge: LoadInfo is the load event info written as mediasource.LoadEventInfo.
package mediaload

typealias LoadInfo = mediasource.LoadEventInfo
