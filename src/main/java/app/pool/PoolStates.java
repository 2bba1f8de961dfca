package app.pool;

/**
 * Pool bookkeeping kept by each Poolable object.
 */
public final class PoolStates {

    /**
     * FactoryPool sets inPool to true on release and back to false on acquire.
     */
    public static final class PoolState {

        public boolean inPool;
    }
}
