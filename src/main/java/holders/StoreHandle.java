package holders;

/** A handle on an opened store, as core.AppUtils keeps it (AppUtils.storeHandle). */
public interface StoreHandle {
}
