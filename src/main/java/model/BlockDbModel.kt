package model

/**
 * The URL blocking rule: whether blocking is on and the share of requests, in percent, that it
 * applies to.
 */
interface BlockDbModel {
    val block: Boolean?

    val random: Int?
}
