package network.api

/**
 * The server answered code 2001: the login has expired.
 */
class TokenException(message: String?) : Exception(message)
