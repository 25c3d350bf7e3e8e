package app.ad;

/**
 * The ad an ad listener is told about.
 */
public class AdInfo {
}
