package types

/**
 * Marks a type argument that may be loaded although its type is [NonSendable].
 */
annotation class NonSendableLoadableTypeArgument
