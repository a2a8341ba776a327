package org.melrodor.mvp.mvp;

/**
 * A presenter holds one view between attachV and detachV.
 */
public interface IPresent<V> {
    void attachV(V view);

    void detachV();

    boolean hasV();
}
