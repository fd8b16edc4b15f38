// Stand-in for the shrunk SDK's Dagger graph (not served): its presenter.
package modules

import cache.Cache
import core.Request

class Presenter(@JvmField val request: Request, @JvmField val profile: Profile, @JvmField val options: Options, @JvmField val cache: Cache)
