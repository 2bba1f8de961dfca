package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;

/**
 * Call adapter factory for Call return types: each call delivers its callback results through
 * callbackExecutor, unless the method is marked SkipCallbackExecutor or there is no executor.
 */
public final class Lu4e281u4e281u4e28I_2 extends CallAdapter.Factory {

    public final Executor callbackExecutor;

    public Lu4e281u4e281u4e28I_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Executor executor = callbackExecutor;
        for (Annotation annotation : annotations) {
            if (annotation instanceof SkipCallbackExecutor) {
                executor = null;
            }
        }
        final Executor callExecutor = executor;
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return callExecutor == null ? call : new IL1Iii<>(callExecutor, call);
            }
        };
    }

    /**
     * Holds the callback type that IL1Iii hands to its delegate, so that it is reachable as
     * IL1Iii.IL1Iii.
     */
    public interface DelegateCallbacks {

        /**
         * Moves each result of the delegate onto the call's executor. A response that arrives after
         * the call was canceled is delivered as onFailure with an IOException.
         */
        final class IL1Iii<T> implements Callback<T> {

            public final Lu4e281u4e281u4e28I_2.IL1Iii<T> this$0;

            public final Callback<T> callback;

            public IL1Iii(Lu4e281u4e281u4e28I_2.IL1Iii<T> call, Callback<T> callback) {
                this.this$0 = call;
                this.callback = callback;
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // CallbackTask's and DispatchRunnable's default kinds are these two deliveries.
                this$0.callbackExecutor.execute(new app.quicklogin.net.CallbackTask(this, callback, 1, response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                this$0.callbackExecutor.execute(new com.common.frame.base.DispatchRunnable(this, callback, t, 3));
            }
        }
    }

    /**
     * Wraps the delegate call ILil; enqueue delivers through callbackExecutor, everything else goes
     * straight to the delegate.
     */
    public static final class IL1Iii<T> implements Call<T>, DelegateCallbacks {

        public final Executor callbackExecutor;

        public final Call<T> ILil;

        public IL1Iii(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.ILil = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            if (callback == null) {
                throw new NullPointerException("callback == null");
            }
            ILil.enqueue(new DelegateCallbacks.IL1Iii<>(this, callback));
        }

        @Override
        public boolean isExecuted() {
            return ILil.isExecuted();
        }

        @Override
        public Response<T> execute() throws IOException {
            return ILil.execute();
        }

        @Override
        public void cancel() {
            ILil.cancel();
        }

        @Override
        public boolean isCanceled() {
            return ILil.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new Lu4e281u4e281u4e28I_2.IL1Iii<>(callbackExecutor, ILil.clone());
        }

        @Override
        public Request request() {
            return ILil.request();
        }

        @Override
        public Timeout timeout() {
            return ILil.timeout();
        }
    }
}
