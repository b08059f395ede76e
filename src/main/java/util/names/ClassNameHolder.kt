/*
 * Holds the canonical names of two types, computed on first access. The cast throws if a name is
 * null.
 */
package util.names

import types.NonSendable
import types.NonSendableLoadableTypeArgument

private object ClassNameHolder {
    val firstName = NonSendable::class.java.canonicalName as String
    val secondName = NonSendableLoadableTypeArgument::class.java.canonicalName as String
}
