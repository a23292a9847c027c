package app.sync;

/** The lock object shared by the paper list adapters. */
public final class SyncLock {
}
