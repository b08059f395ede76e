package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.telritia.divine.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.tracing.TraceUtils;

/**
 * Discovers the {@link ComponentInitializer}s named in a metadata {@link Bundle} and
 * initializes them, initializing each component's dependencies first.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComponentStartup {

	// Guards the singleton
	public static final Object lock = new Object();
	// volatile is needed for the double-checked read below; without it another thread could see a
	// partly built instance.
	public volatile static ComponentStartup instance;
	public final Context context;

	public final HashSet discovered;
	public final HashMap initialized;

	public ComponentStartup(Context context) {
		// Keeps only the application context, so the singleton does not hold on to an activity.
		this.context = context.getApplicationContext();
		discovered = new HashSet();
		initialized = new HashMap();
	}

	/**
	 * Returns the singleton instance of this class.
	 *
	 * @param context Context used for looking up providers.
	 * @return An instance of {@link ComponentStartup}.
	 */
	public static ComponentStartup getInstance(Context context) {
		// The outer check skips locking once the instance exists; the inner one stops two threads
		// that both passed it from each creating one.
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ComponentStartup(context);
				}
			}
		}
		return instance;
	}

	// This method is not thread safe.
	public final void discoverComponents(Bundle metadata) {
		// Only metadata entries whose value equals this string are treated as components; the key
		// is the class name.
		String startup = context.getString(R.string.androidx_startup);
		// Null metadata does nothing.
		if (metadata != null) {
			HashSet names = new HashSet();
			try {
				for (String key : metadata.keySet()) {
					String value = metadata.getString(key, null);
					if (startup.equals(value)) {
						// An unknown class name aborts the whole discovery as StartupFailure; a
						// loaded class that is not a ComponentInitializer is skipped.
						Class<?> clazz = Class.forName(key);
						if (ComponentInitializer.class.isAssignableFrom(clazz)) {
							Class<? extends ComponentInitializer> component =
									(Class<? extends ComponentInitializer>) clazz;
							discovered.add(component);
						}
					}
				}

				// One names set is shared across this loop; components already created as
				// another's dependency come from the initialized map instead of being created
				// again.
				for (Class component : (HashSet<Class>) discovered) {
					doInitialize(component, names);
				}
			} catch (ClassNotFoundException exception) {
				throw new StartupFailure(exception);
			}
		}
	}

	/**
	 * 递归初始化指定的 {@link ComponentInitializer} 及其依赖项。
	 *
	 * @param component 确定依赖项并递归初始化的 {@link ComponentInitializer}
	 * @param initializing {@link Class} 对象的 {@link HashSet}，用于跟踪实际的依赖项调用堆栈。
	 *                    如果 {@code initializing} 中存在一个类，并且我们再次遇到它，则必定存在一个循环。
	 * @return 指定 {@link ComponentInitializer} 的初始化结果。
	 */
	public final Object doInitialize(
			Class component,
			HashSet initializing
	) {
		boolean traceEnabled = TraceUtils.isEnabled();
		try {
			if (traceEnabled) {
				Trace.beginSection(component.getSimpleName());
			}
			// Meeting a component that is still on the current chain means a cycle, e.g. A needs B
			// and B needs A.
			if (initializing.contains(component)) {
				String message = String.format("Cannot initialize %s. Cycle detected.",
						component.getName()
				);
				throw new IllegalStateException(message);
			}
			Object result;
			// Each component is created at most once per instance; later requests return the
			// stored result.
			if (!initialized.containsKey(component)) {
				initializing.add(component);
				{
					Object instance;
					ComponentInitializer initializer;
					try {
						Class<?> clazz = component;
						Object component1 = clazz.getDeclaredConstructor().newInstance();
						initializer = (ComponentInitializer) component1;
						// Initialize components that this component depends on.
						List dependencies = initializer.dependencies();
						if (!dependencies.isEmpty()) {
							// Dependencies are created first, so create can rely on them.
							for (Class clazz1 : (List<Class>) dependencies) {
								if (!initialized.containsKey(clazz1)) {
									doInitialize(clazz1, initializing);
								}
							}
						}
						// Initialize this component
						instance = initializer.create(context);
					} catch (Throwable throwable) {
						// Any failure, in the constructor, a dependency or create, surfaces as
						// StartupFailure.
						throw new StartupFailure(throwable);
					}
					// Taken off the chain before storing, so reaching it later by another path is
					// not reported as a cycle.
					initializing.remove(component);
					// Store the initialized instance for use later.
					initialized.put(component, instance);
					result = instance;
				}
			} else {
				result = initialized.get(component);
			}
			return result;
		} finally {
			Trace.endSection();
		}
	}
}
