package event;

/**
 * Asks the withdraw page for a quick withdrawal of this amount, in yuan.
 */
public class QuickWithdrawEvent {
    /**
     * Yuan as text, for example "0.3"; it is not parsed here.
     */
    public String amount;

    public QuickWithdrawEvent(String amount) {
        this.amount = amount;
    }
}
