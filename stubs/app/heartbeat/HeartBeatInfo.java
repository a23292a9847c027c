// Stand-in for a Firebase components internal (unserved Firebase): the heart-beat info component type.
package app.heartbeat;

public interface HeartBeatInfo {
}
