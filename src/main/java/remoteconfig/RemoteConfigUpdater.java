package remoteconfig;

import remote.StoreRegistry;
import shape.CompositeProvider;

/** The background refresh of the app's configs (the workers DownloadsRest and WorkerUpdateRemoteConfigData). */
public final class RemoteConfigUpdater {
    private RemoteConfigUpdater() {
    }

    /**
     * Asks for the CONFIGS node once and returns; when it arrives, each config goes into the
     * preferences and the next refresh time is stored (CompositeProvider kind 15).
     */
    public static void syncRemoteConfig() {
        StoreRegistry.getInstance().ref("CONFIGS").listenOnce(new CompositeProvider(15));
    }
}
