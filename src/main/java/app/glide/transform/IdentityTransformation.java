/*
 * Glide transformation that returns the given resource unchanged and writes nothing into the disk
 * cache key.
 */
package app.glide.transform;

import com.bumptech.glide.load.Transformation;

import androidx.annotation.NonNull;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {

    /**
     * One shared instance with a wildcard type; callers cast it to the element type they need.
     */
    public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<Object>();

    @NonNull
    @Override
    public final Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
