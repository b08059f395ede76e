package types

/**
 * Marks a type whose values are not to be sent to another thread.
 */
annotation class NonSendable
