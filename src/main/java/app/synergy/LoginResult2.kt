/*
 * Generic holder wrapping a single read-only value, covariant in its type.
 */
package app.synergy

class LoginResult2<out T>(val value: T)
