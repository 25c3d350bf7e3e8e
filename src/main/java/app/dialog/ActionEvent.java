/*
 * Event bus payload naming an action; the grid draw posts it with "withdraw" when a spin ends.
 */
package app.dialog;

public class ActionEvent {
    public String action;

    public ActionEvent(String action) {
        this.action = action;
    }
}
