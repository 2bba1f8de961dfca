/*
 * Checks that a DeviceBean written to a Parcel and read back equals the original, and that its
 * icon id follows its type rather than whatever value went through the parcel.
 */
package com.talrivel.yan.bean

import android.os.Parcel
import com.talrivel.yan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceBeanTest {

    @Test
    fun parcelRoundTripKeepsFieldsAndRecomputesIcon() {
        val bean = DeviceBean("192.168.1.2", "router", "acme", DeviceType.WIFI)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(bean, 0)
        // Rewinding to position 0 makes the read start at the bytes just written; without it the
        // read would begin at the end of the data.
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<DeviceBean>(DeviceBean::class.java.classLoader)!!
        parcel.recycle()

        assertEquals(bean, copy)
        assertEquals(R.mipmap.pclion2, copy.iconId)
        // A copy with another type yields a different icon, so iconId is worked out from type and
        // not kept as a fixed value.
        assertEquals(R.mipmap.pclion, copy.copy(type = DeviceType.UNKNOWN).iconId)
    }
}
