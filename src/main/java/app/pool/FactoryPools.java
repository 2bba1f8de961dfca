/*
 * Wraps an androidx synchronized pool so that acquire creates an object through a factory when the
 * pool is empty, and release resets the object before returning it to the pool. Objects that
 * implement Poolable have their pool state's inPool flag cleared on acquire and set on release.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {

    public static final Resetter<Object> noopResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    public interface Poolable {

        @NonNull
        PoolStates.PoolState getPoolState();
    }

    public interface Factory<T> {

        T create();
    }

    public interface Resetter<T> {

        void reset(@NonNull final T object);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {

        public final Pools.Pool<T> pool;

        public final Factory<T> factory;

        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.SynchronizedPool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Reuses a pooled object when one exists; otherwise it creates a new one, logged only when
         * the FactoryPools tag is enabled at VERBOSE.
         */
        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().inPool = false;
            }
            return result;
        }

        /**
         * Marks and resets the object before handing it to the pool, then returns the pool's
         * answer, which is false when the pool is already full and the object is not kept.
         */
        @Override
        public boolean release(@NonNull T object) {
            if (object instanceof Poolable) {
                ((Poolable) object).getPoolState().inPool = true;
            }
            resetter.reset(object);
            return pool.release(object);
        }
    }

    /**
     * Pools made here use the shared resetter that does nothing, so released objects keep their
     * state.
     */
    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> FactoryPool<T> createPool(int size, @NonNull Factory<T> factory) {
        Resetter resetter = noopResetter;
        return new FactoryPool<T>(new Pools.SynchronizedPool<T>(size), factory, resetter);
    }
}
