package app.startup;

/**
 * A piece of start-up work that AppInitializer runs once, after the initializers it depends on.
 * It is the androidx.startup contract: create(Context) and dependencies().
 */
public interface Initializer<T> extends androidx.startup.Initializer<T> {
}
