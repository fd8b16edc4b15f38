// Stand-in for kotlin-reflect's value parameter descriptor under its shrunk name (not in the
// build): n gives the parameters it overrides, a its original.
package ak

interface f1_2 {
    fun n(): Collection<f1_2>
    fun a(): f1_2
}
