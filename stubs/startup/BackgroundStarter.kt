// Stand-in for a Facebook SDK start-up task (not served): the tag its failures are logged under.
package startup

object BackgroundStarter {
    @JvmField
    val tag = "BackgroundStarter"
}
