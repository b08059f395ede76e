package l5;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Stand-in for a minified Kotlin property reference: the delegated property an activity's binding
 * is read through.
 */
public final class k_2 extends PropertyReference1Impl {
    public k_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
