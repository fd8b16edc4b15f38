// Bridge: app.drm.SessionManager.Reference is media3's DrmSessionManager.DrmSessionReference.
package app.drm

class SessionManager private constructor() {
    interface Reference : androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
}
