/*
 * Static wrappers over Kotlin's list functions: a random element drawn with the source's Random,
 * and the last element.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import random.RandomPicker;

public final class ListUtils {
    public static <T> T pickRandom(List<T> list, RandomPicker.Source source) {
        return CollectionsKt.random(list, source.random);
    }

    public static <T> T last(List<T> list) {
        return CollectionsKt.last(list);
    }
}
