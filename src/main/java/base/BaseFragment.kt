package base

import androidx.fragment.app.Fragment

/**
 * Base of the app's plain fragments: those with nothing to inject from the application's component.
 */
abstract class BaseFragment : Fragment()
