/*
 * Exposes one status value as a byte through getStatus.
 */
package download.flow;

public interface StatusProvider {
  byte getStatus();
}
