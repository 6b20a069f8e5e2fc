/*
 * Supplies one of four kinds of object, chosen by the constructor that was used: two single-thread
 * executors, a PackLink or a PackHandler.
 */
package app.assetpack;

import inject.ValueProvider;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceProvider implements ValueProvider {
    /**
     * Set by the constructor overload, where only the parameter's static type matters and the
     * array argument itself is ignored.
     */
    public final int index;

    public ServiceProvider() {
        this.index = 0;
    }

    public ServiceProvider(byte[] ignored) {
        this.index = 1;
    }

    public ServiceProvider(char[] ignored) {
        this.index = 2;
    }

    public ServiceProvider(short[] ignored) {
        this.index = 3;
    }

    @Override
    public final Object get() {
        // Each call creates a new instance, so repeated get calls on one provider never share an
        // executor or object.
        switch (this.index) {
            case 0:
                ExecutorService executorService = Executors.newSingleThreadExecutor(ThreadFactories.PRIMARY);
                Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
                return executorService;
            case 1:
                ExecutorService executorService2 = Executors.newSingleThreadExecutor(ThreadFactories.SECONDARY);
                Objects.requireNonNull(executorService2, "Cannot return null from a non-@Nullable @Provides method");
                return executorService2;
            case 2:
                return new PackLink();
            // Reached for index 3, the short[] constructor.
            default:
                return new PackHandler();
        }
    }
}
