// Bridge: app.common.Platform is util.Platform (the player's Util.SDK_INT as apiLevel).
package app.common

typealias Platform = util.Platform
