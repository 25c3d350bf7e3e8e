package app.ad;

/**
 * Why an ad failed to load or to show.
 */
public class AdError2 {
}
