// Stand-in for the base FloatState extends: an empty holder whose constructor takes an int.
package state;

public class BaseState {
    public BaseState(int kind) {
    }
}
