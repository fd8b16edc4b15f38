// Stand-in for a myTarget load result (not served).
package com.my.target

class m_2
