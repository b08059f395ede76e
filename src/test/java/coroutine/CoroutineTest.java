/*
 * Exercises the coroutine context and continuation code. Contexts are built with plus from test
 * elements, then looked up, folded, shrunk with minusKey and compared. Continuations made by
 * createContinuation run against a Completion that records every result it is resumed with. Key
 * uses identity, so each Key instance is a distinct key, and El names itself in toString so the
 * context's string and fold show element order. The started-block test follows continuations from
 * creation through running, suspending, resuming and failing.
 */
package coroutine;

import static org.junit.Assert.*;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;
import coroutine.context.EmptyCoroutineContext;
import coroutine.intrinsics.CoroutineStartKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import util.AppUtils;

public class CoroutineTest {
    /**
     * No fields or overrides, so two keys match only when they are the same instance.
     */
    static final class Key implements CoroutineContext.Key<El> {
    }

    /**
     * Its context members forward to the interface's DefaultImpls, so plus, get, fold and minusKey
     * act as the library defines them for a single element. equals is inherited, so an El equals
     * only itself.
     */
    static final class El implements CoroutineContext.Element {
        final Key key;
        final String name;

        El(Key key, String name) {
            this.key = key;
            this.name = name;
        }

        public CoroutineContext.Key<?> getKey() {
            return key;
        }

        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> k) {
            return CoroutineContext.Element.DefaultImpls.get(this, k);
        }

        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> op) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, op);
        }

        public CoroutineContext minusKey(CoroutineContext.Key<?> k) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this, k);
        }

        public CoroutineContext plus(CoroutineContext c) {
            return CoroutineContext.Element.DefaultImpls.plus(this, c);
        }

        public String toString() {
            return name;
        }
    }

    /**
     * Keeps every result passed to resumeWith in order, failures included, so tests can count and
     * inspect them.
     */
    static final class Completion implements Continuation<Object> {
        final CoroutineContext context;
        final List<Object> results = new ArrayList<>();

        Completion(CoroutineContext context) {
            this.context = context;
        }

        public CoroutineContext getContext() {
            return context;
        }

        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    /**
     * Three distinct keys with one element for each, shared by the tests below.
     */
    final Key ka = new Key(), kb = new Key(), kc = new Key();
    final El a = new El(ka, "a"), b = new El(kb, "b"), c = new El(kc, "c");

    @Test
    public void plusGetFoldAndToStringSeeEveryElementNewestWinning() {
        El b2 = new El(kb, "b2");
        // Adding b2 under b's key replaces b. Lookup finds b2, and fold and toString show b
        // dropped and b2 placed last, giving a, c, b2.
        CoroutineContext ctx = a.plus(b).plus(c).plus(b2);
        assertSame(a, ctx.get(ka));
        assertSame(b2, ctx.get(kb));
        assertSame(c, ctx.get(kc));
        assertNull(ctx.get(new Key()));
        assertEquals("acb2", ctx.fold("", (acc, e) -> acc + e));
        assertEquals("[a, c, b2]", ctx.toString());
        // Adding the empty context returns the same instance, and empty plus a returns a itself.
        assertSame(ctx, ctx.plus(EmptyCoroutineContext.INSTANCE));
        assertSame(a, EmptyCoroutineContext.INSTANCE.plus(a));
    }

    @Test
    public void minusKeyCases() {
        CoroutineContext ab = a.plus(b);
        CoroutineContext abc = ab.plus(c);
        // Cases below: a missing key returns the same instance, and removing the last-added key
        // gives back ab itself. Removing the first key builds [b, c]. A two-element context less
        // one key collapses to the other element, and a single element less its own key becomes
        // empty.
        assertSame(abc, abc.minusKey(new Key()));
        assertSame(ab, abc.minusKey(kc));
        assertEquals("[b, c]", abc.minusKey(ka).toString());
        assertSame(b, ab.minusKey(ka));
        assertSame(EmptyCoroutineContext.INSTANCE, a.minusKey(ka));
        assertSame(a, a.minusKey(kb));
        assertSame(EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE.minusKey(ka));
    }

    @Test
    public void equalsCases() {
        CoroutineContext abc = a.plus(b).plus(c);
        CoroutineContext cab = c.plus(a).plus(b);
        // Equality ignores order, so abc and cab are equal with equal hashes; a different size, or
        // a different El under the same key, makes them unequal.
        assertEquals(abc, cab);
        assertEquals(abc.hashCode(), cab.hashCode());
        assertNotEquals(abc, a.plus(b));
        assertNotEquals(abc, a.plus(b).plus(new El(kc, "c")));
        assertNotEquals(a.plus(b), a);
    }

    @Test
    public void startedBlocksRunSuspendResumeAndFail() {
        Completion done = new Completion(EmptyCoroutineContext.INSTANCE);
        List<Object> seen = new ArrayList<>();
        // Creating the continuation doesn't run the block; the first resumeWith does, passing the
        // continuation itself as k and sending the block's return value to done.
        Continuation<Object> cont = CoroutineStartKt.createContinuation(k -> {
            seen.add(k);
            return "value";
        }, done);
        assertSame(EmptyCoroutineContext.INSTANCE, cont.getContext());
        assertTrue(seen.isEmpty());
        cont.resumeWith(null);
        assertEquals(List.of(cont), seen);
        assertEquals(List.of("value"), done.results);

        Completion waiting = new Completion(a.plus(b));
        Continuation<Object> suspended = CoroutineStartKt.createContinuation("receiver",
                (r, k) -> r.equals("receiver") ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : null, waiting);
        assertEquals(a.plus(b), suspended.getContext());
        suspended.resumeWith(null);
        assertTrue(waiting.results.isEmpty());
        suspended.resumeWith("later");
        assertEquals(List.of("later"), waiting.results);
        // A third resume is recorded as a failure carrying IllegalStateException.
        suspended.resumeWith("again");
        assertThrows(IllegalStateException.class, () -> AppUtils.throwOnFailure(waiting.results.get(1)));

        Completion failed = new Completion(a);
        // A throwing block reaches the completion as a failure instead of escaping resumeWith.
        CoroutineStartKt.createContinuation(k -> {
            throw new ArithmeticException("block");
        }, failed).resumeWith(null);
        Continuation<Object> resumedWithFailure = CoroutineStartKt.createContinuation(k ->
                IntrinsicsKt.getCOROUTINE_SUSPENDED(), failed);
        resumedWithFailure.resumeWith(null);
        // After suspending, resuming with a failure forwards it, so failed holds both failures in
        // order and nothing else.
        resumedWithFailure.resumeWith(ResultKt.createFailure(new IllegalArgumentException("resume")));
        assertThrows(ArithmeticException.class, () -> AppUtils.throwOnFailure(failed.results.get(0)));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.throwOnFailure(failed.results.get(1)));
        assertEquals(2, failed.results.size());
    }
}
