/*
 * A single process-wide mutable integer that starts at 1 and can be read or changed from anywhere.
 */
package app.filters

/** The demonstration state the clubs' badges read: 0 shows the placeholder badge for every club. */
object Demonstration {
    var status = 1
}
