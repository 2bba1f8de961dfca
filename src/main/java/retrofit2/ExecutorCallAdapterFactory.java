/*
 * Plugs into Retrofit's adapter lookup. get accepts only Call return types, reads the response
 * body type and decides whether callbacks go through an executor. When they do, adapt wraps the
 * Call in ExecutorCallbackCall, whose enqueue hands the delegate an ExecutorCallback. That
 * callback posts each onResponse and onFailure as a task to the executor instead of calling the
 * caller's Callback directly. execute, cancel, request and the other Call methods go straight to
 * the delegate.
 */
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
public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {

    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so the next factory
        // in its list is asked.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // A raw Call has no type argument to read the body type from, so it is rejected rather
        // than passed on.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // Index 0 is Call's only type argument. For Call<? extends Foo> the upper bound Foo is
        // used, so the converter sees Foo and not a wildcard.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Executor executor = callbackExecutor;
        // Any SkipCallbackExecutor annotation on the method clears the executor, so that method's
        // calls come back unwrapped.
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
                // With no executor, either none given or skipped for this method, the delegate is
                // returned unchanged.
                return callExecutor == null ? call : new ExecutorCallbackCall<>(callExecutor, call);
            }
        };
    }

    /**
     * Wraps the delegate call; enqueue delivers through callbackExecutor, everything else goes
     * straight to the delegate.
     */
    public static final class ExecutorCallbackCall<T> implements Call<T> {

        public final Executor callbackExecutor;

        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            if (callback == null) {
                throw new NullPointerException("callback == null");
            }
            // The null check runs first, so a missing callback fails at this call and is never
            // handed to the delegate.
            delegate.enqueue(new ExecutorCallback<>(this, callback));
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The clone keeps this call's executor but wraps a clone of the delegate, so it can be
            // enqueued or executed on its own.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        /**
         * Moves each result of the delegate onto the call's executor. A response that arrives after
         * the call was canceled is delivered as onFailure with an IOException.
         */
        public static final class ExecutorCallback<T> implements Callback<T> {

            public final ExecutorCallbackCall<T> call;

            public final Callback<T> callback;

            public ExecutorCallback(ExecutorCallbackCall<T> call, Callback<T> callback) {
                this.call = call;
                this.callback = callback;
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // CallbackTask's and DispatchRunnable's default kinds are these two deliveries.
                this.call.callbackExecutor.execute(new app.quicklogin.net.CallbackTask(this, callback, 1, response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // The throwable is not passed to callback here; it is wrapped with callback in a
                // DispatchRunnable that the executor runs.
                this.call.callbackExecutor.execute(new com.common.frame.base.DispatchRunnable(this, callback, t, 3));
            }
        }
    }
}
