package xn

import androidx.fragment.app.Fragment

/**
 * Banner ad screen type; the ad manager looks for it among the activity's fragments on clear.
 */
open class BannerFragment : Fragment()
