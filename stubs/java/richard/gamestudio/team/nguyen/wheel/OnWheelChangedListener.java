// Stand-in for the bundled wheel picker widget: told when a wheel's current item changes.
package richard.gamestudio.team.nguyen.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
