/*
 * Checks library pieces under Robolectric: dependency-ordered component startup driven by
 * manifest-style metadata, a ViewAnimGroup that merges two view animators into one start and one
 * end, Bundle and user-unlock helpers, swipe-dismiss direction, and API 30 platform calls. Startup
 * tests share the static created list and the ComponentStartup singleton, and both are reset
 * before each test. Animation tests advance time only through the main looper.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserManager;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import androidx.appcompat.app.AppCompatActivity;
import animator.AnimatedView;
import animator.AnimatorListener;
import app.animation.ViewAnimGroup;
import app.bundle.BundleBinderKt;
import app.bundle.BundleSizeKt;
import app.bundle.ContextUserKt;
import app.startup.ComponentInitializer;
import app.startup.ComponentStartup;
import app.startup.StartupFailure;
import app.ui.gesture.SwipeDismissHandler;
import app.ui.listeners.PlatformCompat;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPhoneWindow;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Static because the startup code instantiates the initializers; each create appends its
     * class's simple name, so the list keeps creation order.
     */
    static final List<String> created = new ArrayList<>();
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Has no dependencies; subclasses inherit create, so getClass names the subclass actually
     * built.
     */
    public static class B implements ComponentInitializer<String> {
        public String create(Context context) {
            created.add(getClass().getSimpleName());
            return getClass().getSimpleName();
        }

        public List<Class<? extends ComponentInitializer<?>>> dependencies() {
            return List.of();
        }
    }

    public static class A extends B {
        public List<Class<? extends ComponentInitializer<?>>> dependencies() {
            return List.of(B.class);
        }
    }

    public static class C extends A {
    }

    /**
     * Depends on itself, the smallest possible cycle.
     */
    public static class X extends B {
        public List<Class<? extends ComponentInitializer<?>>> dependencies() {
            return List.of(X.class);
        }
    }

    public static class Failing extends B {
        public String create(Context context) {
            throw new ArithmeticException("create");
        }
    }

    @Before
    public void reset() {
        // Clearing the singleton makes getInstance build a fresh startup in each test.
        ComponentStartup.instance = null;
        created.clear();
    }

    /**
     * Marks each class name with the value androidx.startup, as a startup provider's metadata
     * does; a String is used as the name itself, so a missing class can be named.
     */
    static Bundle marked(Object... classes) {
        Bundle metadata = new Bundle();
        for (Object c : classes) {
            metadata.putString(c instanceof Class ? ((Class<?>) c).getName() : (String) c, "androidx.startup");
        }
        return metadata;
    }

    Throwable discoverFails(Bundle metadata) {
        return assertThrows(StartupFailure.class, () -> new ComponentStartup(app).discoverComponents(metadata));
    }

    @Test
    public void startupCreatesMarkedComponentsOnceDependenciesFirst() {
        ComponentStartup startup = ComponentStartup.getInstance(app);
        assertSame(startup, ComponentStartup.getInstance(app));
        Bundle metadata = marked(A.class, C.class, B.class);
        // A different value leaves the self-cycle X unmarked, so discovery never reaches it.
        metadata.putString(X.class.getName(), "other");
        startup.discoverComponents(metadata);
        // Three entries for A, C and B show that B was created once, though it is both marked and
        // a dependency of the others; A and C may follow in either order.
        assertEquals(3, created.size());
        assertEquals("B", created.get(0));
        assertTrue(created.containsAll(List.of("A", "C")));
    }

    @Test
    public void startupErrorPaths() {
        // String is marked but is no ComponentInitializer; discovery skips it, so only B is
        // created.
        new ComponentStartup(app).discoverComponents(marked(String.class, B.class));
        assertEquals(List.of("B"), created);
        // Each failure is a StartupFailure whose cause identifies the case: an unknown class, a
        // cycle, or the initializer's own exception.
        assertTrue(discoverFails(marked("app.NoSuchComponent")).getCause() instanceof ClassNotFoundException);
        assertTrue(discoverFails(marked(X.class)).getCause().getMessage().contains("Cycle detected"));
        assertTrue(discoverFails(marked(Failing.class)).getCause() instanceof ArithmeticException);
    }

    final List<String> events = new ArrayList<>();
    final View first = new View(app), second = new View(app);

    ViewAnimGroup group() {
        ViewAnimGroup group = new ViewAnimGroup();
        group.animators.add(new AnimatedView(first));
        group.animators.add(new AnimatedView(second));
        group.listener = new AnimatorListener() {
            public void onAnimationStart() {
                events.add("start");
            }

            public void onAnimationEnd() {
                events.add("end");
            }
        };
        // While paused, the choreographer delivers animation frames only as idle advances the main
        // looper clock.
        ShadowChoreographer.setPaused(true);
        first.animate().alpha(0f).setDuration(100);
        second.animate().translationX(50f).setDuration(500);
        return group;
    }

    /**
     * Ten millisecond steps deliver frames one by one; idle(300) runs 30 steps.
     */
    static void idle(long ms) {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void groupReportsOneStartAndOneEndAndStartsAgain() {
        ViewAnimGroup group = group();
        group.start();
        // At 300 ms the 100 ms fade is done but the 500 ms move is not, so only start has been
        // reported.
        idle(300);
        assertEquals(List.of("start"), events);
        assertEquals(0f, first.getAlpha(), 0f);
        idle(500);
        assertEquals(List.of("start", "end"), events);
        assertEquals(50f, second.getTranslationX(), 0f);
        // Restarting after end must log a fresh start and end pair.
        group.start();
        idle(800);
        assertEquals(List.of("start", "end", "start", "end"), events);
    }

    @Test
    public void groupWithoutListenerStartsAgain() {
        ViewAnimGroup group = group();
        group.listener = null;
        group.start();
        idle(800);
        assertFalse(group.running);
        // The view now has target 0 after it reached 50; arriving at 0 proves the second start
        // ran.
        second.animate().translationX(0f).setDuration(500);
        group.start();
        idle(800);
        assertEquals(0f, second.getTranslationX(), 0f);
    }

    @Test
    public void groupIgnoresSecondStartAndCancels() {
        ViewAnimGroup group = group();
        group.start();
        // This start is ignored while the group is running, so only one start and end pair is
        // logged.
        group.start();
        idle(800);
        assertEquals(List.of("start", "end"), events);
        second.animate().translationX(0f).setDuration(500);
        group.start();
        idle(300);
        // Cancel comes 300 ms into a 500 ms move from 50 to 0, so the view must stop partway and
        // stay there through further idle time.
        group.cancel();
        assertFalse(group.running);
        idle(800);
        float x = second.getTranslationX();
        assertTrue(x > 1f && x < 49f);
    }

    @Test
    public void bundleHelpersStoreAndRefuseNulls() {
        Bundle bundle = new Bundle();
        Binder binder = new Binder();
        BundleBinderKt.putBinder(bundle, "binder", binder);
        BundleSizeKt.putSize(bundle, "size", new Size(3, 4));
        BundleSizeKt.putSizeF(bundle, "sizeF", new SizeF(1.5f, 2f));
        assertSame(binder, bundle.getBinder("binder"));
        assertEquals(new Size(3, 4), bundle.getSize("size"));
        assertEquals(new SizeF(1.5f, 2f), bundle.getSizeF("sizeF"));
        assertThrows(NullPointerException.class, () -> BundleBinderKt.putBinder(null, "k", binder));
        assertThrows(NullPointerException.class, () -> BundleSizeKt.putSize(bundle, null, new Size(1, 1)));
        assertThrows(NullPointerException.class, () -> BundleSizeKt.putSizeF(null, "k", new SizeF(1, 1)));
        assertTrue(ContextUserKt.isUserUnlocked(app));
        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(false);
        assertFalse(ContextUserKt.isUserUnlocked(app));
    }

    /**
     * Lays out a 300 px view at left 0, checks that perform returns whether dismissal is allowed
     * and that an allowed view ends transparent, then returns its final left edge.
     */
    int dismissedLeft(int direction, int layoutDirection, boolean allowed) {
        View view = new View(app);
        view.setLayoutDirection(layoutDirection);
        view.layout(0, 0, 300, 100);
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>() {
            public boolean canSwipeDismissView(View v) {
                return allowed;
            }
        };
        behavior.swipeDirection = direction;
        assertEquals(allowed, new SwipeDismissHandler(behavior).perform(view));
        assertEquals(allowed ? 0f : 1f, view.getAlpha(), 0f);
        return view.getLeft();
    }

    @Test
    public void swipeDismissSlidesAllowedViewsOutAndLeavesRefusedOnes() {
        // Layout direction resolves to RTL only when the app declares RTL support.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        // 0, 1 and 2 are START_TO_END, END_TO_START and ANY. In LTR, end-to-start slides a full
        // width left to -300 and start-to-end slides right to 300; RTL mirrors both, ANY in LTR
        // goes right, and a refused view stays at 0.
        assertEquals(-300, dismissedLeft(1, View.LAYOUT_DIRECTION_LTR, true));
        assertEquals(300, dismissedLeft(0, View.LAYOUT_DIRECTION_LTR, true));
        assertEquals(-300, dismissedLeft(0, View.LAYOUT_DIRECTION_RTL, true));
        assertEquals(300, dismissedLeft(1, View.LAYOUT_DIRECTION_RTL, true));
        assertEquals(300, dismissedLeft(2, View.LAYOUT_DIRECTION_LTR, true));
        assertEquals(0, dismissedLeft(1, View.LAYOUT_DIRECTION_LTR, false));
    }

    @Test
    public void platformCompatReachesTheApi30Calls() {
        Uri uri = Uri.parse("content://icons/1");
        Icon icon = PlatformCompat.createAdaptiveIcon(uri);
        assertEquals(Icon.TYPE_URI_ADAPTIVE_BITMAP, icon.getType());
        assertEquals(uri, icon.getUri());

        Window window = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getWindow();
        ShadowPhoneWindow shadow = Shadow.extract(window);
        PlatformCompat.disableDecorFitting(window);
        assertFalse(shadow.getDecorFitsSystemWindows());
        PlatformCompat.enableDecorFitting(window);
        assertTrue(shadow.getDecorFitsSystemWindows());

        EditorInfo info = new EditorInfo();
        // The cursor is at offset 2 of hello; 10 characters on either side exceeds the text, so
        // the whole word comes back.
        info.initialSelStart = 2;
        info.initialSelEnd = 2;
        PlatformCompat.setSurroundingText(info, "hello");
        assertEquals("hello", info.getInitialSurroundingText(10, 10, 0).getText().toString());
    }
}
