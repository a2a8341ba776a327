/*
 * Event object that carries one index, which the constructor always sets.
 */
package cn.com.garrivo.success.ui.TestBank.event;

public class EventShowResult {
    public int index=0;

    public EventShowResult(int index) {
        this.index = index;
    }
}
