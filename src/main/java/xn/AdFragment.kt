package xn

import androidx.fragment.app.Fragment

/**
 * Full-screen ad screen type; the ad manager looks for it among the activity's fragments on clear.
 */
open class AdFragment : Fragment()
