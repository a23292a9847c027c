// Stand-in for the consent SDK's debug options (unserved UMP consent SDK).
package gms;

public enum DebugOption {
    PREVIEWING_DEBUG_MESSAGES
}
