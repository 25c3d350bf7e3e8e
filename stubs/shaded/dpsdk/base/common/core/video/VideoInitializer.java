// Stand-in for the ByteDance content SDK's bundled core (shaded.dpsdk, not served): the hook the
// SDK calls to bring up its video engine.
package shaded.dpsdk.base.common.core.video;

public interface VideoInitializer {
    void initVideo();
}
