// Bridge: androidx.media3.common.t_2 is media3's TrackGroup.
package androidx.media3.common

typealias t_2 = TrackGroup
