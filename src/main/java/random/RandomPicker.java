package random;

import kotlin.random.Random;

/**
 * Sources of random picks; DEFAULT is Kotlin's default Random.
 */
public final class RandomPicker {
    public static final Source DEFAULT = new Source(Random.Default);

    public static final class Source {
        public final Random random;

        public Source(Random random) {
            this.random = random;
        }
    }
}
