// Stand-in for a shrunk SDK class (not served) named only as the holder of the callback
// interface b_2 in io.bidmachine.SharedCallbacks's supertypes; no member of it is called.
package nm

class s_2 {
    interface b_2
}
