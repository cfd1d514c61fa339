/*
 * A BaseState built with 0 that carries five public floats; only subclasses or this package can
 * construct it.
 */
package app.values;

import state.BaseState;

public class FloatState extends BaseState implements Cloneable {
    public float value1;
    public float value2;
    public float value3;
    public float value4;
    public float value5;

    protected FloatState() {
        super(0);
    }
}
