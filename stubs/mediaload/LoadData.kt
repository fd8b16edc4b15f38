// Bridge: LoadData is the media load data written as mediasource.MediaLoadData.
package mediaload

typealias LoadData = mediasource.MediaLoadData
