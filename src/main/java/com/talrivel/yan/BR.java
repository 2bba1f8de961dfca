package com.talrivel.yan;

/**
 * Variable ids of the app's data-binding layouts, as the build would generate them: the ids the
 * bindings' setVariable and SimpleAdapter use, and the lookup in DataBinderMapperImpl.
 */
public class BR {
    public static final int _all = 0;
    public static final int isSelect = 1;
    public static final int item = 2;
    public static final int listener = 3;
    public static final int privacyTitle = 4;
    public static final int viewModel = 5;
}
