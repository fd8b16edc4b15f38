// Stand-in for a Vungle SDK ad config (not served).
package com.vungle.warren

open class m_2
