package app.ad;

/**
 * Why an ad could not be presented.
 */
public class AdError {
}
