/*
 * Checks that IdentityTransformation returns the very resource it was given, whatever the context
 * and the 10 by 20 size.
 */
package app.glide.transform

import com.bumptech.glide.load.resource.SimpleResource
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityTransformationTest {

    @Test
    fun transformReturnsTheSameResource() {
        val resource = SimpleResource("image")
        // INSTANCE is cast to the String type that the SimpleResource holds, so transform accepts
        // it.
        @Suppress("UNCHECKED_CAST")
        val transformation = IdentityTransformation.INSTANCE as IdentityTransformation<String>

        assertSame(resource, transformation.transform(RuntimeEnvironment.getApplication(), resource, 10, 20))
    }
}
