/*
 * Unchecked exception that carries an AdError2 value and a message string as public fields.
 */
package app.bidding;

import app.ad.AdError2;

public final class LanriToException extends IllegalStateException {

    public AdError2 error;
    public String message;

    public LanriToException(AdError2 error, String message) {
        this.error = error;
        this.message = message;
    }
}
