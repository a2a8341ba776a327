package org.melrodor.mvp.mvp;

import android.os.Bundle;

/**
 * What XActivity and XFragment ask of each screen. P is unbounded so that raw screens may return
 * Object from newP.
 */
public interface IView<P, VB> {
    int getLayoutId();

    P newP();

    void initData(Bundle savedInstanceState);
}
