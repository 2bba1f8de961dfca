/*
 * Inflates every layout that either data-binding mapper knows, under the app theme, and checks
 * that each one yields a binding whose public view fields are all non-null. Layouts are found by
 * reflecting over R.layout and asking each mapper for the tag key `layout/<name>_0`. A nonzero
 * answer means that mapper has a binding for that layout.
 */
package com.talrivel.yan.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.talrivel.yan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingLayoutInflatesWithEachBoundViewPresent() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Both the app's mapper and the com.common.frame mapper are asked, so layouts from both
        // modules are covered.
        val mappers = listOf(com.talrivel.yan.DataBinderMapperImpl(), com.common.frame.DataBinderMapperImpl())
        val layouts = R.layout::class.java.fields.filter { field ->
            mappers.any { it.getLayoutId("layout/${field.name}_0") != 0 }
        }
        // The exact count pins the set of layouts. Adding or removing a bound layout in either
        // module changes it, and this number must then be updated.
        assertEquals(43, layouts.size)
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, layout.getInt(null), FrameLayout(context), false
            )
            assertNotNull(layout.name, binding)
            // Running the pending bindings evaluates the layout's expressions too, so the check
            // covers more than inflation alone.
            binding.executePendingBindings()
            // The runtime binding class extends the generated abstract class, which declares the
            // public view fields, so the fields are read from the superclass. Any View-typed field
            // left null fails with the layout and field name.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${layout.name}.${it.name}", it.get(binding)) }
        }
    }
}
